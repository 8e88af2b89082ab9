/*
 * Java entry point to the Kotlin StateFlowKt factory; the untyped flow it returns starts at the
 * given value.
 */
package app.flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holder: kotlinx.coroutines.flow.MutableStateFlow(value). */
public final class FlowFactory {
    public static MutableStateFlow create(Object value) { return StateFlowKt.MutableStateFlow(value); }
}
