package app.ambient;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.RecyclerLayoutBinding;

/**
 * Posted on a sound list when its layout flag is applied: kind 2 for the ambience tab, kind 3 for
 * the music tab. A true flag lays the rows out as a three-column grid (the small grid rows), false
 * as one column of cards; the tab's adapter is attached again under the new layout manager.
 */
public final class SwitchingRunnable implements Runnable {
    public final int kind;
    public final Fragment owner;
    public final boolean grid;

    public SwitchingRunnable(int kind, Fragment owner, boolean grid) {
        this.kind = kind;
        this.owner = owner;
        this.grid = grid;
    }

    @Override
    public final void run() {
        RecyclerLayoutBinding binding;
        RecyclerView.Adapter adapter;
        if (this.kind == 2) {
            binding = ((AmbienceSoundsFragment) this.owner).binding;
            adapter = ((AmbienceSoundsFragment) this.owner).adapter;
        } else {
            binding = ((MusicSoundsFragment) this.owner).binding;
            adapter = ((MusicSoundsFragment) this.owner).adapter;
        }
        if (binding == null || binding.list == null) {
            return;
        }
        RecyclerView list = binding.list;
        list.setLayoutManager(this.grid ? new GridLayoutManager(list.getContext(), 3) : new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }
}
