/*
 * Coroutine body that first makes a call with 200L and itself, which may suspend, and then
 * smooth-scrolls the fragment's ambience list to the row its MultiTypeAdapter reports as checked.
 * The list is the RecyclerView held in the binding's check2 field, and the scroll goes through its
 * LayoutManager. If the adapter, binding, view or layout manager is null, nothing scrolls and the
 * job still returns Unit.
 */
package app.ambient;

import androidx.recyclerview.widget.RecyclerView;

import ambient.ui.MultiTypeAdapter;
import app.view.binding.ProBannerBinding;
import com.project.rbxproject.Fragments.MainAmbientFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import strings.StringDecoder;
import util.CursorUtil;

public final class MainAmbientScrollJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the 200L call, 1 when resuming after it; any other value throws.
     */
    public int label;
    public final MainAmbientFragment fragment;

    public MainAmbientScrollJob(MainAmbientFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new MainAmbientScrollJob(fragment, continuation);
    }

    @Override 
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MainAmbientScrollJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: CursorUtil.throwOnFailure(result);
                // Set first so a suspended run resumes into case 1 and goes straight to the
                // scroll.
                this.label = 1;
                if (com.bumptech.glide.c_2.s(200L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1: CursorUtil.throwOnFailure(result);
                break; 
            default: 
                throw new IllegalStateException(StringDecoder.decode(-8362178346631861343L));
        }
        MainAmbientFragment fragment = this.fragment;
        MultiTypeAdapter ambienceAdapter = fragment.ambienceAdapter;
        // Boxing into an Integer lets null mean no adapter; otherwise the index from
        // findCheckedPosition is passed on as returned.
        Integer checkedPosition = ambienceAdapter != null ? new Integer(ambienceAdapter.findCheckedPosition()) : null;
        if (checkedPosition != null) {
            int intValue = checkedPosition.intValue();
            ProBannerBinding binding = fragment.binding;
            if (binding != null) {
                // check2 is cast to RecyclerView, so any other view type stored there would throw
                // ClassCastException.
                RecyclerView recyclerView = (RecyclerView) binding.check2;
                if (recyclerView != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        ProBannerBinding currentBinding = fragment.binding;
                        // Example: checked position 6 asks the layout manager to animate toward
                        // row 6 of the check2 list; the binding is read again to supply that
                        // RecyclerView.
                        layoutManager.smoothScrollToPosition(currentBinding != null ? (RecyclerView) currentBinding.check2 : null, null, intValue);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
