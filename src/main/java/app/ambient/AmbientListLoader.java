/*
 * Coroutine body that refreshes an AmbienceSoundsFragment's AmbientItemAdapter and, only for mode
 * -100, reloads the adapter's downloaded ids. It first redraws every current row; a null mode or
 * any other value stops there. For -100 it hands a MissingFilesFinder for the context to a call
 * with Dispatchers.IO, which may suspend with label set to 1. The list that comes back, either at
 * once or on resumption, goes to updateDownloadedIds, and then every row is redrawn again.
 */
package app.ambient;

import android.content.Context;

import ambient.ui.AmbientItemAdapter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import flow.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import strings.StringDecoder;
import util.CursorUtil;

import java.util.List;

public final class AmbientListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the IO step, 1 when resuming with its result; other values throw.
     */
    public int label;
    public final AmbienceSoundsFragment owner;
    /**
     * Nullable so a caller can pass no mode; only the exact value -100 leads to the file check.
     */
    public final Integer mode;
    public final Context context;

    public AmbientListLoader(AmbienceSoundsFragment owner, Integer mode, Context context, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AmbientListLoader(owner, mode, context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AmbientListLoader) create((CoroutineScope) scope, (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons value = CoroutineSingletons.COROUTINE_SUSPENDED;
        AmbienceSoundsFragment fragment = owner;

        switch (label) {
            case 0:
                CursorUtil.throwOnFailure(result);
                AmbientItemAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    // A changed range over all rows makes bound views rebind without reporting any
                    // insert or removal.
                    adapter.notifyItemRangeChanged(0, adapter.items.size());
                }
                Integer mode = this.mode;
                if (mode == null || mode.intValue() != -100) {
                    return Unit.INSTANCE;
                }
                DefaultIoScheduler io = Dispatchers.IO;
                MissingFilesFinder finder = new MissingFilesFinder(context, null);
                label = 1;
                // result is reassigned so the code after the switch reads one variable whether the
                // value came back at once or through case 1.
                result = com.bumptech.glide.d_2.Y(this, io, finder);
                if (result == value) {
                    return value;
                }
                break;
            case 1:
                CursorUtil.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(-8362168562696361055L));
        }
        List list = (List) result;
        // fragment.adapter is read afresh after the step, so the ids go to whatever adapter the
        // fragment holds at that moment.
        AmbientItemAdapter ambientItemAdapter = fragment.adapter;
        if (ambientItemAdapter != null) {
            ambientItemAdapter.updateDownloadedIds(list);
        }
        AmbientItemAdapter ambientItemAdapter2 = fragment.adapter;
        if (ambientItemAdapter2 != null) {
            // This second full redraw lets the rows show the newly applied downloaded ids.
            ambientItemAdapter2.notifyItemRangeChanged(0, ambientItemAdapter2.items.size());
        }
        return Unit.INSTANCE;
    }
}
