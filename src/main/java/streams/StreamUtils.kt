package streams

import java.io.InputStream

/** The stream helper the merged runnable androidx.activity.d_2 (kind 16) calls: closes a stream quietly. */
object StreamUtils {
    @JvmStatic
    fun release(stream: InputStream) {
        runCatching { stream.close() }
    }
}
