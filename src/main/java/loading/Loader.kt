package loading

import java.util.concurrent.Executor

/*
 * The loading names the merged runnable androidx.activity.d_2 uses: Loader.cache (read before a
 * stream is released, kind 16) and a LoadTask that delivers its result on its executor (kind 17).
 */
object Loader {
    @JvmField var cache = 0
}

class LoadTask(private val onDeliver: () -> Unit) {
    fun deliver() = onDeliver()

    companion object {
        @JvmField val executor: Executor = Executor { it.run() }
    }
}
