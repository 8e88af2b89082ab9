/*
 * Pushes data into HomeFragment, and the type fixed at construction picks the branch. 0 and 1
 * store the premium flag, and 1 also pushes it to the mix adapter; 2 shows a savings banner from
 * subscription prices; 3 applies remote mixes; 4 applies the recent-activity list; 5 handles a
 * refresh request; any other type handles a BeatItem. Shared fields link the branches: isPremium
 * gates the banner in 2 and the playback rules in the default branch, and recentActivities,
 * written by 4, is what 5 persists again. Binding-based layout work is skipped while
 * fragment.binding is null.
 */
package app.ambient;

import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.project.rbxproject.Fragments.HomeFragment;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ambient.ui.MixListAdapter;
import ambient.AmbientKeywords;
import app.mixes.BeatDefinition;
import app.model.AmbientItem;
import beats.BeatInfo;
import beats.BeatItem;
import com.project.rbxproject.room.Mixes.RemoteMixObject;
import app.pricing.SubscriptionPricing;
import app.recent.RecentActivityAdapter;
import app.resources.ResourceStrings;
import app.view.binding.ContentLayoutBinding;
import app.view.binding.StatusBinding;

public final class HomeFragmentUpdater implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    /**
     * type is chosen at construction and never changes; it decides which single branch of invoke
     * runs for every value.
     */
    public final int type;
    public final HomeFragment fragment;

    public HomeFragmentUpdater(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object o) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int type = this.type;
        // recycler, activity and itemIndex are declared once for all branches. activity stays null
        // unless the host is a MainActivity, and the later null checks rely on that.
        RecyclerView recycler = null;
        MainActivity activity = null;
        int itemIndex = 0;
        HomeFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    boolean booleanValue = (Boolean) o;
                    int marker = HomeFragment.DEFAULT_STATE;
                    e6.l_2.u(fragment, "this$0");
                    // Only the flag is stored here. The mix adapter keeps its old unlocked state
                    // until a type 1 update reaches it.
                    fragment.isPremium = booleanValue;
                    return unit;
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) o;
                    int marker = HomeFragment.DEFAULT_STATE;
                    e6.l_2.u(fragment, "this$0");
                    fragment.isPremium = booleanValue;
                    MixListAdapter adapter = fragment.itemTouchHelper;
                    // notifyDataSetChanged runs only when unlocked really changes, so repeating
                    // the same value does not rebind every row. With no adapter, the flag lives
                    // only on the fragment.
                    if (adapter != null && adapter.unlocked != booleanValue) {
                        adapter.unlocked = booleanValue;
                        adapter.notifyDataSetChanged();
                    }
                    return unit;
                }
            case 2:
                {
                    SubscriptionPricing pricing = (SubscriptionPricing) o;
                    int marker = HomeFragment.DEFAULT_STATE;
                    e6.l_2.u(fragment, "this$0");
                    // Premium users and a null pricing get no banner work at all, so the banner
                    // keeps whatever visibility it had.
                    if (pricing != null && !fragment.isPremium) {
                        String monthlyPrice = pricing.getMonthlyPrice();
                        String yearlyPrice = pricing.getYearlyPrice();
                        Throwable error;
                        failed: {
                            ContentLayoutBinding binding;
                            MaterialButton upgradeButton;
                            try {
                                // Every non-digit character is removed, the decimal point
                                // included, so "$4.99" becomes 499 and "$39.99" becomes 3999.
                                String monthlyDigits = new kotlin.text.Regex("[^\\d]").replace(monthlyPrice, "");
                                // A price with no digits leaves an empty string. new BigDecimal
                                // then throws NumberFormatException, and the catch below turns
                                // that into a hidden banner.
                                BigDecimal monthly = new BigDecimal(monthlyDigits);
                                String yearlyDigits = new kotlin.text.Regex("[^\\d]").replace(yearlyPrice, "");
                                BigDecimal yearly = new BigDecimal(yearlyDigits);
                                // Yearly saving against twelve monthly payments, kept between 0 and 90 percent
                                BigDecimal monthlyPerYear = monthly.multiply(new BigDecimal(12));
                                // With a yearly price of 6000 and a monthly price of 499, the
                                // twelve months give 5988 and the savings are -12, so the clamp
                                // below shows "Save 0%".
                                BigDecimal savings = monthlyPerYear.subtract(yearly);
                                e6.l_2.s(savings);
                                BigDecimal savingsTimesHundred = savings.multiply(new BigDecimal(100));
                                e6.l_2.t(savingsTimesHundred, ResourceStrings.multiplyPlaceholder);
                                // Worked example with 499 and 3999: twelve months give 5988 and
                                // the savings are 1989. Times 100 that is 198900, which divided by
                                // 5988 at scale 0 with HALF_UP gives 33, so the title reads "Save
                                // 33%". A monthly price of zero makes the divisor zero; divide
                                // then throws ArithmeticException, which the catch handles.
                                String saveText = "Save " + kotlin.ranges.RangesKt.coerceIn(savingsTimesHundred.divide(monthlyPerYear, 0,
                                        RoundingMode.HALF_UP), BigDecimal.ZERO, new BigDecimal(90)) + "%";
                                binding = fragment.binding;
                                if (binding == null) {
                                    // With no binding the branch returns quietly: nothing is
                                    // logged and no view changes.
                                    return unit;
                                }
                                StatusBinding banner = binding.specialOfferLayout;
                                banner.title.setText(saveText);
                                // 0 is View.VISIBLE; the error path uses 8, View.GONE, for the
                                // same views.
                                banner.card.setVisibility(0);
                                upgradeButton = banner.button;
                                upgradeButton.setVisibility(0);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            // The button text depends only on isYearlyFreeTrialAvailable. setText
                            // and the title visibility sit in a second try, which reuses binding
                            // and upgradeButton from the first try, so a failure there reaches the
                            // same handler.
                            String buttonText = pricing.isYearlyFreeTrialAvailable() ? "Start 7-day free trial" : "Upgrade to premium";
                            try {
                                upgradeButton.setText(buttonText);
                                binding.specialOfferTitle.setVisibility(0);
                                return unit;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        // Reached from either try. The error is logged and recorded in Crashlytics
                        // and written to the debug log under the fragment tag. Then the card, its
                        // button and specialOfferTitle are hidden, which also undoes any parts the
                        // first try had already made visible.
                        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                        instance.log("Error updating HomeFragment Prices: " + error.getMessage());
                        instance.recordException(error);
                        String message = "updatePrices: Home Fragment " + error;
                        Log.d(fragment.getTag(), message);
                        ContentLayoutBinding binding = fragment.binding;
                        if (binding != null) {
                            StatusBinding banner = binding.specialOfferLayout;
                            banner.card.setVisibility(8);
                            banner.button.setVisibility(8);
                            binding.specialOfferTitle.setVisibility(8);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    RemoteMixObject brainWaveState = (RemoteMixObject) o;
                    int marker = HomeFragment.DEFAULT_STATE;
                    e6.l_2.u(fragment, "this$0");
                    // A null mix object is ignored, leaving the recyclers and the scroll position
                    // as they were.
                    if (brainWaveState != null) {
                        try {
                            List mixes = brainWaveState.mixes;
                            // createMixesRecyclerview runs only when this check of initialBeats
                            // against the new mixes fails. The recent activity adapter still gets
                            // the mixes on every non-null update.
                            if (!e6.l_2.h(fragment.initialBeats, mixes)) {
                                fragment.createMixesRecyclerview(mixes);
                            }
                            RecentActivityAdapter mixManager = fragment.recentActivityAdapter;
                            if (mixManager != null) {
                                e6.l_2.u(mixes, "remoteMixList");
                                mixManager.setRemoteMixItems(mixes);
                            }
                            // showMixes is a one-shot request: it is cleared before scrolling, so
                            // later mix updates do not scroll again until something sets it.
                            if (fragment.showMixes) {
                                fragment.showMixes = false;
                                ContentLayoutBinding binding = fragment.binding;
                                if (binding != null) {
                                    recycler = binding.mixesMadeByUsRecyclerview;
                                }
                                int[] scrollLocation = new int[2];
                                int[] recyclerLocation = new int[2];
                                if (binding != null) {
                                    View scrollView = binding.homeFragmentNestedScrollview;
                                    if (scrollView != null) {
                                        scrollView.getLocationOnScreen(scrollLocation);
                                    }
                                }
                                if (recycler != null) {
                                    recycler.getLocationOnScreen(recyclerLocation);
                                }
                                // offset is the recycler's screen y minus the scroll view's screen
                                // y. A scroll view at y 200 and a recycler at y 1400 give 1200,
                                // the value passed to smoothScrollTo. A missing view leaves its
                                // array at {0, 0}.
                                int offset = recyclerLocation[1] - scrollLocation[1];
                                ContentLayoutBinding currentBinding = fragment.binding;
                                if (currentBinding != null) {
                                    ScrollView scrollView = currentBinding.homeFragmentNestedScrollview;
                                    if (scrollView != null) {
                                        scrollView.smoothScrollTo(0, offset);
                                    }
                                }
                            }
                        } catch (ClassCastException e) {
                            String message = "createMixesRecyclerview: " + e.getMessage();
                            Log.d(fragment.getTag(), message);
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    List list = (List) o;
                    int marker = HomeFragment.DEFAULT_STATE;
                    e6.l_2.u(fragment, "this$0");
                    // The cast needs an ArrayList at run time, and any other List type throws
                    // ClassCastException here. The list is kept in recentActivities so that type 5
                    // can persist it again.
                    ArrayList beats = (ArrayList) list;
                    fragment.recentActivities = beats;
                    Object loadPending = fragment.getHomeViewModel().recentLoadPending.getValue();
                    Boolean isTrue = Boolean.TRUE;
                    // When the check of recentLoadPending passes, RecentBeatsCoroutine gets the
                    // list on the default dispatcher through d_2.J and the flag is set back to
                    // false, so each load request is served once.
                    if (e6.l_2.h(loadPending, isTrue)) {
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        e6.l_2.t(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                        com.bumptech.glide.d_2.J(com.bumptech.glide.d_2.x(viewLifecycleOwner), kotlinx.coroutines.Dispatchers.getDefault(), null,
                                new RecentBeatsCoroutine(fragment, list, null), 2);
                        fragment.getHomeViewModel().recentLoadPending.setValue(Boolean.FALSE);
                    }
                    // isLoading is set back to false right after persisting, so this path runs
                    // once per loading request.
                    if (e6.l_2.h(fragment.getRecentActivityModel().isLoading.getValue(), isTrue)) {
                        fragment.persistRecentActivities(beats);
                        fragment.getRecentActivityModel().isLoading.setValue(Boolean.FALSE);
                    }
                    // persistRecentActivities also runs whenever isUpdatingRecent is false.
                    if (!fragment.isUpdatingRecent) {
                        fragment.persistRecentActivities(beats);
                    }
                    // An empty list hides the recent title and the recycler, and a non-empty one
                    // shows both. Visibility is only set when it differs. The binding is read
                    // again before each step because it is null once the view is gone.
                    if (beats.size() == 0) {
                        ContentLayoutBinding binding = fragment.binding;
                        if (binding != null) {
                            View clearButton = binding.recentActivityTitle;
                            if (clearButton != null) {
                                clearButton.setVisibility(8);
                            }
                        }
                        ContentLayoutBinding listBinding = fragment.binding;
                        if (listBinding != null) {
                            View recentRecycler = listBinding.recentActivityRecyclerview;
                            if (recentRecycler != null && recentRecycler.getVisibility() == 0) {
                                ContentLayoutBinding hideBinding = fragment.binding;
                                if (hideBinding != null) {
                                    View hideRecycler = hideBinding.recentActivityRecyclerview;
                                    if (hideRecycler != null) {
                                        hideRecycler.setVisibility(8);
                                    }
                                }
                            }
                        }
                    } else {
                        ContentLayoutBinding binding = fragment.binding;
                        if (binding != null) {
                            View clearButton = binding.recentActivityTitle;
                            if (clearButton != null) {
                                clearButton.setVisibility(0);
                            }
                        }
                        ContentLayoutBinding listBinding = fragment.binding;
                        if (listBinding != null) {
                            View recentRecycler = listBinding.recentActivityRecyclerview;
                            if (recentRecycler != null && recentRecycler.getVisibility() == 8) {
                                ContentLayoutBinding showBinding = fragment.binding;
                                if (showBinding != null) {
                                    View showRecycler = showBinding.recentActivityRecyclerview;
                                    if (showRecycler != null) {
                                        showRecycler.setVisibility(0);
                                    }
                                }
                            }
                        }
                    }
                    // Only the five most recent entries are kept
                    int size = beats.size();
                    // Every entry from index 5 up is passed to removeBeat on the model. With 8
                    // entries that means indices 5, 6 and 7, and 5 or fewer entries remove
                    // nothing. The loop bound is the size read just before the loop starts.
                    int index = 5;
                    if (size > 5) {
                        int count = beats.size();
                        for (; index < count; index++) {
                            fragment.getRecentActivityModel().removeBeat((RecentActivityBeat) beats.get(index));
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    Boolean refresh = (Boolean) o;
                    int marker = HomeFragment.DEFAULT_STATE;
                    e6.l_2.u(fragment, "this$0");
                    // Work happens only when the check of refresh against Boolean.TRUE passes.
                    // recentActivities is persisted again if type 4 has already stored a list, and
                    // recentRefreshPending is set back to false either way.
                    if (e6.l_2.h(refresh, Boolean.TRUE)) {
                        ArrayList beats = fragment.recentActivities;
                        if (beats != null) {
                            fragment.persistRecentActivities(beats);
                        }
                        fragment.getHomeViewModel().recentRefreshPending.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            default:
                {
                    BeatItem beatItem = (BeatItem) o;
                    // Nothing at all happens while the fragment is not added: no pause, no
                    // analytics and no playback.
                    if (fragment.isAdded()) {
                        // Premium path: the first ambient sound whose id passes the check against
                        // activeSoundIds ends the branch without starting the item. It also pauses
                        // playback when the host MainActivity's isPlaying passes the Boolean.TRUE
                        // check. With no such sound, control falls through to the playback code at
                        // the end.
                        if (fragment.isPremium) {
                            List items = beatItem.ambientSounds;
                            if (items != null) {
                                int size = items.size();
                                for (; itemIndex < size; itemIndex++) {
                                    AmbientItem item = (AmbientItem) items.get(itemIndex);
                                    if (c8.n_2.E0((Iterable) fragment.activeSoundIds, item.soundId)) {
                                        FragmentActivity hostActivity = fragment.getActivity();
                                        if (hostActivity instanceof MainActivity) {
                                            activity = (MainActivity) hostActivity;
                                        }
                                        if (activity != null && e6.l_2.h(activity.getPlayerViewModel().isPlaying, Boolean.TRUE)) {
                                            activity.pausePlayback();
                                        }
                                        return unit;
                                    }
                                }
                            }
                        }
                        allowed: {
                            // Non-premium path: the item is refused if any ambient sound id passes
                            // the check against AmbientKeywords.premiumIds. Failing that, it is
                            // refused if its info title passes the check against an enabled
                            // BeatDefinition's title. A null or empty ambientSounds list skips
                            // straight to the definition check.
                            if (!fragment.isPremium) {
                                List items = beatItem.ambientSounds;
                                locked: {
                                    checkDefinitions: {
                                        if (items != null) {
                                            Iterable iterable = (Iterable) items;
                                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                                Iterator iterator = iterable.iterator();
                                                AmbientItem item;
                                                do {
                                                    if (!iterator.hasNext()) {
                                                        break checkDefinitions;
                                                    }
                                                    item = (AmbientItem) iterator.next();
                                                } while (!c8.n_2.E0((Iterable) AmbientKeywords.premiumIds, item.soundId));
                                                // break locked skips the definition check and goes
                                                // straight to the refusal code.
                                                break locked;
                                            }
                                        }
                                    }
                                    kotlin.enums.EnumEntries definitions = BeatDefinition.ENTRIES;
                                    if (definitions instanceof Collection && definitions.isEmpty()) {
                                        // With no definitions, nothing can lock the item, so it
                                        // goes on to playback.
                                        break allowed;
                                    }
                                    Iterator iterator = definitions.iterator();
                                    BeatDefinition definition;
                                    BeatInfo info;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break allowed;
                                        }
                                        definition = (BeatDefinition) iterator.next();
                                        info = beatItem.info;
                                    } while (!e6.l_2.h(info != null ? info.title : null, definition.title) || !definition.enabled);
                                }
                                // Refusal: when the host is a MainActivity, an analytics event
                                // naming the item's label is logged. The branch then returns
                                // without starting anything.
                                FragmentActivity hostActivity = fragment.getActivity();
                                if (hostActivity instanceof MainActivity) {
                                    activity = (MainActivity) hostActivity;
                                }
                                if (activity != null) {
                                    app.analytics.EventLogger.logEvent("Home Fragment", "Remote Mixes", activity.analyticsTracker, "Remote Mixes " + beatItem.label);
                                }
                                return unit;
                            }
                        }
                        // Allowed items, premium or not, end here. RemoteMixAdder is handed the
                        // item on the IO dispatcher through d_2.J, then the host MainActivity
                        // starts it with playSession; any other host starts nothing.
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        e6.l_2.t(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                        com.bumptech.glide.d_2.J(com.bumptech.glide.d_2.x(viewLifecycleOwner), kotlinx.coroutines.Dispatchers.getIO(), null,
                                new RemoteMixAdder(beatItem, fragment, null), 2);
                        FragmentActivity hostActivity = fragment.getActivity();
                        if (hostActivity instanceof MainActivity) {
                            activity = (MainActivity) hostActivity;
                        }
                        if (activity != null) {
                            activity.playSession(beatItem);
                        }
                    }
                    return unit;
                }
        }
    }
}
