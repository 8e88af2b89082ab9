/*
 * Writes the size of the list it receives into the shared int holder; both modes do the same, and
 * a null or non-list argument makes the cast throw.
 */
package app.ui2

import kotlin.jvm.internal.Ref

class CountSetterFunction(val target: Ref.IntRef, val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val list = value as List<*>
                target.element = list.size
            }
            else -> {
                val list = value as List<*>
                target.element = list.size
            }
        }
    }
}
