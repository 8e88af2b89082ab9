/*
 * Pushes HomeFragment's mixList into its mix adapter in a single coroutine step, then clears the
 * view model's refreshing flag.
 */
package app.ambient;

import androidx.recyclerview.widget.RecyclerView;

import com.project.rbxproject.Fragments.HomeFragment;

import adapters.HomeMixAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.CursorUtil;

public final class HomeListRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public HomeListRefresh(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeListRefresh(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh instance immediately and returns Unit whatever invokeSuspend produced.
        HomeListRefresh refresh = (HomeListRefresh) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwIfFailed(obj);
        HomeFragment fragment = this.fragment;
        HomeMixAdapter mixAdapter = fragment.mixAdapter;
        if (mixAdapter != null) {
            // setItems is followed by a full notifyDataSetChanged on the same adapter; both are
            // skipped when mixAdapter is null.
            mixAdapter.setItems(fragment.mixList);
        }
        RecyclerView.Adapter adapter = fragment.mixAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // refreshing is set false even when there is no adapter, and postValue may be called from
        // any thread.
        fragment.getViewModel().refreshing.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
