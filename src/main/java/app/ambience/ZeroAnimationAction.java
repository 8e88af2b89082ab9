/*
 * Mutes a SessionPlayer by setting its volume to zero, as a coroutine body with no suspension
 * points.
 */
package app.ambience;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.CursorUtil;

public final class ZeroAnimationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionPlayer owner;

    public ZeroAnimationAction(SessionPlayer bVar, Continuation continuation) {
        super(2, continuation);
        this.owner = bVar;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ZeroAnimationAction(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ZeroAnimationAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(obj);
        // Only the volume changes. fadeVolume and peakVolume keep their values, so
        // RestoreSpeedAction or ResetSpeedAction can bring the sound back.
        owner.setVolume(0.0F);
        return Unit.INSTANCE;
    }
}
