/*
 * Suspend lambda of two arguments that, when run, sets the ToneController's volume to its gain
 * field and then stops its tones, in that order. The body returns Unit without suspending.
 */
package app.ambience;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CursorUtil;

public final class SetGainAndStopLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToneController tone;

    public SetGainAndStopLambda(ToneController toneController, Continuation continuation) {
        super(2, continuation);
        this.tone = toneController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same controller; obj is not used.
        return new SetGainAndStopLambda(this.tone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetGainAndStopLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwIfFailed(obj);
        ToneController controller = this.tone;
        // gain is read when the body runs, not when the lambda is built.
        controller.setVolume(new Float(controller.gain));
        controller.stopTones();
        return Unit.INSTANCE;
    }
}
