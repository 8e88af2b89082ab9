/*
 * Switches between two RecyclerViews on the ambient screen when a tab is picked. Position 0 sets
 * the view model's countFeed to 0, fades in check2 and fades out check4. Position 1 sets countFeed
 * to 1 and does the reverse. A null tab or any position past 1 fades check2 in and check4 out
 * without changing countFeed. Reselecting or leaving a tab does nothing.
 */
package app.ambient;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.project.rbxproject.Fragments.MainAmbientFragment;

import app.view.binding.ProBannerBinding;
import app.support.Intrinsics;

public final class MainAmbientTabListener implements TabLayout.OnTabSelectedListener {
    public final MainAmbientFragment fragment;

    public MainAmbientTabListener(MainAmbientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Boxed so that a null tab can be told apart from a real position.
        Integer tabPosition;
        if (tab != null) {
            tabPosition = tab.getPosition();
        } else {
            tabPosition = null;
        }
        MainAmbientFragment fragment = this.fragment;
        // The order of checks is: neither 0 nor 1 goes to the first branch, exactly 1 goes to the
        // inner else, and exactly 0 goes to the outer else.
        if (tabPosition == null || tabPosition.intValue() != 0) {
            if (tabPosition == null || tabPosition.intValue() != 1) {
                // For a null tab or a position past 1, the same lists as position 0 are shown and
                // hidden, but countFeed keeps its last value.
                ProBannerBinding binding = fragment.binding;
                RecyclerView listToShow;
                if (binding != null) {
                    listToShow = (RecyclerView) binding.check2;
                } else {
                    listToShow = null;
                }
                Intrinsics.checkNotNull(listToShow);
                MainAmbientFragment.fadeIn(fragment, listToShow);
                ProBannerBinding binding2 = fragment.binding;
                RecyclerView listToHide = null;
                if (binding2 != null) {
                    listToHide = (RecyclerView) binding2.check4;
                }
                Intrinsics.checkNotNull(listToHide);
                MainAmbientFragment.fadeOut(fragment, listToHide);
            } else {
                int defaultIndex = MainAmbientFragment.DEFAULT_INDEX;
                // countFeed is set to the tab index, here 1, before the lists fade.
                fragment.getViewModel().countFeed.setValue(1);
                ProBannerBinding binding = fragment.binding;
                RecyclerView listToShow;
                if (binding != null) {
                    listToShow = (RecyclerView) binding.check4;
                } else {
                    listToShow = null;
                }
                Intrinsics.checkNotNull(listToShow);
                // check4 is shown here and check2 hidden, the mirror of the position 0 branch.
                MainAmbientFragment.fadeIn(fragment, listToShow);
                ProBannerBinding binding2 = fragment.binding;
                RecyclerView listToHide = null;
                if (binding2 != null) {
                    listToHide = (RecyclerView) binding2.check2;
                }
                Intrinsics.checkNotNull(listToHide);
                MainAmbientFragment.fadeOut(fragment, listToHide);
            }
        } else {
            int defaultIndex = MainAmbientFragment.DEFAULT_INDEX;
            // The first tab stores 0 in countFeed before fading.
            fragment.getViewModel().countFeed.setValue(0);
            ProBannerBinding binding = fragment.binding;
            RecyclerView listToShow;
            if (binding != null) {
                listToShow = (RecyclerView) binding.check2;
            } else {
                listToShow = null;
            }
            Intrinsics.checkNotNull(listToShow);
            MainAmbientFragment.fadeIn(fragment, listToShow);
            ProBannerBinding binding2 = fragment.binding;
            RecyclerView listToHide = null;
            if (binding2 != null) {
                listToHide = (RecyclerView) binding2.check4;
            }
            Intrinsics.checkNotNull(listToHide);
            MainAmbientFragment.fadeOut(fragment, listToHide);
        }
    }

    /**
     * Leaving a tab does no work, because the newly selected tab's callback does both the fade in
     * and the fade out.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
