/*
 * One SeekBar listener serves five kinds of volume row, picked by the mode fixed at construction.
 * Modes 0 and 1 serve AmbientItemAdapter rows (SeekRowViewHolder, CardViewHolder). Mode 2 serves
 * SoundMixAdapter rows (AmbientItemViewHolder). Mode 3 and any other value serve AmbientAdapter
 * rows (LinearSeekBarHolder, CardSeekBarHolder). Each callback casts the stored adapter and holder
 * to the types for its mode, maps the holder's adapter position to the item's original position,
 * and forwards the volume to the fragment or bottom sheet behind the adapter. Touch-down sets the
 * shared cardLive state, and in mode 2 release commits pending changes and may show the timer
 * dialog.
 */
package ambient.ui;

import android.widget.SeekBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ambient.AmbienceSoundsFragment;
import app.ambient.MusicSoundsFragment;
import app.support.Intrinsics;
import app.ui2.PlayPageBottomSheet;
import app.ui2.ProgressUpdateTask;

import ambient.player.PlayerViewModel;

import strings.StringDecoder;

import collections.CollectionUtils;

import com.project.rbxproject.Data.AmbientItem;

import kotlinx.coroutines.Dispatchers;

import kotlin.Pair;

import ambient.AmbientKeywords;
import app.premium.PremiumChecker;

import app.support.LifecycleScopes;

public final class AmbientSeekListener implements SeekBar.OnSeekBarChangeListener {
    // Selects which adapter / view holder pair this listener serves.
    public final int mode;
    /**
     * Cast in every callback to AmbientItemAdapter, SoundMixAdapter or AmbientAdapter according to
     * mode. A pairing that does not match the mode throws ClassCastException on the first event.
     */
    public final RecyclerView.Adapter owner;
    public final RecyclerView.ViewHolder holder;

    public AmbientSeekListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int listenerMode) {
        this.mode = listenerMode;
        this.owner = adapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int currentMode = this.mode;
        RecyclerView.ViewHolder viewHolder = this.holder;
        RecyclerView.Adapter adapter = this.owner;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8362214604745774175L));
                AmbientItemAdapter ambientItemAdapter = (AmbientItemAdapter) adapter;
                AmbientFadeListener beatLibraryBinding = ambientItemAdapter.iconCallback;
                // The absolute adapter position indexes the adapter's items, and the item's
                // original position is what setSoundVolume receives. For example, row 2 holding an
                // item whose original position is 7 sets the volume of sound 7.
                int originalPosition = ((AmbientItem) ambientItemAdapter.items.get(((SeekRowViewHolder) viewHolder).getAbsoluteAdapterPosition())).getOriginalPosition();
                ((AmbienceSoundsFragment) beatLibraryBinding).setSoundVolume(originalPosition, progress);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8362211185951806559L));
                AmbientItemAdapter ambientItemAdapter2 = (AmbientItemAdapter) adapter;
                AmbientFadeListener beatLibraryBinding2 = ambientItemAdapter2.iconCallback;
                int originalPosition2 = ((AmbientItem) ambientItemAdapter2.items.get(((CardViewHolder) viewHolder).getAbsoluteAdapterPosition())).getOriginalPosition();
                ((AmbienceSoundsFragment) beatLibraryBinding2).setSoundVolume(originalPosition2, progress);
                ((CardViewHolder) viewHolder).binding.questionText1.setText(String.valueOf(progress));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                OnVolChangedListener control = (OnVolChangedListener) ((SoundMixAdapter) adapter).source;
                AmbientItemViewHolder ambientItemViewHolder = (AmbientItemViewHolder) viewHolder;
                int absoluteAdapterPosition = ambientItemViewHolder.getAbsoluteAdapterPosition();
                PlayPageBottomSheet playPageBottomSheet = (PlayPageBottomSheet) control;
                SoundMixAdapter soundMixAdapter = playPageBottomSheet.ambientAdapter;
                // Falls back to sound 0 when the sheet has no adapter yet or the row's item is
                // null.
                int originalPosition3 = 0;
                if (soundMixAdapter != null) {
                    AmbientItem ambientItem = (AmbientItem) soundMixAdapter.items.get(absoluteAdapterPosition);
                    if (ambientItem != null) {
                        originalPosition3 = ambientItem.getOriginalPosition();
                    }
                }
                LifecycleOwner viewLifecycleOwner = playPageBottomSheet.getViewLifecycleOwner();
                // The sheet, the sound index and the progress go into a ProgressUpdateTask. The
                // task is passed along with the main dispatcher and a scope derived from the
                // sheet's view lifecycle owner.
                com.bumptech.glide.d_2.J(LifecycleScopes.scopeOf(-8362099800269952095L, viewLifecycleOwner, viewLifecycleOwner), Dispatchers.getMain(), null, new ProgressUpdateTask(playPageBottomSheet, originalPosition3, progress, null), 2);
                // The label is set straight away here, independent of that task.
                ambientItemViewHolder.volumeTextView.setText(String.valueOf(progress));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8362214467306820703L));
                AmbientAdapter ambientAdapter = (AmbientAdapter) adapter;
                PlayHandler playHandler = ambientAdapter.playHandler;
                // Music rows route the value to MusicSoundsFragment.loadItem with the original
                // position rather than to a volume setter.
                int originalPosition4 = ((AmbientItem) ambientAdapter.items.get(((LinearSeekBarHolder) viewHolder).getAbsoluteAdapterPosition())).getOriginalPosition();
                ((MusicSoundsFragment) playHandler).loadItem(originalPosition4, progress);
                return;
            // Every mode other than 0 to 3 lands here and treats the pair as AmbientAdapter and
            // CardSeekBarHolder.
            default:
                Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8362214295508128863L));
                AmbientAdapter ambientAdapter2 = (AmbientAdapter) adapter;
                PlayHandler playHandler2 = ambientAdapter2.playHandler;
                int originalPosition5 = ((AmbientItem) ambientAdapter2.items.get(((CardSeekBarHolder) viewHolder).getAbsoluteAdapterPosition())).getOriginalPosition();
                ((MusicSoundsFragment) playHandler2).loadItem(originalPosition5, progress);
                ((CardSeekBarHolder) viewHolder).binding.questionText1.setText(String.valueOf(progress));
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int currentMode = this.mode;
        RecyclerView.ViewHolder viewHolder = this.holder;
        RecyclerView.Adapter adapter = this.owner;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8362214639105512543L));
                AmbientItemAdapter ambientItemAdapter = (AmbientItemAdapter) adapter;
                AmbientDownloadListener downloadCallback = ambientItemAdapter.downloadCallback;
                ((AmbientItem) ambientItemAdapter.items.get(((SeekRowViewHolder) viewHolder).getAbsoluteAdapterPosition())).getOriginalPosition();
                ((AmbienceSoundsFragment) downloadCallback).getSharedViewModel().cardLive.setValue(new Pair(-1, Boolean.FALSE));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8362211220311544927L));
                AmbientItemAdapter ambientItemAdapter2 = (AmbientItemAdapter) adapter;
                AmbientDownloadListener downloadCallback2 = ambientItemAdapter2.downloadCallback;
                ((AmbientItem) ambientItemAdapter2.items.get(((CardViewHolder) viewHolder).getAbsoluteAdapterPosition())).getOriginalPosition();
                ((AmbienceSoundsFragment) downloadCallback2).getSharedViewModel().cardLive.setValue(new Pair(-1, Boolean.FALSE));
                ((CardViewHolder) viewHolder).binding.questionText1.setText(String.valueOf(seekBar.getProgress()));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8362214501666559071L));
                AmbientAdapter ambientAdapter = (AmbientAdapter) adapter;
                LockHandler lockHandler = ambientAdapter.lockHandler;
                ((AmbientItem) ambientAdapter.items.get(((LinearSeekBarHolder) viewHolder).getAbsoluteAdapterPosition())).getOriginalPosition();
                ((MusicSoundsFragment) lockHandler).getPlayerViewModel().cardLive.setValue(new Pair(-1, Boolean.FALSE));
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8362214329867867231L));
                AmbientAdapter ambientAdapter2 = (AmbientAdapter) adapter;
                LockHandler lockHandler2 = ambientAdapter2.lockHandler;
                ((AmbientItem) ambientAdapter2.items.get(((CardSeekBarHolder) viewHolder).getAbsoluteAdapterPosition())).getOriginalPosition();
                ((MusicSoundsFragment) lockHandler2).getPlayerViewModel().cardLive.setValue(new Pair(-1, Boolean.FALSE));
                ((CardSeekBarHolder) viewHolder).binding.questionText1.setText(String.valueOf(seekBar.getProgress()));
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8362214673465250911L));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8362211254671283295L));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                ClickListener helper = (ClickListener) ((SoundMixAdapter) this.owner).helper;
                int absoluteAdapterPosition = ((AmbientItemViewHolder) this.holder).getAbsoluteAdapterPosition();
                PlayPageBottomSheet playPageBottomSheet = (PlayPageBottomSheet) helper;
                // Pending changes are committed before the adjusted sound index is published.
                playPageBottomSheet.commitPendingChanges();
                SoundMixAdapter soundMixAdapter = playPageBottomSheet.ambientAdapter;
                int originalPosition = 0;
                if (soundMixAdapter != null) {
                    AmbientItem ambientItem = (AmbientItem) soundMixAdapter.items.get(absoluteAdapterPosition);
                    if (ambientItem != null) {
                        originalPosition = ambientItem.getOriginalPosition();
                    }
                }
                // Observers of adjustedSoundIndex receive the released sound's original position,
                // or 0 when the adapter or item is missing.
                playPageBottomSheet.getPlaybackViewModel().adjustedSoundIndex.setValue(originalPosition);
                // Without premium, releasing the bar on a premium sound shows the timer dialog.
                if (!PremiumChecker.isPremium()) {
                    Iterable premiumSoundIds = (Iterable) AmbientKeywords.premiumSoundIds;
                    SoundMixAdapter currentAdapter = playPageBottomSheet.ambientAdapter;
                    String soundId = null;
                    if (currentAdapter != null) {
                        AmbientItem soundItem = (AmbientItem) currentAdapter.items.get(absoluteAdapterPosition);
                        if (soundItem != null) {
                            soundId = soundItem.getSoundId();
                        }
                    }
                    // soundId stays null when the adapter or item is missing. The dialog appears
                    // only when contains reports the id among AmbientKeywords.premiumSoundIds.
                    if (CollectionUtils.contains(premiumSoundIds, soundId)) {
                        playPageBottomSheet.showTimerDialog();
                    }
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8362214536026297439L));
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, StringDecoder.decode(-8362214364227605599L));
                return;
        }
    }
}
