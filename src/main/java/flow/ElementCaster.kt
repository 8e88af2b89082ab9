package flow

import ambient.ui.RecommendedHolder
import app.view.binding.PlanCardBinding

/** Casts an element to [PlanCardBinding] (kind 0) or [RecommendedHolder] (other kinds), or returns null. */
internal class ElementCaster(private val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Safe cast: null or a non-matching element yields null instead of throwing.
        0 -> p1 as? PlanCardBinding
        else -> p1 as? RecommendedHolder
    }

    /**
     * Single shared instances, one per target type.
     */
    companion object {
        @JvmField val asSubscriber = ElementCaster(0)
        @JvmField val asEnvelope = ElementCaster(1)
    }
}
