package ambient.player;

import app.common.Unit;
import app.coroutines.CoroutineSingletons;
import app.coroutines.Continuation2;
import app.coroutines.Function2;
import app.coroutines.SuspendLambda;
import app.util.CursorUtil;

import com.project.rbxproject.Data.AmbientItem;

import flow.CoroutineScope;

/**
 * Despite the name, the body sets the volume at once, like ApplyAmbientVolumeContinuation.
 */
public final class ApplyAmbientVolumeDelayedContinuation extends SuspendLambda implements Function2 {

    public final AmbientViewModel controller;
    public final AmbientItem item;
    public final float volume;

    public ApplyAmbientVolumeDelayedContinuation(
            AmbientViewModel controller, AmbientItem item, float volume, Continuation2 completion) {
        super(2, completion);
        this.controller = controller;
        this.item = item;
        this.volume = volume;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The value argument is ignored; item, volume and controller are copied into the new
        // instance.
        return new ApplyAmbientVolumeDelayedContinuation(controller, item, volume, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApplyAmbientVolumeDelayedContinuation) create((CoroutineScope) p1, (Continuation2) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(result);
        // Uses the item's original position as the player slot.
        controller.setVolume(volume, item.getOriginalPosition());
        return Unit.INSTANCE;
    }
}
