/*
 * Runs as a coroutine body for MusicSoundsFragment. It refreshes the first selectedItems.size()
 * adapter rows and, only for mix id -100, loads a list through MissingFileFilter on the IO
 * dispatcher and gives it to the adapter. label records progress: 0 is the first entry, 1 is the
 * resume after that load, and any other value throws. When the load suspends, its result arrives
 * on a later invokeSuspend call with label 1 and continues at the setItems step.
 */
package app.ambient;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ambient.ui.AmbientAdapter;
import strings.StringDecoder;

public final class MixLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final MusicSoundsFragment holder;
    public final Integer mixId;
    public final Context context;

    public MixLoadCoroutine(MusicSoundsFragment holder, Integer mixId, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.mixId = mixId;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        Integer mixId = this.mixId;
        Context context = this.context;
        return new MixLoadCoroutine(holder, mixId, context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MixLoadCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        MusicSoundsFragment holder = this.holder;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362144850181919839L));
            }
            p5.e_2.u0(result);
        } else {
            p5.e_2.u0(result);
            RecyclerView.Adapter adapter = holder.adapter;
            if (adapter != null) {
                List selectedItems = holder.selectedItems;
                e6.l_2.u(selectedItems, StringDecoder.decode(-8362213011312907359L));
                // This first refresh happens for every mix id, before the -100 check, so a null or
                // any other id ends right after it.
                adapter.notifyItemRangeChanged(0, selectedItems.size());
            }
            Integer mixId = this.mixId;
            if (mixId == null || mixId.intValue() != -100) {
                return kotlin.Unit.INSTANCE;
            }
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            MissingFileFilter filter = new MissingFileFilter(context, null);
            // label is set to 1 before the call, so a resumed run goes straight to handling the
            // result instead of loading again.
            this.label = 1;
            result = com.bumptech.glide.d_2.Y(this, dispatcher, filter);
            if (result == suspended) {
                return suspended;
            }
        }
        List list = (List) result;
        AmbientAdapter soundAdapter = holder.adapter;
        if (soundAdapter != null) {
            soundAdapter.setItems(list);
        }
        // The same 0..selectedItems.size() range is refreshed again after setItems, so the rows
        // reflect the new list.
        RecyclerView.Adapter adapter = holder.adapter;
        if (adapter != null) {
            List selectedItems = holder.selectedItems;
            e6.l_2.u(selectedItems, StringDecoder.decode(-8362213011312907359L));
            adapter.notifyItemRangeChanged(0, selectedItems.size());
        }
        return kotlin.Unit.INSTANCE;
    }
}
