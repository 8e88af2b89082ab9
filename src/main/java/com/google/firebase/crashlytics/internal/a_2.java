/*
 * Provides one small callback object that implements six listener and continuation interfaces. It
 * forwards each callback either to a captured object or to a static helper. Field a picks the
 * helper inside the methods that switch on it, and field b holds the captured object, which is
 * cast to whatever type the chosen branch needs. Two callbacks hold real logic: the scroll
 * listener collapses and restores the header of BeatLibraryFragment with animations, and the
 * navigation listener routes bottom-bar choices to MainActivity.navigateTo. An instance works only
 * for the callbacks whose casts match what b holds; any other cast throws ClassCastException.
 */
package com.google.firebase.crashlytics.internal;

import ambient.AnimatorUpdateListener;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.MenuItem;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import compat.ContextColors;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.project.rbxproject.Fragments.BeatLibraryFragment;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;

import app.view.binding.ProBannerBinding;
import databinding.BeatLibraryBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import ambient.player.PlayerViewModel;

import org.json.JSONException;

import androidx.core.widget.NestedScrollView.OnScrollChangeListener;

import strings.StringDecoder;

public final class a_2 implements Deferred.DeferredHandler, Continuation, SuccessContinuation, Transformer, OnScrollChangeListener, NavigationBarView.OnItemSelectedListener {
    /**
     * The kind code. handle switches on 0, 1 and 6, with every other value going to its default
     * branch. then(Task) switches on 2 to 5, with every other value going to its default branch.
     * The remaining callbacks ignore it.
     */
    public final int a;
    /**
     * The captured target. Its runtime type must match the cast in whichever callback gets
     * invoked.
     */
    public final Object b;

    /**
     * The target comes first and the kind second, which is the reverse of the field order.
     */
    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The cast is unconditional, so this listener must only be built around a
        // BeatLibraryFragment.
        BeatLibraryFragment beatLibraryFragment = (BeatLibraryFragment) this.b;
        int defaultCategoryIndex = BeatLibraryFragment.defaultCategoryIndex;
        // Intrinsics throws if either the fragment or the scroll view is null, before any layout
        // work starts.
        Intrinsics.checkNotNullParameter(beatLibraryFragment, StringDecoder.decode(-8362135336829359199L));
        Intrinsics.checkNotNullParameter(nestedScrollView, StringDecoder.decode(-8362135366894130271L));
        BeatLibraryBinding proBannerBinding = beatLibraryFragment.binding;
        View toolbar;
        int toolbarHeight;
        // When the binding or its toolbar is missing, the height counts as 0, so the threshold
        // only loses the 32dp margin and the extra offset.
        if (proBannerBinding != null && (toolbar = (MaterialToolbar) proBannerBinding.toolbar) != null) {
            toolbarHeight = toolbar.getHeight();
        } else {
            toolbarHeight = 0;
        }
        // Looks up a resource by name at runtime. getIdentifier returns 0 when nothing matches,
        // and the next line then uses 0 pixels.
        int identifier = beatLibraryFragment.getResources().getIdentifier(StringDecoder.decode(-8362134610979886175L), StringDecoder.decode(-8362134688289297503L), StringDecoder.decode(-8362134714059101279L));
        // As a worked example of the threshold below, take image_view_height 600px, density 2 (so
        // 32dp becomes 64px), a toolbar of 112px and an extra offset of 48px. The threshold is
        // then 600-64-112-48 = 376. At scrollY 376 the header counts as collapsed; at 375 it does
        // not.
        int extraOffset = identifier > 0 ? beatLibraryFragment.getResources().getDimensionPixelSize(identifier) : 0;
        // scrolled past the header image, less the toolbar and the extra offset
        boolean scrolledPastHeader = scrollY >= beatLibraryFragment.getResources().getDimensionPixelSize(R.dimen.image_view_height) - ((int) (32 * beatLibraryFragment.getResources().getDisplayMetrics().density)) - toolbarHeight - extraOffset;
        // The flag holds the collapsed state as of the previous scroll event. Comparing it with
        // the new state makes the animations run only when the threshold is crossed, not on every
        // scroll pixel.
        boolean wasPastHeader = beatLibraryFragment.isPendingReset;
        // Wraps the view model fetched now in an already-initialised Lazy, so getValue below
        // returns that same instance.
        kotlin.Lazy lazy = kotlin.LazyKt.lazyOf(beatLibraryFragment.getViewModel());
        // This is a downward crossing. The flag is set at once, so later scroll events past the
        // threshold fall through to the early return below. Each animator is stored on the
        // fragment so the upward crossing can reverse it.
        if (!wasPastHeader && scrolledPastHeader) {
            beatLibraryFragment.isPendingReset = true;
            int color = ContextColors.getColor(beatLibraryFragment.requireContext(), android.R.color.transparent);
            int color2 = ContextColors.getColor(beatLibraryFragment.requireContext(), R.color.primary_surface_black);
            // Fades the background colour from transparent to primary_surface_black over 300ms,
            // using ArgbEvaluator to blend the channels; listener kind 0 applies each frame.
            ValueAnimator ofObject = ValueAnimator.ofObject(new ArgbEvaluator(), Integer.valueOf(color), Integer.valueOf(color2));
            ofObject.setDuration(300L);
            ofObject.addUpdateListener(new AnimatorUpdateListener(beatLibraryFragment, 0));
            ofObject.start();
            beatLibraryFragment.currentAnimator = ofObject;
            // Ramps 0 to 1 over 500ms for listener kind 1.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            ofFloat.setDuration(500L);
            ofFloat.addUpdateListener(new AnimatorUpdateListener(beatLibraryFragment, 1));
            ofFloat.start();
            beatLibraryFragment.fadeInAnimator = ofFloat;
            // Ramps 1 to 0 over 300ms for listener kind 2.
            ValueAnimator ofFloat2 = ValueAnimator.ofFloat(1.0f, 0.0f);
            ofFloat2.setDuration(300L);
            ofFloat2.addUpdateListener(new AnimatorUpdateListener(beatLibraryFragment, 2));
            ofFloat2.start();
            beatLibraryFragment.fadeOutAnimator = ofFloat2;
            ((PlayerViewModel) lazy.getValue()).headerCollapsed.setValue(Boolean.TRUE);
            return;
        }
        // Returns when the header was not collapsed (nothing to undo) or is still collapsed (no
        // change). Only an upward crossing, from past to above the threshold, goes on.
        if (!wasPastHeader || scrolledPastHeader) {
            return;
        }
        ((PlayerViewModel) lazy.getValue()).headerCollapsed.setValue(Boolean.FALSE);
        beatLibraryFragment.isPendingReset = false;
        // reverse() plays each animator back from its current point, so an animation cut short by
        // a quick scroll back eases out from where it stopped. An animator that is null is
        // skipped.
        ValueAnimator currentAnimator = beatLibraryFragment.currentAnimator;
        if (currentAnimator != null) {
            currentAnimator.reverse();
        }
        ValueAnimator fadeInAnimator = beatLibraryFragment.fadeInAnimator;
        if (fadeInAnimator != null) {
            fadeInAnimator.reverse();
        }
        ValueAnimator fadeOutAnimator = beatLibraryFragment.fadeOutAnimator;
        if (fadeOutAnimator != null) {
            fadeOutAnimator.reverse();
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Kinds 0 and 1 go to the Crashlytics deferred proxies and kind 6 goes to the App Check
        // token provider. Every other kind falls to AndroidAuthTokenProvider, so b must then hold
        // that type.
        switch (this.a) {
            case 0:
                CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.b, provider);
                break;
            case 1:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.b, provider);
                break;
            case 6:
                AndroidAppCheckTokenProvider.d((AndroidAppCheckTokenProvider) this.b, provider);
                break;
            default:
                AndroidAuthTokenProvider.a((AndroidAuthTokenProvider) this.b, provider);
                break;
        }
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The cast is unconditional, so this listener must wrap a MainActivity.
        MainActivity mainActivity = (MainActivity) this.b;
        int initMarker = MainActivity.initMarker;
        Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-8362089406449095775L));
        Intrinsics.checkNotNullParameter(menuItem, StringDecoder.decode(-8362089436513866847L));
        // Each of the five known menu ids navigates to the destination with the same id and
        // returns true, which makes NavigationBarView show the item as selected. Any other id
        // returns false, and the item is not selected.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.homeFragment) {
            mainActivity.navigateTo(R.id.homeFragment);
            return true;
        }
        if (itemId == R.id.mainAmbientFragment) {
            mainActivity.navigateTo(R.id.mainAmbientFragment);
            return true;
        }
        if (itemId == R.id.breathworkFragment) {
            mainActivity.navigateTo(R.id.breathworkFragment);
            return true;
        }
        if (itemId == R.id.customFragment) {
            mainActivity.navigateTo(R.id.customFragment);
            return true;
        }
        if (itemId != R.id.premiumFragment) {
            return false;
        }
        mainActivity.navigateTo(R.id.premiumFragment);
        return true;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws InterruptedException, ExecutionException, JSONException {
        // Kinds 2 to 5 forward to Crashlytics helpers, casting b to the type each helper takes.
        // Every other kind treats b as a Task and passes both tasks to FirebaseRemoteConfig.h.
        switch (this.a) {
            case 2:
                return SessionReportingCoordinator.a((SessionReportingCoordinator) this.b, task);
            case 3:
                return Utils.a((CountDownLatch) this.b, task);
            case 4:
                return CrashlyticsWorker.a((Runnable) this.b, task);
            case 5:
                return CrashlyticsWorker.c((SuccessContinuation) this.b, task);
            default:
                return FirebaseRemoteConfig.h((Task) this.b, task);
        }
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        // Ignores the kind. b must be an EventGDTLogger and the input a SessionEvent, or the cast
        // throws.
        return EventGDTLogger.a((EventGDTLogger) this.b, (SessionEvent) obj);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // Ignores the kind. b must be a FetchResponse, and the success value must be a
        // ConfigContainer.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.b, (ConfigContainer) obj);
    }
}
