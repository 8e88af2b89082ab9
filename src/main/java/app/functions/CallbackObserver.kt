/*
 * Adapts a one-argument function into a LiveData Observer that hands every emitted value to that
 * function. Equality and hashing follow the wrapped function, so a new wrapper around the same
 * function matches an existing observer.
 */
package app.functions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.Function1 as Callback
import strings.StringDecoder

class CallbackObserver(@JvmField val kind: Int, @JvmField val callback: Callback<*, *>) : Observer<Any?>, FunctionAdapter {

    init {
        // Some kinds decode a string on construction; the results are not used.
        when (kind) {
            5 -> StringDecoder.decode(-8362119514169840735)
            8 -> StringDecoder.decode(-8362123156302107743)
            13 -> StringDecoder.decode(-8362145056340350047)
            14 -> StringDecoder.decode(-8362171281410659423)
            15 -> StringDecoder.decode(-8362164229074359391)
            18 -> StringDecoder.decode(-8362161321381499999)
            20 -> StringDecoder.decode(-8362123401115243615)
            21 -> StringDecoder.decode(-8362160939129410655)
            22 -> StringDecoder.decode(-8362207148682548319)
            25 -> StringDecoder.decode(-8362318740522832991)
            26 -> StringDecoder.decode(-8362318920911459423)
            27 -> StringDecoder.decode(-8362318435580154975)
        }
    }

    /**
     * Casts the callback to accept Any? and calls it, so a value of the wrong type fails only when
     * the callback runs.
     */
    override fun onChanged(value: Any?) {
        (callback as Callback<Any?, *>)(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        return when {
            // Compares only callbacks and ignores kind, so wrappers with different kinds but the
            // same function are equal.
            other is Observer<*> && other is FunctionAdapter -> (callback as Any?) == (other.functionDelegate as Any?)
            else -> false
        }
    }

    /**
     * Uses only the callback, matching equals.
     */
    override fun hashCode(): Int = callback.hashCode()
}
