/*
 * Runs once, without suspending, when a sound's slider moves. It stores the raw value in the view
 * model under that sound's index, converts the value to a volume between 0 and 1, and passes that
 * volume and the index to the page's listener. create copies the page, index and value into a new
 * instance for the given continuation, and invoke runs that instance straight to the end and
 * returns Unit.
 */
package app.ambient;

import com.project.rbxproject.MainActivity;

import callbacks.ActivityCallback;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import util.CursorUtil;
import ambient.player.AmbientViewModel;

public final class AmbienceProgressUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AmbienceSoundsFragment page;
    public final int index;
    public final int value;

    public AmbienceProgressUpdateCoroutine(AmbienceSoundsFragment page, int index, int value, Continuation completion) {
        super(2, completion);
        this.page = page;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        int index = this.index;
        int value = this.value;
        return new AmbienceProgressUpdateCoroutine(this.page, index, value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AmbienceProgressUpdateCoroutine coroutine = (AmbienceProgressUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(obj);
        int stability = AmbienceSoundsFragment.initMarker;
        AmbienceSoundsFragment page = this.page;
        AmbientViewModel viewModel = page.getViewModel();
        int n = this.index;
        int n2 = this.value;
        // The raw slider value is stored before the conversion, so the view model keeps the
        // unconverted number and not the volume.
        viewModel.setProgress(n, n2);
        // Maps the 0..100 slider value onto a logarithmic volume in 0..1.
        float volume = (float) (1 - Math.log(100 - (n2 < 1 ? 1 : n2)) / Math.log(100));
        // At 100 the log argument is 0, so the quotient is negative infinity and the volume
        // positive infinity. The clamp brings that back to 1.
        float clampedVolume = RangesKt.coerceIn(volume, 0.0F, 1.0F);
        ActivityCallback activityCallback = page.listener;
        // With no listener the view model is still updated, but no volume change is sent. A
        // listener that is not a MainActivity makes the cast throw ClassCastException.
        if (activityCallback != null) {
            ((MainActivity) activityCallback).onSoundVolumeChanged(clampedVolume, n);
        }
        return Unit.INSTANCE;
    }
}
