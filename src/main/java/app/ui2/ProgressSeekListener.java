/*
 * SeekBar listener shared by four fragment types, chosen by kind: 0 is a BreathworkSoundSheet, 1 a
 * FadeOutSoundsSheet, 2 a PlayPageBottomSheet, and any other value a BreathworkPlayPageFragment.
 * For each type, a progress change writes the raw value into a text view and pushes a volume
 * derived from it to that screen's player or view model. Only the last type reacts to touch start
 * and stop: it turns its music toggle off when touch begins, and when touch ends it stores the
 * final position on the fragment and in PreferenceStore. this$0 is cast on every call, so a kind
 * that does not match the fragment's type fails at the cast.
 */
package app.ui2;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.project.rbxproject.Fragments.BreathworkPlayPageFragment;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.audio.MusicService;

import app.mixes.BreathworkAudioPlayer;
import app.support.Intrinsics;
import app.common.AppLog;
import app.view.binding.FullPlayerBinding;
import app.view.binding.PlayerLayoutBinding;
import app.view.binding.SheetBinding;
import app.media.util.ResourceHelper;
import app.ambience.SessionPlayer;
import app.ambience.ToneController;
import app.main.PreferenceStore;
import ambient.player.PlayerViewModel;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    // Selects which fragment type this listener serves
    public final /* synthetic */ int kind;
    /**
     * The owning fragment; its concrete type must match kind.
     */
    public final /* synthetic */ Fragment this$0;

    public ProgressSeekListener(Fragment fragment, int i) {
        this.kind = i;
        this.this$0 = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Integer num = null;
        switch (this.kind) {
            case 0:
                BreathworkSoundSheet breathworkSoundSheet = (BreathworkSoundSheet) this.this$0;
                // The raw value is stored before the binding check, so it is kept even when a
                // missing binding then throws.
                breathworkSoundSheet.initialVolume = i;
                SheetBinding sheetBinding = breathworkSoundSheet.binding;
                if (sheetBinding == null) {
                    // An unset binding throws here instead of being skipped, unlike the play page
                    // branch.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                sheetBinding.valueText.setText(String.valueOf(i));
                BreathworkAudioPlayer breathworkAudioPlayer = breathworkSoundSheet.player;
                if (breathworkAudioPlayer != null) {
                    // The slider position passes through the sheet's toLogVolume mapping before
                    // reaching the player; with no player, only the label and the stored value
                    // change.
                    breathworkAudioPlayer.setVolume(BreathworkSoundSheet.toLogVolume(i));
                    return;
                }
                return;
            case 1:
                FadeOutSoundsSheet fadeOutSoundsSheet = (FadeOutSoundsSheet) this.this$0;
                fadeOutSoundsSheet.savedVolume = i;
                SheetBinding fadeOutBinding = fadeOutSoundsSheet.binding;
                if (fadeOutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fadeOutBinding.valueText.setText(String.valueOf(i));
                ResourceHelper resourceHelper = fadeOutSoundsSheet.soundPlayer;
                if (resourceHelper != null) {
                    // The same level goes to both the left and right channels; the MediaPlayer is
                    // read from the helper's holder field and skipped when null.
                    float logVolume = FadeOutSoundsSheet.toLogVolume(i);
                    MediaPlayer mediaPlayer = (MediaPlayer) resourceHelper.holder;
                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(logVolume, logVolume);
                    }
                }
                return;
            case 2:
                PlayPageBottomSheet playPageBottomSheet = (PlayPageBottomSheet) this.this$0;
                AppLog companion = PlayPageBottomSheet.Companion;
                // Pending changes are committed before the new value is shown or applied.
                playPageBottomSheet.commitPendingChanges();
                FullPlayerBinding fullPlayerBinding = playPageBottomSheet.binding;
                if (fullPlayerBinding != null) {
                    TextView textView = fullPlayerBinding.genreText;
                    if (textView != null) {
                        textView.setText(String.valueOf(i));
                    }
                }
                // One mapped level is shared by the brainwave tone controller and the session beat
                // player below.
                float progressToVolume = PlayPageBottomSheet.progressToVolume(playPageBottomSheet, i);
                PlaylistListener playlistListener = playPageBottomSheet.playlistListener;
                if (playlistListener != null) {
                    // The playlist listener is cast to MainActivity, which also keeps the level in
                    // beatVolume; each player is updated only if the service and that player
                    // exist.
                    MainActivity mainActivity = (MainActivity) playlistListener;
                    mainActivity.beatVolume = progressToVolume;
                    MusicService musicService = mainActivity.musicService;
                    if (musicService != null) {
                        ToneController toneController = musicService.getBrainwaveController();
                        if (toneController != null) {
                            toneController.setVolume(progressToVolume);
                        }
                    }
                    MusicService sessionService = mainActivity.musicService;
                    if (sessionService != null) {
                        SessionPlayer sessionPlayer = sessionService.getSessionBeatPlayer();
                        if (sessionPlayer != null) {
                            sessionPlayer.setVolume(progressToVolume);
                        }
                    }
                    // loadBreathCard runs after every level change made through this slider.
                    mainActivity.loadBreathCard();
                }
                PlayerViewModel playPageViewModel = playPageBottomSheet.getPlayPageViewModel();
                if (seekBar != null) {
                    // The published progress is read back from the SeekBar, not taken from i.
                    num = seekBar.getProgress();
                }
                int intValue = num;
                playPageViewModel.progressLive.setValue(intValue);
                return;
            default:
                BreathworkPlayPageFragment breathworkPlayPageFragment = (BreathworkPlayPageFragment) this.this$0;
                // Removing and re-posting the runnable restarts the timer on each change, so the
                // controls hide 5 seconds after the last movement.
                breathworkPlayPageFragment.handler.removeCallbacks(breathworkPlayPageFragment.hideControlsRunnable);
                breathworkPlayPageFragment.handler.postDelayed(breathworkPlayPageFragment.hideControlsRunnable, 5000L);
                PlayerLayoutBinding playerLayoutBinding = breathworkPlayPageFragment.binding;
                if (playerLayoutBinding != null) {
                    playerLayoutBinding.subtitleText.setText(String.valueOf(i));
                    // Volume reaches the view model only while volumeAvailable is set; the label
                    // updates either way.
                    if (breathworkPlayPageFragment.volumeAvailable) {
                        breathworkPlayPageFragment.getPlayViewModel().volume.setValue(breathworkPlayPageFragment.progressToCurve(i));
                        return;
                    }
                    return;
                }
                // A missing binding throws here, after the hide timer has already been reset.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                BreathworkPlayPageFragment breathworkPlayPageFragment = (BreathworkPlayPageFragment) this.this$0;
                // Touching the slider while music is on turns music off, refreshes the icon, and
                // republishes the curve volume from the current position, falling back to
                // savedVolume when there is no SeekBar.
                if (breathworkPlayPageFragment.musicEnabled) {
                    breathworkPlayPageFragment.musicEnabled = false;
                    breathworkPlayPageFragment.updateMusicIcon();
                    breathworkPlayPageFragment.getPlayViewModel().volume.setValue(breathworkPlayPageFragment.progressToCurve(seekBar == null ? breathworkPlayPageFragment.savedVolume : seekBar.getProgress()));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                BreathworkPlayPageFragment breathworkPlayPageFragment = (BreathworkPlayPageFragment) this.this$0;
                breathworkPlayPageFragment.revealControls();
                // Without a SeekBar, both the stored value and the saved preference fall back to
                // 50.
                breathworkPlayPageFragment.savedVolume = seekBar == null ? 50 : seekBar.getProgress();
                PreferenceStore preferenceStore = PreferenceStore.instance;
                Context requireContext = breathworkPlayPageFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                int i = seekBar == null ? 50 : seekBar.getProgress();
                preferenceStore.getClass();
                PreferenceStore.setVolumeLevel(requireContext, i);
                return;
        }
    }
}
