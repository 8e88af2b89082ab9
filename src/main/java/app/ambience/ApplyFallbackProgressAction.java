/*
 * Sets each player of an AmbientPlayer back to its stored level, running as a coroutine body. Each
 * non-null player gets the level at its own position in levels, or full volume if levels has no
 * entry there. AnimationLoopAction runs this on the main dispatcher when its fade ends and the
 * host is not cancelled.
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

public final class ApplyFallbackProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AmbientPlayer host;

    public ApplyFallbackProgressAction(AmbientPlayer bVar, Continuation continuation) {
        super(2, continuation);
        this.host = bVar;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyFallbackProgressAction(this.host, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApplyFallbackProgressAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(obj);

        AmbientPlayer player = host;
        Iterator iterator = player.players.iterator();
        // index counts every slot, null ones included, so players and levels stay aligned by
        // position.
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

            MediaPlayerWrapper wrapper = (MediaPlayerWrapper) next;
            // Null slots are skipped without touching levels.
            if (wrapper != null) {
                // players without a stored level fall back to full volume
                Float level = (Float) CollectionUtils.getOrNull(index, player.levels);
                wrapper.setVolume(level != null ? level.floatValue() : 1.0F);
            }

            index = nextIndex;
        }

        return Unit.INSTANCE;
    }
}
