/*
 * Applies a volume change for one sound. It stores the raw value in SoundViewModel, converts it to
 * a curved level and passes that level with the sound index to the fragment's listener.
 */
package app.ambient;

import com.project.rbxproject.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import listeners.VolumeListener;
import kotlin.ranges.RangesKt;
import util.CursorUtil;
import viewmodel.SoundViewModel;

public final class VolumeChangeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VolumeFragment fragment;
    public final int soundIndex;
    public final int volume;

    public VolumeChangeTask(VolumeFragment fragment, int soundIndex, int volume, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.soundIndex = soundIndex;
        this.volume = volume;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int soundIndex = this.soundIndex;
        int volume = this.volume;
        return new VolumeChangeTask(fragment, soundIndex, volume, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh instance immediately and returns Unit whatever invokeSuspend produced.
        VolumeChangeTask task = (VolumeChangeTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwIfFailed(obj);
        int fragmentId = VolumeFragment.FRAGMENT_ID;
        VolumeFragment fragment = this.fragment;
        SoundViewModel viewModel = fragment.getViewModel();
        int soundIndex = this.soundIndex;
        int volume = this.volume;
        // The view model gets the unconverted value; only the player receives the curved level.
        viewModel.setVolume(soundIndex, volume);
        fragment.getClass();
        // Logarithmic curve from the 0-100 slider value to a 0-1 player volume
        float level = RangesKt.coerceIn((float) (1 - Math.log(100 - (volume < 1 ? 1 : volume)) / Math.log(100)), 0.0F, 1.0F);
        VolumeListener listener = fragment.listener;
        // The listener must be a MainActivity, since it is cast before setPlayerVolume; a null
        // listener skips the player update.
        if (listener != null) {
            ((MainActivity) listener).setPlayerVolume(level, soundIndex);
        }
        return Unit.INSTANCE;
    }
}
