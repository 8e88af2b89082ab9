/*
 * Marks a SessionPlayer as paused and starts its fade loop, as a coroutine body with no suspension
 * points.
 */
package app.ambience;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.CursorUtil;

public final class ResetAnimationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionPlayer owner;

    public ResetAnimationAction(SessionPlayer bVar, Continuation container) {
        super(2, container);
        this.owner = bVar;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetAnimationAction(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResetAnimationAction) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(obj);
        final SessionPlayer bVar = owner;
        // postValue hands the value to the main thread later, so observers may see it only after
        // startFadeLoop has already been called. It can also be called from a background thread.
        bVar.pausedLiveData.postValue(Boolean.TRUE);
        // Runs after the paused flag is posted, on whichever dispatcher this action runs on.
        bVar.startFadeLoop();
        return Unit.INSTANCE;
    }
}
