/*
 * Reacts to LiveData emissions for the full-player bottom sheet, with observerId choosing one of
 * four handlers inside a single onChanged. The pair handler stores isPendingSave and
 * selectedMixPosition on the sheet and updates the save label. It then registers a fresh id-0
 * observer on the library view model's mix list, and that id-0 handler reads those two fields to
 * pick a saved mix and set saveMode. The brain-wave handler rebuilds the player views for the
 * sheet's playPageType and, for session playlists, registers four playback observers. Handlers
 * share state only through the sheet's fields, and each re-registration first removes the observer
 * this instance stored last time.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ambient.ui.SessionBeatAdapter;
import callbacks.ActivityCallback;
import kotlin.collections.CollectionsKt;
import app.common.AppLog;
import app.compat.ColorCompat;
import app.functions.CallbackObserver;
import beats.BeatInfo;
import beats.BeatItem;
import app.model.BrainWaveState;
import app.mix.MixViewModel;
import kotlin.Pair;
import kotlin.text.StringsKt;
import app.support.NullChecks;
import strings.StringDecoder;
import app.util.BeatImages;
import app.view.binding.FullPlayerBinding;

import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.R;
import com.project.rbxproject.room.Mixes.MixObject;
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Observer for the play page sheet; the observer id selects which kind of value is handled:
 * 0 saved mixes, 1 current brain wave, 2 recent activities, otherwise a pending-save pair.
 */
public final class PlayPageObserver implements Observer {
    /**
     * Fixed at construction; onChanged switches on it, so it decides how each emitted value is
     * cast and which sheet fields are touched.
     */
    public final int observerId;
    /**
     * The sheet whose public fields and binding every handler reads and writes; no playback or
     * save state is kept in this class itself.
     */
    public final PlayPageBottomSheet sheet;
    /**
     * Observers registered by the session-playlist path of the brain-wave handler, null until that
     * path first runs; kept so the next run of this same instance can remove each one before
     * adding its replacement.
     */
    private CallbackObserver trackIndexObserver, playbackObserver, loadingObserver, sessionObserver;
    /**
     * Mix-list observer registered by the pair handler, null until the first pair arrives on this
     * instance and replaced by every later pair.
     */
    private PlayPageObserver registeredMixesObserver;

    /**
     * Swaps one observer for another on the same LiveData. The old one, if any, is removed first
     * so the two never both receive values; the new one is then attached to owner and returned for
     * the caller to store. Callers pass a fresh instance each time, so observe never sees an
     * observer that is already bound to another owner.
     */
    private static <T extends Observer> T reobserve(LiveData data, LifecycleOwner owner, T old, T next) {
        if (old != null) {
            data.removeObserver(old);
        }
        data.observe(owner, next);
        return next;
    }

    /**
     * Registers nothing; the caller must attach the instance to a LiveData whose value type
     * matches observerId, or onChanged fails on its first cast.
     */
    public PlayPageObserver(PlayPageBottomSheet sheet, int observerId) {
        this.observerId = observerId;
        this.sheet = sheet;
    }

    /**
     * The runtime type of value depends on observerId. It is a List of MixObject for 0, a
     * PlayPageBrainWaveObject (possibly null) for 1, a List for 2 and a Pair for any other id.
     * A mismatched value fails with ClassCastException.
     */
    @Override
    public final void onChanged(Object value) {
        int id = observerId;
        PlayPageBottomSheet sheet = this.sheet;
        switch (id) {
            case 0:
                {
                    // The full saved-mix list from the library view model; its size is stored
                    // before any matching is attempted.
                    List mixes = (List) value;
                    AppLog log = PlayPageBottomSheet.companion;
                    // Throws before any sheet field is written if the sheet reference is null.
                    NullChecks.checkParameterNotNull(sheet, StringDecoder.decode(-8362109571320550495L));
                    // mixCount follows the list size on every emission, whichever branch runs
                    // afterwards.
                    sheet.mixCount = mixes.size();
                    // isPendingSave comes from the last pair the default case handled: false means
                    // look for a mix equal to what is playing, true means look one up by
                    // selectedMixPosition.
                    boolean pendingSave = sheet.isPendingSave;
                    // Non-pending path: the list is scanned for a mix whose beat and ambient
                    // sounds equal what is playing now, and every exit from this block returns.
                    if (!pendingSave) {
                        // Find the saved mix that matches the beat and ambient sounds playing now
                        Iterator iterator = mixes.iterator();
                        // index walks alongside the iterator and ends at the first matching
                        // position, or at -1 once the list is exhausted, so an empty list gives -1
                        // and selects nothing.
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                // Running off the end of the list without a break is the only way
                                // index becomes -1.
                                index = -1;
                                break;
                            }
                            MixObject mix = (MixObject) iterator.next();
                            // Read from the play-page view model on each pass rather than taken
                            // from this observer's value. Each comparison goes through
                            // NullChecks.areEqual, which receives null whenever either side has no
                            // brain wave or no session list.
                            PlayPageBrainWaveObject current = sheet.getPlayPageViewModel().getBrainWave();
                            PlayPageBrainWaveObject mixBrainWave = mix.getBrainWaveObject();
                            // sameBeat becomes 1 only when title, type and session-item count all
                            // compare equal, checked in that order and stopping at the first
                            // difference. For example title Alpha, type 2 and count 4 on both
                            // sides give 1, while a count of 4 against 5 gives 0.
                            int sameBeat;
                            if (NullChecks.areEqual(mixBrainWave != null ? mixBrainWave.getTitle() : null,
                                    current != null ? current.getTitle() : null)) {
                                PlayPageBrainWaveObject typeBrainWave = mix.getBrainWaveObject();
                                // Types are boxed so that a missing brain wave on either side can
                                // be passed as null instead of a default int.
                                if (NullChecks.areEqual(typeBrainWave != null ? Integer.valueOf(typeBrainWave.getType())
                                        : null, current != null ? Integer.valueOf(current.getType()) : null)) {
                                    PlayPageBrainWaveObject countBrainWave = mix.getBrainWaveObject();
                                    List<SessionCustomBeat> mixSessionItems;
                                    Integer mixSessionCount;
                                    // Only the sizes of the session lists are compared here; their
                                    // contents are compared further down and only decide type-3
                                    // mixes.
                                    if (countBrainWave != null
                                            && (mixSessionItems = countBrainWave.getSessionItems()) != null) {
                                        mixSessionCount = mixSessionItems.size();
                                    } else {
                                        mixSessionCount = null;
                                    }
                                    List<SessionCustomBeat> currentSessionItems;
                                    Integer currentSessionCount;
                                    if (current != null && (currentSessionItems = current.getSessionItems()) != null) {
                                        currentSessionCount = currentSessionItems.size();
                                    } else {
                                        currentSessionCount = null;
                                    }
                                    if (NullChecks.areEqual(mixSessionCount, currentSessionCount)) {
                                        sameBeat = 1;
                                    } else {
                                        sameBeat = 0;
                                    }
                                } else {
                                    sameBeat = 0;
                                }
                            } else {
                                sameBeat = 0;
                            }
                            // sameSessionTitles is false unless both the mix and the current brain
                            // wave carry session lists; it is consulted only when the mix is of
                            // type 3.
                            PlayPageBrainWaveObject sessionBrainWave = mix.getBrainWaveObject();
                            boolean sameSessionTitles;
                            if ((sessionBrainWave != null ? sessionBrainWave.getSessionItems() : null) != null
                                    && (current != null ? current.getSessionItems() : null) != null) {
                                PlayPageBrainWaveObject titlesBrainWave = mix.getBrainWaveObject();
                                List<SessionCustomBeat> mixBeats;
                                List mixBeatTitles;
                                if (titlesBrainWave != null
                                        && (mixBeats = titlesBrainWave.getSessionItems()) != null) {
                                    Iterable<SessionCustomBeat> beats = (Iterable) mixBeats;
                                    ArrayList titles = new ArrayList<>();
                                    // Titles are collected without nulls and then sorted, so order
                                    // does not matter: [Rain, Alpha] and [Alpha, Rain] give the
                                    // same list, while duplicates stay, so [Alpha, Alpha] differs
                                    // from [Alpha].
                                    for (SessionCustomBeat beat : beats) {
                                        String title = beat.title;
                                        if (title != null) {
                                            titles.add(title);
                                        }
                                    }
                                    // CollectionsKt.sorted returns a new sorted list, leaving the
                                    // collected titles list as it was built.
                                    mixBeatTitles = CollectionsKt.sorted(titles);
                                } else {
                                    mixBeatTitles = null;
                                }
                                List<SessionCustomBeat> currentBeats;
                                List currentBeatTitles;
                                // The current side is built the same way, so both lists go through
                                // identical filtering and ordering before the comparison.
                                if (current != null && (currentBeats = current.getSessionItems()) != null) {
                                    Iterable<SessionCustomBeat> beats = (Iterable) currentBeats;
                                    ArrayList titles = new ArrayList<>();
                                    for (SessionCustomBeat beat : beats) {
                                        String title = beat.title;
                                        if (title != null) {
                                            titles.add(title);
                                        }
                                    }
                                    currentBeatTitles = CollectionsKt.sorted(titles);
                                } else {
                                    currentBeatTitles = null;
                                }
                                sameSessionTitles = NullChecks.areEqual(mixBeatTitles, currentBeatTitles);
                            } else {
                                sameSessionTitles = false;
                            }
                            // Ambient sounds are compared by their sorted non-null titles, so a
                            // mix holding the same sounds in another order still matches; no other
                            // AmbientItem field takes part.
                            List<AmbientItem> mixAmbientItems = mix.getAmbientItems();
                            List mixAmbientTitles;
                            if (mixAmbientItems != null) {
                                Iterable<AmbientItem> items = (Iterable) mixAmbientItems;
                                ArrayList titles = new ArrayList<>();
                                for (AmbientItem item : items) {
                                    String itemTitle = item.getmTextTitle();
                                    if (itemTitle != null) {
                                        titles.add(itemTitle);
                                    }
                                }
                                mixAmbientTitles = CollectionsKt.sorted(titles);
                            } else {
                                mixAmbientTitles = null;
                            }
                            // sheet.ambientItems is what is playing now. A null list yields null
                            // titles while an empty list yields an empty list, so the two are
                            // distinct inputs to the comparison.
                            ArrayList playingAmbientItems = sheet.ambientItems;
                            List playingAmbientTitles;
                            if (playingAmbientItems != null) {
                                ArrayList titles = new ArrayList<>();
                                for (AmbientItem item : (ArrayList<AmbientItem>) playingAmbientItems) {
                                    String itemTitle = item.getmTextTitle();
                                    if (itemTitle != null) {
                                        titles.add(itemTitle);
                                    }
                                }
                                playingAmbientTitles = CollectionsKt.sorted(titles);
                            } else {
                                playingAmbientTitles = null;
                            }
                            // sameAmbient is required for every mix type; only the beat checks
                            // differ by type below.
                            boolean sameAmbient = NullChecks.areEqual(mixAmbientTitles, playingAmbientTitles);
                            // The mix's own type picks the rule. Type 3 needs beat, session titles
                            // and ambient to match, while any other type, or a mix with no brain
                            // wave, needs only beat and ambient.
                            PlayPageBrainWaveObject typeCheckBrainWave = mix.getBrainWaveObject();
                            // Session playlists (type 3) must also match their beat titles
                            if (typeCheckBrainWave != null && typeCheckBrainWave.getType() == 3
                                    ? sameBeat != 0 && sameSessionTitles && sameAmbient
                                    : sameBeat != 0 && sameAmbient) {
                                // Leaves index at the first matching position; later mixes that
                                // would also match are never examined.
                                break;
                            }
                            // Advanced only on a mismatch, keeping index equal to the position of
                            // the mix just read.
                            index++;
                        }
                        // A match marks the mix as saved: its position, object and id are recorded
                        // and saveMode becomes SAVED.
                        if (index != -1) {
                            sheet.selectedPosition = index;
                            // currentMix and the id are read from the same matched position, so
                            // they always describe one mix.
                            sheet.currentMix = (MixObject) mixes.get(index);
                            Integer mixId = ((MixObject) mixes.get(index)).getMixId();
                            // A matched mix must have an id; a null id throws here, after
                            // selectedPosition and currentMix were already written.
                            NullChecks.requireNonNull(mixId);
                            sheet.selectedMixId = mixId;
                            sheet.saveMode = SaveMode.SAVED;
                            // isMixEdited is set true whenever a saved match is found, in this
                            // branch and in the pending branch alike.
                            sheet.isMixEdited = true;
                            sheet.sessionName = ((MixObject) mixes.get(index)).getMixTitle();
                            // The volume label text is set only if the binding and its view exist.
                            // Either way the handler returns here, so the no-match code below
                            // never runs after a match.
                            FullPlayerBinding binding = sheet.binding;
                            if (binding != null) {
                                TextView textView = binding.tvVolume;
                                if (textView != null) {
                                    textView.setText(StringDecoder.decode(-8362109601385321567L));
                                    return;
                                }
                            }
                            return;
                        }
                        // No mix matched: the sheet is marked as an unsaved new mix, and
                        // selectedMixId -1 records that nothing is selected.
                        sheet.isMixEdited = false;
                        FullPlayerBinding binding = sheet.binding;
                        if (binding != null) {
                            TextView textView = binding.tvVolume;
                            if (textView != null) {
                                textView.setText(StringDecoder.decode(-8362109640040027231L));
                            }
                        }
                        sheet.saveMode = SaveMode.NEW;
                        sheet.selectedMixId = -1;
                        return;
                    }
                    // Always true at this point, since the non-pending branch returned on every
                    // path.
                    if (pendingSave) {
                        // The loop variable mix is not read inside; each pass repeats the same
                        // search over the whole list and writes the same fields, so the outcome
                        // equals a single pass. With an empty list the body never runs and
                        // saveMode is left unchanged.
                        for (MixObject mix : (List<MixObject>) mixes) {
                            Iterator iterator = mixes.iterator();
                            // index is reset on every outer pass, so each search starts again at
                            // the head of the list.
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                // selectedMixPosition is compared with each mix id, so here it
                                // holds an id rather than a list position; the first mix with that
                                // id wins and a mix with a null id never matches.
                                Integer mixId = ((MixObject) iterator.next()).getMixId();
                                int selectedMixPosition = sheet.selectedMixPosition;
                                if (mixId != null && mixId.intValue() == selectedMixPosition) {
                                    break;
                                }
                                index++;
                            }
                            // Found: the mix at index becomes the current one in UPDATE mode,
                            // meaning it is edited in place rather than saved as new.
                            if (index != -1) {
                                // isReady is false exactly when the found mix has a binaural beat
                                // selected.
                                sheet.isReady = !((MixObject) mixes.get(index)).isBinauralBeatSelected();
                                sheet.currentMix = (MixObject) mixes.get(index);
                                sheet.saveMode = SaveMode.UPDATE;
                                sheet.isMixEdited = true;
                                sheet.selectedPosition = index;
                                sheet.sessionName = ((MixObject) mixes.get(index)).getMixTitle();
                                // The sheet fields above are written even during active playback;
                                // only the saved and unsaved icons, label color and label text are
                                // left alone then.
                                if (!sheet.isPlaybackActive) {
                                    FullPlayerBinding binding = sheet.binding;
                                    if (binding != null) {
                                        // Icons are switched by alpha rather than visibility, so
                                        // both keep their layout space and only one of them shows.
                                        View unsavedIcon = binding.unsavedIcon;
                                        if (unsavedIcon != null) {
                                            unsavedIcon.setAlpha(0.0F);
                                        }
                                    }
                                    FullPlayerBinding binding2 = sheet.binding;
                                    if (binding2 != null) {
                                        View savedIcon = binding2.savedIcon;
                                        if (savedIcon != null) {
                                            savedIcon.setAlpha(1.0F);
                                        }
                                    }
                                    // The color needs the attached activity as context; when the
                                    // sheet is detached the color step is skipped but the label
                                    // text below is still set.
                                    FragmentActivity activity = sheet.getActivity();
                                    Number color;
                                    if (activity != null) {
                                        color = ColorCompat.getColor(activity, R.color.primary_white);
                                    } else {
                                        color = null;
                                    }
                                    // color is a boxed Number only so the detached case can be
                                    // null; it is unboxed to an int before being applied.
                                    if (color != null) {
                                        int colorValue = color.intValue();
                                        FullPlayerBinding binding3 = sheet.binding;
                                        if (binding3 != null) {
                                            TextView textView = binding3.tvVolume;
                                            if (textView != null) {
                                                textView.setTextColor(colorValue);
                                            }
                                        }
                                    }
                                    // The label text is set whether or not the color above was
                                    // applied.
                                    FullPlayerBinding binding4 = sheet.binding;
                                    if (binding4 != null) {
                                        TextView textView = binding4.tvVolume;
                                        if (textView != null) {
                                            textView.setText(StringDecoder.decode(-8362109678694732895L));
                                        }
                                    }
                                }
                            } else {
                                // No mix carries the selected id: the sheet falls back to NEW and
                                // the label is updated even during playback, while selectedMixId,
                                // unlike in the non-pending branch, keeps its previous value.
                                sheet.isMixEdited = false;
                                FullPlayerBinding binding = sheet.binding;
                                if (binding != null) {
                                    TextView textView = binding.tvVolume;
                                    if (textView != null) {
                                        textView.setText(StringDecoder.decode(-8362109704464536671L));
                                    }
                                }
                                sheet.saveMode = SaveMode.NEW;
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    // May be null when nothing is loaded; every read below is guarded, so a null
                    // clears beatName, both frequencies and sessionId.
                    PlayPageBrainWaveObject brainWave = (PlayPageBrainWaveObject) value;
                    AppLog log = PlayPageBottomSheet.companion;
                    NullChecks.checkParameterNotNull(sheet, StringDecoder.decode(-8362106045152400479L));
                    sheet.beatName = brainWave != null ? brainWave.getTitle() : null;
                    if (brainWave != null) {
                        brainWave.getDescription();
                    }
                    // Kept boxed so a missing brain wave leaves both fields null; the custom-beat
                    // text later concatenates them, where a null would print as the word null.
                    sheet.beatFrequency = brainWave != null ? Float.valueOf(brainWave.getCarrierHolder()) : null;
                    sheet.carrierFrequency = brainWave != null ? Float.valueOf(brainWave.getBeatHolder()) : null;
                    if (brainWave != null) {
                        brainWave.getCategoryName();
                    }
                    if (brainWave != null) {
                        brainWave.getIdentifier();
                    }
                    List<SessionCustomBeat> sessionItems;
                    Integer sessionCount;
                    if (brainWave != null && (sessionItems = brainWave.getSessionItems()) != null) {
                        sessionCount = sessionItems.size();
                    } else {
                        sessionCount = null;
                    }
                    // sessionId stores the number of session items, not an identifier; the
                    // session-playlist branch uses it to choose the track-count text.
                    sheet.sessionId = sessionCount;
                    if (brainWave != null) {
                        brainWave.isLocked();
                    }
                    // playPageType 0 takes the final else branch. A null type falls into this
                    // block and then throws at requireNonNull, so a type must be set before a
                    // brain wave is emitted.
                    Integer pageType = sheet.playPageType;
                    if (pageType == null || pageType.intValue() != 0) {
                        Integer pageTypeValue = sheet.playPageType;
                        NullChecks.requireNonNull(pageTypeValue);
                        int type = pageTypeValue;
                        // Type 1 goes to the preset setup, type 2 to the custom-beat layout and
                        // type 3 to the session playlist; any other value changes nothing on
                        // screen, though the fields above were already written.
                        if (type != 1) {
                            if (type != 2) {
                                if (type == 3) {
                                    // Session playlist
                                    sheet.preparePlayerViews();
                                    // The callback must be the MainActivity implementation; any
                                    // other ActivityCallback would fail this cast.
                                    ActivityCallback callback = sheet.activityCallback;
                                    if (callback != null) {
                                        ((MainActivity) callback).showSessionControls();
                                    }
                                    // Each view update checks the binding and the view separately,
                                    // so a missing binding or view is skipped without stopping the
                                    // updates after it.
                                    FullPlayerBinding binding = sheet.binding;
                                    if (binding != null) {
                                        ImageView view = binding.favoriteIcon;
                                        if (view != null) {
                                            // Visibility values are the View constants used
                                            // throughout this handler: 8 is GONE and 0 is VISIBLE.
                                            view.setVisibility(8);
                                        }
                                    }
                                    FullPlayerBinding binding2 = sheet.binding;
                                    if (binding2 != null) {
                                        ImageView beatImage = binding2.ivBeatImage;
                                        if (beatImage != null) {
                                            beatImage.setVisibility(0);
                                        }
                                    }
                                    FullPlayerBinding binding3 = sheet.binding;
                                    if (binding3 != null) {
                                        View cardView = binding3.cardView;
                                        if (cardView != null) {
                                            cardView.setVisibility(8);
                                        }
                                    }
                                    FullPlayerBinding binding4 = sheet.binding;
                                    if (binding4 != null) {
                                        View duration = binding4.tvDuration;
                                        if (duration != null) {
                                            duration.setVisibility(8);
                                        }
                                    }
                                    FullPlayerBinding binding5 = sheet.binding;
                                    if (binding5 != null) {
                                        View view = binding5.playlistHeader;
                                        if (view != null) {
                                            view.setVisibility(0);
                                        }
                                    }
                                    // The header gets a fixed string in this layout, while the
                                    // beat name goes into the remaining-time view just after.
                                    FullPlayerBinding binding6 = sheet.binding;
                                    if (binding6 != null) {
                                        TextView header = binding6.HashView;
                                        if (header != null) {
                                            header.setText(StringDecoder.decode(-8362099237629236319L));
                                        }
                                    }
                                    // tvRemainingTime receives the beat name here rather than a
                                    // time value.
                                    FullPlayerBinding binding7 = sheet.binding;
                                    if (binding7 != null) {
                                        TextView remainingTime = binding7.tvRemainingTime;
                                        if (remainingTime != null) {
                                            remainingTime.setText(sheet.beatName);
                                        }
                                    }
                                    // The playlist container is shown; whether the recycler inside
                                    // it shows is decided by playlistVisible further down.
                                    FullPlayerBinding binding8 = sheet.binding;
                                    if (binding8 != null) {
                                        View view = binding8.playlistContainer;
                                        if (view != null) {
                                            view.setVisibility(0);
                                        }
                                    }
                                    // A count of exactly 1 takes the fixed singular text. Any
                                    // other count, including null, is concatenated with a suffix,
                                    // so 4 gives 4 followed by that suffix and null gives the word
                                    // null followed by it.
                                    Integer itemCount = sheet.sessionId;
                                    if (itemCount == null || itemCount.intValue() != 1) {
                                        FullPlayerBinding binding9 = sheet.binding;
                                        if (binding9 != null) {
                                            TextView view = binding9.tvTrackCount;
                                            if (view != null) {
                                                view.setText(sheet.sessionId + StringDecoder.decode(-8362099302053745759L));
                                            }
                                        }
                                    } else {
                                        FullPlayerBinding binding9 = sheet.binding;
                                        if (binding9 != null) {
                                            TextView view = binding9.tvTrackCount;
                                            if (view != null) {
                                                view.setText(StringDecoder.decode(-8362099271988974687L));
                                            }
                                        }
                                    }
                                    // The session list is read from the view model's current brain
                                    // wave rather than from the emitted value.
                                    PlayPageBrainWaveObject current = sheet.getPlayPageViewModel().getBrainWave();
                                    List<SessionCustomBeat> currentItems;
                                    if (current != null) {
                                        currentItems = current.getSessionItems();
                                    } else {
                                        currentItems = null;
                                    }
                                    ArrayList<SessionCustomBeat> beats;
                                    // Only an ArrayList is accepted, as the adapter takes one; a
                                    // null or other List type skips the whole playlist setup,
                                    // leaving adapter, titles and observers as they were.
                                    if (currentItems instanceof ArrayList) {
                                        beats = (ArrayList) currentItems;
                                    } else {
                                        beats = null;
                                    }
                                    if (beats != null) {
                                        // requireContext throws if the sheet is not attached, so
                                        // this path needs an attached fragment.
                                        Context context = sheet.requireContext();
                                        NullChecks.checkValueNotNull(context, StringDecoder.decode(-8362099332118516831L));
                                        // A new adapter is built on every type-3 emission and
                                        // attached to the recycler further down.
                                        sheet.playlistAdapter = new SessionBeatAdapter(context, beats);
                                        // collectionSizeOrDefault returns the size of a
                                        // Collection, so an ArrayList of 5 beats gives a capacity
                                        // of 5; the default of 10 applies only to non-collections.
                                        int capacity = CollectionsKt.collectionSizeOrDefault(beats, 10);
                                        ArrayList titles = new ArrayList<>(capacity);
                                        Iterator<SessionCustomBeat> iterator = beats.iterator();
                                        while (iterator.hasNext()) {
                                            // Unlike the matching in the mix handler, null titles
                                            // are kept here so each index in playlistTitles lines
                                            // up with the same index in beats.
                                            titles.add(iterator.next().title);
                                        }
                                        // Replaces the titles field wholesale with the list just
                                        // built.
                                        sheet.playlistTitles = titles;
                                        // The saved track index from the mix view model, or 0 when
                                        // none is set yet.
                                        Integer savedIndex = (Integer) sheet.getMixViewModel().trackIndex.getValue();
                                        int trackIndex;
                                        if (savedIndex != null) {
                                            trackIndex = savedIndex;
                                        } else {
                                            trackIndex = 0;
                                        }
                                        // playlistIndex starts at the saved index so the image
                                        // chosen next belongs to the same track.
                                        sheet.playlistIndex = trackIndex;
                                        // playlistTitles must have an entry at trackIndex: an
                                        // empty session list, or a saved index at or beyond its
                                        // size, throws IndexOutOfBoundsException here.
                                        int imageRes = BeatImages.imageFor((String) sheet.playlistTitles.get(trackIndex));
                                        FullPlayerBinding binding9 = sheet.binding;
                                        if (binding9 != null) {
                                            ImageView beatImage = binding9.ivBeatImage;
                                            if (beatImage != null) {
                                                beatImage.setImageResource(imageRes);
                                            }
                                        }
                                        // These observers are bound to the view lifecycle owner,
                                        // so LiveData removes them when the sheet's view is
                                        // destroyed. Each type-3 brain wave replaces the set of
                                        // four registered before.
                                        LiveData trackIndexData = sheet.getMixViewModel().trackIndex;
                                        LifecycleOwner viewLifecycleOwner = sheet.getViewLifecycleOwner();
                                        // Each LiveData gets its own PlayPageAction id, 10 through
                                        // 13, wrapped in a new CallbackObserver so reobserve
                                        // always attaches a fresh instance.
                                        PlayPageAction trackIndexAction = new PlayPageAction(sheet, 10);
                                        trackIndexObserver = reobserve(trackIndexData, viewLifecycleOwner, trackIndexObserver, new CallbackObserver(5, trackIndexAction));
                                        LiveData playbackData = sheet.getMixViewModel().playbackState;
                                        LifecycleOwner viewLifecycleOwner2 = sheet.getViewLifecycleOwner();
                                        PlayPageAction playbackAction = new PlayPageAction(sheet, 11);
                                        playbackObserver = reobserve(playbackData, viewLifecycleOwner2, playbackObserver, new CallbackObserver(5, playbackAction));
                                        LiveData loadingData = sheet.getMixViewModel().loadingState;
                                        LifecycleOwner viewLifecycleOwner3 = sheet.getViewLifecycleOwner();
                                        PlayPageAction loadingAction = new PlayPageAction(sheet, 12);
                                        loadingObserver = reobserve(loadingData, viewLifecycleOwner3, loadingObserver, new CallbackObserver(5, loadingAction));
                                        LiveData sessionData = sheet.getMixViewModel().sessionState;
                                        LifecycleOwner viewLifecycleOwner4 = sheet.getViewLifecycleOwner();
                                        PlayPageAction sessionAction = new PlayPageAction(sheet, 13);
                                        sessionObserver = reobserve(sessionData, viewLifecycleOwner4, sessionObserver, new CallbackObserver(5, sessionAction));
                                        FullPlayerBinding binding10 = sheet.binding;
                                        if (binding10 != null) {
                                            RecyclerView view = binding10.playlistRecycler;
                                            if (view != null) {
                                                // Attaches the adapter created above; the layout
                                                // manager is set in the following block.
                                                view.setAdapter(sheet.playlistAdapter);
                                            }
                                        }
                                        FullPlayerBinding binding11 = sheet.binding;
                                        if (binding11 != null) {
                                            RecyclerView view = binding11.playlistRecycler;
                                            if (view != null) {
                                                sheet.getActivity();
                                                // The layout manager takes the list's own context.
                                                // The getActivity call before it is made on every
                                                // pass, and its result is not used.
                                                view.setLayoutManager(new LinearLayoutManager(view.getContext()));
                                            }
                                        }
                                        FullPlayerBinding binding12 = sheet.binding;
                                        if (binding12 != null) {
                                            View actionButton = binding12.tvActionButton;
                                            if (actionButton != null) {
                                                // Every type-3 emission installs a new click
                                                // listener, replacing the previous one on the action
                                                // button.
                                                actionButton.setOnClickListener(new PlayerClickListener(sheet, 13));
                                            }
                                        }
                                        // playlistVisible must already hold a value; a null throws
                                        // here, before the button text or recycler visibility is
                                        // touched.
                                        Object playlistVisible = sheet.getPlayPageViewModel().playlistVisible.getValue();
                                        NullChecks.requireNonNull(playlistVisible);
                                        // Button text and recycler visibility are set from the
                                        // same flag, so the two stay in step.
                                        if ((Boolean) playlistVisible) {
                                            FullPlayerBinding binding13 = sheet.binding;
                                            if (binding13 != null) {
                                                TextView actionButton = binding13.tvActionButton;
                                                if (actionButton != null) {
                                                    actionButton.setText(StringDecoder.decode(-8362099418017862751L));
                                                }
                                            }
                                            FullPlayerBinding binding14 = sheet.binding;
                                            if (binding14 != null) {
                                                View view = binding14.playlistRecycler;
                                                if (view != null) {
                                                    view.setVisibility(0);
                                                }
                                            }
                                        } else {
                                            FullPlayerBinding binding13 = sheet.binding;
                                            if (binding13 != null) {
                                                TextView actionButton = binding13.tvActionButton;
                                                if (actionButton != null) {
                                                    actionButton.setText(StringDecoder.decode(-8362099443787666527L));
                                                }
                                            }
                                            FullPlayerBinding binding14 = sheet.binding;
                                            if (binding14 != null) {
                                                View view = binding14.playlistRecycler;
                                                if (view != null) {
                                                    view.setVisibility(8);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Custom beat
                                sheet.preparePlayerViews();
                                // Same visibility set as the session layout except that tvDuration
                                // is shown, since it carries the frequency text built below.
                                FullPlayerBinding binding = sheet.binding;
                                if (binding != null) {
                                    ImageView view = binding.favoriteIcon;
                                    if (view != null) {
                                        view.setVisibility(8);
                                    }
                                }
                                FullPlayerBinding binding2 = sheet.binding;
                                if (binding2 != null) {
                                    ImageView beatImage = binding2.ivBeatImage;
                                    if (beatImage != null) {
                                        beatImage.setVisibility(0);
                                    }
                                }
                                FullPlayerBinding binding3 = sheet.binding;
                                if (binding3 != null) {
                                    // The card view is hidden in both the session and custom-beat
                                    // layouts.
                                    View cardView = binding3.cardView;
                                    if (cardView != null) {
                                        cardView.setVisibility(8);
                                    }
                                }
                                FullPlayerBinding binding4 = sheet.binding;
                                if (binding4 != null) {
                                    View duration = binding4.tvDuration;
                                    if (duration != null) {
                                        duration.setVisibility(0);
                                    }
                                }
                                FullPlayerBinding binding5 = sheet.binding;
                                if (binding5 != null) {
                                    ImageView beatImage = binding5.ivBeatImage;
                                    if (beatImage != null) {
                                        // Custom beats use the fixed background drawable rather
                                        // than an image looked up by title.
                                        beatImage.setImageResource(R.drawable.custom_beat_background);
                                    }
                                }
                                FullPlayerBinding binding6 = sheet.binding;
                                if (binding6 != null) {
                                    TextView remainingTime = binding6.tvRemainingTime;
                                    if (remainingTime != null) {
                                        remainingTime.setText(sheet.beatName);
                                    }
                                }
                                // Builds the frequency text from fixed pieces around beatFrequency
                                // and carrierFrequency, then StringsKt.replace with ignoreCase
                                // false swaps every case-sensitive occurrence of one fixed piece
                                // for another throughout the result.
                                String frequencies = StringsKt.replace(StringDecoder.decode(-8362099100190282847L) + sheet.beatFrequency
                                        + StringDecoder.decode(-8362099143139955807L) + sheet.carrierFrequency + StringDecoder.decode(-8362099190384596063L),
                                        StringDecoder.decode(-8362099203269497951L), StringDecoder.decode(-8362099224744334431L), false);
                                // Written only into tvDuration; with no binding the text is built
                                // and then dropped.
                                FullPlayerBinding binding7 = sheet.binding;
                                if (binding7 != null) {
                                    TextView duration = binding7.tvDuration;
                                    if (duration != null) {
                                        duration.setText(frequencies);
                                    }
                                }
                            }
                        } else {
                            // Preset beats delegate to the sheet: common views are prepared first,
                            // then the preset layout is applied on top of them.
                            sheet.preparePlayerViews();
                            sheet.setupPresetBeatView();
                        }
                    } else {
                        FullPlayerBinding binding = sheet.binding;
                        // With no binding the method still runs and receives null for the drag
                        // handle, together with the 0.03 ratio.
                        sheet.setViewHeightRatio(binding != null ? binding.ivDrag : null, 0.03);
                        FullPlayerBinding binding2 = sheet.binding;
                        // Type 0 shows the favorite icon, volume layout and main buttons, and
                        // hides the beat image, details, guideline and card.
                        if (binding2 != null) {
                            ImageView view = binding2.favoriteIcon;
                            if (view != null) {
                                view.setVisibility(0);
                            }
                        }
                        // The beat-specific views are hidden in this layout.
                        FullPlayerBinding binding3 = sheet.binding;
                        if (binding3 != null) {
                            View beatDetails = binding3.clBeatDetails;
                            if (beatDetails != null) {
                                beatDetails.setVisibility(8);
                            }
                        }
                        FullPlayerBinding binding4 = sheet.binding;
                        if (binding4 != null) {
                            ImageView beatImage = binding4.ivBeatImage;
                            if (beatImage != null) {
                                beatImage.setVisibility(8);
                            }
                        }
                        FullPlayerBinding binding5 = sheet.binding;
                        if (binding5 != null) {
                            View view = binding5.guidelineOne;
                            if (view != null) {
                                view.setVisibility(8);
                            }
                        }
                        FullPlayerBinding binding6 = sheet.binding;
                        if (binding6 != null) {
                            View cardView = binding6.cardView;
                            if (cardView != null) {
                                cardView.setVisibility(8);
                            }
                        }
                        FullPlayerBinding binding7 = sheet.binding;
                        if (binding7 != null) {
                            View view = binding7.volumeLayout;
                            if (view != null) {
                                view.setVisibility(0);
                            }
                        }
                        FullPlayerBinding binding8 = sheet.binding;
                        if (binding8 != null) {
                            View mainButtons = binding8.clMainButtons;
                            if (mainButtons != null) {
                                mainButtons.setVisibility(0);
                            }
                        }
                        // The selected-duration label gets a fixed text here, and the header below
                        // gets another.
                        FullPlayerBinding binding9 = sheet.binding;
                        if (binding9 != null) {
                            TextView view = binding9.tvSelectedDuration;
                            if (view != null) {
                                view.setText(StringDecoder.decode(-8362098335686104159L));
                            }
                        }
                        // Navigation, progress, meta tags and timing views are all hidden in this
                        // layout.
                        FullPlayerBinding binding10 = sheet.binding;
                        if (binding10 != null) {
                            View next = binding10.ivNext;
                            if (next != null) {
                                next.setVisibility(8);
                            }
                        }
                        FullPlayerBinding binding11 = sheet.binding;
                        if (binding11 != null) {
                            View remainingTime = binding11.tvRemainingTime;
                            if (remainingTime != null) {
                                remainingTime.setVisibility(8);
                            }
                        }
                        FullPlayerBinding binding12 = sheet.binding;
                        if (binding12 != null) {
                            View progressBar = binding12.sbProgressBar;
                            if (progressBar != null) {
                                progressBar.setVisibility(8);
                            }
                        }
                        FullPlayerBinding binding13 = sheet.binding;
                        if (binding13 != null) {
                            View metaTags = binding13.metaTags;
                            if (metaTags != null) {
                                metaTags.setVisibility(8);
                            }
                        }
                        FullPlayerBinding binding14 = sheet.binding;
                        if (binding14 != null) {
                            View duration = binding14.tvDuration;
                            if (duration != null) {
                                duration.setVisibility(8);
                            }
                        }
                        // The header text here is a fixed string distinct from the
                        // session-playlist header.
                        FullPlayerBinding binding15 = sheet.binding;
                        if (binding15 != null) {
                            TextView header = binding15.HashView;
                            if (header != null) {
                                header.setText(StringDecoder.decode(-8362098361455907935L));
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    List list = (List) value;
                    AppLog log = PlayPageBottomSheet.companion;
                    // Throws if the sheet reference is null, as in the other handlers.
                    NullChecks.checkParameterNotNull(sheet, StringDecoder.decode(-8362110043766953055L));
                    // A null list throws here rather than clearing recentActivities.
                    NullChecks.checkNotNull(list, StringDecoder.decode(-8362110073831724127L));
                    // The cast requires an ArrayList; the field then holds the emitted list
                    // itself, not a copy.
                    sheet.recentActivities = (ArrayList) list;
                    return;
                }
            default:
                {
                    // The pair carries the selected value first and the pending flag second; both
                    // are unboxed, so a null in either slot throws NullPointerException.
                    Pair cardPair = (Pair) value;
                    AppLog log = PlayPageBottomSheet.companion;
                    NullChecks.checkParameterNotNull(sheet, StringDecoder.decode(-8362105237698548831L));
                    sheet.isPendingSave = (Boolean) cardPair.getSecond();
                    // selectedMixPosition is later compared with mix ids and with string hash
                    // codes, so it acts as a key rather than a list index.
                    sheet.selectedMixPosition = ((Number) cardPair.getFirst()).intValue();
                    // Labelled block: break done jumps past the label updates to the observer
                    // registration, which runs on every path through this case.
                    done: {
                        if (sheet.isPendingSave) {
                            // Set true before the lookups; it is cleared only when the library
                            // search below finds an item.
                            sheet.isMixEdited = true;
                            // During active playback the library search and label update are
                            // skipped, and isMixEdited stays true.
                            if (!sheet.isPlaybackActive) {
                                // Look for a library item whose key, or "title-category-info" text, hashes to the selected value
                                BrainWaveState state = (BrainWaveState) sheet.getLibraryViewModel().libraryState.getValue();
                                // matched is left as soon as an item is found. Falling out of
                                // keyMissing, by an exhausted iterator, a null state or list, or
                                // an empty list, moves on to the name search.
                                matched: {
                                    keyMissing: {
                                        if (state != null) {
                                            List items = state.items;
                                            if (items != null) {
                                                Iterable iterable = (Iterable) items;
                                                if (!(iterable instanceof Collection)
                                                        || !((Collection) iterable).isEmpty()) {
                                                    Iterator iterator = iterable.iterator();
                                                    String key;
                                                    // String.hashCode of each non-null key is compared
                                                    // with the selected value; the first item whose key
                                                    // hashes to it matches, and two keys with equal
                                                    // hashes cannot be told apart.
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            break keyMissing;
                                                        }
                                                        key = ((BeatItem) iterator.next()).key;
                                                    } while (key == null || key.hashCode() != sheet.selectedMixPosition);
                                                    break matched;
                                                }
                                            }
                                        }
                                    }
                                    // The library state is read again for the second pass; the
                                    // same null and empty cases fall through to the no-match label
                                    // below.
                                    BrainWaveState state2 = (BrainWaveState) sheet.getLibraryViewModel().libraryState.getValue();
                                    nameMissing: {
                                        if (state2 != null) {
                                            List items = state2.items;
                                            if (items != null) {
                                                Iterable iterable = (Iterable) items;
                                                if (!(iterable instanceof Collection)
                                                        || !((Collection) iterable).isEmpty()) {
                                                    Iterator iterator = iterable.iterator();
                                                    StringBuilder builder;
                                                    BeatInfo info;
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            break nameMissing;
                                                        }
                                                        BeatItem beatItem = (BeatItem) iterator.next();
                                                        // The text is title, dash, category, dash, info
                                                        // name, and nulls append as the word null; title
                                                        // Calm, category Focus and no info give
                                                        // Calm-Focus-null, whose hashCode is compared.
                                                        builder = new StringBuilder().append(beatItem.title).append('-')
                                                                .append(beatItem.category).append('-');
                                                        info = beatItem.info;
                                                    } while (builder.append(info != null ? info.name : null).toString()
                                                            .hashCode() != sheet.selectedMixPosition);
                                                    break matched;
                                                }
                                            }
                                        }
                                    }
                                    // Neither search matched: a label is set, isMixEdited remains
                                    // true, and break done skips the matched code.
                                    FullPlayerBinding binding = sheet.binding;
                                    if (binding != null) {
                                        TextView textView = binding.tvVolume;
                                        if (textView != null) {
                                            textView.setText(StringDecoder.decode(-8362105306418025567L));
                                        }
                                    }
                                    break done;
                                }
                                // Reached only by break matched: a different label is set and
                                // isMixEdited is cleared.
                                FullPlayerBinding binding = sheet.binding;
                                if (binding != null) {
                                    TextView textView = binding.tvVolume;
                                    if (textView != null) {
                                        textView.setText(StringDecoder.decode(-8362105267763319903L));
                                    }
                                }
                                sheet.isMixEdited = false;
                            }
                        } else {
                            // A non-pending pair always clears isMixEdited; the label changes only
                            // when playback is not active.
                            sheet.isMixEdited = false;
                            if (!sheet.isPlaybackActive) {
                                FullPlayerBinding binding = sheet.binding;
                                if (binding != null) {
                                    TextView textView = binding.tvVolume;
                                    if (textView != null) {
                                        textView.setText(StringDecoder.decode(-8362105332187829343L));
                                    }
                                }
                            }
                        }
                    }
                    // The mix list comes from the same library view model that supplies
                    // libraryState above.
                    MixViewModel libraryViewModel = sheet.getLibraryViewModel();
                    LifecycleOwner viewLifecycleOwner = sheet.getViewLifecycleOwner();
                    // Registered only after isPendingSave and selectedMixPosition are taken from
                    // this pair, so case 0 reads the new values. A new active LiveData observer
                    // receives the current mix list if one is set, and each pair replaces the
                    // observer instance registered by the previous one.
                    PlayPageObserver mixesObserver = new PlayPageObserver(sheet, 0);
                    registeredMixesObserver = reobserve(libraryViewModel.mixes, viewLifecycleOwner, registeredMixesObserver, mixesObserver);
                    return;
                }
        }
    }
}
