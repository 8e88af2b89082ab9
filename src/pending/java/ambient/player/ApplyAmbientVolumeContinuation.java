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
 * Sets one item's volume; the body finishes without suspending.
 */
public final class ApplyAmbientVolumeContinuation extends SuspendLambda implements Function2 {

    public final AmbientViewModel controller;
    public final AmbientItem item;
    public final float volume;

    public ApplyAmbientVolumeContinuation(
            AmbientViewModel controller, AmbientItem item, float volume, Continuation2 completion) {
        super(2, completion);
        this.controller = controller;
        this.item = item;
        this.volume = volume;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The value argument is ignored; only the captured item and volume are reused.
        return new ApplyAmbientVolumeContinuation(controller, item, volume, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApplyAmbientVolumeContinuation) create((CoroutineScope) p1, (Continuation2) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(result);
        // The player is addressed by the item's original position, not its list index.
        controller.setVolume(volume, item.getOriginalPosition());
        return Unit.INSTANCE;
    }
}
