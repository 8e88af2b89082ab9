/*
 * Sets one player's volume by index on an AmbientPlayer and records the value in volumes.
 */
package app.ambience;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import result.CursorUtil;

public final class SetFrameProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final float progress;
    public final AmbientPlayer host;

    public SetFrameProgressAction(AmbientPlayer bVar, int n, float n2, Continuation continuation) {
        super(2, continuation);
        this.host = bVar;
        this.index = n;
        this.progress = n2;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetFrameProgressAction(this.host, this.index, this.progress, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetFrameProgressAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(obj);
        AmbientPlayer player = host;
        // The value is stored before the player is checked, so volumes changes even when there is
        // no player at index. It throws if index is outside volumes.
        player.volumes.set(index, new Float(progress));
        ArrayList players = player.players;
        if (players != null) {
            // Throws if index is outside players.
            MediaPlayerWrapper wrapper = (MediaPlayerWrapper) players.get(index);
            if (wrapper != null) {
                wrapper.setVolume(progress);
                return Unit.INSTANCE;
            }
        }

        // When players is null or the slot is empty, null is returned instead of Unit. A caller
        // can tell this case apart from a successful set.
        return null;
    }
}
