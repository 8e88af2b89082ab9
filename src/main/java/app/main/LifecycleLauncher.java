/*
 * Binds ActivityResumeCollector to the activity's lifecycle by calling repeatOnLifecycle with
 * RESUMED. That call relaunches the collector every time the lifecycle reaches RESUMED and cancels
 * it when the lifecycle falls below. It keeps this lambda suspended until the lifecycle is
 * destroyed, after which the lambda resumes at label 1 and returns Unit.
 */
package app.main;

import com.project.rbxproject.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.support.Intrinsics;
import strings.StringDecoder;
import kotlin.Unit;
import util.CursorUtil;

public final class LifecycleLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity activity;

    public LifecycleLauncher(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LifecycleLauncher(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LifecycleLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                CursorUtil.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode(-8362329920322704479L));
            }
        } else {
            CursorUtil.throwOnFailure(obj);
            MainActivity mainActivity = this.activity;
            androidx.lifecycle.Lifecycle lifecycle = mainActivity.getLifecycle();
            // getLifecycle is a platform call, so its result is checked for null before it is
            // passed on.
            Intrinsics.checkNotNullExpressionValue(lifecycle, StringDecoder.decode(-8362329830128391263L));
            androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.RESUMED;
            // The continuation is null because repeatOnLifecycle invokes the block itself, and
            // invoke builds a new collector through create with a real continuation.
            ActivityResumeCollector collector = new ActivityResumeCollector(mainActivity, null);
            // Set before suspending; the only later resume comes after repeatOnLifecycle returns.
            this.label = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
