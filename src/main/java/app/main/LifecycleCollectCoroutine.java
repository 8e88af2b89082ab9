/*
 * Ties observation of the player state to the activity's lifecycle. repeatOnLifecycle starts
 * ObserveStateCoroutine each time the activity reaches RESUMED and cancels it when the activity
 * drops below that state, so the flow is collected only while the screen is resumed. The class
 * follows the suspend-lambda state machine, where label records the point to resume from.
 */
package app.main;

import com.project.rbxproject.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

/**
 * Passes the activity lifecycle, the RESUMED state and a new ObserveStateCoroutine to RepeatOnLifecycleKt.repeatOnLifecycle.
 * It completes with Unit once that call returns.
 */
public final class LifecycleCollectCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * 0 before the first run and 1 once repeatOnLifecycle has been entered. Resuming with any
     * other value throws IllegalStateException.
     */
    public int label;
    public final MainActivity activity;

    public LifecycleCollectCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LifecycleCollectCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LifecycleCollectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i9 = this.label;
        Unit unit = Unit.INSTANCE;
        if (i9 == 0) {
            p5.e_2.u0(obj);
            MainActivity mainActivity = this.activity;
            androidx.lifecycle.Lifecycle lifecycle = mainActivity.getLifecycle();
            androidx.lifecycle.Lifecycle.State o_2Var = androidx.lifecycle.Lifecycle.State.RESUMED;
            ObserveStateCoroutine observeStateCoroutine = new ObserveStateCoroutine(mainActivity, null);
            // Set before the call so that, if the call suspends, the next invokeSuspend goes to
            // the else branch instead of starting a second repeatOnLifecycle.
            this.label = 1;
            // repeatOnLifecycle only returns once the lifecycle is destroyed, so this coroutine
            // normally finishes together with the activity.
            if (androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, o_2Var, observeStateCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i9 != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362208102165288031L));
            }
            p5.e_2.u0(obj);
        }
        return unit;
    }
}
