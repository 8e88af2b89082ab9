package flow

import kotlin.coroutines.CoroutineContext

// Kind 0 adds an element to the folded context; kind 1 passes the accumulated flag through.
internal class ContextFolder(private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Fold step: appends one element to the context built so far.
        0 -> (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
        else -> p1 as Boolean
    }

    /**
     * Single shared instances, so callers need not allocate a folder per fold.
     */
    companion object {
        @JvmField val foldCombiner = ContextFolder(0)
        @JvmField val predicateCheck = ContextFolder(1)
    }
}
