/*
 * Shows a list of AmbientItem rows in one of two layouts, picked by compactLayout: a grid row with
 * an icon, volume seek bar and title, or a card that also shows a progress number, joined tags and
 * a "new" badge. Each bind reads the item at the position and picks the playing or idle icon
 * through updateItemIcon. It then swaps the seek bar and title visibility by whether the item is
 * playing and locked. When showDownloadIcon is set, the lock image marks sounds listed in
 * downloadedSoundIds, and updateDownloadedIds re-binds rows whose sound left that list.
 * onViewRecycled undoes the visibility changes a bind makes, so the next bind starts from the
 * stopped look.
 */
package ambient.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.R;

import app.anim.AnimationFactory;
import app.support.Intrinsics;
import app.view.binding.AmbientItemGridBinding;
import app.view.binding.MusicItemBinding;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import strings.StringDecoder;
import text.StringUtils;
import sounds.SoundIcons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class AmbientItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public boolean hasSelection;
    /**
     * True gives every row view type 0, the grid layout; false gives type 1, the card layout. The
     * constructor sets it to true.
     */
    public boolean compactLayout;
    /**
     * Rows shown by the adapter, indexed by adapter position. It starts as the shared empty list,
     * so nothing appears until a caller replaces it.
     */
    public List items;
    /**
     * Sound ids compared with AmbientItem.getSoundId() when showDownloadIcon is set.
     * updateDownloadedIds replaces the whole list.
     */
    public List downloadedSoundIds;
    public final AmbientSelectListener itemCallback;
    public final AmbientItemListener ambientCallback;
    public final AmbientFadeListener iconCallback;
    public final AmbientDownloadListener downloadCallback;
    public final AmbientTagListener tagCallback;
    public int selectedPosition;
    /**
     * When true, locked items are not drawn as locked: the lock image is reused to mark downloaded
     * sounds, and locked items keep their normal play state.
     */
    public final boolean showDownloadIcon;

    /**
     * Sets the SoundIcons icon for the item's sound id, using the playing variant when playing is
     * true and the idle variant otherwise. A position outside the list leaves the image unchanged
     * instead of throwing.
     */
    public final void updateItemIcon(ImageView imageView, boolean playing, int position) {
        if (position >= 0 && position < this.items.size()) {
            imageView.setImageResource(playing ? SoundIcons.playingIcon(((AmbientItem) this.items.get(position)).getSoundId())
                    : SoundIcons.idleIcon(((AmbientItem) this.items.get(position)).getSoundId()));
        }
    }

    /**
     * Fades the view from transparent to opaque over 300 ms and makes it VISIBLE (0). This happens
     * only when the view is GONE (8) or INVISIBLE (4), so calling it on a view that is already
     * visible does not restart the animation.
     */
    public static void fadeIn(View view) {
        AlphaAnimation fadeIn = AnimationFactory.alphaAnimation(0.0F, 1.0F, 300L);
        if (view.getVisibility() == 8 || view.getVisibility() == 4) {
            view.startAnimation(fadeIn);
            view.setVisibility(0);
        }
    }

    /**
     * Only a VISIBLE (0) view is faded out over 300 ms. It ends INVISIBLE (4), so it keeps its
     * space in the layout, unlike GONE.
     */
    public static void fadeOut(View view) {
        AlphaAnimation fadeOut = AnimationFactory.alphaAnimation(1.0F, 0.0F, 300L);
        if (view.getVisibility() == 0) {
            view.startAnimation(fadeOut);
            view.setVisibility(4);
        }
    }

    /**
     * Finds ids that were in the old list but not in the new one, stores the new list, then
     * re-binds the first row holding each dropped id. Ids that were only added cause no refresh
     * here. Example: old [a, b] and new [b, c] gives removed [a]; if the item at index 2 has sound
     * a, notifyItemChanged(2) runs.
     */
    public final void updateDownloadedIds(List newDownloadedIds) {
        Intrinsics.checkNotNullParameter(newDownloadedIds, StringDecoder.decode(-8362209339115869279L));
        Iterable previousIds = (Iterable) this.downloadedSoundIds;
        ArrayList removedIds = new ArrayList<>();
        for (Object id : previousIds) {
            if (!newDownloadedIds.contains((String) id)) {
                removedIds.add(id);
            }
        }
        // The new list must be in place before rows re-bind, because onBindViewHolder reads
        // downloadedSoundIds to decide the download mark.
        this.downloadedSoundIds = newDownloadedIds;
        // Refresh the rows whose sound is no longer in the downloaded list
        for (String removedId : (ArrayList<String>) removedIds) {
            // Linear search for the first item with this sound id. The index ends at -1 when no
            // item matches.
            Iterator iterator = this.items.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(((AmbientItem) iterator.next()).getSoundId(), removedId)) {
                    break;
                }
                index++;
            }
            Number position = index;
            // A dropped id that no row uses has nothing to refresh, so the position becomes null
            // and the refresh is skipped.
            if (position.intValue() < 0) {
                position = null;
            }
            if (position != null) {
                this.notifyItemChanged(position.intValue());
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position gets the same type, so the whole list uses one layout at a time: 0 for
        // the grid, 1 for the card.
        return !this.compactLayout ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(-8362209811562271839L));
        RecyclerView.ViewHolder holder;
        // Type 0 inflates the grid binding into a SeekRowViewHolder, and type 1 inflates the card
        // binding into a CardViewHolder. Any other type throws IllegalArgumentException.
        if (viewType != 0) {
            if (viewType != 1) {
                throw new IllegalArgumentException(StringDecoder.decode(-8362209953296192607L));
            }
            MusicItemBinding binding = MusicItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            StringDecoder.decode(-8362209897461617759L);
            holder = new CardViewHolder(this, binding);
        } else {
            AmbientItemGridBinding binding = AmbientItemGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            StringDecoder.decode(-8362209841627042911L);
            holder = new SeekRowViewHolder(this, binding);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(-8362209420720247903L));
        // Used by the card branch; the grid branch reads the same position again into rowItem.
        AmbientItem item = (AmbientItem) this.items.get(position);

        if (holder instanceof SeekRowViewHolder) {
            AmbientItemGridBinding binding = ((SeekRowViewHolder) holder).binding;
            AmbientItem rowItem = (AmbientItem) this.items.get(position);
            ImageView checkboxImage = (ImageView) binding.checkboxImage;
            Intrinsics.checkNotNullExpressionValue(checkboxImage, StringDecoder.decode(-8362209558159201375L));
            this.updateItemIcon(checkboxImage, rowItem.isPlaying(), position);
            SeekBar seekBar = (SeekBar) binding.volumeSeekBar;
            seekBar.setProgress(rowItem.getProgress());

            ImageView lockImage = (ImageView) binding.lockedIcon;
            // The lock image is VISIBLE only for a locked item when download marking is off;
            // otherwise it is GONE.
            lockImage.setVisibility(rowItem.isLocked() && !this.showDownloadIcon ? 0 : 8);
            TextView titleText = binding.titleText;
            titleText.setText(rowItem.getmTextTitle());
            // In download mode the same image shows ic_download_icon for a sound in
            // downloadedSoundIds and is hidden otherwise. Example: with showDownloadIcon true and
            // the item's sound listed, the image turns visible with the download drawable.
            if (this.showDownloadIcon) {
                if (CollectionUtils.contains(this.downloadedSoundIds, rowItem.getSoundId())) {
                    lockImage.setVisibility(0);
                    lockImage.setImageResource(R.drawable.ic_download_icon);
                } else if (lockImage.getVisibility() == 0) {
                    lockImage.setVisibility(8);
                }
            }

            boolean isPlaying = rowItem.isPlaying();
            AmbientItem item1 = (AmbientItem) this.items.get(position);
            boolean isLocked1 = item1.isLocked();
            View iconView = binding.checkboxImage;
            // Outside download mode, a locked item always shows the idle icon and its title, never
            // the seek bar, even when it is marked playing. Otherwise a playing item shows the
            // seek bar in place of the title, and a stopped item shows the reverse.
            if (isLocked1 && !this.showDownloadIcon) {
                ImageView target = (ImageView) iconView;
                Intrinsics.checkNotNullExpressionValue(target, StringDecoder.decode(-8362209450785018975L));
                this.updateItemIcon(target, false, position);
                seekBar.setVisibility(8);
                titleText.setVisibility(0);
            } else {
                ImageView target = (ImageView) iconView;
                Intrinsics.checkNotNullExpressionValue(target, StringDecoder.decode(-8362209489439724639L));
                this.updateItemIcon(target, isPlaying, position);
                seekBar.setVisibility(isPlaying ? 0 : 8);
                titleText.setVisibility(isPlaying ? 8 : 0);
            }

            // The click listener set next is built fresh on each bind with this row's item,
            // binding and position. Its last argument is 0 here and 1 in the card branch, matching
            // the binding type it receives.
            seekBar.setProgress(item1.getProgress());
            ((MaterialCardView) binding.checkboxView).setOnClickListener(new AmbientClickListener(rowItem, this, binding, position, 0));
        } else if (holder instanceof CardViewHolder) {
            // In the card binding, answerLayout2 gets the sound icon, answerLayout1 is the seek
            // bar, answerLayout4 the lock image, questionText4 the title, questionText3 the tags,
            // questionText1 the progress number and questionText2 the badge.
            MusicItemBinding binding2 = ((CardViewHolder) holder).binding;
            ImageView iconImage = (ImageView) binding2.answerLayout2;
            Intrinsics.checkNotNullExpressionValue(iconImage, StringDecoder.decode(-8362209674123318367L));
            this.updateItemIcon(iconImage, item.isPlaying(), position);
            SeekBar seekBar = (SeekBar) binding2.answerLayout1;
            seekBar.setProgress(item.getProgress());

            ImageView lockIcon = (ImageView) binding2.answerLayout4;
            lockIcon.setVisibility(item.isLocked() && !this.showDownloadIcon ? 0 : 8);
            ((TextView) binding2.questionText4).setText(item.getmTextTitle());
            // The item's tags are joined by CollectionUtils.joinToString with a ResultHandler(0)
            // transform. Two replacements are applied to the joined text here, and a third is
            // applied before it reaches the tag view.
            String tagText = StringUtils.replace(StringUtils.replace(
                    CollectionUtils.joinToString((Iterable) item.getTags(), null, null, null, (kotlin.jvm.functions.Function1) new ResultHandler(0), 31),
                    StringDecoder.decode(-8362209712778024031L), StringDecoder.decode(-8362209755727696991L)),
                    StringDecoder.decode(-8362209760022664287L), StringDecoder.decode(-8362209785792468063L));
            TextView tagView = (TextView) binding2.questionText3;
            tagView.setText(StringUtils.replace(tagText, StringDecoder.decode(-8362209790087435359L), StringDecoder.decode(-8362209798677369951L)));
            // The progress number copies the seek bar value just set from the item, as a plain
            // integer string.
            String value = String.valueOf(seekBar.getProgress());
            TextView progressText = binding2.questionText1;
            progressText.setText(value);

            // Toggle "new" badge visibility
            View newBadge = binding2.questionText2;
            // The badge is VISIBLE for new items and GONE otherwise, so a recycled card never
            // carries the previous row's badge.
            if (item.isNewItem()) {
                newBadge.setVisibility(0);
            } else {
                newBadge.setVisibility(8);
            }

            // This is the same download marking as the grid branch, applied to the card's lock
            // image.
            if (this.showDownloadIcon) {
                if (CollectionUtils.contains(this.downloadedSoundIds, item.getSoundId())) {
                    lockIcon.setVisibility(0);
                    lockIcon.setImageResource(R.drawable.ic_download_icon);
                } else if (lockIcon.getVisibility() == 0) {
                    lockIcon.setVisibility(8);
                }
            }

            boolean isPlaying = item.isPlaying();
            boolean isLocked2 = ((AmbientItem) this.items.get(position)).isLocked();
            View iconTarget = binding2.answerLayout2;
            // For a locked item outside download mode, only the icon changes here, forced to the
            // idle variant.
            if (isLocked2 && !this.showDownloadIcon) {
                ImageView target = (ImageView) iconTarget;
                Intrinsics.checkNotNullExpressionValue(target, StringDecoder.decode(-8362209596813907039L));
                this.updateItemIcon(target, false, position);
            } else {
                ((AmbientItem) this.items.get(position)).setPlaying(isPlaying);
                ImageView target = (ImageView) iconTarget;
                Intrinsics.checkNotNullExpressionValue(target, StringDecoder.decode(-8362209635468612703L));
                this.updateItemIcon(target, isPlaying, position);
                // A playing card shows the seek bar and progress number and makes the tags
                // INVISIBLE, keeping their space. A stopped card hides both as GONE and shows the
                // tags.
                seekBar.setVisibility(isPlaying ? 0 : 8);
                progressText.setVisibility(isPlaying ? 0 : 8);
                tagView.setVisibility(isPlaying ? 4 : 0);
            }

            ((MaterialCardView) binding2.container).setOnClickListener(new AmbientClickListener(item, this, binding2, position, 1));
        }
    }

    /**
     * Resets a holder to the stopped look before reuse: seek bar GONE, title visible, card
     * progress number GONE and icon cleared. This way a bind that skips some visibility changes,
     * such as the locked case, starts from this state.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(-8362209528094430303L));
        super.onViewRecycled(holder);
        if (holder instanceof SeekRowViewHolder) {
            AmbientItemGridBinding binding = ((SeekRowViewHolder) holder).binding;
            ((SeekBar) binding.volumeSeekBar).setVisibility(8);
            binding.titleText.setVisibility(0);
            ((ImageView) binding.checkboxImage).setImageDrawable(null);
        } else if (holder instanceof CardViewHolder) {
            MusicItemBinding binding = ((CardViewHolder) holder).binding;
            ((SeekBar) binding.answerLayout1).setVisibility(8);
            ((TextView) binding.questionText4).setVisibility(0);
            binding.questionText1.setVisibility(8);
            ((ImageView) binding.answerLayout2).setImageDrawable(null);
        }
    }

    /**
     * Both lists start as the same empty list, and compactLayout starts true, so the grid layout
     * is the default. Every listener argument is null-checked before it is stored.
     */
    public AmbientItemAdapter(AmbientItemListener ambientCallback, AmbientFadeListener iconCallback,
                              AmbientDownloadListener downloadCallback, AmbientTagListener tagCallback,
                              AmbientSelectListener itemCallback, Context context, boolean showDownloadIcon) {
        EmptyList emptyList = EmptyList.INSTANCE;
        StringDecoder.decode(-8362208707755676767L);
        Intrinsics.checkNotNullParameter(ambientCallback, StringDecoder.decode(-8362208733525480543L));
        Intrinsics.checkNotNullParameter(iconCallback, StringDecoder.decode(-8362208836604695647L));
        Intrinsics.checkNotNullParameter(downloadCallback, StringDecoder.decode(-8362208926799008863L));
        Intrinsics.checkNotNullParameter(tagCallback, StringDecoder.decode(-8362209034173191263L));
        Intrinsics.checkNotNullParameter(itemCallback, StringDecoder.decode(-8362209163022210143L));
        StringDecoder.decode(-8362209270396392543L);
        this.items = emptyList;
        this.ambientCallback = ambientCallback;
        this.iconCallback = iconCallback;
        this.downloadCallback = downloadCallback;
        this.tagCallback = tagCallback;
        this.itemCallback = itemCallback;
        this.showDownloadIcon = showDownloadIcon;
        this.compactLayout = true;
        this.downloadedSoundIds = emptyList;
        new LinkedHashMap<>();
    }
}
