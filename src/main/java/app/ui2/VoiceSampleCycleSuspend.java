/*
 * Coroutine body run for a chosen meditation item in a BreathworkSoundSheet. It stops the sheet's
 * player, switches the player to the item's key, and reapplies the volume from the slider. For any
 * key other than "Voice" it starts the phase sound and clears initialized. For "Voice" it launches
 * a TimerTickCoroutine over a fixed list of 17 cue strings, but only when the sheet's selected key
 * is also "Voice" and no cycle is running. The body never suspends, so invoke runs it to the end
 * and returns Unit.
 */
package app.ui2;

import android.util.Log;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.timepicker.resource.ResourceStrings;

import kotlin.Unit;
import app.mixes.BreathworkAudioPlayer;
import app.support.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.meditation.MeditationItem;
import support.CursorUtil;

import java.util.List;

public final class VoiceSampleCycleSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ BreathworkSoundSheet this$0;
    /**
     * Supplies the key used both to set the player's mode and for the "Voice" check below.
     */
    public final /* synthetic */ MeditationItem $item;

    public VoiceSampleCycleSuspend(BreathworkSoundSheet breathworkSoundSheet, MeditationItem meditationItem, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = breathworkSoundSheet;
        this.$item = meditationItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new VoiceSampleCycleSuspend(this.this$0, this.$item, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VoiceSampleCycleSuspend suspend = (VoiceSampleCycleSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CursorUtil.throwOnFailure(obj);
        BreathworkSoundSheet breathworkSoundSheet = this.this$0;
        BreathworkAudioPlayer breathworkAudioPlayer = breathworkSoundSheet.player;
        if (breathworkAudioPlayer != null) {
            breathworkAudioPlayer.stop();
        }
        BreathworkAudioPlayer modePlayer = breathworkSoundSheet.player;
        MeditationItem meditationItem = this.$item;
        if (modePlayer != null) {
            modePlayer.setMode(meditationItem.key);
        }
        BreathworkAudioPlayer volumePlayer = breathworkSoundSheet.player;
        if (volumePlayer != null) {
            // binding is used here without a null check; the slider position goes through
            // toLogVolume, the same mapping the seek listener applies.
            volumePlayer.setVolume(BreathworkSoundSheet.toLogVolume(breathworkSoundSheet.binding.soundVolume.getProgress()));
        }
        if (!Intrinsics.areEqual(meditationItem.key, "Voice")) {
            BreathworkAudioPlayer phasePlayer = breathworkSoundSheet.player;
            if (phasePlayer != null) {
                phasePlayer.startPhaseSound();
            }
            // Clearing initialized lets a later return to "Voice" start a new cycle.
            breathworkSoundSheet.initialized = false;
        } else if (!Intrinsics.areEqual(breathworkSoundSheet.selectedKey, "Voice")) {
            Log.d("ContentValues", "Cannot play sample cycle: Voice mode not selected");
        } else if (breathworkSoundSheet.initialized) {
            Log.d("ContentValues", "Sample cycle is already running");
        } else {
            List<String> listOf = CollectionsKt.listOf(new String[]{"1", "INHALE", "3", "2", "1", "HOLD", "3", "2", "1", ResourceStrings.exhaleValue, "3", "2", "1", "INHALE", "3", "2", "1"});
            // The flag is set before launch, so a call arriving while the cycle runs takes the
            // already-running branch.
            breathworkSoundSheet.initialized = true;
            // The cycle runs in the view lifecycle scope on the main dispatcher, so it is
            // cancelled when the sheet's view is destroyed; each launch builds a
            // TimerTickCoroutine over the cue list and this sheet.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(breathworkSoundSheet.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (scope, cont) -> new TimerTickCoroutine(listOf, breathworkSoundSheet).run((Continuation) cont));
        }
        return Unit.INSTANCE;
    }
}
