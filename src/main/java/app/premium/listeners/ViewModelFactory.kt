package app.premium.listeners

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The host activity's default view-model factory, for view models shared with that activity. */
class ViewModelFactory(fragment: Fragment) :
    ViewModelProvider.Factory by fragment.requireActivity().defaultViewModelProviderFactory
