package androidx.activity

/*
 * The androidx.activity names that the merged runnable d_2 (kinds 0 to 2) uses for this library's
 * classes. o_2 is ComponentActivity itself; n_2 and q_2 stand for the library's internal
 * fully-drawn executor and reporter state, which its public API does not expose. Nothing in the
 * app builds these kinds.
 */
typealias o_2 = ComponentActivity

/** The fully-drawn executor's one pending runnable (kind 1 runs it once and clears it). */
class n_2 {
    var b: Runnable? = null
}

/** A fully-drawn reporter: kind 2 reports it drawn unless that has happened already. */
class q_2(val reporter: FullyDrawnReporter) {
    companion object {
        @JvmStatic
        fun a(q: q_2) {
            if (!q.reporter.isFullyDrawnReported) q.reporter.fullyDrawnReported()
        }
    }
}
