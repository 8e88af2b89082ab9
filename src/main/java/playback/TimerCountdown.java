package playback;

import com.project.rbxproject.audio.MusicService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The service's timer: once a second it takes a second off timerDurationMs and shows the rest, moves
 * the breathwork playlist on when the current step's time is used up, and finishes the timer at zero.
 * Runs while the timer is RUNNING; pauseTimer cancels it and keeps the remaining time.
 */
public final class TimerCountdown extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicService service;
    public int label;

    public TimerCountdown(MusicService musicService, Continuation continuation) {
        super(2, continuation);
        this.service = musicService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimerCountdown(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimerCountdown) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MusicService s = this.service;
        while (true) {
            // Resumed after the one-second wait: count that second.
            if (this.label == 1) {
                this.label = 0;
                s.setTimerDurationMs(s.getTimerDurationMs() - 1000L);
                s.updateTimerDisplay(s.formatTime(s.getTimerDurationMs()));
                if (s.getHasPlaylist()) {
                    s.setTrackRemainingMs(s.getTrackRemainingMs() - 1000L);
                    if (s.getTrackRemainingMs() <= 0L) {
                        s.advanceTrack();
                    }
                }
            }
            if (s.getTimerState() != TimerState.RUNNING || s.getTimerDurationMs() <= 0L) {
                break;
            }
            this.label = 1;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
        if (s.getTimerDurationMs() <= 0L) {
            s.onTimerFinished();
        }
        return Unit.INSTANCE;
    }
}
