package app.ambience;

import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation2;
import functions.Function2;
import suspension.CoroutineSingletons;
import util.CursorUtil;

/**
 * Suspend lambda that resets the volume to the controller's gain. Unlike SetGainAndStopLambda, it
 * leaves the tones playing.
 */
public final class SetGainLambda extends SuspendLambda implements Function2 {
    public final ToneController tone;

    public SetGainLambda(ToneController toneController, Continuation2 continuation) {
        super(2, continuation);
        this.tone = toneController;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SetGainLambda(this.tone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetGainLambda) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwIfFailed(obj);
        // Gain is read at run time, so a change made after construction is the one applied.
        ToneController controller = this.tone;
        controller.setVolume(new Float(controller.gain));
        return Unit.INSTANCE;
    }
}
