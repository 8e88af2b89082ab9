package app.ambience;

import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation2;
import functions.Function2;
import suspension.CoroutineSingletons;
import util.CursorUtil;

/**
 * Suspend lambda of arity 2 that stops the controller's tones. The only state it carries is the
 * controller.
 */
public final class StopTonesLambda extends SuspendLambda implements Function2 {
    public final ToneController tone;

    public StopTonesLambda(ToneController toneController, Continuation2 continuation) {
        super(2, continuation);
        this.tone = toneController;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new StopTonesLambda(this.tone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopTonesLambda) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Has no suspension point. A failed result is rethrown before the controller is touched.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwIfFailed(obj);
        this.tone.stopTones();
        return Unit.INSTANCE;
    }
}
