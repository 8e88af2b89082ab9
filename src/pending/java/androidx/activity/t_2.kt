/*
 * A back-event handler for c0_2 that scans the callback list b from the end and picks the first
 * entry found there whose flag a is true.
 */
package androidx.activity

class t_2(
    val owner: c0_2,
    val mode: Int
) : Function1<b_2, Unit> {
    override fun invoke(backEvent: b_2) {
        when (mode) {
            0 -> {
                val callbacks = owner.b
                var active: s_2? = null
                // Scanning from the last index means the entry with the highest index wins; with
                // [x(a=true), y(a=false), z(a=true)], z is chosen.
                for (index in callbacks.indices.reversed()) {
                    val candidate = callbacks[index]
                    if (candidate.a) {
                        active = candidate
                        break
                    }
                }
                // Mode 0 stores the match in owner.c, or null when no entry has a set.
                owner.c = active
            }
            else -> {
                val callbacks = owner.b
                var active: s_2? = null
                for (index in callbacks.indices.reversed()) {
                    val candidate = callbacks[index]
                    if (candidate.a) {
                        active = candidate
                        break
                    }
                }
                val current = active ?: return Unit
            }
        }
        return Unit
    }
}
