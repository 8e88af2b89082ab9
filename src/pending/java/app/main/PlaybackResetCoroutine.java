package app.main;

/**
 * Marks the settings as busy, turns off the active, enabled and visible flags, runs
 * MusicStopCoroutine, and clears busy afterwards.
 */
public final class PlaybackResetCoroutine extends lambdas.SuspendLambda implements functions.Function2 {
    public final com.project.rbxproject.MainActivity activity;
    public int state;

    public PlaybackResetCoroutine(com.project.rbxproject.MainActivity mainActivity, continuations.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        return new PlaybackResetCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlaybackResetCoroutine) create((flow.CoroutineScope) scope, (continuations.Continuation) completion)).invokeSuspend(base.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        com.project.rbxproject.MainActivity mainActivity = this.activity;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(strings.StringDecoder.decode(-8362223589817357407L));
            }
            util.ResultSupport.throwOnFailure(obj);
        } else {
            util.ResultSupport.throwOnFailure(obj);
            int stable = com.project.rbxproject.MainActivity.stability;
            ambient.player.SettingsViewModel settingsViewModel = mainActivity.getSettingsViewModel();
            // Busy is set before the other flags drop and before the stop starts. It is cleared
            // only after the stop returns, and no finally block clears it if the stop throws.
            settingsViewModel.busyLive.j(Boolean.TRUE);
            androidx.lifecycle.f0_2 activeLive = mainActivity.getSettingsViewModel().activeLive;
            Boolean bool = Boolean.FALSE;
            activeLive.j(bool);
            mainActivity.getSettingsViewModel().enabledLive.j(bool);
            mainActivity.getSettingsViewModel().visibleLive.j(bool);
            scheduling.BackgroundScheduler scheduler = flow.DispatcherProvider.background;
            // A null completion is passed here; create() gives each run its own continuation.
            app.main.MusicStopCoroutine musicStopCoroutine = new app.main.MusicStopCoroutine(mainActivity, null);
            this.state = 1;
            // The stop coroutine and the background scheduler are handed over together. If this
            // suspends, state 1 resumes at clearing busy.
            if (com.bumptech.glide.d_2.Y(this, scheduler, musicStopCoroutine) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        int stable = com.project.rbxproject.MainActivity.stability;
        mainActivity.getSettingsViewModel().busyLive.j(Boolean.FALSE);
        return base.Unit.INSTANCE;
    }
}
