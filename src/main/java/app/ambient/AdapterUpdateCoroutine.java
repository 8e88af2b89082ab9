/*
 * Hands a prepared item list to MusicSoundsFragment's AmbientAdapter as a coroutine body. invoke
 * builds a fresh instance through create with the given continuation and runs invokeSuspend once
 * with Unit. The body has no suspension point, so all of its work ends inside that call.
 */
package app.ambient;

import java.util.List;

import ambient.ui.AmbientAdapter;

public final class AdapterUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MusicSoundsFragment holder;
    public final List items;

    public AdapterUpdateCoroutine(MusicSoundsFragment holder, List items, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.items = items;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new AdapterUpdateCoroutine(holder, items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AdapterUpdateCoroutine coroutine = (AdapterUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        p5.e_2.u0(result);
        // The adapter is read when the body runs, not at construction, so if the fragment has no
        // adapter by then the list is dropped.
        AmbientAdapter adapter = holder.adapter;
        if (adapter != null) {
            adapter.setItems(this.items);
        }
        return kotlin.Unit.INSTANCE;
    }
}
