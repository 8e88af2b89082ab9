/*
 * Coroutine body that syncs purchases through the activity, but only when the activity already
 * holds customer info. It never suspends and completes with Unit. create copies the captured
 * activity into a fresh instance, and invoke builds that instance and runs invokeSuspend on it at
 * once.
 */
package app.main;

import com.project.rbxproject.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CleanupCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MainActivity activity;

    public CleanupCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CleanupCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CleanupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p5.e_2.u0(obj);
        MainActivity mainActivity = this.activity;
        Object customerInfo = mainActivity.customerInfo;
        // With no customer info loaded yet, nothing is synced and the coroutine still completes
        // normally with Unit.
        if (customerInfo != null) {
            mainActivity.syncPurchases();
        }
        return Unit.INSTANCE;
    }
}
