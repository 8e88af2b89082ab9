/*
 * Coroutine body that swaps a new item list into an AmbienceSoundsFragment's AmbientItemAdapter
 * and sends RecyclerView notices sized to the difference. Rows present in both lists get a changed
 * notice, and extra rows are reported as inserted or removed at the tail, so the view sees a size
 * change instead of a full reset. Nothing happens when the fragment has no adapter.
 */
package app.ambient;

import ambient.ui.AmbientItemAdapter;
import app.support.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import strings.StringDecoder;
import util.CursorUtil;

import java.util.List;

public final class AmbientListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AmbienceSoundsFragment owner;
    public final List items;

    public AmbientListUpdater(AmbienceSoundsFragment owner, List items, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.items = items;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new AmbientListUpdater(owner, items, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        // invoke returns Unit whatever invokeSuspend produced.
        AmbientListUpdater job = (AmbientListUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(result);
        AmbientItemAdapter ambientItemAdapter = owner.adapter;
        if (ambientItemAdapter != null) {
            String name = StringDecoder.decode(-8362209360590705759L);
            List list = items;
            Intrinsics.checkNotNullParameter(list, name);
            // The old size must be read before items is replaced, since both sizes set the ranges
            // below.
            int size = ambientItemAdapter.items.size();
            int newSize = list.size();
            ambientItemAdapter.items = list;
            // Example: old 5, new 8 gives changed at 0 with count 5, then inserted at 5 with count
            // 3.
            if (newSize > size) {
                ambientItemAdapter.notifyItemRangeChanged(0, size);
                ambientItemAdapter.notifyItemRangeInserted(size, newSize - size);
            } else if (newSize < size) {
                ambientItemAdapter.notifyItemRangeChanged(0, newSize);
                ambientItemAdapter.notifyItemRangeRemoved(newSize, size - newSize);
            } else {
                // Equal sizes, including both empty, only mark the shared range as changed.
                ambientItemAdapter.notifyItemRangeChanged(0, newSize);
            }
        }
        return Unit.INSTANCE;
    }
}
