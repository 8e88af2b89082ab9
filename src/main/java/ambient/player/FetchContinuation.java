/*
 * Holds the state of one suspended AmbientViewModel.runPlaybackTimer call: the saved receiver, a
 * saved long, the resume result and the state label. invokeSuspend re-enters runPlaybackTimer with
 * this object.
 */
package ambient.player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {

    public AmbientViewModel L$0;
    public long J$0;
    public Object result;
    public int label;

    public final AmbientViewModel self;

    public FetchContinuation(AmbientViewModel self, Continuation completion) {
        super(completion);
        this.self = self;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        label |= Integer.MIN_VALUE;
        // Passing this object back lets runPlaybackTimer restore its state from the fields above.
        return self.runPlaybackTimer(0L, this);
    }
}
