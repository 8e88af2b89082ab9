/*
 * Handles the two kinds of click on the Solfeggio screen, picking the branch from the kind fixed
 * at construction. Kind 0 sends a non-premium user to the premium screen when the frequency is
 * locked. Otherwise, guarded by the owner's autoPlay flag, it toggles the selected brain wave in
 * the playback view model, updates the adapter highlight and title color, logs the pick and
 * records it in the frequency view model's recent list. Clearing autoPlay at the start of that
 * work also makes BrainWaveCallback ignore selection updates until the flag is set again. Other
 * kinds navigate to the guide.
 */
package app.ambient;

import android.view.View;
import android.widget.TextView;

import app.mixes.AnalyticsTracker;
import app.mixes.BeatDefinition;
import app.recent.RecentActivityViewModel;
import app.support.Intrinsics;
import app.view.binding.MusicItemBinding;
import ambient.ui.MixListAdapter;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import androidx.navigation.NavDestination;
import app.premium.PremiumChecker;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

/**
 * Click handling for SolfeggioFragment: kind 0 selects or deselects the current
 * frequency, any other kind opens the Solfeggio guide.
 */
public final class BeatLibraryClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is the frequency tap, and every other value is the guide
     * button.
     */
    public final int kind;

    /**
     * Fragment whose fields selectedFrequency, autoPlay, brainWaveObject, adapter, binding and
     * frequencyList are read and written by the click.
     */
    public final SolfeggioFragment owner;

    public BeatLibraryClickListener(SolfeggioFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                BeatDefinition beatDefinition = owner.selectedFrequency;
                // A locked frequency is blocked only for non-premium users. Premium users fall
                // through to the autoPlay check like any unlocked frequency.
                if (!PremiumChecker.isPremium() && beatDefinition.isLocked) {
                    androidx.fragment.app.FragmentActivity fragmentActivity = owner.getActivity();
                    // The premium screen is reached through MainActivity, so when the fragment has
                    // no activity or another host the tap does nothing.
                    MainActivity mainActivity = fragmentActivity instanceof MainActivity ? (MainActivity) fragmentActivity : null;
                    if (mainActivity != null) {
                        // The carrier is sent as text, e.g. a carrier of 528f becomes "528.0".
                        mainActivity.openPremiumScreen("Beat Library", "Solfeggio Pure tone",
                                String.valueOf(beatDefinition.carrierHolder));
                    }
                } else if (owner.autoPlay) {
                    // Cleared first so a second tap before it is set true again does nothing, and
                    // BrainWaveCallback skips its updates meanwhile.
                    owner.autoPlay = false;
                    String title = beatDefinition.title;
                    String description = beatDefinition.description;
                    float carrierHolder = beatDefinition.carrierHolder;
                    float f4 = beatDefinition.beatHolder;
                    String mType = beatDefinition.category.toString();
                    boolean mIsLock = beatDefinition.isLocked;
                    // The identifier is the string hash of title, description and type 1, e.g. of
                    // "Root-396 Hz-1" for that title and description. It may be negative, and it
                    // is reused below for both the new brain wave and the recent entry.
                    int mIdentifier = (title + "-" + description + "-1").hashCode();
                    // Refreshed from the view model so the toggle compares against the current
                    // selection rather than an earlier copy.
                    owner.brainWaveObject = owner.getPlaybackViewModel().getSelectedBrainWave();
                    // Leaving this labeled block skips the select branch. Both the deselect and
                    // select paths then go on to analytics and the recent list.
                    selection: {
                        if (Intrinsics.areEqual(owner.brainWaveObject != null ? owner.brainWaveObject.getTitle() : null, title)) {
                            PlayPageBrainWaveObject playPageBrainWaveObject = owner.brainWaveObject;
                            if (Intrinsics.areEqual(playPageBrainWaveObject != null ? playPageBrainWaveObject.getDescription() : null, description)) {
                                PlayPageBrainWaveObject playPageBrainWaveObject2 = owner.brainWaveObject;
                                if (playPageBrainWaveObject2 != null && playPageBrainWaveObject2.getType() == 1) {
                                    PlayPageBrainWaveObject playPageBrainWaveObject3 = owner.brainWaveObject;
                                    Float valueOf = playPageBrainWaveObject3 != null
                                            ? Float.valueOf(playPageBrainWaveObject3.getCarrierHolder()) : null;
                                    // Title, description, type 1 and carrier must all match for a
                                    // tap to count as tapping the selected beat. A mismatch in any
                                    // of them falls through to selecting.
                                    if (Intrinsics.areEqual(valueOf, carrierHolder)) {
                                        // same beat tapped again: clear the selection
                                        owner.getPlaybackViewModel().setSelectedType(0);
                                        owner.getPlaybackViewModel().setSelectedBrainWave(null);
                                        MixListAdapter mixListAdapter = owner.adapter;
                                        if (mixListAdapter != null) {
                                            mixListAdapter.highlightBeat("");
                                        }
                                        owner.updateTitleColor("");
                                        break selection;
                                    }
                                }
                            }
                        }
                        // Type 1 with no session items. These values mirror the recent entry built
                        // below, so the two share one identifier.
                        PlayPageBrainWaveObject playPageBrainWaveObject4 = new PlayPageBrainWaveObject(
                                title, description, carrierHolder, f4, mIdentifier, mType, mIsLock, 1, null);
                        owner.getPlaybackViewModel().setSelectedType(1);
                        owner.getPlaybackViewModel().setSelectedBrainWave(playPageBrainWaveObject4);
                        MixListAdapter mixListAdapter2 = owner.adapter;
                        if (mixListAdapter2 != null) {
                            MusicItemBinding musicItemBinding = owner.binding;
                            TextView questionText;
                            CharSequence text;
                            // When the binding or its title view is absent, String.valueOf turns
                            // the null text into the literal "null", which the adapter and title
                            // color then receive.
                            if (musicItemBinding != null && (questionText = musicItemBinding.titleText) != null) {
                                text = questionText.getText();
                            } else {
                                text = null;
                            }
                            mixListAdapter2.highlightBeat(String.valueOf(text));
                        }
                        MusicItemBinding musicItemBinding2 = owner.binding;
                        TextView textView;
                        CharSequence text2;
                        if (musicItemBinding2 != null && (textView = musicItemBinding2.titleText) != null) {
                            text2 = textView.getText();
                        } else {
                            text2 = null;
                        }
                        owner.updateTitleColor(String.valueOf(text2));
                    }
                    // If the tracker was never set, the handler stops here by throwing, before the
                    // recent list is touched.
                    AnalyticsTracker analyticsTracker = owner.component;
                    if (analyticsTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mixpanelWrapper");
                        throw null;
                    }
                    analyticsTracker.trackEventWithParams("BeatSelect", com.bumptech.glide.d_2.M(
                            new Pair("BeatSelect_Title", title)));
                    // The Pair of false and -1 marks a non-mix entry. RecentActivityClickListener
                    // reads its first value as the mix flag and its second as the mix identifier.
                    // No ambient items are attached.
                    RecentActivityBeat recentActivityBeat = new RecentActivityBeat(
                            title, description, carrierHolder, f4, mIdentifier, mType, mIsLock, 1, null, EmptyList.INSTANCE,
                            new Pair(Boolean.FALSE, Integer.valueOf(-1)));
                    recentActivityBeat.itemPosition = 0;
                    // drop an existing entry for the same beat among the first five before inserting
                    List list2 = owner.frequencyList;
                    if (list2 != null) {
                        // At most the first five entries are scanned, fewer if the list is
                        // shorter. A match needs title, type 1 and identifier, and only the first
                        // match is passed to removeBeat.
                        int iMin = Math.min(list2.size(), 5);
                        for (int i12 = 0; i12 < iMin; i12++) {
                            RecentActivityBeat recentActivityBeat2 = (RecentActivityBeat) list2.get(i12);
                            if (Intrinsics.areEqual(recentActivityBeat2.getTitle(), recentActivityBeat.getTitle())
                                    && recentActivityBeat2.getType() == 1
                                    && recentActivityBeat2.getIdentifier() == recentActivityBeat.getIdentifier()) {
                                owner.getFrequencyViewModel().removeBeat(recentActivityBeat2);
                                break;
                            }
                        }
                    }
                    // Saved whether or not a duplicate was found and removed above.
                    owner.getFrequencyViewModel().saveBeat(recentActivityBeat);
                    androidx.lifecycle.LifecycleOwner owner2 = owner.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(owner2, "getViewLifecycleOwner(...)");
                    // As the last step of the kind 0 path, the owner goes to a ResetFlagCoroutine,
                    // which is handed on with the view lifecycle owner.
                    com.bumptech.glide.d_2.J(com.bumptech.glide.d_2.x(owner2), null, null,
                            new ResetFlagCoroutine(owner, null), 3);
                }
                return;
            }
            // Any kind other than 0 opens the guide.
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                NavDestination g3 = NavHostFragment.findNavController(owner).getCurrentDestination();
                // Skipping the call when the guide is already current keeps a repeated tap from
                // navigating with this action from the guide destination itself.
                if (g3 == null || g3.getId() != R.id.solfeggioGuideFragment) {
                    NavHostFragment.findNavController(owner).navigate(R.id.action_beatLibraryFragment_to_solfeggioGuideFragment, null, null);
                }
                return;
            }
        }
    }
}
