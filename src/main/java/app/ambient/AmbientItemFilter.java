/*
 * Coroutine body that picks which AmbientItems an AmbienceSoundsFragment should show for a tag and
 * hands them to an AmbientListUpdater. The tag is compared with a decoded constant. On a match,
 * only items whose isNewItem is true are kept. A null tag keeps the owner's items list itself, and
 * any other tag keeps the items whose getTags contains it. The chosen list goes, with
 * MainDispatcherLoader.dispatcher, to a call that may suspend; label records that step so a
 * resumed run skips straight to the Unit result.
 */
package app.ambient;

import com.project.rbxproject.Data.AmbientItem;

import app.support.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineScope;
import flow.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import strings.StringDecoder;
import util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public final class AmbientItemFilter extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * State index: 0 before filtering, 1 once the updater call has been issued; any other value
     * throws IllegalStateException.
     */
    public int label;
    public final String tag;
    public final AmbienceSoundsFragment owner;

    public AmbientItemFilter(String tag, AmbienceSoundsFragment fragment, Continuation completion) {
        super(2, completion);
        this.tag = tag;
        this.owner = fragment;
    }

    @Override 
    public final Continuation create(Object value, Continuation completion) {
        return new AmbientItemFilter(this.tag, this.owner, completion);
    }

    @Override 
    public final Object invoke(Object scope, Object completion) {
        return ((AmbientItemFilter) create((CoroutineScope) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: CursorUtil.throwOnFailure(result);
                String newTag = StringDecoder.decode(-8362161776648033375L);
                final String str = this.tag;
                boolean showNewItems = Intrinsics.areEqual(str, newTag);
                AmbienceSoundsFragment owner = this.owner;
                List items;
                if (showNewItems) {
                    items = new ArrayList();
                    // Example: owner items A (new) and B (not new) yield [A]; the order of
                    // owner.items is kept.
                    for (Object item : (Iterable) owner.items) {
                        if (((AmbientItem) item).isNewItem()) {
                            items.add(item);
                        }
                    }
                } else if (str == null) {
                    // The fragment's own list object is passed on, not a copy, so the updater
                    // leaves the adapter holding the same list the fragment owns.
                    items = owner.items;
                } else {
                    items = new ArrayList();
                    for (Object item : (Iterable) owner.items) {
                        // Matching is exact membership in each item's tag collection: for tag x,
                        // an item tagged [x, y] is kept and one tagged [y] is dropped.
                        if (((AmbientItem) item).getTags().contains(str)) {
                            items.add(item);
                        }
                    }
                }
                DefaultScheduler defaultScheduler = Dispatchers.Default;
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                AmbientListUpdater updater = new AmbientListUpdater(owner, items, null);
                // Set before the call so that, if it returns COROUTINE_SUSPENDED, the resumed run
                // enters case 1 instead of filtering again.
                this.label = 1;
                if (com.bumptech.glide.d_2.Y(this, mainDispatcher, updater) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break; 
            // Resume path: filtering already ran, so only the incoming result is checked before
            // returning Unit.
            case 1: CursorUtil.throwOnFailure(result);
                break;
            default: throw new IllegalStateException(StringDecoder.decode(-8362161793827902559L));
        }
        return Unit.INSTANCE;
    }
}
