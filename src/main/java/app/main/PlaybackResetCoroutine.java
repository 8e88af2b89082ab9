/*
 * Marks the settings view model busy and clears its active, enabled and visible flags. It then
 * hands a new MusicStopCoroutine to Y with the default dispatcher, and clears the busy flag once
 * that call returns or resumes. The state field is 0 before the call and 1 after it.
 */
package app.main;

public final class PlaybackResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final com.project.rbxproject.MainActivity activity;
    public int state;

    public PlaybackResetCoroutine(com.project.rbxproject.MainActivity mainActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlaybackResetCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlaybackResetCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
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
            // LiveData.setValue must run on the main thread, so this coroutine must start there;
            // the line that clears busyLive after resuming has the same requirement.
            settingsViewModel.busyLive.setValue(Boolean.TRUE);
            androidx.lifecycle.MutableLiveData activeLive = mainActivity.getSettingsViewModel().activeLive;
            Boolean bool = Boolean.FALSE;
            activeLive.setValue(bool);
            mainActivity.getSettingsViewModel().enabledLive.setValue(bool);
            mainActivity.getSettingsViewModel().visibleLive.setValue(bool);
            // The default dispatcher of kotlinx.coroutines, backed by a shared background pool,
            // goes to Y with the stop coroutine.
            kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
            app.main.MusicStopCoroutine musicStopCoroutine = new app.main.MusicStopCoroutine(mainActivity, null);
            // Set before the call so the resumption skips the flag setup and only clears busyLive.
            this.state = 1;
            if (com.bumptech.glide.d_2.Y(this, scheduler, musicStopCoroutine) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        int stable = com.project.rbxproject.MainActivity.stability;
        // A throw from Y, or from throwOnFailure on resume, skips this line, so busyLive stays
        // TRUE in that case.
        mainActivity.getSettingsViewModel().busyLive.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
