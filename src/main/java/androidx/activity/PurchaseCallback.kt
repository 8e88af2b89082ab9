package androidx.activity

/**
 * The name the paywall's purchase listener builds its callback under: e_2 of the same target and
 * kind, whose kind 5 re-enables the paywall's purchase button once the purchase is over.
 */
class PurchaseCallback(target: Any, kind: Int) : Function0<Any?> {
    private val call = e_2(target, kind)

    override fun invoke(): Any? = call.invoke()
}
