/*
 * Carries the views of the custom screen as final fields, each set once by the constructor from
 * views the caller has already found. The tab layout and the pager are handed to
 * BreathworkBinding, and the pager is also kept here; getRoot returns the root ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import app.view.binding.BreathworkBinding;

/**
 * Views of fragment_custom.xml; CustomFragment looks them up and builds this itself.
 */
public final class FragmentCustomBinding extends BreathworkBinding {
    public final ConstraintLayout rootView;
    public final TextView ambientTitle;
    public final View bottomView;
    public final FloatingActionButton customBeatFab;
    public final MaterialTextView customBeatFabTextView;
    public final FloatingActionButton mainFab;
    public final FloatingActionButton newMixFab;
    public final MaterialTextView newMixFabTextView;
    public final MaterialTextView newSessionFabText;
    /**
     * The same ViewPager object that is given to the superclass, so work done through either
     * reference acts on one view.
     */
    public final ViewPager pager;
    public final FloatingActionButton sessionFab;
    public final View spacer0;
    public final View spacer3;
    public final View spacerBelowTabs;

    /**
     * Does no lookups or null checks: each argument is stored as given, so a view the caller could
     * not find stays null here.
     */
    public FragmentCustomBinding(ConstraintLayout rootView, TextView ambientTitle, View bottomView,
            FloatingActionButton customBeatFab, MaterialTextView customBeatFabTextView,
            FloatingActionButton mainFab, FloatingActionButton newMixFab,
            MaterialTextView newMixFabTextView, MaterialTextView newSessionFabText, ViewPager pager,
            FloatingActionButton sessionFab, View spacer0, View spacer3, View spacerBelowTabs,
            TabLayout tabLayout) {
        // Must run first in the constructor; tabLayout has no field in this class and is reachable
        // only through the superclass.
        super(tabLayout, pager);
        this.rootView = rootView;
        this.ambientTitle = ambientTitle;
        this.bottomView = bottomView;
        this.customBeatFab = customBeatFab;
        this.customBeatFabTextView = customBeatFabTextView;
        this.mainFab = mainFab;
        this.newMixFab = newMixFab;
        this.newMixFabTextView = newMixFabTextView;
        this.newSessionFabText = newSessionFabText;
        this.pager = pager;
        this.sessionFab = sessionFab;
        this.spacer0 = spacer0;
        this.spacer3 = spacer3;
        this.spacerBelowTabs = spacerBelowTabs;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
