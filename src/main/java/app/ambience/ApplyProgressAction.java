/*
 * Applies one pass of computed volumes to the players of an AmbientPlayer, by position.
 * AnimationLoopAction builds values from the host's levels and runs this on the main dispatcher.
 * The player at position i gets values[i].
 */
package app.ambience;

import kotlin.Unit;
import com.bumptech.glide.CommonUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Iterator;
import java.util.List;
import result.CursorUtil;

public final class ApplyProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * One volume per player position, read by index. It must be at least as long as players, or
     * get throws.
     */
    public final List values;
    public final AmbientPlayer host;

    public ApplyProgressAction(AmbientPlayer p1, List p2, Continuation p3) {
        super(2, p3);
        this.host = p1;
        this.values = p2;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyProgressAction(this.host, this.values, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApplyProgressAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(obj);

        int index = 0;
        // Null player slots still advance index, so values stay aligned with player positions.
        Iterator iterator = host.players.iterator();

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
                // Unlike the fallback, there is no default here. A missing entry in values throws
                // rather than falling back to 1.0.
                it.setVolume(((Number) values.get(index)).floatValue());
            }

            index = nextIndex;
        }

        return Unit.INSTANCE;
    }
}
