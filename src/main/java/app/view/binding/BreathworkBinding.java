package app.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * A screen binding with a tab strip over a pager (the Custom tab's and the breathwork carousel's),
 * under the name their tab helpers use.
 */
public abstract class BreathworkBinding implements ViewBinding {
    public final TabLayout tabLayout;
    public final View viewPager;
    /**
     * The breathwork carousel's arrows (each an ImageView with its arrow icon), its duration text
     * and its info text, as its tab updater and handlers read them; unset on the Custom tab.
     */
    public View previousButton;
    public View previousIcon;
    public View nextButton;
    public View nextIcon;
    public TextView timerText;
    public View infoText;

    protected BreathworkBinding(TabLayout tabLayout, View viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
