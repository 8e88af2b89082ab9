/*
 * A Function0 on c0_2: mode 1 searches the callback list from the end for an entry whose a is true
 * and then clears owner.c, while every other mode calls owner.b().
 */
package androidx.activity

class u_2(
    val owner: c0_2,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> owner.b()
            1 -> {
                val callbacks = owner.b
                // listIterator(size) starts past the last element, so hasPrevious walks backwards
                // down to index 0.
                val active = callbacks.listIterator(callbacks.size).let { iterator ->
                    var picked: s_2? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (candidate.a) {
                            picked = candidate
                            break
                        }
                    }
                    picked
                }
                owner.c = null
            }
            else -> owner.b()
        }
        return Unit
    }
}
