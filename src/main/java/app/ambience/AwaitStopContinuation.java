/*
 * Carries one ToneController.awaitStop call across suspensions: invokeSuspend stores the resumed
 * value in result, sets the sign bit of label and calls awaitStop again on owner with this same
 * object.
 */
package app.ambience;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AwaitStopContinuation extends ContinuationImpl {
    public final ToneController owner;
    public Object result;
    public int label;
    public ToneController tone;

    public AwaitStopContinuation(ToneController toneController, Continuation continuation2) {
        super(continuation2);
        this.owner = toneController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitStop(this);
    }
}
