package ambient.player;

import app.common.Unit;
import app.coroutines.CoroutineSingletons;
import app.coroutines.Continuation2;
import app.coroutines.Function2;
import app.coroutines.SuspendLambda;
import app.util.CursorUtil;

import com.project.rbxproject.Data.AmbientItem;

import java.util.List;

import flow.CoroutineScope;

/**
 * Mutes every item that is playing and leaves the others as they are.
 */
public final class SeekAmbientContinuation extends SuspendLambda implements Function2 {

    public final List items;
    public final AmbientViewModel controller;

    public SeekAmbientContinuation(List items, AmbientViewModel controller, Continuation2 completion) {
        super(2, completion);
        this.items = items;
        this.controller = controller;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Each run gets a fresh instance with the same list and controller.
        return new SeekAmbientContinuation(items, controller, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SeekAmbientContinuation) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(result);
        // An empty list does nothing; a non-AmbientItem element throws ClassCastException.
        for (AmbientItem item : (List<AmbientItem>) items) {
            if (item.isPlaying()) {
                // Targets the item's original position, not its index in this list.
                controller.setVolume(0.0f, item.getOriginalPosition());
            }
        }
        return Unit.INSTANCE;
    }
}
