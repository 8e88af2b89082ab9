/*
 * Suspends once, then reads the activity's purchaseCompleted flag. If the flag is still true, it
 * clears it, runs onTimeout and shows a toast when the activity is resumed. The flag is read only
 * after the suspension, so anything that clears purchaseCompleted earlier keeps onTimeout from
 * running. create copies the activity and callback into a new instance for each launch.
 */
package app.main;

import com.project.rbxproject.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;
import kotlin.Unit;
import util.CursorUtil;

/**
 * Timeout for a purchase: after the wait, onTimeout runs only if purchaseCompleted is still
 * set.
 */
public final class DelayedCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity activity;
    public final Function0 onTimeout;

    public DelayedCallback(MainActivity activity, Function0 onTimeout, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.onTimeout = onTimeout;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedCallback(this.activity, this.onTimeout, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedCallback) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                CursorUtil.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode(-8362205387745956959L));
            }
        } else {
            CursorUtil.throwOnFailure(obj);
            // Set before suspending so that the resume skips straight to the flag check below.
            this.label = 1;
            // Wait 30 seconds, then run the callback if still pending
            if (com.bumptech.glide.c_2.s(30000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        MainActivity mainActivity = this.activity;
        if (mainActivity.getPurchaseCompleted()) {
            // The flag is cleared before onTimeout runs, so another instance that reaches this
            // check later finds it false and does nothing.
            mainActivity.setPurchaseCompleted(false);
            this.onTimeout.invoke();
            // The callback still runs for a paused activity; only the toast needs the activity to
            // be resumed.
            if (mainActivity.isActivityResumed()) {
                mainActivity.showToast(StringDecoder.decode(-8362205224537199711L));
            }
        }
        return Unit.INSTANCE;
    }
}
