/*
 * Reads the current volume of every player of an AmbientPlayer and returns the list, one Float per
 * slot in order. That list, not Unit, becomes the coroutine's result.
 */
package app.ambience;

import kotlin.Unit;
import collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.ranges.RangesKt;
import result.CursorUtil;

public final class ReadProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AmbientPlayer host;

    public ReadProgressAction(AmbientPlayer bVar, Continuation continuation) {
        super(2, continuation);
        this.host = bVar;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReadProgressAction(this.host, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReadProgressAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(obj);
        Iterable players = host.players;
        // Presized from players, since the result has exactly one entry per slot.
        ArrayList volumes = new ArrayList<>(ListUtils.collectionSizeOrDefault(players, 10));

        for (MediaPlayerWrapper t : (Iterable<MediaPlayerWrapper>) players) {
            // An empty slot reports 0.0, so the result keeps the same length and positions as
            // players.
            float volume = 0.0F;
            if (t != null) {
                ExoPlayer player = t.player;
                // Clamped into the 0 to 1 range: for example, a reported 1.2 becomes 1.0 and -0.1
                // becomes 0.0.
                volume = RangesKt.coerceIn(player.getVolume(), 0.0F, 1.0F);
            }

            volumes.add(new Float(volume));
        }

        return volumes;
    }
}
