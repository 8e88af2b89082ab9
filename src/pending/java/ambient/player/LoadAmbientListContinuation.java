package ambient.player;

import app.common.EmptyList;
import app.common.Unit;
import app.coroutines.CoroutineSingletons;
import app.coroutines.Continuation2;
import app.coroutines.Function2;
import app.coroutines.SuspendLambda;
import app.util.CursorUtil;

import java.util.List;

import flow.CoroutineScope;

/**
 * Returns the current ambient list from the feed, never null.
 */
public final class LoadAmbientListContinuation extends SuspendLambda implements Function2 {

    public final AmbientViewModel controller;

    public LoadAmbientListContinuation(AmbientViewModel controller, Continuation2 completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Each run gets a new instance bound to the same controller.
        return new LoadAmbientListContinuation(controller, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadAmbientListContinuation) create((CoroutineScope) p1, (Continuation2) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(result);
        List list = (List) controller.itemsFeed.getValue();
        // A feed with no value yet yields EmptyList, so callers need no null check.
        return list != null ? list : EmptyList.INSTANCE;
    }
}
