package app.ambient;

import java.util.List;

import ambient.ui.SoundListAdapter;

public final class AdapterUpdateCoroutine extends g8.i_2 implements n8.o_2 {
    public final MusicSoundsFragment holder;
    public final List items;

    public AdapterUpdateCoroutine(MusicSoundsFragment holder, List items, e8.e_2 continuation) {
        super(2, continuation);
        this.holder = holder;
        this.items = items;
    }

    @Override
    public final e8.e_2 create(Object scope, e8.e_2 continuation) {
        return new AdapterUpdateCoroutine(holder, items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs the body at once and ignores its result. The body has no suspension point,
        // so unit is always returned.
        AdapterUpdateCoroutine coroutine = (AdapterUpdateCoroutine) create((x8.c0_2) scope, (e8.e_2) continuation);
        b8.x_2 unit = b8.x_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f8.a_2 suspended = f8.a_2.COROUTINE_SUSPENDED;
        p5.e_2.u0(result);
        SoundListAdapter adapter = holder.adapter;
        // With no adapter the items are dropped.
        if (adapter != null) {
            adapter.updateItems(this.items);
        }
        return b8.x_2.a;
    }
}
