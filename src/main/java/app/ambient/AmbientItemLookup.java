/*
 * Coroutine body that finds the AmbientItem whose original position equals a given position in the
 * sounds view model's current itemsFeed value, then records an analytics event for it. The first
 * match in feed order wins. A null feed, an empty feed or no match ends the job without tracking.
 * When an item is found, the fragment's appComponent must already be set, otherwise the
 * uninitialized-property path throws. The event name, the item's title text and an extra value go
 * with the tracker to EventHelper.trackWithProperty.
 */
package app.ambient;

import com.project.rbxproject.Data.AmbientItem;

import app.mixes.AnalyticsTracker;
import app.support.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import analytics.EventHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import strings.StringDecoder;
import util.CursorUtil;

import java.util.Iterator;
import java.util.List;

public final class AmbientItemLookup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MusicSoundsFragment owner;
    /**
     * Compared with getOriginalPosition, not with the index in the feed list, so reordering or
     * filtering the feed does not change which item is picked.
     */
    public final int position;

    public AmbientItemLookup(MusicSoundsFragment owner, int position, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.position = position;
    }

    @Override 
    public final Continuation create(Object value, Continuation completion) {
        return new AmbientItemLookup(owner, position, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke returns Unit whatever invokeSuspend produced.
        AmbientItemLookup job = (AmbientItemLookup) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(result);
        int defaultIndex = MusicSoundsFragment.defaultIndex;
        MusicSoundsFragment owner = this.owner;
        List items = (List) owner.getSoundsViewModel().itemsFeed.getValue();
        AmbientItem item = null;
        if (items != null) {
            Iterator iterator = ((Iterable) items).iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Example: feed items with original positions 4, 7, 7 and position 7 pick the
                // second element and stop there.
                if (((AmbientItem) next).getOriginalPosition() == this.position) {
                    item = (AmbientItem) next;
                    break;
                }
            }
        }
        if (item != null) {
            AnalyticsTracker tracker = owner.appComponent;
            // Checked only after a match, so a missing tracker matters only when there is an event
            // to send.
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8362178552790291551L));
                throw null;
            }
            String extra = StringDecoder.decode(-8362178621509768287L);
            EventHelper.trackWithProperty(
                StringDecoder.decode(-8362178698819179615L),
                item.getmTextTitle().toString(),
                tracker,
                extra);
        }
        return Unit.INSTANCE;
    }
}
