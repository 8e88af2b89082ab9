package app.view.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * A screen binding with a tab strip over a pager (the Custom tab's and the breathwork carousel's),
 * under the name their tab helpers use.
 */
public abstract class BreathworkBinding implements ViewBinding {
    public final TabLayout tabLayout;
    public final View viewPager;

    protected BreathworkBinding(TabLayout tabLayout, View viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
