/*
 * Builds Handlers that post asynchronous messages, meaning they are not held back by sync
 * barriers, and keeps one bound to the main looper.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object AsyncHandlers {
    /**
     * Built when the object is initialised; if creating the handler throws, the field stays null.
     */
    private val mainThreadHandler: MainThreadHandler? = runCatching {
        MainThreadHandler(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null


    // Creates an asynchronous handler, using the hidden constructor before API 28
    @JvmStatic
    fun createHandler(mainLooper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, mainLooper) as Handler
        }

        // On older versions the hidden constructor with async set to true is tried; without it, an
        // ordinary synchronous Handler is returned.
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            return constructor.newInstance(mainLooper, null, true)
        } catch (noSuchMethodException: NoSuchMethodException) {
            return Handler(mainLooper)
        }
    }
}
