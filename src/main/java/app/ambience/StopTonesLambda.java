/*
 * Suspend lambda of two arguments that, when run, calls stopTones on the ToneController and
 * returns Unit without suspending; unlike SetGainAndStopLambda it leaves the volume as it is.
 */
package app.ambience;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CursorUtil;

public final class StopTonesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToneController tone;

    public StopTonesLambda(ToneController toneController, Continuation continuation) {
        super(2, continuation);
        this.tone = toneController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per run, bound to the same controller.
        return new StopTonesLambda(this.tone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopTonesLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwIfFailed(obj);
        // Only call in the body, so volume stays as it was before the stop.
        this.tone.stopTones();
        return Unit.INSTANCE;
    }
}
