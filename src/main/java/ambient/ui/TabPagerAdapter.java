package ambient.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ambient.AmbienceSoundsFragment;
import app.ambient.MusicSoundsFragment;
import app.ambient.SolfeggioFragment;
import app.ambient.SolfeggioInfoFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {


    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int type) {
        super(fragmentManager, lifecycle);
        this.type=type;
    }
    /**
     * 0 for the beat library (its category's beats, then the frequency info page); any other type
     * for the sounds tab (ambience, then music).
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
        // The beat library (type 0) has its own two pages.
        if (type == 0) {
            return position == 0 ? new SolfeggioFragment() : new SolfeggioInfoFragment();
        }
        return position == 0 ? new AmbienceSoundsFragment() : new MusicSoundsFragment();
    }
}
