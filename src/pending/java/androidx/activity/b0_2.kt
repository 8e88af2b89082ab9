/*
 * A Function0 bound to c0_2's updateEnabledCallbacks that forwards every invocation to d() on the
 * receiver, whatever mode holds.
 */
package androidx.activity

class b0_2(
    receiver: c0_2,
    val mode: Int
) : kotlin.jvm.internal.j_2(0, receiver, c0_2::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0),
    Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> (receiver as c0_2).d()
            else -> (receiver as c0_2).d()
        }
        return Unit
    }
}
