/*
 * Fades out the ambient player over the length stored in the activity's playback settings,
 * suspending until the fade finishes. With no bound music service or no ambient player it returns
 * Unit at once. Otherwise it suspends inside runFadeOut and, when resumed, passes through the
 * label-1 branch to return Unit.
 */
package app.main;

import com.project.rbxproject.MainActivity;
import com.project.rbxproject.audio.MusicService;

import app.ambience.AmbientPlayer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

public final class PlayAfterDelayCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * 0 before the fade starts and 1 once runFadeOut has been called. Any other value throws
     * IllegalStateException.
     */
    public int label;
    public final MainActivity activity;

    public PlayAfterDelayCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayAfterDelayCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayAfterDelayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i9 = this.label;
        Unit unit = Unit.INSTANCE;
        if (i9 == 0) {
            p5.e_2.u0(obj);
            MainActivity mainActivity = this.activity;
            MusicService musicService = mainActivity.musicService;
            if (musicService != null) {
                // The setting is turned into a long before the later scaling. For example, a
                // setting of 5 becomes 5 * 1000 = 5000 ms for the fade.
                long fadeSeconds = (long) PlaybackSettings.getFadeSeconds(mainActivity);
                this.label = 1;
                // The ambient player comes from the service's soundManager. If it is null, no fade
                // runs and the method returns Unit even though label is already 1.
                AmbientPlayer ambientPlayer = musicService.soundManager;
                // The fade-out takes milliseconds, the setting is stored in seconds.
                if (ambientPlayer != null && ambientPlayer.runFadeOut(fadeSeconds * 1000, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            return unit;
        }
        // A resume with label 1 only passes the result through the check below and returns Unit.
        if (i9 != 1) {
            throw new IllegalStateException(StringDecoder.decode(-8362207393495684191L));
        }
        p5.e_2.u0(obj);
        return unit;
    }
}
