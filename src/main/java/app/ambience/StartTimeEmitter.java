/*
 * Coroutine body that copies the owner SessionPlayer's fadeRemaining value into timeLiveData, so
 * observers see the remaining fade time. It never suspends and finishes in one step.
 */
package app.ambience;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StartTimeEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionPlayer owner;

    public StartTimeEmitter(SessionPlayer sessionPlayer, Continuation continuation) {
        super(2, continuation);
        owner = sessionPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartTimeEmitter(owner, continuation);
    }

    @Override
    public final Object invoke(Object cf, Object continuation) {
        StartTimeEmitter crosstime = (StartTimeEmitter) create(cf, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded. Unit is always returned because the body has
        // no suspension point.
        crosstime.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        p5.e_2.u0(obj);
        SessionPlayer sessionPlayer = owner;
        androidx.lifecycle.MutableLiveData mutableLiveData = sessionPlayer.timeLiveData;
        Long value = sessionPlayer.fadeRemaining;
        // setValue must run on the main thread, and a null fadeRemaining would be published as
        // null.
        mutableLiveData.setValue(value);
        return Unit.INSTANCE;
    }
}
