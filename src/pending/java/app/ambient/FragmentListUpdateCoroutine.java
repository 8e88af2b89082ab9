package app.ambient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FragmentListUpdateCoroutine extends g8.i_2 implements n8.o_2 {
    public final AmbienceSoundsFragment owner;
    public final List items;

    public FragmentListUpdateCoroutine(AmbienceSoundsFragment owner, List items, e8.e_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final e8.e_2 create(Object scope, e8.e_2 continuation) {
        return new FragmentListUpdateCoroutine(owner, items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs the body at once and ignores its result. The body never suspends, so unit is
        // always returned.
        FragmentListUpdateCoroutine coroutine = (FragmentListUpdateCoroutine) create((x8.c0_2) scope, (e8.e_2) continuation);
        b8.x_2 unit = b8.x_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f8.a_2 suspended = f8.a_2.COROUTINE_SUSPENDED;
        p5.e_2.u0(result);
        ArrayList list = c8.n_2.c1((Collection) items);
        AmbienceSoundsFragment owner = this.owner;
        // The items are assigned before updateList so that the rebuild reads the new list.
        owner.items = list;
        owner.updateList();
        return b8.x_2.a;
    }
}
