package compat

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * What the activity-recreate runnable (androidx.activity.d_2 kind 4) looks up once by reflection,
 * as androidx.core's activity recreator does: the activity thread class, its relaunch method (used
 * on API 26 and 27), its two stop methods, the activity's token and main-thread fields, and the
 * main-thread handler. A lookup that fails leaves null.
 */
object ReflectionCache {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val activityClass: Class<*> = runCatching { Class.forName("android.app.ActivityThread") }.getOrDefault(Activity::class.java)
    @JvmField val mTokenField: Field = field("mToken")
    @JvmField val mAttachedField: Field = field("mMainThread")
    @JvmField val field1: Method? = method("performStopActivity", android.os.IBinder::class.java, Boolean::class.javaPrimitiveType!!, String::class.java)
    @JvmField val field2: Method? = method("performStopActivity", android.os.IBinder::class.java, Boolean::class.javaPrimitiveType!!)
    @JvmField val method: Method? = activityClass.declaredMethods.firstOrNull { it.name == "requestRelaunchActivity" }?.apply { isAccessible = true }

    private fun field(name: String): Field = Activity::class.java.getDeclaredField(name).apply { isAccessible = true }

    private fun method(name: String, vararg types: Class<*>): Method? =
        runCatching { activityClass.getDeclaredMethod(name, *types).apply { isAccessible = true } }.getOrNull()
}
