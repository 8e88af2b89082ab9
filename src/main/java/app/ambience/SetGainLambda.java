/*
 * Suspend lambda of two arguments that, when run, sets the ToneController's volume to the current
 * value of its gain field and returns Unit without suspending or stopping anything.
 */
package app.ambience;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CursorUtil;

public final class SetGainLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToneController tone;

    public SetGainLambda(ToneController toneController, Continuation continuation) {
        super(2, continuation);
        this.tone = toneController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per run, bound to the same controller; the first argument is dropped.
        return new SetGainLambda(this.tone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetGainLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwIfFailed(obj);
        ToneController controller = this.tone;
        // gain is read at run time, so a change made after construction is what gets applied.
        controller.setVolume(new Float(controller.gain));
        return Unit.INSTANCE;
    }
}
