/*
 * Tab listener for a BreathworkFragment. On a selection it enables only the selected tab's view
 * and disables the rest, then passes the position to setSelectedIndex. Reselect and unselect
 * events do nothing.
 */
package app.ambient;

import android.view.View;

import app.view.binding.BreathworkBinding;
import com.google.android.material.tabs.TabLayout;
import com.project.rbxproject.Fragments.BreathworkFragment;

public final class BreathworkTabListener implements TabLayout.OnTabSelectedListener {

    public final BreathworkFragment fragment;

    public BreathworkTabListener(BreathworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override 
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            final int position = tab.getPosition();
            // While the fragment's isUpdatingSelection flag is set, a selection neither touches
            // the tab views nor calls setSelectedIndex.
            if (!fragment.isUpdatingSelection) {
                BreathworkBinding binding = fragment.binding;
                if (binding != null) {
                    TabLayout layout = binding.tabLayout;
                    if (layout != null) {
                        int count = layout.getTabCount();
                        for (int i = 0; i < count; ++i) {
                            TabLayout.Tab tabAt = layout.getTabAt(i);
                            if (tabAt != null) {
                                View tabView = tabAt.view;
                                if (tabView != null) {
                                    // Example: four tabs and position 2 leave only tab 2 enabled.
                                    tabView.setEnabled(i == position);
                                }
                            }
                        }
                    }
                }
                // Runs even when the binding or tab layout is null, so the index is still stored.
                fragment.setSelectedIndex(position);
            }
        }
    }

    @Override 
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
