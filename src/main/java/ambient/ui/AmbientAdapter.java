/*
 * Feeds a RecyclerView with AmbientItem rows in one of two layouts: an AmbientItemGridBinding
 * inside a LinearSeekBarHolder when listMode is true, and a MusicItemBinding inside a
 * CardSeekBarHolder otherwise. getItemViewType turns listMode into view type 0 or 1,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder fills it from
 * the item at that position, also reading downloadedIds when downloadMode is set. setItems and
 * updateDownloaded swap in new lists and send range or per-row notifications so that only the
 * affected rows rebind. onViewRecycled resets the seek bar, title and icon that binding toggles,
 * so a reused view starts from the idle state.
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.anim.AnimationFactory;
import app.view.binding.AmbientItemGridBinding;
import app.view.binding.MusicItemBinding;
import sounds.SoundIcons;
import strings.StringDecoder;

public final class AmbientAdapter extends RecyclerView.Adapter {
    /**
     * Sound ids used only in downloadMode to decide which rows show the download icon;
     * updateDownloaded replaces this list and refreshes rows whose ids left it.
     */
    public List downloadedIds;
    public boolean expanded;
    /**
     * AmbientItem list indexed directly by adapter position in every bind and lookup.
     */
    public List items;
    /**
     * When true, locked items bind like unlocked ones and the lock icon slot is used as a download
     * marker instead.
     */
    public final boolean downloadMode;
    public final SoundListener listener;
    public final PlayHandler playHandler;
    public final LockHandler lockHandler;
    public final DownloadHandler downloadHandler;
    public final SelectionHandler selectionHandler;
    /**
     * Read by getItemViewType for every position, so all rows share one layout at any time.
     */
    public boolean listMode;
    public int lastPosition;

    /**
     * items and downloadedIds both start as the same list object from kotlin.collections.EmptyList.INSTANCE. setItems and
     * updateDownloaded replace these fields instead of editing them. listMode starts true, so rows
     * use view type 0 until it is changed.
     */
    public AmbientAdapter(SoundListener listener, PlayHandler playHandler, LockHandler lockHandler, DownloadHandler downloadHandler, SelectionHandler selectionHandler, Context context, boolean downloadMode) {
        super();
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        StringDecoder.decode(-8362211688462980191L);
        e6.l_2.u(listener, StringDecoder.decode(-8362211714232783967L));
        e6.l_2.u(playHandler, StringDecoder.decode(-8362211817311999071L));
        e6.l_2.u(lockHandler, StringDecoder.decode(-8362211907506312287L));
        e6.l_2.u(downloadHandler, StringDecoder.decode(-8362212014880494687L));
        e6.l_2.u(selectionHandler, StringDecoder.decode(-8362212143729513567L));
        StringDecoder.decode(-8362212251103695967L);
        this.listener = listener;
        this.playHandler = playHandler;
        this.lockHandler = lockHandler;
        this.downloadHandler = downloadHandler;
        this.selectionHandler = selectionHandler;
        this.downloadMode = downloadMode;
        this.items = emptyList;
        this.listMode = true;
        this.downloadedIds = emptyList;
    }


    /**
     * Runs a 300 ms fade from transparent to opaque only when the view is GONE (8) or INVISIBLE
     * (4), then makes it VISIBLE (0); an already visible view is left untouched, so the animation
     * is not restarted.
     */
    public static void fadeIn(View view) {
        AlphaAnimation animation = AnimationFactory.alphaAnimation(0.0F, 1.0F, 300L);
        if (view.getVisibility() == 8 || view.getVisibility() == 4) {
            view.startAnimation(animation);
            view.setVisibility(0);
        }
    }

    public final void setItems(List newItems) {
        e6.l_2.u(newItems, StringDecoder.decode(-8362212341298009183L));
        // The old size is captured before the field is replaced, because the notifications compare
        // both sizes.
        int oldSize = this.items.size();
        int newSize = newItems.size();

        // Assigned before notifying so getItemCount already reports the new size when the
        // notifications are dispatched.
        this.items = newItems;

        // The shared prefix is marked changed and only the tail is inserted or removed. Example:
        // old size 3, new size 5 marks 0 to 2 changed and inserts 2 rows at 3; old size 5, new
        // size 3 marks 0 to 2 changed and removes 2 rows at 3.
        if (newSize > oldSize) {
            this.notifyItemRangeChanged(0, oldSize);
            int count = newSize - oldSize;
            this.notifyItemRangeInserted(oldSize, count);
        } else if (newSize < oldSize) {
            this.notifyItemRangeChanged(0, newSize);
            int count = oldSize - newSize;
            this.notifyItemRangeRemoved(newSize, count);
        } else {
            this.notifyItemRangeChanged(0, newSize);
        }
    }

    /**
     * Chooses the playing or idle icon for the row's sound id from SoundIcons; a position outside
     * items returns early and leaves the image as it was.
     */
    public final void bindIcon(ImageView imageView, boolean isSelected,int position) {
        if (position < 0 || position >= this.items.size()) {
            return;
        }
        imageView.setImageResource(isSelected ? SoundIcons.playingIcon(
                ((AmbientItem) this.items.get(position)).getSoundId())
                : SoundIcons.idleIcon(((AmbientItem) this.items.get(position)).getSoundId()));
    }

    /**
     * Fades only a VISIBLE view and ends at INVISIBLE (4) rather than GONE, so the view keeps its
     * layout space.
     */
    public static void fadeOut(View view) {
        AlphaAnimation animation = AnimationFactory.alphaAnimation(1.0F, 0.0F, 300L);
        if (view.getVisibility() == 0) {
            view.startAnimation(animation);
            view.setVisibility(4);
        }

    }


    /**
     * Only ids present in the old list and missing from the new one cause row refreshes; ids newly
     * added here trigger no notification. Example: previous [a, b, c] and new [b] refresh the rows
     * of a and c.
     */
    public final void updateDownloaded(List ids) {
        e6.l_2.u(ids, StringDecoder.decode(-8362212319823172703L));
        // Read before downloadedIds is replaced below, since the comparison needs the previous
        // list.
        Iterable previousIds = (Iterable) this.downloadedIds;
        ArrayList removedIds = new ArrayList<>();
        for (Object id : previousIds) {
            if (!ids.contains((String) id)) {
                removedIds.add(id);
            }
        }
        this.downloadedIds = ids;

        // Refresh the rows whose sounds are no longer in the downloaded list
        for (String removedId : (ArrayList<String>) removedIds) {
            // Scans items from the start, counting index up to the first item whose sound id
            // matches removedId; the index becomes -1 when the scan finds none.
            Iterator iterator = this.items.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (e6.l_2.h(((AmbientItem) iterator.next()).getSoundId(), removedId)) {
                    break;
                }
                index++;
            }

            // An id with no matching row is skipped, so no notification is sent for it.
            Integer changedPosition = index >= 0 ? index : null;
            if (changedPosition != null) {
                this.notifyItemChanged(changedPosition);
            }
        }

    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }


    @Override
    public final long getItemId(int position) {
        // Defers to the base adapter, which returns RecyclerView.NO_ID, so rows carry no stable
        // ids.
        return super.getItemId(position);
    }

    @Override
    public final int getItemViewType(int position) {
        // The position is ignored; every row gets the same type while listMode holds.
        int viewType;
        if (this.listMode) {
            viewType = 0;
        } else {
            viewType = 1;
        }

        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        e6.l_2.u(holder, StringDecoder.decode(-8362212401427551327L));
        // A position outside items makes List.get throw here, before either holder branch runs.
        AmbientItem item = (AmbientItem) this.items.get(position);

        // The holder class chooses which binding is filled; any other holder type is left unbound.
        if (holder instanceof LinearSeekBarHolder) {
            AmbientItem rowItem = (AmbientItem) this.items.get(position);
            LinearSeekBarHolder seekBarHolder = (LinearSeekBarHolder) holder;

            AmbientItemGridBinding binding = seekBarHolder.binding;
            ImageView imageView = (ImageView) binding.checkboxImage;
            e6.l_2.t(imageView, StringDecoder.decode(-8362212538866504799L));

            this.bindIcon(imageView, rowItem.isPlaying(), position);
            ((SeekBar) binding.volumeSeekBar).setProgress(rowItem.getProgress());
            ImageView iconView = (ImageView) binding.lockedIcon;
            // The lock icon appears only for locked items outside downloadMode.
            int iconVisibility = (rowItem.isLocked() && !downloadMode)
                    ? View.VISIBLE : View.GONE;
            iconView.setVisibility(iconVisibility);

            binding.titleText.setText(rowItem.getmTextTitle());
            // In downloadMode the lock icon view shows ic_download_icon when E0 passes for
            // downloadedIds and this sound id, and is hidden otherwise.
            if (downloadMode) {
                boolean isDownloaded = c8.n_2.E0(
                        (Iterable) this.downloadedIds, rowItem.getSoundId());
                if (isDownloaded) {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.ic_download_icon);
                } else if (iconView.getVisibility() == View.VISIBLE) {
                    int hiddenVisibility = View.GONE;
                    iconView.setVisibility(hiddenVisibility);
                }
            }
            boolean isPlaying = rowItem.isPlaying();
            AmbientItem item2 = (AmbientItem) this.items.get(position);
            boolean isLocked = item2.isLocked();
            // Locked rows outside downloadMode always show the idle icon, hide the seek bar and
            // show the title, whatever isPlaying says.
            if (isLocked && !downloadMode) {
                ImageView inactiveIcon = (ImageView) binding.checkboxImage;
                e6.l_2.t(inactiveIcon, StringDecoder.decode(-8362212431492322399L));

                this.bindIcon(inactiveIcon, false, position);
                ((SeekBar) binding.volumeSeekBar).setVisibility(
                        View.GONE);
                binding.titleText.setVisibility(
                        View.VISIBLE);
            } else {
                ImageView playIcon = (ImageView) binding.checkboxImage;
                e6.l_2.t(playIcon, StringDecoder.decode(-8362212470147028063L));

                // Playing rows swap the title for the volume seek bar, and idle rows do the
                // reverse.
                this.bindIcon(playIcon, isPlaying, position);
                SeekBar volumeSeekBar = (SeekBar) binding.volumeSeekBar;
                int volumeVisibility = isPlaying
                        ? View.VISIBLE
                        : View.GONE;
                volumeSeekBar.setVisibility(volumeVisibility);

                TextView titleText = binding.titleText;
                int titleVisibility = isPlaying
                        ? View.GONE
                        : View.VISIBLE;
                titleText.setVisibility(titleVisibility);
            }
            ((SeekBar) binding.volumeSeekBar).setProgress(item2.getProgress());
            MaterialCardView cardView = (MaterialCardView) binding.checkboxView;
            // A new listener is set on every bind, capturing this item, binding and position.
            cardView.setOnClickListener(new AmbientClickListener(rowItem, this, binding, position, 3));
        } else if (holder instanceof CardSeekBarHolder) {
            MusicItemBinding binding1 = ((CardSeekBarHolder) holder).binding;
            ImageView checkboxIcon = (ImageView) binding1.answerLayout2;
            e6.l_2.t(checkboxIcon, StringDecoder.decode(-8362212654830621791L));

            this.bindIcon(checkboxIcon, item.isPlaying(), position);
            SeekBar volumeSeekBar = (SeekBar) binding1.answerLayout1;
            volumeSeekBar.setProgress(item.getProgress());
            ImageView lockIcon = (ImageView) binding1.answerLayout4;
            int lockVisibility = item.isLocked() && !downloadMode
                    ? View.VISIBLE : View.GONE;
            lockIcon.setVisibility(lockVisibility);
            ((TextView) binding1.questionText4).setText(item.getmTextTitle());
            String tagsText = c8.n_2.N0((Iterable) item.getTags(), null, null, null, (kotlin.jvm.functions.Function1) new ResultHandler(1), 31);
            // The joined tags text passes through three successive I0 calls, each taking the
            // previous result, before it is shown in questionText3.
            String cleanedTags = v8.l_2.I0(tagsText, StringDecoder.decode(-8362212693485327455L), StringDecoder.decode(-8362212736435000415L));
            cleanedTags = v8.l_2.I0(cleanedTags, StringDecoder.decode(-8362212740729967711L), StringDecoder.decode(-8362212766499771487L));

            TextView tagsView = (TextView) binding1.questionText3;
            tagsView.setText(v8.l_2.I0(cleanedTags, StringDecoder.decode(-8362212770794738783L), StringDecoder.decode(-8362212779384673375L)));
            // Read back from the seek bar just after setProgress, so the label shows the item's
            // progress as the bar clamps it to its range.
            String progressText = String.valueOf(volumeSeekBar.getProgress());
            TextView progressView = binding1.questionText1;
            progressView.setText(progressText);
            View newItemIndicator = binding1.questionText2;
            if (item.isNewItem()) {
                newItemIndicator.setVisibility(View.VISIBLE);
            } else {
                newItemIndicator.setVisibility(View.GONE);
            }
            if (downloadMode) {
                boolean isDownloaded = c8.n_2.E0((Iterable) this.downloadedIds, item.getSoundId());
                if (isDownloaded) {
                    lockIcon.setVisibility(View.VISIBLE);
                    lockIcon.setImageResource(R.drawable.ic_download_icon);
                } else if (lockIcon.getVisibility() == View.VISIBLE) {
                    lockIcon.setVisibility(View.GONE);
                }
            }
            boolean isPlaying = item.isPlaying();
            boolean isLocked = ((AmbientItem) this.items.get(position)).isLocked();
            // Locked card rows outside downloadMode get the idle icon and visible tags; the seek
            // bar and progress label are not changed here.
            if (isLocked && !downloadMode) {
                ImageView inactiveView = (ImageView) binding1.answerLayout2;
                e6.l_2.t(inactiveView, StringDecoder.decode(-8362212577521210463L));

                this.bindIcon(inactiveView, false, position);
                tagsView.setVisibility(View.VISIBLE);
            } else {
                ((AmbientItem) this.items.get(position)).setPlaying(isPlaying);
                ImageView imageView2 = (ImageView) binding1.answerLayout2;

                e6.l_2.t(imageView2, StringDecoder.decode(-8362212616175916127L));

                this.bindIcon(imageView2, isPlaying, position);
                volumeSeekBar.setVisibility(isPlaying
                        ? View.VISIBLE
                        : View.GONE);

                progressView.setVisibility(isPlaying
                        ? View.VISIBLE
                        : View.GONE);

                // INVISIBLE rather than GONE keeps the tags' space while the seek bar and progress
                // label show.
                tagsView.setVisibility(isPlaying
                        ? View.INVISIBLE
                        : View.VISIBLE);
            }
            ((MaterialCardView) binding1.answerLayout3).setOnClickListener(new AmbientClickListener(item, this, binding1, position, 2));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        e6.l_2.u(parent, StringDecoder.decode(-8362212792269575263L));
        RecyclerView.ViewHolder holder;
        // Only view types 0 and 1 are built; any other value throws IllegalArgumentException.
        if (viewType != 0) {
            if (viewType != 1) {
                throw new IllegalArgumentException(StringDecoder.decode(-8362212934003496031L));
            } else {
                MusicItemBinding musicBinding = MusicItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                StringDecoder.decode(-8362212878168921183L);
                holder = new CardSeekBarHolder(this, musicBinding);
                return holder;
            }
        } else {
            AmbientItemGridBinding gridBinding = AmbientItemGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            StringDecoder.decode(-8362212822334346335L);
            return new LinearSeekBarHolder(this, gridBinding);
        }
    }


    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        e6.l_2.u(holder, StringDecoder.decode(-8362212508801733727L));
        super.onViewRecycled(holder);
        // Resets each toggled view to its idle state and clears the icon, so a reused holder shows
        // nothing from its previous row until onBindViewHolder sets it again.
        if (holder instanceof LinearSeekBarHolder) {
            AmbientItemGridBinding binding = ((LinearSeekBarHolder)holder).binding;
            ((SeekBar) binding.volumeSeekBar).setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            ((ImageView) binding.checkboxImage).setImageDrawable(null);
        } else if (holder instanceof CardSeekBarHolder) {
            MusicItemBinding musicBinding = ((CardSeekBarHolder)holder).binding;
            ((SeekBar) musicBinding.answerLayout1).setVisibility(View.GONE);
            ((TextView) musicBinding.questionText4).setVisibility(View.VISIBLE);
            musicBinding.questionText1.setVisibility(View.GONE);
            ((ImageView) musicBinding.answerLayout2).setImageDrawable(null);
        }

    }
}
