/*
 * A coroutine body that pushes every pending volume held by an AmbientViewModel into playback. The
 * coroutine machinery calls invoke with a scope and a continuation. invoke builds a fresh instance
 * through create and runs invokeSuspend at once, which calls setVolume for each entry of the
 * controller's pending map. No step suspends, so one call finishes the work and returns Unit.
 */
package ambient.player;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.CursorUtil;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class ApplyAllVolumesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AmbientViewModel controller;

    public ApplyAllVolumesContinuation(AmbientViewModel controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyAllVolumesContinuation(controller, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApplyAllVolumesContinuation) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in as the resume result is rethrown here, before any volume is touched.
        CursorUtil.throwOnFailure(result);
        AmbientViewModel c = controller;
        // Each key is read as an item position and each value as a volume, so an entry 3 → 0.5
        // ends in setVolume(0.5f, 3); an empty map changes nothing.
        for (Map.Entry entry : (Set<Map.Entry>) (Set) c.getPendingVolumes().entrySet()) {
            int position = ((Number) entry.getKey()).intValue();
            c.setVolume(((Number) entry.getValue()).floatValue(), position);
        }
        return Unit.INSTANCE;
    }
}
