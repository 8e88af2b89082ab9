/*
 * Returns one object chosen by mode: the attached activity's ViewModelStore, its default factory,
 * or the fragment itself. Mode 5 gives the store, mode 6 gives the factory, and a mode in neither
 * list, such as 3, gives the fragment.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class ViewModelOwnerSupplier(private val owner: Fragment, private val mode: Int): () -> Any {
    /**
     * Only the getter for the chosen branch runs, and requireActivity throws IllegalStateException
     * if the fragment is not attached at that point.
     */
    private val storeOwner: ViewModelStore
        get() = owner.requireActivity().viewModelStore

    private val factoryOwner: ViewModelProvider.Factory
        get() = owner.requireActivity().defaultViewModelProviderFactory

    override fun invoke(): Any {

        when(mode) {
            1, 5, 7, 9, 11, 13, 15, 18, 20, 22, 24, 26 -> return storeOwner

            2, 6, 8, 10, 12, 14, 16, 19, 21, 23, 25, 27 -> return factoryOwner


        }

        return owner
    }
}
