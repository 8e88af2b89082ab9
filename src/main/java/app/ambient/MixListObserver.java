/*
 * Watches the list of saved mixes and sets a yes/no flag on the fragment it was built for. Kind 0
 * checks whether a mix holds the selected custom beat (type 2 with equal title, beat and carrier)
 * and writes CustomBeatFragment.needsDialog. Other kinds check whether a mix holds the selected
 * custom session (type 3 with equal title, item count and beat titles) and write
 * CustomSessionFragment.showPremiumPrompt. Each check runs only while the fragment's isBusy or
 * isLoading flag is true. A null or empty list leaves the flag unchanged.
 */
package app.ambient;

import app.support.Intrinsics;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import com.project.rbxproject.Data.SessionCustomItem;
import com.project.rbxproject.room.Mixes.MixObject;
import com.project.rbxproject.room.ROOMSession.SessionCustom;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;
import com.project.rbxproject.room.ROOMcustom.BeatCustom;

import d2.BHGj.cJCxUewCs;

import collections.CollectionUtils;
import collections.ListUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Observes the saved mixes and sets a flag on the owning fragment when the
 * selected custom beat (kind 0) or custom session (other kinds) matches one of them.
 */
public final class MixListObserver implements androidx.lifecycle.Observer {

    /**
     * 0 pairs with a CustomBeatFragment and a BeatCustom; any other value pairs with a
     * CustomSessionFragment and a SessionCustom. The casts in onChanged depend on that pairing.
     */
    public final int kind;
    public final androidx.fragment.app.Fragment target;
    /**
     * The item every mix is compared against; its type depends on kind.
     */
    public final Object selected;

    public MixListObserver(androidx.fragment.app.Fragment fragment, Object selected, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.selected = selected;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                CustomBeatFragment dlgOwner = (CustomBeatFragment) target;
                BeatCustom selectedCustomBeat = (BeatCustom) selected;
                List<?> list = (List<?>) value;
                Intrinsics.checkNotNullParameter(dlgOwner, "this$0");
                Intrinsics.checkNotNullParameter(selectedCustomBeat, "$selectedCustomBeat");
                // When isBusy is false or the list is null, needsDialog keeps its previous value.
                if (list != null && dlgOwner.isBusy) {
                    int size = ((Collection) list).size();
                    // The first full match sets needsDialog true and returns. Each non-matching
                    // mix sets it false and the scan goes on, so after the loop it is false
                    // exactly when no mix matched.
                    for (int i4 = 0; i4 < size; i4++) {
                        MixObject mixObject = (MixObject) list.get(i4);
                        PlayPageBrainWaveObject playPageBrainWaveObject = mixObject.getBrainWaveObject();
                        Float obj = null;
                        if (Intrinsics.areEqual(playPageBrainWaveObject != null ? playPageBrainWaveObject.getTitle() : null,
                                selectedCustomBeat.getTitle())) {
                            PlayPageBrainWaveObject playPageBrainWaveObject2 = mixObject.getBrainWaveObject();
                            if (playPageBrainWaveObject2 != null && playPageBrainWaveObject2.getType() == 2) {
                                PlayPageBrainWaveObject playPageBrainWaveObject3 = mixObject.getBrainWaveObject();
                                Float valueOf = playPageBrainWaveObject3 != null
                                        ? Float.valueOf(playPageBrainWaveObject3.getBeatHolder()) : null;
                                // The custom beat keeps its numbers as strings, so they are parsed
                                // before the float comparison. Float.parseFloat throws
                                // NumberFormatException for text that is not a number.
                                String beatHolder = selectedCustomBeat.getBeatHolder();
                                Intrinsics.checkNotNullExpressionValue(beatHolder, cJCxUewCs.YFnyinEsMnDGCGh);
                                // Exact float equality: a stored beat of 7.83f matches "7.83"
                                // because both give the same float.
                                if (Intrinsics.areEqual(valueOf, Float.parseFloat(beatHolder))) {
                                    PlayPageBrainWaveObject playPageBrainWaveObject4 = mixObject.getBrainWaveObject();
                                    if (playPageBrainWaveObject4 != null) {
                                        obj = Float.valueOf(playPageBrainWaveObject4.getCarrierHolder());
                                    }
                                    String carrierHolder = selectedCustomBeat.getCarrierHolder();
                                    Intrinsics.checkNotNullExpressionValue(carrierHolder, "getCarrierHolder(...)");
                                    // The carrier is checked last, only after title, type 2 and
                                    // beat already agree.
                                    if (Intrinsics.areEqual(obj, Float.parseFloat(carrierHolder))) {
                                        dlgOwner.needsDialog = true;
                                        return;
                                    }
                                }
                            }
                        }
                        dlgOwner.needsDialog = false;
                    }
                    return;
                }
                return;
            }
            default: {
                CustomSessionFragment dlgOwner = (CustomSessionFragment) target;
                SessionCustom selectedSession = (SessionCustom) selected;
                List<?> list = (List<?>) value;
                Intrinsics.checkNotNullParameter(dlgOwner, "this$0");
                Intrinsics.checkNotNullParameter(selectedSession, "$selectedSession");
                // Same gating as kind 0, here on isLoading.
                if (list != null && dlgOwner.isLoading) {
                    int size2 = ((Collection) list).size();
                    // Unlike kind 0, the scan stops at the first mix with the same title, type 3
                    // and item count. The flag takes the title comparison made there, true or
                    // false.
                    for (int i7 = 0; i7 < size2; i7++) {
                        MixObject mixObject = (MixObject) list.get(i7);
                        PlayPageBrainWaveObject playPageBrainWaveObject = mixObject.getBrainWaveObject();
                        if (Intrinsics.areEqual(playPageBrainWaveObject != null ? playPageBrainWaveObject.getTitle() : null,
                                selectedSession.getTitle())) {
                            PlayPageBrainWaveObject playPageBrainWaveObject2 = mixObject.getBrainWaveObject();
                            if (playPageBrainWaveObject2 != null && playPageBrainWaveObject2.getType() == 3) {
                                PlayPageBrainWaveObject playPageBrainWaveObject3 = mixObject.getBrainWaveObject();
                                if (playPageBrainWaveObject3 != null) {
                                    List<SessionCustomBeat> sessionItems = playPageBrainWaveObject3.getSessionItems();
                                    // Counts must match before any titles are compared.
                                    if (sessionItems != null && sessionItems.size() == selectedSession.getSessionItems().size()) {
                                        // compare the beat titles of both sessions
                                        PlayPageBrainWaveObject playPageBrainWaveObject4 = mixObject.getBrainWaveObject();
                                        List<SessionCustomBeat> sessionItems2 = playPageBrainWaveObject4 != null ? playPageBrainWaveObject4.getSessionItems() : null;
                                        List<?> mixTitles;
                                        if (sessionItems2 != null) {
                                            ArrayList<Object> titles = new ArrayList<>(ListUtils.collectionSizeOrDefault(sessionItems2, 10));
                                            for (SessionCustomBeat beat : sessionItems2) {
                                                titles.add(beat.title);
                                            }
                                            mixTitles = CollectionUtils.derivedList(titles);
                                        } else {
                                            mixTitles = null;
                                        }
                                        List<SessionCustomBeat> sessionItems3 = selectedSession.getSessionItems();
                                        List<?> selectedTitles = null;
                                        if (sessionItems3 != null) {
                                            ArrayList<Object> titles = new ArrayList<>(ListUtils.collectionSizeOrDefault(sessionItems3, 10));
                                            for (SessionCustomBeat beat : sessionItems3) {
                                                titles.add(beat.title);
                                            }
                                            selectedTitles = CollectionUtils.derivedList(titles);
                                        }
                                        // Only beat titles take part, so beats with equal titles
                                        // but other settings still count as the same session.
                                        dlgOwner.showPremiumPrompt = Intrinsics.areEqual(mixTitles, selectedTitles);
                                        return;
                                    }
                                }
                            }
                        }
                        // A mix that fails any earlier check sets false, and the scan moves on.
                        dlgOwner.showPremiumPrompt = false;
                    }
                    return;
                }
                return;
            }
        }
    }
}
