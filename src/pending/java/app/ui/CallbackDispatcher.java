/*
 * Forwards callbacks from many unrelated interfaces (bottom navigation, canvas drawing,
 * datatransport critical sections, App Check continuations, codec matching, track building,
 * subtitle writing and player analytics) to one target object fixed at construction. Each
 * interface method casts target to the type it expects, and the shared methods also switch on
 * kind. An instance therefore works only through the method and kind its creator paired it with;
 * any other pairing fails with a ClassCastException. Neither field changes after construction, so
 * an instance holds no other state.
 */
package app.ui;

import android.graphics.Canvas;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.a2_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.project.rbxproject.R;

import java.util.regex.Pattern;

import app.support.Intrinsics;
import media.TimerClickListener;
import media.VideoDimensions;

// One callback object for many interfaces; "kind" selects the behaviour where an interface is shared.
public final class CallbackDispatcher implements signal.CancelListener, mediautil.ListenerEvent, mediautil.ValueConsumer, codec.ScoreProvider, trackselect.TrackInfoFactory, seek.TimestampConverter, NavigationBarView.OnItemSelectedListener, SynchronizationGuard.CriticalSection, accessibility.ViewCommand, CanvasCompat.CanvasOperation, SuccessContinuation {
    /**
     * Read only by run (26), execute (21–23), then (28), accept (11, 16) and invoke (3–8); in
     * each, a value with no case takes the default branch. The other interface methods ignore it.
     */
    public final int kind;
    /**
     * Its runtime type must match what the receiving method and kind cast it to; a mismatch is
     * only detected at callback time.
     */
    public final Object target;

    /**
     * Neither argument is checked, so a null target only surfaces inside the callback that uses
     * it.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // signal.CancelListener
    public final void onCancel() {
        a2_2 owner = (a2_2) target;
        // Fails fast with the Kotlin-style null error before owner.a() is reached.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.a();
    }

    @Override // accessibility.ViewCommand
    public final boolean perform(View view, accessibility.CommandArguments arguments) {
        // The arguments parameter is ignored; the result is whatever the static helper returns for
        // this drag handle and the given view.
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView) target, view);
    }

    @Override // codec.ScoreProvider
    public final int matches(Object obj) {
        // Scores 1 or 0. A codec counts when its mimeType equals the format's sampleMimeType, or
        // equals the alternative MIME type from CodecUtil, and supportsFormat(format, false) also
        // returns true. For example, "video/avc" on both sides with support gives 1, and a
        // mismatch on both names gives 0.
        media.MediaFormat format = (media.MediaFormat) target;
        codec.CodecInfo codecInfo = (codec.CodecInfo) obj;
        Pattern pattern = codec.CodecUtil.PROFILE_PATTERN;
        // Throws NullPointerException here if obj is null, before any field is read.
        codecInfo.getClass();
        String sampleMimeType = format.sampleMimeType;
        String mimeType = codecInfo.mimeType;
        return ((mimeType.equals(sampleMimeType) || mimeType.equals(codec.CodecUtil.alternativeMimeType(format))) && codecInfo.supportsFormat(format, false)) ? 1 : 0;
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        navigation.NavControllerWrapper navController = (navigation.NavControllerWrapper) target;
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // singleTop and restoreState are set for every item; the popUpTo settings below are added
        // only conditionally.
        androidx.navigation.NavOptions.Builder navOptionsBuilder = new androidx.navigation.NavOptions.Builder();
        navOptionsBuilder.singleTop = true;
        navOptionsBuilder.restoreState = true;
        androidx.navigation.NavDestination currentDestination = navController.currentDestination();
        // Both checks throw if the controller has no current destination or that destination has
        // no parent graph, so the handler must not run before a graph is shown.
        Intrinsics.checkNotNull(currentDestination);
        navigation.NavGraph parentGraph = currentDestination.parent;
        Intrinsics.checkNotNull(parentGraph);
        // The item's destination is looked up from the current parent graph. Activity destinations
        // get view animations from R.anim, and every other destination gets animators from
        // R.animator.
        if (parentGraph.findNode(menuItem.getItemId(), true) instanceof navigation.ActivityDestination) {
            navOptionsBuilder.enterAnim = R.anim.nav_default_enter_anim;
            navOptionsBuilder.exitAnim = R.anim.nav_default_exit_anim;
            navOptionsBuilder.popEnterAnim = R.anim.nav_default_pop_enter_anim;
            navOptionsBuilder.popExitAnim = R.anim.nav_default_pop_exit_anim;
        } else {
            navOptionsBuilder.enterAnim = R.animator.nav_default_enter_anim;
            navOptionsBuilder.exitAnim = R.animator.nav_default_exit_anim;
            navOptionsBuilder.popEnterAnim = R.animator.nav_default_pop_enter_anim;
            navOptionsBuilder.popExitAnim = R.animator.nav_default_pop_exit_anim;
        }
        // 196608 is 0x30000, so only bits 16 and 17 of the item's order are tested. An order of 5
        // gives 0 and pops the back stack below, while an order of 0x30001 gives 0x30000 and
        // leaves the stack alone.
        int orderCategory = menuItem.getOrder() & 196608;
        if (orderCategory == 0) {
            int graphTag = navigation.NavGraph.COMPANION_TAG;
            // Pops back to the graph's start destination, keeping that destination (not inclusive)
            // and saving the popped state so restoreState can bring it back.
            navOptionsBuilder.popUpToId = shared.StaticHelpers.findStartDestination(navController.graph()).id;
            navOptionsBuilder.popUpToRoute = null;
            navOptionsBuilder.popUpToInclusive = false;
            navOptionsBuilder.popUpToSaveState = true;
        }
        androidx.navigation.NavOptions navOptions = navOptionsBuilder.build();
        // Reports success only if navigate returns normally and the resulting destination matches
        // the item's id. Otherwise the bar is told the item was not handled.
        boolean handled = false;
        try {
            navController.navigate(menuItem.getItemId(), null, navOptions);
            androidx.navigation.NavDestination newDestination = navController.currentDestination();
            if (newDestination != null && navui.NavigationUiHelper.matchDestination(newDestination, menuItem.getItemId())) {
                handled = true;
            }
        } catch (IllegalArgumentException e) {
            int destinationTag = androidx.navigation.NavDestination.COMPANION_TAG;
            int itemId = menuItem.getItemId();
            StringBuilder message = app.mixes.AnalyticsTracker.builderOf("Ignoring onNavDestinationSelected for MenuItem ", shared.StaticHelpers.displayName(navController.context, itemId), " as it cannot be found from the current destination ");
            message.append(navController.currentDestination());
            Log.i("NavigationUI", message.toString(), e);
        }
        return handled;
    }

    @Override // seek.TimestampConverter
    public final long indexForTimeUs(long timeUs) {
        seek.StreamMetadata metadata = (seek.StreamMetadata) target;
        // Converts microseconds to a sample index (timeUs × sampleRate / 1,000,000) with bounds 0
        // and totalSamples − 1. For example, 500,000 µs at 44,100 Hz gives 22,050, and with 10,000
        // total samples the bounds bring this to 9,999. Negative times go to 0.
        return mediautil.MediaUtil.constrainValue((timeUs * metadata.sampleRate) / 1000000, 0L, metadata.totalSamples - 1);
    }

    @Override // trackselect.TrackInfoFactory
    public final ImmutableList createTracks(int rendererIndex, TimerClickListener trackGroup, int[] supports) {
        trackselect.SelectorParameters parameters = (trackselect.SelectorParameters) target;
        Ordering ordering = trackselect.TrackSelector.FORMAT_ORDERING;
        ImmutableList.Builder builder = ImmutableList.builder();
        // Builds one TrackInfo per track in the group, in index order. supports needs at least
        // trackGroup.length entries, or indexing throws. An empty group yields an empty list.
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            builder.add(new trackselect.TrackInfo(rendererIndex, trackGroup, trackIndex, parameters, supports[trackIndex]));
        }
        return builder.build();
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        // Kind 26 draws through MaskableFrameLayout; every other kind assumes target is a
        // NavigationView.
        switch (this.kind) {
            case 26:
                MaskableFrameLayout.a((MaskableFrameLayout) target, canvas);
                break;
            default:
                NavigationView.a((NavigationView) target, canvas);
                break;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Runs inside the guard's critical section and returns the store or helper result to the
        // guard's caller. Kinds 21, 22 and 23 select the metrics store, the event store and the
        // uploader, and any other kind uses WorkInitializer.
        switch (this.kind) {
            case 21:
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            case 22:
                return ((EventStore) target).cleanUp();
            case 23:
                return Uploader.i((Uploader) target);
            default:
                return WorkInitializer.a((WorkInitializer) target);
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // With kind 28 the success value must be a String for the debug provider; with any other
        // kind it must be an AppCheckToken.
        switch (this.kind) {
            case 28:
                return DebugAppCheckProvider.a((DebugAppCheckProvider) target, (String) obj);
            default:
                return DefaultFirebaseAppCheck.d((DefaultFirebaseAppCheck) target, (AppCheckToken) obj);
        }
    }

    @Override // mediautil.ValueConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 11:
                ((drm.DrmEventDispatcher) obj).sessionManagerError((Exception) target);
                break;
            case 16:
                subtitle.SubtitleWriter writer = (subtitle.SubtitleWriter) target;
                subtitle.CameraOrientationData cueData = (subtitle.CameraOrientationData) obj;
                // Throws NullPointerException if writer or its cueEncoder is null, before the
                // sample is built or stored.
                writer.getClass();
                long startTimeUs = cueData.startTimeUs;
                writer.cueEncoder.getClass();
                subtitle.SubtitleSample sample = new subtitle.SubtitleSample(startTimeUs, shared.StaticHelpers.encodeCues(cueData.cues, cueData.durationUs));
                // Every sample is kept in writer.samples, whether or not it is written now.
                writer.samples.add(sample);
                long seekTimeUs = writer.seekTimeUs;
                // When seekTimeUs equals the sentinel -9223372036854775807 (Long.MIN_VALUE + 1),
                // every sample is written. Otherwise only samples starting at or after seekTimeUs
                // are written. For example, with seekTimeUs 2,000,000, a cue at 1,500,000 is
                // stored but not written.
                if (seekTimeUs == -9223372036854775807L || cueData.startTimeUs >= seekTimeUs) {
                    writer.writeSample(sample);
                    break;
                }
                break;
            default:
                ((ImmutableList.Builder) target).add((subtitle.CameraOrientationData) obj);
                break;
        }
    }

    @Override // mediautil.ListenerEvent
    public final void invoke(Object obj) {
        // Each branch assumes the notified listener is an AnalyticsCollector. It builds an event
        // time and sends an event with a fixed id, wrapping the event time and target in an f_2
        // with a fixed code. Kinds 3 and the default use the reading-period event time; kinds 4 to
        // 8 use the current-period event time.
        switch (this.kind) {
            case 3: {
                media.AudioSettings audioSettings = (media.AudioSettings) target;
                analytics.PlayerEventListener listener = (analytics.PlayerEventListener) obj;
                int state = player.PlayerImpl.DEFAULT_STATE;
                analytics.AnalyticsCollector collector = (analytics.AnalyticsCollector) listener;
                analytics.EventTime eventTime = collector.readingPeriodEventTime();
                collector.sendEvent(eventTime, 20, new androidx.fragment.app.f_2(10, eventTime, audioSettings));
                break;
            }
            case 4: {
                media.MetadataInfo metadataInfo = (media.MetadataInfo) target;
                analytics.PlayerEventListener listener = (analytics.PlayerEventListener) obj;
                int state = player.PlayerImpl.DEFAULT_STATE;
                analytics.AnalyticsCollector collector = (analytics.AnalyticsCollector) listener;
                analytics.EventTime eventTime = collector.currentPeriodEventTime();
                collector.sendEvent(eventTime, 14, new androidx.fragment.app.f_2(9, eventTime, metadataInfo));
                break;
            }
            case 5: {
                player.ComponentListener componentListener = (player.ComponentListener) target;
                analytics.PlayerEventListener listener = (analytics.PlayerEventListener) obj;
                // Unlike kind 4, which sends metadata captured at construction, this reads the
                // player's metadata when the event is dispatched. It then sends it with the same
                // id 14 and code 9 as kind 4.
                media.MetadataInfo metadataInfo = componentListener.player.mediaMetadata;
                analytics.AnalyticsCollector collector = (analytics.AnalyticsCollector) listener;
                analytics.EventTime eventTime = collector.currentPeriodEventTime();
                collector.sendEvent(eventTime, 14, new androidx.fragment.app.f_2(9, eventTime, metadataInfo));
                break;
            }
            case 6: {
                media.MetadataEntries metadataEntries = (media.MetadataEntries) target;
                analytics.AnalyticsCollector collector = (analytics.AnalyticsCollector) ((analytics.PlayerEventListener) obj);
                analytics.EventTime eventTime = collector.currentPeriodEventTime();
                collector.sendEvent(eventTime, 28, new androidx.fragment.app.f_2(7, eventTime, metadataEntries));
                break;
            }
            case 7: {
                text.CueSet cueSet = (text.CueSet) target;
                analytics.AnalyticsCollector collector = (analytics.AnalyticsCollector) ((analytics.PlayerEventListener) obj);
                analytics.EventTime eventTime = collector.currentPeriodEventTime();
                collector.sendEvent(eventTime, 27, new androidx.fragment.app.f_2(8, eventTime, cueSet));
                break;
            }
            case 8: {
                media.PlaybackDeviceInfo deviceInfo = (media.PlaybackDeviceInfo) target;
                analytics.AnalyticsCollector collector = (analytics.AnalyticsCollector) ((analytics.PlayerEventListener) obj);
                analytics.EventTime eventTime = collector.currentPeriodEventTime();
                collector.sendEvent(eventTime, 29, new androidx.fragment.app.f_2(3, eventTime, deviceInfo));
                break;
            }
            default: {
                VideoDimensions videoDimensions = (VideoDimensions) target;
                analytics.AnalyticsCollector collector = (analytics.AnalyticsCollector) ((analytics.PlayerEventListener) obj);
                analytics.EventTime eventTime = collector.readingPeriodEventTime();
                collector.sendEvent(eventTime, 25, new androidx.fragment.app.f_2(12, eventTime, videoDimensions));
                break;
            }
        }
    }
}
