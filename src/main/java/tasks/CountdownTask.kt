package tasks

/*
 * A countdown of outstanding parts under the names the merged runnable androidx.activity.d_2
 * (kind 13) uses: each run counts one part down; at 0 it completes, below 0 it keeps an error.
 */
class CountdownTask(var remaining: Long, private val onComplete: () -> Unit) {
    val lock = Any()
    var cancelled = false
    var error: Throwable? = null

    fun complete() = onComplete()
}
