/*
 * Runs ObservePlayIconCoroutine each time the activity's lifecycle reaches RESUMED, using androidx
 * repeatOnLifecycle. That call cancels the inner block when the lifecycle falls below RESUMED and
 * restarts it on the next resume. invoke builds a fresh copy through create and starts it, and
 * invokeSuspend uses label to tell a first run from a resumption.
 */
package app.main;

import androidx.lifecycle.Lifecycle;

import com.project.rbxproject.MainActivity;

import app.base.UnitValue;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.results.ResultChecks;
import strings.StringDecoder;
import app.support.NullChecks;

public final class LifecycleResumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the first run and 1 after repeatOnLifecycle suspended; any other value is an error.
     */
    public int label;
    public final MainActivity activity;

    public LifecycleResumeCoroutine(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LifecycleResumeCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A new instance per call keeps label at 0 for each start.
        return ((LifecycleResumeCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultChecks.throwIfFailure(object);
                Lifecycle lifecycle = activity.getLifecycle();
                NullChecks.checkValue(lifecycle, StringDecoder.decode(-8362235950733235295L));
                Lifecycle.State state = Lifecycle.State.RESUMED;
                ObservePlayIconCoroutine coroutine = new ObservePlayIconCoroutine(activity, null);
                this.label = 1;
                // label is set to 1 before the call, so resuming after a suspension enters case 1.
                Object result = RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, coroutine, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption, any failure carried in the result is rethrown; otherwise the run
                // ends with the unit value.
                ResultChecks.throwIfFailure(object);
                break;

            default:
                throw new IllegalStateException(StringDecoder.decode(-8362236040927548511L));
        }
        return UnitValue.INSTANCE;
    }
}
