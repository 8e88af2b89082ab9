/*
 * Renders one of two lists, and mode, fixed by the chosen constructor, picks both the holder type
 * and the binding path. In mode 0, selectSound stores the chosen key and redraws every row, so
 * only rows whose key matches show the check; taps go to onItemClick. In mode 1, taps go to
 * listener, which is set after construction.
 */
package ambient.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.project.rbxproject.R;

import app.ambient.HomeMenuClickHandler;
import app.meditation.MeditationItem;
import app.view.binding.FadeOutSoundItemBinding;
import beats.BeatItem;
import media.MediaResources;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Two lists, fixed by the constructor. Mode 0 lists sounds on selectable cards: a tap hands the
 * item to onItemClick, the selected key shows the check mark, and premium items show a lock while
 * the user is not premium. Mode 1 lists beats as image cards; a tap hands the row's position to
 * listener (a HomeMenuClickHandler).
 */
public final class SoundListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int mode;
    public final Context context;
    /**
     * Holds MeditationItem in mode 0 and BeatItem in mode 1; binding casts by mode, so a list of
     * the other type fails with a ClassCastException.
     */
    public final List<?> items;
    public final Function1<MeditationItem, ?> onItemClick;
    public final boolean isPremium;
    public String selectedKey = "";
    /**
     * Left null until the caller assigns it; mode 1 taps are ignored while it is null, and a
     * non-null value that is not a HomeMenuClickHandler fails on the cast.
     */
    public Object listener;

    public SoundListAdapter(Context context, List<MeditationItem> items, Function1<MeditationItem, ?> onItemClick, boolean isPremium) {
        this.mode = 0;
        this.context = context;
        this.items = items;
        this.onItemClick = onItemClick;
        this.isPremium = isPremium;
    }

    public SoundListAdapter(Context context, List<BeatItem> items, boolean isPremium) {
        this.mode = 1;
        this.context = context;
        this.items = items;
        // Mode 1 never invokes onItemClick, so null is fine here.
        this.onItemClick = null;
        this.isPremium = isPremium;
    }

    public final void selectSound(String key) {
        this.selectedKey = key;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mode == 0) {
            return new DurationCardHolder(FadeOutSoundItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ob_recommended_item_layout, parent, false);
        RecommendedHolder holder = new RecommendedHolder(view);
        holder.title = view.findViewById(R.id.title);
        holder.description = view.findViewById(R.id.desc);
        holder.imageView = view.findViewById(R.id.brainwave_image);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mode == 0) {
            MeditationItem item = (MeditationItem) items.get(position);
            FadeOutSoundItemBinding binding = ((DurationCardHolder) holder).binding;
            binding.title.setText(item.key);
            // INVISIBLE keeps the check's layout space; the lock below uses GONE, which frees it.
            binding.blueCheck.setVisibility(item.key.equals(selectedKey) ? View.VISIBLE : View.INVISIBLE);
            binding.lockIcon.setVisibility(item.premium && !isPremium ? View.VISIBLE : View.GONE);
            binding.getRoot().setOnClickListener(v -> onItemClick.invoke(item));
            return;
        }
        BeatItem item = (BeatItem) items.get(position);
        RecommendedHolder row = (RecommendedHolder) holder;
        row.title.setText(item.title);
        row.description.setText(item.description);
        Glide.with(context).load(MediaResources.getImageSource(item.title)).placeholder(R.drawable.sleep_image_new).into(row.imageView);
        // The position is read when tapped, not captured at bind time, so it follows the row after
        // moves; RecyclerView reports NO_POSITION (-1) if the row is no longer bound.
        row.itemView.setOnClickListener(v -> {
            if (listener != null) {
                ((HomeMenuClickHandler) listener).onOptionSelected(row.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
