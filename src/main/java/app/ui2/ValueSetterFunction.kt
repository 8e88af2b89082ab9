/*
 * Stores into the shared object holder a list's size for mode 0, where null counts as 0. For any
 * other mode, it stores the Result argument itself.
 */
package app.ui2

import kotlin.jvm.internal.Ref
import kotlin.Result as ResultValue

class ValueSetterFunction(val mode: Int, val target: Ref.ObjectRef<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit {
        return when (mode) {
            0 -> {
                val list = value as List<*>?
                if (list != null) {
                    target.element = list.size
                } else {
                    target.element = 0

                }
                Unit
            }
            else -> {
                val result = value as ResultValue<*>
                target.element = result
                Unit
            }
        }
    }
}
