/*
 * Changes the volume of one ambient channel for the activity, running on the main dispatcher.
 * invokeSuspend reads the bound service's ambient player and builds a SetFrameProgressAction from
 * the player, the channel and the volume. If that step returns COROUTINE_SUSPENDED, the coroutine
 * suspends and later resumes through label 1 to return Unit.
 */
package app.main;

import com.project.rbxproject.MainActivity;
import com.project.rbxproject.audio.MusicService;

import app.ambience.AmbientPlayer;
import app.ambience.SetFrameProgressAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

/**
 * Coroutine that sets the volume of one ambient channel through SetFrameProgressAction, run via
 * com.bumptech.glide.d_2.Y with Dispatchers.Main. It completes with Unit without doing anything when no
 * service or no ambient player is bound.
 */
public final class SetVolumeCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * 0 before the volume change is dispatched and 1 after. Any other value throws
     * IllegalStateException.
     */
    public int label;
    public final MainActivity activity;
    /**
     * Index of the ambient channel whose volume changes. It is passed on unchanged.
     */
    public final int channel;
    /**
     * Volume for that channel. It is passed on unchanged, with no range check here.
     */
    public final float volume;

    public SetVolumeCoroutine(MainActivity activity, int i9, float f9, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.channel = i9;
        this.volume = f9;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetVolumeCoroutine(this.activity, this.channel, this.volume, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetVolumeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            // Holds the dispatch result. Any value other than the suspended marker is collapsed to
            // Unit.
            Object cancelAndJoin = unit;
            if (musicService != null) {
                int i10 = this.channel;
                float f9 = this.volume;
                // label is set before dispatching so that a resumed call takes the label-1 branch
                // and returns Unit.
                this.label = 1;
                AmbientPlayer ambientPlayer = musicService.soundManager;
                if (ambientPlayer != null) {
                    cancelAndJoin = com.bumptech.glide.d_2.Y(this, kotlinx.coroutines.Dispatchers.getMain(), new SetFrameProgressAction(ambientPlayer, i10, f9, null));
                    if (cancelAndJoin != coroutineSingletons) {
                        cancelAndJoin = unit;
                    }
                    if (cancelAndJoin == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
            return unit;
        }
        // Any label other than 0 or 1 means the coroutine was resumed out of order. It then throws
        // IllegalStateException with a decoded message.
        if (i9 != 1) {
            throw new IllegalStateException(StringDecoder.decode(-8362207805812544607L));
        }
        p5.e_2.u0(obj);
        return unit;
    }
}
