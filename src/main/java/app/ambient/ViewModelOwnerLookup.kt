/*
 * Returns, for a fragment and a kind number, one of three values: the activity's default view
 * model factory, the fragment itself, or the activity's view model store.
 */
package app.ambient

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class ViewModelOwnerLookup (
    owner: Fragment, private val kind: Int
    ) : () -> Any {

        private val owner: Fragment = owner

        /**
         * Every branch yields the activity's store, so the kind never changes the result. The
         * factory getter below works the same way.
         */
        private val store: ViewModelStore
            get() = when(kind) {
                6, 13, 15, 19 -> this.owner.requireActivity().viewModelStore
                1, 3, 8, 10, 17, 21, 23, 25, 27 -> this.owner.requireActivity().viewModelStore
                else -> this.owner.requireActivity().viewModelStore
            }

        private val factory: ViewModelProvider.Factory
            get() = when(kind) {
                7, 14, 16, 20 -> this.owner.requireActivity().defaultViewModelProviderFactory
                else -> this.owner.requireActivity().defaultViewModelProviderFactory
            }

        /**
         * Kind 7 gives the factory, kind 12 the fragment and kind 3 the store. Each call to
         * requireActivity throws if the fragment is not attached.
         */
        override fun invoke() = when (kind) {
            0, 2, 4, 7, 9, 11, 14, 16, 18, 20, 22, 24, 26, 28 -> factory
            5, 12 -> owner
            else -> store
    }

    }
