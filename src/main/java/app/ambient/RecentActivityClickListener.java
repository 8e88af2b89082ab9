/*
 * Responds to a tap on a recent activity row of HomeFragment. It reads the tapped entry and
 * compares it with the home view model's current object. It then toggles a single beat as the
 * current selection, starts a remote mix by title, or starts or stops a saved mix through
 * MainActivity. Afterwards it moves the entry to the top of the recent list unless it was already
 * first, logs analytics and hands a coroutine to the view lifecycle. The fragment's isActive flag
 * gates this path and is cleared on entry, so taps are ignored until it is set true again.
 */
package app.ambient;

import ambient.player.PlayState;
import app.mixes.AnalyticsTracker;
import core.BeatState;
import app.support.Intrinsics;
import com.google.android.material.timepicker.Ta.aLsoH;
import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import com.project.rbxproject.Fragments.HomeFragment;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.audio.MusicService;
import com.project.rbxproject.Data.SessionCustomItem;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

import kotlin.Pair;
import beats.BeatItem;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Handles taps on the recent activity items shown in HomeFragment. */
public final class RecentActivityClickListener {

    /**
     * State read and written here: recentActivities, isActive, pendingState, selectedBrainWave,
     * initialBeats, listener and mixpanelWrapper.
     */
    public final HomeFragment fragment;

    public RecentActivityClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position must be a valid index into recentActivities, or list.get throws. A null list or a
     * false isActive makes the tap do nothing beyond hiding the overlay.
     */
    public final void onRecentActivityClick(int position) {
        HomeFragment this$0 = fragment;
        // The overlay is hidden on every tap, even one that is then ignored.
        if (Intrinsics.areEqual(this$0.getHomeViewModel().overlayShown.getValue(), Boolean.TRUE)) {
            this$0.getHomeViewModel().overlayShown.setValue(Boolean.FALSE);
        }

        List<RecentActivityBeat> list = this$0.recentActivities;
        if (list != null) {
            if (this$0.isActive) {
                this$0.isActive = false;
                String tag = list.get(position).getTitle().toString();
                String description = list.get(position).getDescription().toString();
                float r2 = list.get(position).getCarrierHolder();
                float r1 = list.get(position).getBeatHolder();
                String mType = list.get(position).getCategoryName();
                boolean mIsLock = list.get(position).isLocked;
                int r4 = list.get(position).getType();
                List<SessionCustomBeat> list2 = list.get(position).getSessionItems();
                // Same hash scheme as the Solfeggio click, but with the entry's own type, e.g.
                // "Focus-Alpha-2" for a type 2 entry. A type 1 entry gets the same identifier as a
                // Solfeggio pick with that title and description.
                int mIdentifier = (tag + "-" + description + "-" + r4).hashCode();
                List<AmbientItem> ambientItems = list.get(position).getAmbientItems();
                // Sound count for analytics: one per ambient item, plus one for a beat when the
                // type is not 0. For example, three ambient sounds give 4 with type 2 and 3 with
                // type 0.
                int startChannelMixing = list.get(position).getAmbientItems().size();
                if (r4 != 0) {
                    startChannelMixing++;
                }
                // The first value says whether the entry is a mix, and the second is the mix
                // identifier used by the mix path below.
                this$0.pendingState = list.get(position).isMix();
                this$0.selectedBrainWave = this$0.getHomeViewModel().getCurrentObject();
                PlayPageBrainWaveObject playPageBrainWaveObject = this$0.selectedBrainWave;
                // True only when the current object matches the tapped entry on title,
                // description, type and carrier. A null current object gives false.
                boolean z3;
                if (Intrinsics.areEqual(playPageBrainWaveObject != null ? playPageBrainWaveObject.getTitle() : null, tag)) {
                    PlayPageBrainWaveObject playPageBrainWaveObject2 = this$0.selectedBrainWave;
                    if (Intrinsics.areEqual(playPageBrainWaveObject2 != null ? playPageBrainWaveObject2.getDescription() : null, description)) {
                        PlayPageBrainWaveObject playPageBrainWaveObject3 = this$0.selectedBrainWave;
                        if (playPageBrainWaveObject3 != null) {
                            if (playPageBrainWaveObject3.getType() == r4) {
                                PlayPageBrainWaveObject playPageBrainWaveObject4 = this$0.selectedBrainWave;
                                if (Intrinsics.areEqual(playPageBrainWaveObject4 != null ? playPageBrainWaveObject4.getCarrierHolder() : null, r2)) {
                                    z3 = true;
                                } else {
                                    z3 = false;
                                }
                            } else {
                                z3 = false;
                            }
                        } else {
                            z3 = false;
                        }
                    } else {
                        z3 = false;
                    }
                } else {
                    z3 = false;
                }
                if (!(Boolean) this$0.pendingState.getFirst()) {
                    // Single beat path
                    this$0.getHomeViewModel().cardLive.setValue(new Pair(-1, Boolean.FALSE));
                    // Tapping the entry that is already current clears the selection. Any other
                    // entry replaces it, carrying over its session items.
                    if (z3) {
                        this$0.getHomeViewModel().setSelectedType(0);
                        this$0.getHomeViewModel().setCurrentObject(null);
                    } else {
                        PlayPageBrainWaveObject playPageBrainWaveObject5 = new PlayPageBrainWaveObject(
                                tag, description, r2, r1, mIdentifier, mType, mIsLock, r4, list2);
                        this$0.getHomeViewModel().setSelectedType(list.get(position).getType());
                        this$0.getHomeViewModel().setCurrentObject(playPageBrainWaveObject5);
                    }
                } else {
                    // Mix (ambient) path
                    if (Intrinsics.areEqual(list.get(position).getCategoryName(), "Remote Mix")) {
                        // look the remote mix up among initialBeats by title
                        BeatItem beatItem;
                        Iterator<?> it = ((Iterable<?>) this$0.initialBeats).iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                if (Intrinsics.areEqual(((BeatItem) next).title, list.get(position).getTitle())) {
                                    beatItem = (BeatItem) next;
                                    break;
                                }
                            } else {
                                beatItem = null;
                                break;
                            }
                        }
                        if (beatItem != null) {
                            androidx.fragment.app.FragmentActivity fragmentActivity = this$0.getActivity();
                            MainActivity mainActivity = fragmentActivity instanceof MainActivity
                                    ? (MainActivity) fragmentActivity : null;
                            if (mainActivity != null) {
                                mainActivity.playSession(beatItem);
                            }
                        }
                    } else {
                        OnRecentMixItemClicked c2 = this$0.listener;
                        if (c2 != null) {
                            int mixIdentifier = ((Number) this$0.pendingState.getSecond()).intValue();
                            // The listener is used as MainActivity to reach its player and session
                            // fields directly.
                            MainActivity mainActivity = (MainActivity) (Object) c2;
                            mainActivity.observePlayerEvents();
                            // Playback and sound players are cleared before the toggle, so even
                            // stopping the same mix leaves nothing playing.
                            mainActivity.getPlayerViewModel().resetPlayback();
                            MusicService mxService = mainActivity.musicService;
                            if (mxService != null) {
                                mxService.clearSoundPlayers();
                            }
                            // Tapping the mix that is playing stops it and resets the hash to -1.
                            // Any other mix is loaded, marked playing and its card highlighted.
                            if (mainActivity.isSessionPlaying && mainActivity.playingSessionHash == mixIdentifier) {
                                mainActivity.resetSession();
                                mainActivity.isSessionPlaying = false;
                                mainActivity.playingSessionHash = -1;
                                mainActivity.getPlayerViewModel().cardLive.setValue(new Pair(-1, Boolean.FALSE));
                            } else {
                                mainActivity.getPlayerViewModel().cardLive.setValue(new Pair(mixIdentifier, Boolean.TRUE));
                                mainActivity.isSessionPlaying = true;
                                mainActivity.playingSessionHash = mixIdentifier;
                                mainActivity.loadMix(mixIdentifier);
                                mainActivity.getBrainWaveViewModel().modeLive.setValue(BeatState.PLAYING);
                                mainActivity.getPlayerViewModel().iconState.setValue(PlayState.PAUSE_ICON);
                            }
                        }
                    }
                }

                // Re-insert at top of recent list
                if (position != 0) {
                    // An entry already at position 0 stays in place. Otherwise a copy carrying the
                    // same pendingState is added with itemPosition 0.
                    RecentActivityBeat recentActivityBeat = new RecentActivityBeat(
                            tag, description, r2, r1, mIdentifier, mType, mIsLock, r4, list2, ambientItems, this$0.pendingState);
                    recentActivityBeat.itemPosition = 0;
                    this$0.addRecentActivity(recentActivityBeat);
                }

                // Analytics
                AnalyticsTracker analyticsTracker = this$0.mixpanelWrapper;
                // A missing tracker stops the handler by throwing after playback and the recent
                // list have already changed, so the coroutine below is never handed on.
                if (analyticsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mixpanelWrapper");
                    throw null;
                }
                analyticsTracker.trackEventWithParams("RecentActivity", MapsKt.mapOf(
                        new Pair("Recent_Activity_Title", tag),
                        new Pair("Recent_Activity_Type", Integer.valueOf(r4))));

                // Mix taps log a second event with the mix type and the sound count.
                if ((Boolean) this$0.pendingState.getFirst()) {
                    AnalyticsTracker analyticsTracker2 = this$0.mixpanelWrapper;
                    if (analyticsTracker2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mixpanelWrapper");
                        throw null;
                    }
                    // Type 2 reads "Custom Beat" and 3 "Custom Session". Type 1 uses the aLsoH
                    // constant, and every other value, 0 included, reads "Ambient".
                    analyticsTracker2.trackEventWithParams("RecentActivityMix", MapsKt.mapOf(
                            new Pair("Recent_Activity_Mix_Type",
                                    r4 != 0 ? (r4 != 1 ? (r4 != 2 ? (r4 != 3 ? "Ambient" : "Custom Session") : "Custom Beat") : aLsoH.yjcQnr) : "Ambient"),
                            new Pair("Recent_Activity_Total_Sounds", Integer.valueOf(startChannelMixing))));
                }

                androidx.lifecycle.LifecycleOwner owner = this$0.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(owner, "getViewLifecycleOwner(...)");
                // Last step, reached only once analytics succeeded: the lambda passed with the
                // view lifecycle owner calls homeDelayCoroutine for this fragment.
                com.bumptech.glide.d_2.J(com.bumptech.glide.d_2.x(owner), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> HomeDelayCoroutineKt.homeDelayCoroutine(this$0, (kotlin.coroutines.Continuation) cont), 3);
            }
        }
    }
}
