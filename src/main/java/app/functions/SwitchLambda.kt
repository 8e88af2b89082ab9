package app.functions

import kotlin.Pair as CardPair
import kotlin.jvm.internal.Lambda

// Shared body of two lambdas: kind 0 creates the view model, any other kind reads a pair's first value as a string.
class SwitchLambda(@JvmField val kind: Int) : Lambda<Any>(1), Function1<Any, Any> {

    companion object {
        @JvmField
        val initializer: SwitchLambda = SwitchLambda(0)
        @JvmField
        val nameExtractor: SwitchLambda = SwitchLambda(1)
    }
    /**
     * Any kind other than 0 casts the argument, so a non-CardPair or a non-String first value
     * throws ClassCastException.
     */
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> FunctionsViewModel()
            else -> (arg as CardPair<*, *>).first as String
        }
    }
}
