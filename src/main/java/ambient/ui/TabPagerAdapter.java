package ambient.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ambient.AmbienceSoundsFragment;
import app.ambient.MusicSoundsFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {


    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int type) {
        super(fragmentManager, lifecycle);
        this.type=type;
    }
    /**
     * Stored but never read here.
     */
    public final int type;
    /**
     * Always reports two pages, whatever the type.
     */
    @Override
    public final int getItemCount() {
        return 2;
    }

    /**
     * Page 0 is the ambience tab, page 1 the music tab.
     */
    @Override
    public final Fragment createFragment(int position) {
        return position == 0 ? new AmbienceSoundsFragment() : new MusicSoundsFragment();
    }
}
