package ambient.ui;

import app.ambient.AmbienceSoundsFragment;
import app.ambient.MusicSoundsFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.AmbientItemGridBinding;
import app.view.binding.MusicItemBinding;

import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.Data.SessionCustomItem;
import com.project.rbxproject.Fragments.CustomSessionCreationFragment;
import com.project.rbxproject.MainActivity;

import callbacks.ActivityCallback;
import strings.StringDecoder;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One listener class serves five click actions, chosen by kind. The fields first, second and third
 * hold different types per kind and are cast inside onClick, so the constructor used decides which
 * branches can run without a ClassCastException.
 */
public final class AmbientClickListener implements View.OnClickListener {
    // 0-3 pick the adapter/binding pair of a sound row, 4 removes an item from a custom session
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int position;

    /**
     * Each sound branch runs the same steps in order. It turns away locked items, deselects
     * downloaded ones, toggles or refuses the tap against the position threshold, then fades the
     * row's views to match the new playing state.
     */
    @Override
    public final void onClick(final View p0) {
        switch (this.kind) {
            case 0: {
                final AmbientItem item4 = (AmbientItem) first;
                final AmbientItemAdapter adapter4 = (AmbientItemAdapter) second;
                final AmbientItemGridBinding binding4 = (AmbientItemGridBinding) third;
                final int pos4 = this.position;
                // item, adapter and binding must all be non-null; this fails the click before any
                // state changes.
                Intrinsics.checkNotNullParameter(item4, StringDecoder.decode(-8362210030605603935L));
                Intrinsics.checkNotNullParameter(adapter4, StringDecoder.decode(-8362210056375407711L));
                Intrinsics.checkNotNullParameter(binding4, StringDecoder.decode(-8362210086440178783L));
                final boolean pro4 = item4.isLocked();
                final boolean showDownloadIcon2 = adapter4.showDownloadIcon;
                // A locked item outside download mode never starts. showError gets the sound id as
                // text, the icon is reset to unchecked, and the click ends with the playing state
                // unchanged.
                if (pro4 && !showDownloadIcon2) {
                    item4.getOriginalPosition();
                    final String string4 = String.valueOf(item4.getSoundId());
                    ((AmbienceSoundsFragment) adapter4.tagCallback).showError(string4);
                    final ImageView checkboxImage9 = (ImageView) binding4.checkboxImage;
                    Intrinsics.checkNotNullExpressionValue(checkboxImage9, StringDecoder.decode(-8362210125094884447L));
                    adapter4.updateItemIcon(checkboxImage9, false, pos4);
                    return;
                }
                // A sound already in downloadedSoundIds while the download icon is shown is
                // deselected and never reaches toggleSound. downloadPremiumSounds runs only when
                // enabledFeed holds Boolean.TRUE (null or false skip it) and a listener is
                // attached. That listener must be a MainActivity, or the cast fails.
                if (CollectionsKt.contains((Iterable) adapter4.downloadedSoundIds, item4.getSoundId()) && showDownloadIcon2) {
                    final ImageView checkboxImage10 = (ImageView) binding4.checkboxImage;
                    Intrinsics.checkNotNullExpressionValue(checkboxImage10, StringDecoder.decode(-8362210163749590111L));
                    adapter4.updateItemIcon(checkboxImage10, false, pos4);
                    item4.setPlaying(false);
                    final AmbienceSoundsFragment ambientSoundsFragment3 = (AmbienceSoundsFragment) adapter4.itemCallback;
                    if (Intrinsics.areEqual(ambientSoundsFragment3.getViewModel().enabledFeed.getValue(), Boolean.TRUE)) {
                        final ActivityCallback listener4 = ambientSoundsFragment3.listener;
                        if (listener4 != null) {
                            ((MainActivity) listener4).downloadPremiumSounds();
                        }
                    }
                    return;
                }
                final int selectedPosition = adapter4.selectedPosition;
                final AmbientItemListener ambientCallback3 = adapter4.ambientCallback;
                // The test is <= 14, so a value of exactly 14 still toggles freely, and the two
                // ">= 14" branches below only run above 14. Example: selectedPosition 14 can start
                // or stop the sound, while 15 can only stop it.
                if (selectedPosition <= 14) {
                    if (!item4.isPlaying()) {
                        item4.setPlaying(true);
                        final ImageView checkboxImage11 = (ImageView) binding4.checkboxImage;
                        Intrinsics.checkNotNullExpressionValue(checkboxImage11, StringDecoder.decode(-8362210202404295775L));
                        adapter4.updateItemIcon(checkboxImage11, true, pos4);
                    }
                    else {
                        item4.setPlaying(false);
                        final ImageView checkboxImage12 = (ImageView) binding4.checkboxImage;
                        Intrinsics.checkNotNullExpressionValue(checkboxImage12, StringDecoder.decode(-8362210241059001439L));
                        adapter4.updateItemIcon(checkboxImage12, false, pos4);
                    }
                    // hasSelection must be written before toggleSound, which takes it as its third
                    // argument. isPlaying() is read after setPlaying, so the callback sees the new
                    // state.
                    adapter4.hasSelection = false;
                    ((AmbienceSoundsFragment) ambientCallback3).toggleSound(item4.getOriginalPosition(), item4.isPlaying(), adapter4.hasSelection, item4.getSoundId());
                }
                else if (selectedPosition >= 14 && item4.isPlaying()) {
                    item4.setPlaying(false);
                    final ImageView checkboxImage13 = (ImageView) binding4.checkboxImage;
                    Intrinsics.checkNotNullExpressionValue(checkboxImage13, StringDecoder.decode(-8362210279713707103L));
                    adapter4.updateItemIcon(checkboxImage13, false, pos4);
                    adapter4.hasSelection = false;
                    ((AmbienceSoundsFragment) ambientCallback3).toggleSound(item4.getOriginalPosition(), item4.isPlaying(), adapter4.hasSelection, item4.getSoundId());
                }
                else if (adapter4.selectedPosition >= 14 && !item4.isPlaying()) {
                    item4.setPlaying(false);
                    final ImageView checkboxImage14 = (ImageView) binding4.checkboxImage;
                    Intrinsics.checkNotNullExpressionValue(checkboxImage14, StringDecoder.decode(-8362210318368412767L));
                    adapter4.updateItemIcon(checkboxImage14, false, pos4);
                    adapter4.hasSelection = true;
                    ((AmbienceSoundsFragment) ambientCallback3).toggleSound(item4.getOriginalPosition(), false, true, item4.getSoundId());
                    return;
                }
                // Playing and locked state are read from the adapter list at pos4, not from item4,
                // so pos4 must still be a valid index into items when the click arrives.
                final boolean playing4 = ((AmbientItem) adapter4.items.get(pos4)).isPlaying();
                final TextView titleText2 = binding4.titleText;
                final View volumeSeekBarView2 = binding4.volumeSeekBar;
                // Locked items without the download icon have already returned above, so for the
                // same item this comes down to the playing state. A playing row fades the volume
                // seek bar in and the title out; a stopped row does the reverse.
                if (playing4 && (!((AmbientItem) adapter4.items.get(pos4)).isLocked() || showDownloadIcon2)) {
                    final SeekBar volumeSeekBar2 = (SeekBar) volumeSeekBarView2;
                    Intrinsics.checkNotNullExpressionValue(volumeSeekBar2, StringDecoder.decode(-8362210357023118431L));
                    AmbientItemAdapter.fadeIn(volumeSeekBar2);
                    Intrinsics.checkNotNullExpressionValue(titleText2, StringDecoder.decode(-8362210417152660575L));
                    AmbientItemAdapter.fadeOut(titleText2);
                    return;
                }
                final SeekBar volumeSeekBar2 = (SeekBar) volumeSeekBarView2;
                Intrinsics.checkNotNullExpressionValue(volumeSeekBar2, StringDecoder.decode(-8362210442922464351L));
                AmbientItemAdapter.fadeOut(volumeSeekBar2);
                Intrinsics.checkNotNullExpressionValue(titleText2, StringDecoder.decode(-8362210503052006495L));
                AmbientItemAdapter.fadeIn(titleText2);
                return;
            }
            // Same flow as kind 0 for a MusicItemBinding row, with answerLayout2 as the icon view.
            case 1: {
                final AmbientItem item3 = (AmbientItem) first;
                final AmbientItemAdapter adapter3 = (AmbientItemAdapter) second;
                final MusicItemBinding binding3 = (MusicItemBinding) third;
                final int pos3 = this.position;
                Intrinsics.checkNotNullParameter(item3, StringDecoder.decode(-8362210541706712159L));
                Intrinsics.checkNotNullParameter(adapter3, StringDecoder.decode(-8362210567476515935L));
                Intrinsics.checkNotNullParameter(binding3, StringDecoder.decode(-8362210597541287007L));
                final boolean pro3 = item3.isLocked();
                final boolean showDownloadIcon = adapter3.showDownloadIcon;
                if (pro3 && !showDownloadIcon) {
                    item3.getOriginalPosition();
                    final String string3 = String.valueOf(item3.getSoundId());
                    ((AmbienceSoundsFragment) adapter3.tagCallback).showError(string3);
                    final ImageView answerLayout32 = (ImageView) binding3.answerLayout2;
                    Intrinsics.checkNotNullExpressionValue(answerLayout32, StringDecoder.decode(-8362210636195992671L));
                    adapter3.updateItemIcon(answerLayout32, false, pos3);
                    return;
                }
                if (CollectionsKt.contains((Iterable) adapter3.downloadedSoundIds, item3.getSoundId()) && showDownloadIcon) {
                    final ImageView answerLayout33 = (ImageView) binding3.answerLayout2;
                    Intrinsics.checkNotNullExpressionValue(answerLayout33, StringDecoder.decode(-8362210674850698335L));
                    adapter3.updateItemIcon(answerLayout33, false, pos3);
                    item3.setPlaying(false);
                    final AmbienceSoundsFragment ambientSoundsFragment2 = (AmbienceSoundsFragment) adapter3.itemCallback;
                    if (Intrinsics.areEqual(ambientSoundsFragment2.getViewModel().enabledFeed.getValue(), Boolean.TRUE)) {
                        final ActivityCallback listener3 = ambientSoundsFragment2.listener;
                        if (listener3 != null) {
                            ((MainActivity) listener3).downloadPremiumSounds();
                        }
                    }
                    return;
                }
                final int lastPosition3 = adapter3.selectedPosition;
                final AmbientItemListener ambientCallback2 = adapter3.ambientCallback;
                if (lastPosition3 <= 14) {
                    if (!item3.isPlaying()) {
                        item3.setPlaying(true);
                        final ImageView answerLayout34 = (ImageView) binding3.answerLayout2;
                        Intrinsics.checkNotNullExpressionValue(answerLayout34, StringDecoder.decode(-8362210713505403999L));
                        adapter3.updateItemIcon(answerLayout34, true, pos3);
                    }
                    else {
                        item3.setPlaying(false);
                        final ImageView answerLayout35 = (ImageView) binding3.answerLayout2;
                        Intrinsics.checkNotNullExpressionValue(answerLayout35, StringDecoder.decode(-8362210752160109663L));
                        adapter3.updateItemIcon(answerLayout35, false, pos3);
                    }
                    adapter3.hasSelection = false;
                    ((AmbienceSoundsFragment) ambientCallback2).toggleSound(item3.getOriginalPosition(), item3.isPlaying(), adapter3.hasSelection, item3.getSoundId());
                }
                else if (lastPosition3 >= 14 && item3.isPlaying()) {
                    item3.setPlaying(false);
                    final ImageView answerLayout36 = (ImageView) binding3.answerLayout2;
                    Intrinsics.checkNotNullExpressionValue(answerLayout36, StringDecoder.decode(-8362210790814815327L));
                    adapter3.updateItemIcon(answerLayout36, false, pos3);
                    adapter3.hasSelection = false;
                    ((AmbienceSoundsFragment) ambientCallback2).toggleSound(item3.getOriginalPosition(), item3.isPlaying(), adapter3.hasSelection, item3.getSoundId());
                }
                else if (adapter3.selectedPosition >= 14 && !item3.isPlaying()) {
                    item3.setPlaying(false);
                    final ImageView answerLayout37 = (ImageView) binding3.answerLayout2;
                    Intrinsics.checkNotNullExpressionValue(answerLayout37, StringDecoder.decode(-8362210829469520991L));
                    adapter3.updateItemIcon(answerLayout37, false, pos3);
                    adapter3.hasSelection = true;
                    ((AmbienceSoundsFragment) ambientCallback2).toggleSound(item3.getOriginalPosition(), false, true, item3.getSoundId());
                    return;
                }
                final boolean playing3 = item3.isPlaying();
                final View questionTextView4 = binding3.questionText3;
                final TextView questionText3 = binding3.questionText1;
                final View answerLayoutView38 = binding3.answerLayout1;
                // This test reads item3 itself, so after the first check it rests on playing
                // alone. Playing fades answerLayout1 and questionText1 in and questionText3 out;
                // stopped does the opposite.
                if (playing3 && (!item3.isLocked() || showDownloadIcon)) {
                    final SeekBar answerLayout38 = (SeekBar) answerLayoutView38;
                    Intrinsics.checkNotNullExpressionValue(answerLayout38, StringDecoder.decode(-8362210868124226655L));
                    AmbientItemAdapter.fadeIn(answerLayout38);
                    Intrinsics.checkNotNullExpressionValue(questionText3, StringDecoder.decode(-8362210928253768799L));
                    AmbientItemAdapter.fadeIn(questionText3);
                    final TextView questionText4 = (TextView) questionTextView4;
                    Intrinsics.checkNotNullExpressionValue(questionText4, StringDecoder.decode(-8362211005563180127L));
                    AmbientItemAdapter.fadeOut(questionText4);
                    return;
                }
                final SeekBar answerLayout38 = (SeekBar) answerLayoutView38;
                Intrinsics.checkNotNullExpressionValue(answerLayout38, StringDecoder.decode(-8362211027038016607L));
                AmbientItemAdapter.fadeOut(answerLayout38);
                Intrinsics.checkNotNullExpressionValue(questionText3, StringDecoder.decode(-8362211087167558751L));
                AmbientItemAdapter.fadeOut(questionText3);
                final TextView questionText4 = (TextView) questionTextView4;
                Intrinsics.checkNotNullExpressionValue(questionText4, StringDecoder.decode(-8362211164476970079L));
                AmbientItemAdapter.fadeIn(questionText4);
                return;
            }
            // Same flow as kind 1 on an AmbientAdapter. downloadMode, downloadedIds, lastPosition
            // and expanded take the roles of showDownloadIcon, downloadedSoundIds,
            // selectedPosition and hasSelection.
            case 2: {
                final AmbientItem item2 = (AmbientItem) first;
                final AmbientAdapter adapter2 = (AmbientAdapter) second;
                final MusicItemBinding binding2 = (MusicItemBinding) third;
                final int pos2 = this.position;
                Intrinsics.checkNotNullParameter(item2, StringDecoder.decode(-8362213651263034463L));
                Intrinsics.checkNotNullParameter(adapter2, StringDecoder.decode(-8362213677032838239L));
                Intrinsics.checkNotNullParameter(binding2, StringDecoder.decode(-8362213707097609311L));
                final boolean pro2 = item2.isLocked();
                final boolean downloadMode2 = adapter2.downloadMode;
                if (pro2 && !downloadMode2) {
                    item2.getOriginalPosition();
                    final String string2 = String.valueOf(item2.getSoundId());
                    ((MusicSoundsFragment) adapter2.downloadHandler).showError(string2);
                    final ImageView answerLayout22 = (ImageView) binding2.answerLayout2;
                    Intrinsics.checkNotNullExpressionValue(answerLayout22, StringDecoder.decode(-8362213745752314975L));
                    adapter2.bindIcon(answerLayout22, false, pos2);
                    return;
                }
                if (CollectionsKt.contains((Iterable) adapter2.downloadedIds, item2.getSoundId()) && downloadMode2) {
                    final ImageView answerLayout23 = (ImageView) binding2.answerLayout2;
                    Intrinsics.checkNotNullExpressionValue(answerLayout23, StringDecoder.decode(-8362213784407020639L));
                    adapter2.bindIcon(answerLayout23, false, pos2);
                    item2.setPlaying(false);
                    final MusicSoundsFragment selectionHandler2 = (MusicSoundsFragment) adapter2.selectionHandler;
                    if (Intrinsics.areEqual(selectionHandler2.getSoundsViewModel().enabledFeed.getValue(), Boolean.TRUE)) {
                        final ActivityCallback listener2 = selectionHandler2.listener;
                        if (listener2 != null) {
                            ((MainActivity) listener2).downloadPremiumSounds();
                        }
                    }
                    return;
                }
                final int lastPosition2 = adapter2.lastPosition;
                final SoundListener musicCallback = adapter2.listener;
                // Same threshold as kind 0: exactly 14 still toggles, and only values above it
                // reach the branches below.
                if (lastPosition2 <= 14) {
                    if (!item2.isPlaying()) {
                        item2.setPlaying(true);
                        final ImageView answerLayout24 = (ImageView) binding2.answerLayout2;
                        Intrinsics.checkNotNullExpressionValue(answerLayout24, StringDecoder.decode(-8362213823061726303L));
                        adapter2.bindIcon(answerLayout24, true, pos2);
                    }
                    else {
                        item2.setPlaying(false);
                        final ImageView answerLayout25 = (ImageView) binding2.answerLayout2;
                        Intrinsics.checkNotNullExpressionValue(answerLayout25, StringDecoder.decode(-8362213861716431967L));
                        adapter2.bindIcon(answerLayout25, false, pos2);
                    }
                    adapter2.expanded = false;
                    ((MusicSoundsFragment) musicCallback).toggleSound(item2.getOriginalPosition(), item2.isPlaying(), adapter2.expanded, item2.getSoundId());
                }
                else if (lastPosition2 >= 14 && item2.isPlaying()) {
                    item2.setPlaying(false);
                    final ImageView answerLayout26 = (ImageView) binding2.answerLayout2;
                    Intrinsics.checkNotNullExpressionValue(answerLayout26, StringDecoder.decode(-8362213900371137631L));
                    adapter2.bindIcon(answerLayout26, false, pos2);
                    adapter2.expanded = false;
                    ((MusicSoundsFragment) musicCallback).toggleSound(item2.getOriginalPosition(), item2.isPlaying(), adapter2.expanded, item2.getSoundId());
                }
                else if (adapter2.lastPosition >= 14 && !item2.isPlaying()) {
                    item2.setPlaying(false);
                    final ImageView answerLayout27 = (ImageView) binding2.answerLayout2;
                    Intrinsics.checkNotNullExpressionValue(answerLayout27, StringDecoder.decode(-8362213939025843295L));
                    adapter2.bindIcon(answerLayout27, false, pos2);
                    adapter2.expanded = true;
                    ((MusicSoundsFragment) musicCallback).toggleSound(item2.getOriginalPosition(), false, true, item2.getSoundId());
                    return;
                }
                final boolean playing2 = item2.isPlaying();
                final View questionTextView2 = binding2.questionText3;
                final TextView questionText1 = binding2.questionText1;
                final View answerLayoutView28 = binding2.answerLayout1;
                if (playing2 && (!item2.isLocked() || downloadMode2)) {
                    final SeekBar answerLayout28 = (SeekBar) answerLayoutView28;
                    Intrinsics.checkNotNullExpressionValue(answerLayout28, StringDecoder.decode(-8362213977680548959L));
                    AmbientAdapter.fadeIn(answerLayout28);
                    Intrinsics.checkNotNullExpressionValue(questionText1, StringDecoder.decode(-8362214037810091103L));
                    AmbientAdapter.fadeIn(questionText1);
                    final TextView questionText2 = (TextView) questionTextView2;
                    Intrinsics.checkNotNullExpressionValue(questionText2, StringDecoder.decode(-8362214115119502431L));
                    AmbientAdapter.fadeOut(questionText2);
                    return;
                }
                final SeekBar answerLayout28 = (SeekBar) answerLayoutView28;
                Intrinsics.checkNotNullExpressionValue(answerLayout28, StringDecoder.decode(-8362214136594338911L));
                AmbientAdapter.fadeOut(answerLayout28);
                Intrinsics.checkNotNullExpressionValue(questionText1, StringDecoder.decode(-8362214196723881055L));
                AmbientAdapter.fadeOut(questionText1);
                final TextView questionText2 = (TextView) questionTextView2;
                Intrinsics.checkNotNullExpressionValue(questionText2, StringDecoder.decode(-8362214274033292383L));
                AmbientAdapter.fadeIn(questionText2);
                return;
            }
            // Same flow as kind 0 on an AmbientAdapter, with the same field substitutions as kind
            // 2.
            case 3: {
                final AmbientItem item = (AmbientItem) first;
                final AmbientAdapter adapter = (AmbientAdapter) second;
                final AmbientItemGridBinding binding = (AmbientItemGridBinding) third;
                final int pos = this.position;
                Intrinsics.checkNotNullParameter(item, StringDecoder.decode(-8362213140161926239L));
                Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(-8362213165931730015L));
                Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(-8362213195996501087L));
                final boolean pro = item.isLocked();
                final boolean downloadMode = adapter.downloadMode;
                if (pro && !downloadMode) {
                    item.getOriginalPosition();
                    final String string = String.valueOf(item.getSoundId());
                    ((MusicSoundsFragment) adapter.downloadHandler).showError(string);
                    final ImageView checkboxImage2 = (ImageView) binding.checkboxImage;
                    Intrinsics.checkNotNullExpressionValue(checkboxImage2, StringDecoder.decode(-8362213234651206751L));
                    adapter.bindIcon(checkboxImage2, false, pos);
                    return;
                }
                if (CollectionsKt.contains((Iterable) adapter.downloadedIds, item.getSoundId()) && downloadMode) {
                    final ImageView checkboxImage3 = (ImageView) binding.checkboxImage;
                    Intrinsics.checkNotNullExpressionValue(checkboxImage3, StringDecoder.decode(-8362213273305912415L));
                    adapter.bindIcon(checkboxImage3, false, pos);
                    item.setPlaying(false);
                    final MusicSoundsFragment selectionHandler = (MusicSoundsFragment) adapter.selectionHandler;
                    if (Intrinsics.areEqual(selectionHandler.getSoundsViewModel().enabledFeed.getValue(), Boolean.TRUE)) {
                        final ActivityCallback listener = selectionHandler.listener;
                        if (listener != null) {
                            ((MainActivity) listener).downloadPremiumSounds();
                        }
                    }
                    return;
                }
                final int lastPosition = adapter.lastPosition;
                final SoundListener ambientCallback = adapter.listener;
                if (lastPosition <= 14) {
                    if (!item.isPlaying()) {
                        item.setPlaying(true);
                        final ImageView checkboxImage4 = (ImageView) binding.checkboxImage;
                        Intrinsics.checkNotNullExpressionValue(checkboxImage4, StringDecoder.decode(-8362213311960618079L));
                        adapter.bindIcon(checkboxImage4, true, pos);
                    }
                    else {
                        item.setPlaying(false);
                        final ImageView checkboxImage5 = (ImageView) binding.checkboxImage;
                        Intrinsics.checkNotNullExpressionValue(checkboxImage5, StringDecoder.decode(-8362213350615323743L));
                        adapter.bindIcon(checkboxImage5, false, pos);
                    }
                    adapter.expanded = false;
                    ((MusicSoundsFragment) ambientCallback).toggleSound(item.getOriginalPosition(), item.isPlaying(), adapter.expanded, item.getSoundId());
                }
                else if (lastPosition >= 14 && item.isPlaying()) {
                    item.setPlaying(false);
                    final ImageView checkboxImage6 = (ImageView) binding.checkboxImage;
                    Intrinsics.checkNotNullExpressionValue(checkboxImage6, StringDecoder.decode(-8362213389270029407L));
                    adapter.bindIcon(checkboxImage6, false, pos);
                    adapter.expanded = false;
                    ((MusicSoundsFragment) ambientCallback).toggleSound(item.getOriginalPosition(), item.isPlaying(), adapter.expanded, item.getSoundId());
                }
                else if (adapter.lastPosition >= 14 && !item.isPlaying()) {
                    item.setPlaying(false);
                    final ImageView checkboxImage7 = (ImageView) binding.checkboxImage;
                    Intrinsics.checkNotNullExpressionValue(checkboxImage7, StringDecoder.decode(-8362213427924735071L));
                    adapter.bindIcon(checkboxImage7, false, pos);
                    adapter.expanded = true;
                    ((MusicSoundsFragment) ambientCallback).toggleSound(item.getOriginalPosition(), false, true, item.getSoundId());
                    return;
                }
                // As in kind 0, the state comes from items at pos, so pos must still index the
                // list.
                final boolean playing = ((AmbientItem) adapter.items.get(pos)).isPlaying();
                final TextView titleText = binding.titleText;
                final View volumeSeekBarView = binding.volumeSeekBar;
                if (playing && (!((AmbientItem) adapter.items.get(pos)).isLocked() || downloadMode)) {
                    final SeekBar volumeSeekBar = (SeekBar) volumeSeekBarView;
                    Intrinsics.checkNotNullExpressionValue(volumeSeekBar, StringDecoder.decode(-8362213466579440735L));
                    AmbientAdapter.fadeIn(volumeSeekBar);
                    Intrinsics.checkNotNullExpressionValue(titleText, StringDecoder.decode(-8362213526708982879L));
                    AmbientAdapter.fadeOut(titleText);
                    return;
                }
                final SeekBar volumeSeekBar = (SeekBar) volumeSeekBarView;
                Intrinsics.checkNotNullExpressionValue(volumeSeekBar, StringDecoder.decode(-8362213552478786655L));
                AmbientAdapter.fadeOut(volumeSeekBar);
                Intrinsics.checkNotNullExpressionValue(titleText, StringDecoder.decode(-8362213612608328799L));
                AmbientAdapter.fadeIn(titleText);
                return;
            }
            // Every kind outside 0-3 lands here. The casts expect the objects from the second
            // constructor, so a listener built with the first constructor and any other kind fails
            // on the fragment cast.
            default: {
                final Object[] formatArgs = new Object[3];
                final CustomSessionCreationFragment fragment = (CustomSessionCreationFragment) first;
                final SessionCustomItem item5 = (SessionCustomItem) second;
                final AppCompatDialog dialog = (AlertDialog) third;
                final int pos5 = this.position;
                final int initialIndex = CustomSessionCreationFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362141727740695647L));
                Intrinsics.checkNotNullParameter(item5, StringDecoder.decode(-8362141757805466719L));
                StringDecoder.decode(-8362139691926197343L);
                // The item's duration is subtracted from the fragment's running total and written
                // back before formatting. Example: seconds 5000 and fullTimeSeconds 1250
                // leave 3750, split into 1 hour, 2 minutes and 30 seconds. The subtraction happens
                // even when no row is removed below.
                final int remaining = fragment.getSeconds() - item5.fullTimeSeconds;
                fragment.setSeconds(remaining);
                // Integer division truncates toward zero, so a negative total gives negative
                // parts. For example, -75 yields hours 0, minutes -1 and seconds -15.
                final int hours = remaining / 3600;
                final int minutes = remaining % 3600 / 60;
                final int seconds = remaining % 60;
                StringDecoder.decode(-8362139769235608671L);
                final String pattern = StringDecoder.decode(-8362139773530575967L);
                formatArgs[0] = hours;
                formatArgs[1] = minutes;
                formatArgs[2] = seconds;
                final String format = String.format(pattern, Arrays.copyOf(formatArgs, 3));
                Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(-8362139837955085407L));
                final TextView durationText = fragment.getDurationText();
                // Without a durationText view the total is still updated; only the label is
                // skipped.
                if (durationText != null) {
                    durationText.setText(StringDecoder.decode(-8362139889494692959L).concat(format));
                }
                final SessionAdapter adapter5 = fragment.getAdapter();
                // -1 stands for no position. An index at or past the end of the list is ignored,
                // so a listener holding a stale position removes nothing.
                if (pos5 != -1) {
                    final ArrayList<SessionCustomItem> items = adapter5.sessions;
                    if (pos5 < items.size()) {
                        items.remove(pos5);
                        adapter5.notifyItemRemoved(pos5);
                        // Rows after pos5 move up by one. Rebinding them lets positions captured
                        // at bind time, like the final position field here, be set again.
                        adapter5.notifyItemRangeChanged(pos5, items.size());
                    }
                }
                else {
                    adapter5.getClass();
                }
                // show the empty-list indicator once the last item is gone
                if (adapter5.sessions.size() == 0) {
                    final View indicatorText = fragment.getIndicatorText();
                    // indicatorText must be non-null whenever the list ends up empty, or this
                    // throws.
                    Intrinsics.checkNotNull(indicatorText);
                    StringDecoder.decode(-8362140924581811295L);
                    final float fromAlpha = 0.0f;
                    final float toAlpha = 1.0f;
                    final AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
                    alphaAnimation.setDuration(250L);
                    // 8 is View.GONE and 0 is View.VISIBLE. Only a GONE indicator is faded in,
                    // from alpha 0 to 1 over 250 ms. An already visible indicator is not animated
                    // again, and an INVISIBLE one is left hidden.
                    if (indicatorText.getVisibility() == 8) {
                        indicatorText.startAnimation(alphaAnimation);
                        indicatorText.setVisibility(0);
                    }
                }
                // The dialog is optional and is dismissed only after the total, the label and the
                // list have been updated.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    /**
     * The adapter and holder must match kind. Kinds 0 and 1 expect an AmbientItemAdapter and kinds
     * 2 and 3 an AmbientAdapter; kinds 0 and 3 need an AmbientItemGridBinding and kinds 1 and 2 a
     * MusicItemBinding. A mismatch is not caught here; it fails on the first click.
     */
    public AmbientClickListener(final AmbientItem ambientItem, final RecyclerView.Adapter adapter, final ViewBinding adapterHolder, final int position, final int kind) {
        this.kind = kind;
        this.first = ambientItem;
        this.second = adapter;
        this.third = adapterHolder;
        this.position = position;
    }

    /**
     * Always sets kind 4. The dialog may be null; the click then skips dismissing it.
     */
    public AmbientClickListener(final CustomSessionCreationFragment fragment, final SessionCustomItem item, final int position, final AlertDialog dialog) {
        this.kind = 4;
        this.first = fragment;
        this.second = item;
        this.position = position;
        this.third = dialog;
    }
}
