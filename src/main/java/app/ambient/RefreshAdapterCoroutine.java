/*
 * Applies a compact or full layout choice to an ambience page in a single pass, with no
 * suspension. It posts a SwitchingRunnable of kind 2, built with the page and the choice, to the
 * list view, so it runs later on the UI thread. It also updates the adapter's compactLayout flag
 * and rebinds every item only when that flag actually changes.
 */
package app.ambient;

import android.view.View;

import ambient.ui.AmbientItemAdapter;
import app.view.binding.RecyclerLayoutBinding;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import util.CursorUtil;

public final class RefreshAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AmbienceSoundsFragment page;
    public final boolean compactState;

    public RefreshAdapterCoroutine(AmbienceSoundsFragment page, boolean compactState, Continuation completion) {
        super(2, completion);
        this.page = page;
        this.compactState = compactState;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new RefreshAdapterCoroutine(this.page, this.compactState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshAdapterCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(obj);
        AmbienceSoundsFragment page = this.page;
        RecyclerLayoutBinding binding = page.binding;
        boolean compactState = this.compactState;
        if (binding != null) {
            View list = binding.list;
            // With no binding or no list view the runnable is skipped, but the adapter is still
            // updated.
            if (list != null) {
                list.post(new SwitchingRunnable(2, page, compactState));
            }
        }
        AmbientItemAdapter adapter = page.adapter;
        Unit result;
        if (adapter != null) {
            // If the flag already equals compactState, nothing is rebound. A change rebinds items
            // 0 through size minus 1, for example all 12 items of a 12-item list.
            if (adapter.compactLayout != compactState) {
                adapter.compactLayout = compactState;
                adapter.notifyItemRangeChanged(0, adapter.items.size());
            }
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
