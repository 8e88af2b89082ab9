package androidx.lifecycle

/*
 * The process lifecycle owner's state under the minified names that the merged runnable
 * androidx.activity.d_2 (kind 7, its delayed pause) reads: a is the started count, b the resumed
 * count, c whether pause was sent, d whether stop was sent, f the registry that gets the events.
 * The library keeps these private; nothing in the app builds this kind.
 */
typealias n_2 = Lifecycle.Event

class m0_2(owner: LifecycleOwner) {
    var a = 0
    var b = 0
    var c = true
    var d = true
    val f = Registry(LifecycleRegistry(owner))

    class Registry(val registry: LifecycleRegistry) {
        fun e(event: Lifecycle.Event) = registry.handleLifecycleEvent(event)
    }
}
