/*
 * Keeps the home screen's views in final fields so the home code reaches them by name instead of
 * looking them up again. The constructor only stores what it is given. Two extra names point at
 * views that were already passed in: snapshotView is the todayMeditationConstraint argument, and
 * getVpMain returns mixesMadeByUsRecyclerview. Work done through either alias lands on that same
 * view, and changing the argument behind an alias changes both names at once. getRoot returns the
 * top-level CoordinatorLayout.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_home that HomeFragment keeps; HomeFragment looks them up and passes them in
 * this order.
 */
public final class ContentLayoutBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final TextView author;
    public final TextView date;
    public final ScrollView homeFragmentNestedScrollview;
    public final MaterialButton learnMoreButton;
    public final RecyclerView mixesMadeByUsRecyclerview;
    public final TextView mixesMadeByUsTitle;
    public final TextView quoteTextView;
    public final RecyclerView recentActivityRecyclerview;
    public final TextView recentActivityTitle;
    public final RecyclerView recentlyAddedRecyclerview;
    public final RecyclerView recommendedBeatsRecyclerview;
    public final TextView recommendedBeatsTitle;
    public final RecyclerView recyclerView;
    public final ImageView settingsIcon;
    public final ImageView shareButton;
    public final RecyclerView solfeggioRecyclerview;
    public final View spacerBelowDate;
    public final View spacerBelowRecentActivity;
    public final View spacerBelowRecommendedItems;
    public final StatusBinding specialOfferLayout;
    public final TextView specialOfferTitle;
    public final TextView timeOfDay;
    public final ConstraintLayout todayMeditationConstraint;
    public final View topSpacer;
    /** The quote card, which the share button sends as a picture. */
    public final View snapshotView;

    /**
     * Takes twenty-five views in a fixed order. Six are RecyclerViews, eight are TextViews and
     * four are plain Views, so two swapped arguments of one type still compile but wire the wrong
     * rows or titles. The call site must match this list one for one.
     */
    public ContentLayoutBinding(CoordinatorLayout rootView, TextView author, TextView date, ScrollView homeFragmentNestedScrollview,
            MaterialButton learnMoreButton, RecyclerView mixesMadeByUsRecyclerview, TextView mixesMadeByUsTitle, TextView quoteTextView,
            RecyclerView recentActivityRecyclerview, TextView recentActivityTitle, RecyclerView recentlyAddedRecyclerview,
            RecyclerView recommendedBeatsRecyclerview, TextView recommendedBeatsTitle, RecyclerView recyclerView, ImageView settingsIcon,
            ImageView shareButton, RecyclerView solfeggioRecyclerview, View spacerBelowDate, View spacerBelowRecentActivity,
            View spacerBelowRecommendedItems, StatusBinding specialOfferLayout, TextView specialOfferTitle, TextView timeOfDay,
            ConstraintLayout todayMeditationConstraint, View topSpacer) {
        this.rootView = rootView;
        this.author = author;
        this.date = date;
        this.homeFragmentNestedScrollview = homeFragmentNestedScrollview;
        this.learnMoreButton = learnMoreButton;
        this.mixesMadeByUsRecyclerview = mixesMadeByUsRecyclerview;
        this.mixesMadeByUsTitle = mixesMadeByUsTitle;
        this.quoteTextView = quoteTextView;
        this.recentActivityRecyclerview = recentActivityRecyclerview;
        this.recentActivityTitle = recentActivityTitle;
        this.recentlyAddedRecyclerview = recentlyAddedRecyclerview;
        this.recommendedBeatsRecyclerview = recommendedBeatsRecyclerview;
        this.recommendedBeatsTitle = recommendedBeatsTitle;
        this.recyclerView = recyclerView;
        this.settingsIcon = settingsIcon;
        this.shareButton = shareButton;
        this.solfeggioRecyclerview = solfeggioRecyclerview;
        this.spacerBelowDate = spacerBelowDate;
        this.spacerBelowRecentActivity = spacerBelowRecentActivity;
        this.spacerBelowRecommendedItems = spacerBelowRecommendedItems;
        this.specialOfferLayout = specialOfferLayout;
        this.specialOfferTitle = specialOfferTitle;
        this.timeOfDay = timeOfDay;
        this.todayMeditationConstraint = todayMeditationConstraint;
        this.topSpacer = topSpacer;
        // This is not a parameter of its own. It is set from todayMeditationConstraint, so the
        // view captured for sharing is exactly the one passed for that argument. Through this
        // field only View methods are reachable without a cast.
        this.snapshotView = todayMeditationConstraint;
    }

    /**
     * Narrows the View that ViewBinding.getRoot declares to CoordinatorLayout, so callers get the
     * concrete type without casting.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /** The "made by us" row, which Home's remote-mix job (setRemoteMixItemsJob) calls its pager. */
    public RecyclerView getVpMain() {
        // Returns the same RecyclerView object as the mixesMadeByUsRecyclerview field, so an
        // adapter or scroll position set through either name shows up through the other.
        return mixesMadeByUsRecyclerview;
    }
}
