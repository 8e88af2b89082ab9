package app.functions

import androidx.lifecycle.ViewModel

/** The view model SwitchLambda kind 0 creates; its callers use none of its members. */
class FunctionsViewModel : ViewModel()
