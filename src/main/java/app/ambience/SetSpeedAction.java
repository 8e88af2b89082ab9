/*
 * Saves a new fade target on a SessionPlayer, pauses it and sets it to peak volume. It must run on
 * the main thread because of the setValue call at the end.
 */
package app.ambience;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.CursorUtil;

public final class SetSpeedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float speed;
    public final SessionPlayer owner;

    public SetSpeedAction(SessionPlayer bVar, float f, Continuation continuation) {
        super(2, continuation);
        this.owner = bVar;
        this.speed = f;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetSpeedAction(this.owner, this.speed, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetSpeedAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(obj);
        final SessionPlayer bVar = owner;
        // Stored before pausing, so RestoreSpeedAction later applies this speed value as the
        // volume.
        bVar.fadeVolume = this.speed;
        bVar.pauseSession();
        bVar.setVolume(bVar.peakVolume);
        // setValue notifies observers at once, unlike the postValue used in ResetAnimationAction.
        bVar.pausedLiveData.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
