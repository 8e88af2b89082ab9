/*
 * Suspend lambda of two arguments that, when run, sets the ToneController's volume to the float
 * given at construction and returns Unit without suspending.
 */
package app.ambience;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CursorUtil;

public final class SetVolumeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and copied into each instance create builds, so every run applies the
     * same value.
     */
    public final float volume;
    public final ToneController tone;

    public SetVolumeLambda(ToneController toneController, float f, Continuation continuation) {
        super(2, continuation);
        this.tone = toneController;
        this.volume = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetVolumeLambda(this.tone, this.volume, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument only reaches create; the body is started with Unit.
        return ((SetVolumeLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwIfFailed(obj);
        this.tone.setVolume(new Float(this.volume));
        return Unit.INSTANCE;
    }
}
