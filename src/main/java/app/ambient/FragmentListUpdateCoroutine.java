/*
 * Stores a new item list on AmbienceSoundsFragment and refreshes its display, as a coroutine body.
 * invoke creates a fresh instance for the given continuation and runs invokeSuspend once with
 * Unit. There is no suspension point, so the work finishes inside that call.
 */
package app.ambient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FragmentListUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AmbienceSoundsFragment owner;
    public final List items;

    public FragmentListUpdateCoroutine(AmbienceSoundsFragment owner, List items, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new FragmentListUpdateCoroutine(owner, items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FragmentListUpdateCoroutine coroutine = (FragmentListUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        p5.e_2.u0(result);
        // items is passed through c8.n_2.c1 and the ArrayList it returns is stored. owner.items is
        // assigned before updateList runs, so updateList finds the new list in that field.
        ArrayList list = c8.n_2.c1((Collection) items);
        AmbienceSoundsFragment owner = this.owner;
        owner.items = list;
        owner.updateList();
        return kotlin.Unit.INSTANCE;
    }
}
