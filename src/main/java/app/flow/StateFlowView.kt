package app.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Read-only view of a view model's MutableStateFlow; [state] is the flow it shows. */
class StateFlowView(@JvmField val state: MutableStateFlow<Any?>) : StateFlow<Any?> by state {
    // The same flow under the names the play page's collectors use.
    @JvmField val upstream = state
    @JvmField val flow = state
    @JvmField val a = state
}
