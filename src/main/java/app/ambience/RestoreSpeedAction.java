/*
 * Applies the SessionPlayer's saved fadeVolume as its current volume.
 */
package app.ambience;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.CursorUtil;

public final class RestoreSpeedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionPlayer owner;

    public RestoreSpeedAction(SessionPlayer bVar, Continuation continuation) {
        super(2, continuation);
        this.owner = bVar;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RestoreSpeedAction(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RestoreSpeedAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(obj);
        SessionPlayer player = owner;
        // fadeVolume is the value written by SetSpeedAction, which stores its speed there, or by
        // ResetSpeedAction, which stores the peak volume there. This call applies whichever of the
        // two was written last.
        player.setVolume(player.fadeVolume);
        return Unit.INSTANCE;
    }
}
