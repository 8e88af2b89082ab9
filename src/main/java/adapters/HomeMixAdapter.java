package adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The adapter of Home's "made by us" row as HomeListRefresh refreshes it: the mixes it shows are
 * replaced by setItems, then redrawn.
 */
public abstract class HomeMixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract void setItems(List items);
}
