package ambient.player;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.CursorUtil;

import com.project.rbxproject.Data.AmbientItem;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine body that silences the playing items of a given list through the AmbientViewModel.
 * invoke makes a copy through create and runs invokeSuspend. That walks the list once, calls
 * setVolume(0) for each item whose isPlaying is true, keyed by its original position, and returns
 * Unit without suspending.
 */
public final class SeekAmbientContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List items;
    public final AmbientViewModel controller;

    public SeekAmbientContinuation(List items, AmbientViewModel controller, Continuation completion) {
        super(2, completion);
        this.items = items;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SeekAmbientContinuation(items, controller, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SeekAmbientContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(result);
        // Items that are not playing are skipped, so their volumes stay as they were; an empty
        // list does nothing.
        for (AmbientItem item : (List<AmbientItem>) items) {
            if (item.isPlaying()) {
                // Zero is sent as the volume rather than removing the item, so the item keeps its
                // position in the controller.
                controller.setVolume(0.0f, item.getOriginalPosition());
            }
        }
        return Unit.INSTANCE;
    }
}
