/*
 * Supplies the ViewModelStore of a lazily resolved owner, for use where a `() -> ViewModelStore`
 * is expected. The owner is only resolved when the function is first invoked.
 */
package app.ui2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    val owner: Lazy<ViewModelStoreOwner>,
    val index: Int
) : () -> ViewModelStore {
    /**
     * Every index, including `else`, reads the same store. The Lazy initializer runs on the first
     * call, and later calls reuse the same owner.
     */
    override operator fun invoke(): ViewModelStore = when (index) {
        0 -> owner.value.viewModelStore
        1 -> owner.value.viewModelStore
        2 -> owner.value.viewModelStore
        3 -> owner.value.viewModelStore
        4 -> owner.value.viewModelStore
        5 -> owner.value.viewModelStore
        6 -> owner.value.viewModelStore
        7 -> owner.value.viewModelStore
        8 -> owner.value.viewModelStore
        9 -> owner.value.viewModelStore
        10 -> owner.value.viewModelStore
        11 -> owner.value.viewModelStore
        12 -> owner.value.viewModelStore
        13 -> owner.value.viewModelStore
        14 -> owner.value.viewModelStore
        15 -> owner.value.viewModelStore
        16 -> owner.value.viewModelStore
        17 -> owner.value.viewModelStore
        18 -> owner.value.viewModelStore
        19 -> owner.value.viewModelStore
        20 -> owner.value.viewModelStore
        else -> owner.value.viewModelStore
    }
}
