/*
 * Coroutine body bound to a MainActivity that passes the activity's lifecycle, the RESUMED state
 * and a new StateCollectCoroutine to repeatOnLifecycle. It finishes with Unit once that call
 * returns or resumes. The state field records the resume point: 0 before the call, 1 after it.
 */
package app.main;

public final class LifecycleObserverCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final com.project.rbxproject.MainActivity activity;
    public int state;

    public LifecycleObserverCoroutine(com.project.rbxproject.MainActivity mainActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each create builds a new instance with the same activity and the given continuation, so
        // state starts again at 0.
        return new LifecycleObserverCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast; create ignores it, so the body never sees the scope.
        return ((LifecycleObserverCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(strings.StringDecoder.decode(-8362223886170100831L));
            }
            util.ResultSupport.throwOnFailure(obj);
        } else {
            util.ResultSupport.throwOnFailure(obj);
            com.project.rbxproject.MainActivity mainActivity = this.activity;
            androidx.lifecycle.Lifecycle lifecycle = mainActivity.getLifecycle();
            androidx.lifecycle.Lifecycle.State resumedState = androidx.lifecycle.Lifecycle.State.RESUMED;
            app.main.StateCollectCoroutine stateCollectCoroutine = new app.main.StateCollectCoroutine(mainActivity, null);
            // Set before the call so that a resumption lands in the state 1 branch and returns
            // Unit instead of starting over.
            this.state = 1;
            if (flow.LifecycleRepeater.repeatOnLifecycle(lifecycle, resumedState, stateCollectCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
