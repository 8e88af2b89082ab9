/*
 * Runs in a single pass with no suspension point, so it keeps no label and ends on its first call;
 * create copies the sound index and slider value into a fresh instance for each invoke.
 */
package app.ambient;

import com.project.rbxproject.MainActivity;

import ambient.player.AmbientViewModel;
import callbacks.ActivityCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The music tab's slider step (the ambience tab's is AmbienceProgressUpdateCoroutine): stores the slider
 * value for one sound and applies the matching volume through the activity.
 */
public final class ProgressUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicSoundsFragment page;
    public final int index;
    public final int value;

    public ProgressUpdateCoroutine(MusicSoundsFragment page, int index, int value, Continuation completion) {
        super(2, completion);
        this.page = page;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new ProgressUpdateCoroutine(this.page, this.index, this.value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProgressUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The slider value is stored before any volume is applied, so it is kept even when no
        // listener is attached.
        AmbientViewModel viewModel = this.page.getSoundsViewModel();
        viewModel.setProgress(this.index, this.value);
        // The activity gets the curved float volume while the view model keeps the raw slider
        // value.
        float volume = AmbientViewModel.Companion.volumeCurve(this.value);
        ActivityCallback activityCallback = this.page.listener;
        // A null listener skips the volume change; a non-null one must be a MainActivity, as it is
        // cast to one.
        if (activityCallback != null) {
            ((MainActivity) activityCallback).onSoundVolumeChanged(volume, this.index);
        }
        return Unit.INSTANCE;
    }
}
