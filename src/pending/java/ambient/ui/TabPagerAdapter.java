package ambient.ui;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import pager.PagesAdapter;

public final class TabPagerAdapter extends PagesAdapter {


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
}
