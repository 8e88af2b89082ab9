/*
 * Coroutine body that applies one progress change without suspending. It stores from and to in the
 * playback view model, converts to into a volume with progressToVolume, and sends that volume
 * together with from to MainActivity.onSoundVolumeChanged.
 */
package app.ui2;

import com.project.rbxproject.MainActivity;

import callbacks.ActivityCallback;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CursorUtil;

public final class ProgressUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * from and to are fixed at construction, and create copies them, so every launch uses the same
     * pair.
     */
    public final int from;
    public final int to;
    public final PlayPageBottomSheet owner;

    public ProgressUpdateTask(PlayPageBottomSheet owner, int from, int to, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.from = from;
        this.to = to;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProgressUpdateTask(this.owner, this.from, this.to, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProgressUpdateTask) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(result);

        PlayPageBottomSheet instance = this.owner;

        // The view model is updated before the volume is sent, and the volume is derived from to
        // alone.
        instance.getPlaybackViewModel().setProgress(this.from, this.to);

        float volume = PlayPageBottomSheet.progressToVolume(instance, this.to);

        ActivityCallback callback = instance.playPageCallback;
        // With no playPageCallback, the view model still gets the progress but no volume is sent.
        // Any callback that is not a MainActivity fails the cast.
        if (callback != null) {
            MainActivity activity = (MainActivity) callback;
            activity.onSoundVolumeChanged(volume, this.from);
        }

        return Unit.INSTANCE;
    }
}
