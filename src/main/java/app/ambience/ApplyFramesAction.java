/*
 * Sets each non-null player of an AmbientPlayer to the level stored at its position, or to full
 * volume when levels is too short. The logic matches ApplyFallbackProgressAction step for step, so
 * the two must be changed together to stay alike. There are no suspension points, so one call
 * finishes the work.
 */
package app.ambience;

import kotlin.Unit;
import collections.CollectionUtils;
import com.bumptech.glide.CommonUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Iterator;
import result.CursorUtil;

public final class ApplyFramesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AmbientPlayer host;

    public ApplyFramesAction(AmbientPlayer bVar, Continuation continuation) {
        super(2, continuation);
        this.host = bVar;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyFramesAction(this.host, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApplyFramesAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(obj);

        AmbientPlayer player = host;
        Iterator iterator = player.players.iterator();
        // index advances for null slots too, keeping positions in players and levels matched.
        int index = 0;

        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // This guards against the counter wrapping past Integer.MAX_VALUE. That could only
            // happen after that many elements.
            if (index < 0) {
                CommonUtils.throwIndexOverflow();
                throw null;
            }

            MediaPlayerWrapper it = (MediaPlayerWrapper) next;
            if (it != null) {
                // players without a stored level fall back to full volume
                Float level = (Float) CollectionUtils.getOrNull(index, player.levels);
                it.setVolume(level != null ? level.floatValue() : 1.0F);
            }

            index = nextIndex;
        }

        return Unit.INSTANCE;
    }
}
