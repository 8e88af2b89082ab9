/*
 * Mutes every player of an AmbientPlayer by setting each non-null slot's volume to zero.
 */
package app.ambience;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import result.CursorUtil;

public final class ZeroProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AmbientPlayer host;

    public ZeroProgressAction(AmbientPlayer bVar, Continuation continuation) {
        super(2, continuation);
        this.host = bVar;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ZeroProgressAction(this.host, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ZeroProgressAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(obj);

        // The players list is cast to ArrayList, so it fails with a ClassCastException if
        // host.players has a different type.
        for (MediaPlayerWrapper it : (ArrayList<MediaPlayerWrapper>) host.players) {
            if (it != null) {
                // Only the live volume changes. levels and volumes stay as they are, so
                // ApplyFallbackProgressAction can still restore the stored levels.
                it.setVolume(0.0F);
            }
        }

        return Unit.INSTANCE;
    }
}
