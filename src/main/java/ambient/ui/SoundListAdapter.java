package ambient.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.meditation.MeditationItem;
import app.view.binding.FadeOutSoundItemBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Lists sounds on selectable cards. A tap hands the item to onItemClick; the selected key shows
 * the check mark, and premium items show a lock while the user is not premium.
 */
public final class SoundListAdapter extends RecyclerView.Adapter<DurationCardHolder> {
    public final Context context;
    public final List<MeditationItem> items;
    public final Function1<MeditationItem, ?> onItemClick;
    public final boolean isPremium;
    public String selectedKey = "";

    public SoundListAdapter(Context context, List<MeditationItem> items, Function1<MeditationItem, ?> onItemClick, boolean isPremium) {
        this.context = context;
        this.items = items;
        this.onItemClick = onItemClick;
        this.isPremium = isPremium;
    }

    public final void selectSound(String key) {
        this.selectedKey = key;
        notifyDataSetChanged();
    }

    @Override
    public DurationCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DurationCardHolder(FadeOutSoundItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(DurationCardHolder holder, int position) {
        MeditationItem item = items.get(position);
        holder.binding.title.setText(item.key);
        holder.binding.blueCheck.setVisibility(item.key.equals(selectedKey) ? View.VISIBLE : View.INVISIBLE);
        holder.binding.lockIcon.setVisibility(item.premium && !isPremium ? View.VISIBLE : View.GONE);
        holder.binding.getRoot().setOnClickListener(v -> onItemClick.invoke(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
