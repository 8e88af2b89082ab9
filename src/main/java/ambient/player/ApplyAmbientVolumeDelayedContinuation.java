/*
 * A coroutine body that sets one ambient item's volume through the AmbientViewModel, using the
 * controller, item and volume fixed at construction. invoke builds a copy through create and runs
 * invokeSuspend. That makes one setVolume call keyed by the item's original position and returns
 * Unit without suspending.
 */
package ambient.player;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.CursorUtil;

import com.project.rbxproject.Data.AmbientItem;

import kotlinx.coroutines.CoroutineScope;

public final class ApplyAmbientVolumeDelayedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AmbientViewModel controller;
    public final AmbientItem item;
    public final float volume;

    public ApplyAmbientVolumeDelayedContinuation(
            AmbientViewModel controller, AmbientItem item, float volume, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.item = item;
        this.volume = volume;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a new instance with the same captured values; the scope passed in is not
        // kept.
        return new ApplyAmbientVolumeDelayedContinuation(controller, item, volume, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApplyAmbientVolumeDelayedContinuation) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(result);
        // A failed resume result is rethrown on the line above, so this call only runs after a
        // successful resume.
        controller.setVolume(volume, item.getOriginalPosition());
        return Unit.INSTANCE;
    }
}
