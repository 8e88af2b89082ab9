/*
 * Suspend lambda that completes saving a mix once its database id is known. After a 300 ms pause
 * it writes the id into fragment.currentMix, marks the mix saved and unmodified in the play page
 * view model, and shows a toast. It then builds a RecentActivityBeat from the mix and its brain
 * wave settings, adds it to the recent activity view model, requests a refresh and updates the
 * current title. Last, it logs an analytics event with the source label, the brain wave progress
 * and a mode label.
 */
package app.ui2;

import androidx.fragment.app.FragmentActivity;
import app.mixes.AnalyticsTracker;
import app.support.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.DelayKt;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.room.Mixes.MixObject;
import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.List;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.CursorUtil;

final public class SaveMixCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the delay and 1 when resuming after it; other values throw IllegalStateException.
     */
    public int stateLabel;

    public final long mixId;

    public final PlayPageBrainWaveObject brainWaveObject;

    public final PlayPageBottomSheet fragment;

    public final String source;

    public SaveMixCoroutine(PlayPageBottomSheet fragment, long mixId, PlayPageBrainWaveObject brainWaveObject,
                             String source, Continuation completion) {

        super(2, completion);
        this.fragment = fragment;
        this.mixId = mixId;
        this.brainWaveObject = brainWaveObject;
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveMixCoroutine(fragment, mixId, brainWaveObject, source, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
      return   ((SaveMixCoroutine)create((CoroutineScope)scope,(Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.stateLabel) {
            case 0:
                CursorUtil.throwOnFailure(result);
                this.stateLabel = 1;
                // The label is set before the 300 ms pause, so a suspended delay resumes in case 1
                // before any fragment state is touched.
                if (DelayKt.delay(300L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                CursorUtil.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(-8362113926417388639L));
        }
        // The long id is narrowed to int, which keeps only its low 32 bits, and the same int goes
        // into savedMix below.
        this.fragment.currentMix.setMixId(new Integer((int) mixId));
        this.fragment.getPlayPageViewModel().savedMix
                .postValue(new Pair(new Integer((int) mixId), Boolean.TRUE));
        this.fragment.getPlayPageViewModel().isModified.setValue(Boolean.FALSE);
        this.fragment.isPlaybackStarted = false;
        FragmentActivity activity = this.fragment.getActivity();
        MainActivity mainActivity = null;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            mainActivity.showToast(StringDecoder.decode(-8362113303647130719L));
        }

        MixObject currentMix = this.fragment.currentMix;
        // The newest recent entry is refreshed through updateRecentItem unless its category name
        // matches a fixed string; nothing happens when the list is empty.
        if (!fragment.recentActivities.isEmpty()) {
            if (!Intrinsics.areEqual(((RecentActivityBeat) fragment.recentActivities.get(0)).getCategoryName(),
                    StringDecoder.decode(-8362101269148767327L))) {
                fragment.getRecentActivityViewModel().updateRecentItem((RecentActivityBeat) fragment.recentActivities.get(0));
            }
        }
        String title = currentMix.getMixTitle().toString();
        String soundsLabel = currentMix.getTotalSounds() + StringDecoder.decode(-8362101316393407583L);
        String beatTitle = StringDecoder.decode(-8362101350753145951L);
        // The key joins the title, the sound label and fixed suffixes: a mix titled Rain gives
        // "Rain-" + soundsLabel + "-0--1.0", so mixes with the same title and sound count share a
        // key.
        int hashCode = (title + "-" + soundsLabel + "-0--1.0").hashCode();
        List emptyItems = EmptyList.INSTANCE;
        Integer mixId = currentMix.getMixId();
        Intrinsics.checkNotNull(mixId);
        int intValue = mixId.intValue();
        // A mix without ambient items gets an empty list instead of null.
        List ambientItems = currentMix.getAmbientItems() != null ? currentMix.getAmbientItems() :
                emptyItems;
        float carrier;
        float beat;
        boolean locked;
        int beatType;
        ArrayList sessionItems;
        // With a brain wave object, its carrier, beat, title, locked flag and type are copied, and
        // checkNotNull throws if any of them is null; session items must be an ArrayList or the
        // cast throws.
        if (currentMix.getBrainWaveObject() != null) {
            Float carrierHolder = currentMix.getBrainWaveObject().getCarrierHolder();
            Intrinsics.checkNotNull(carrierHolder);
            carrier = carrierHolder;
            Float beatHolder = currentMix.getBrainWaveObject().getBeatHolder();
            Intrinsics.checkNotNull(beatHolder);
            beat = beatHolder;
            beatTitle = currentMix.getBrainWaveObject().getTitle();
            Intrinsics.checkNotNull(beatTitle);
            Boolean isLocked = currentMix.getBrainWaveObject().isLocked();
            Intrinsics.checkNotNull(isLocked);
            locked = isLocked;
            Integer type = currentMix.getBrainWaveObject().getType();
            Intrinsics.checkNotNull(type);
            beatType = type;
            sessionItems = (ArrayList) currentMix.getBrainWaveObject().getSessionItems();
        } else {
            locked = false;
            beatType = 0;
            carrier = -1.0F;
            beat = -1.0F;
            sessionItems = null;
        }

        // One fixed beat title is swapped for another before the entry is stored.
        if (Intrinsics.areEqual(beatTitle, StringDecoder.decode(-8362101355048113247L))) {
            beatTitle = StringDecoder.decode(-8362101402292753503L);
        }
        // The pair carries true together with the mix's int id, and itemPosition is set to 0 right
        // after construction.
        RecentActivityBeat recentActivity = new RecentActivityBeat
                (   currentMix.getMixTitle(),
                    soundsLabel,
                    carrier, beat, hashCode, beatTitle, locked, beatType,
                    sessionItems, ambientItems,
                    new Pair(Boolean.TRUE, Integer.valueOf(intValue)));
        recentActivity.itemPosition = 0;
        this.fragment.getRecentActivityViewModel().addRecentItem(recentActivity);

        // After the item is added, a refresh request is posted, the play page title is taken from
        // the new entry, and the mix is flagged as saved.
        this.fragment.getRecentActivityViewModel().refreshRequested.postValue(Boolean.TRUE);
        this.fragment.getPlayPageViewModel().currentTitle.setValue(recentActivity.getTitle());
        this.fragment.getPlayPageViewModel().isSaved.setValue(Boolean.TRUE);
        MainDispatcher dispatcher = MainDispatcher.INSTANCE;
        // This uses the brainWaveObject passed to the constructor, not the one on currentMix; when
        // it is set, its type picks the mode label, and otherwise mode 0 is used.
        PlayPageBrainWaveObject obj = this.brainWaveObject;
        if (obj != null) {
            AnalyticsTracker   tracker = this.fragment.sessionPrefs;
            if (tracker == null) {
                // A null sessionPrefs tracker throws before any event is logged, and both branches
                // check it the same way.
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8362113419611247711L));
                throw null;
            }
            tracker.trackEventWithParams(StringDecoder.decode(-8362113488330724447L), MapsKt.mapOf(new Pair[]
                    {
                        new Pair(StringDecoder.decode(-8362113522690462815L), this.source),
                        new Pair(StringDecoder.decode(-8362113557050201183L),
                            new Integer(this.fragment.brainWaveProgress)),
                        new Pair(StringDecoder.decode(-8362113621474710623L),
                            PlayPageBottomSheet.getModeLabel(this.fragment, new Integer(obj.getType())))
                    }
                ));
        }


        else {
            AnalyticsTracker   tracker2 = this.fragment.sessionPrefs;
            if (tracker2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8362113673014318175L));
                throw null;
            }
            tracker2.trackEventWithParams(StringDecoder.decode(-8362113741733794911L), MapsKt.mapOf(new Pair[]{
                    new Pair(StringDecoder.decode(-8362113776093533279L), this.source),
                    new Pair(StringDecoder.decode(-8362113810453271647L), new Integer(this.fragment.brainWaveProgress)),
                    new Pair(StringDecoder.decode(-8362113874877781087L), PlayPageBottomSheet.getModeLabel(this.fragment, 0))}));
        }


        return Unit.INSTANCE;
    }
}
