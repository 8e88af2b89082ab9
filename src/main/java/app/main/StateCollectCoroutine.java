/*
 * Coroutine body that collects the settings view model's stateLive.state with a
 * PlaybackStateCollector built from the activity and 1. If collect ever returns or resumes without
 * a throw, KotlinNothingValueException is raised. The state field is 0 before collect and 1 after.
 */
package app.main;

public final class StateCollectCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final com.project.rbxproject.MainActivity activity;
    public int state;

    public StateCollectCoroutine(com.project.rbxproject.MainActivity mainActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StateCollectCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        StateCollectCoroutine stateCollectCoroutine = (StateCollectCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        stateCollectCoroutine.invokeSuspend(unit);
        // Returns COROUTINE_SUSPENDED whatever invokeSuspend returned, so the caller always treats
        // the start as suspended.
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        com.project.rbxproject.MainActivity mainActivity = this.activity;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(strings.StringDecoder.decode(-8362225316394210399L));
            }
            util.ResultSupport.throwOnFailure(obj);
        } else {
            util.ResultSupport.throwOnFailure(obj);
            int stable = com.project.rbxproject.MainActivity.stability;
            ambient.player.SettingsViewModel settingsViewModel = mainActivity.getSettingsViewModel();
            // A new collector is made on each run of state 0.
            app.main.PlaybackStateCollector playbackStateCollector = new app.main.PlaybackStateCollector(mainActivity, 1);
            // Set before collect so that a resumption enters the state 1 branch and goes straight
            // to the throw.
            this.state = 1;
            if (settingsViewModel.stateLive.state.collect(playbackStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Collecting never completes normally.
        throw new kotlin.KotlinNothingValueException();
    }
}
