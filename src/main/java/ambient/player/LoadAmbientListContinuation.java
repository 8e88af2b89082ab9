/*
 * A coroutine body that returns the list currently held in the controller's itemsFeed. invoke
 * creates a fresh copy through create and runs invokeSuspend. That reads the feed's value once,
 * without suspending.
 */
package ambient.player;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.CursorUtil;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAmbientListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AmbientViewModel controller;

    public LoadAmbientListContinuation(AmbientViewModel controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadAmbientListContinuation(controller, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadAmbientListContinuation) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(result);
        // The feed's value is read once, so later changes to the feed do not affect this result.
        List list = (List) controller.itemsFeed.getValue();
        // A null feed value yields Kotlin's shared EmptyList, so the caller always receives a List
        // and never null.
        return list != null ? list : EmptyList.INSTANCE;
    }
}
