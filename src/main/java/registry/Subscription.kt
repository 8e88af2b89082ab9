package registry

/*
 * A listener's subscription in an owner's list, under the names the merged runnable
 * androidx.activity.d_2 uses: kind 11 removes it once and tells its listener; kind 12 finishes a
 * pending result with no value.
 */
class Subscription(val owner: Owner, val key: Any, val listener: Listener?) {
    var released = false

    class Owner {
        val subscriptions = mutableListOf<Subscription>()
    }

    fun interface Listener {
        fun notifyRemoved(key: Any)
    }
}

class Pending(private val onFinish: (Any?) -> Unit) {
    fun finish(result: Any?) = onFinish(result)
}
