package app.ambience;

import continuations.BaseContinuation;
import coroutines.Continuation2;

/**
 * Resume continuation for ToneController.awaitStop, which keeps its state in label, result and
 * tone.
 */
public final class AwaitStopContinuation extends BaseContinuation {
    public final ToneController owner;
    public Object result;
    public int label;
    public ToneController tone;

    public AwaitStopContinuation(ToneController toneController, Continuation2 continuation2) {
        super(continuation2);
        this.owner = toneController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells awaitStop this is a resume, so it reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitStop(this);
    }
}
