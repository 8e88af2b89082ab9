/*
 * Holds the suspended state of SessionPlayer.stopSession. Resuming stores the result, marks the
 * label and calls stopSession again with this same object, so stopSession can continue from the
 * step saved in label.
 */
package app.ambience;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimatorStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionPlayer owner;
    public SessionPlayer animator;

    public AnimatorStateContinuation(SessionPlayer p1, Continuation p2) {
        super(p2);
        this.owner = p1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks that the suspended call is being resumed
        this.label = label | Integer.MIN_VALUE;
        return owner.stopSession(this);
    }
}
