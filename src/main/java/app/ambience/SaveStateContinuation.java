/*
 * Holds the suspended state of AmbientPlayer.runFadeOut. The fields startTime, first and second
 * keep its working values across a suspension, and each resume calls runFadeOut(0L, this) again.
 */
package app.ambience;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStateContinuation extends ContinuationImpl {
    public Object result;
    public final AmbientPlayer host;
    public int label;
    public long startTime;
    public AmbientPlayer first;
    public AmbientPlayer second;

    public SaveStateContinuation(AmbientPlayer p1, Continuation p2) {
        super(p2);
        this.host = p1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks that the suspended call is being resumed
        this.label = label | Integer.MIN_VALUE;
        return host.runFadeOut(0L, this);
    }
}
