/*
 * A coroutine body that sets one ambient item's volume through the AmbientViewModel. invoke makes
 * a copy through create, carrying the controller, item and volume captured at construction. It
 * then runs invokeSuspend, which calls setVolume once and returns Unit without suspending.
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

public final class ApplyAmbientVolumeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AmbientViewModel controller;
    public final AmbientItem item;
    public final float volume;

    public ApplyAmbientVolumeContinuation(
            AmbientViewModel controller, AmbientItem item, float volume, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.item = item;
        this.volume = volume;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored; the copy keeps the same captured controller, item and
        // volume.
        return new ApplyAmbientVolumeContinuation(controller, item, volume, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApplyAmbientVolumeContinuation) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(result);
        // The volume is keyed by the item's original position, so the item's place in any list it
        // is shown in plays no part.
        controller.setVolume(volume, item.getOriginalPosition());
        return Unit.INSTANCE;
    }
}
