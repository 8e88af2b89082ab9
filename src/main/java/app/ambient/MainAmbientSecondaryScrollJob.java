/*
 * Coroutine body that makes a call with 200L and itself, which may suspend, and then
 * smooth-scrolls the fragment's music list to the row that musicAdapter reports as checked. That
 * list is the RecyclerView in the binding's check4 field, and scrolling is delegated to its
 * LayoutManager. A null adapter, binding, view or layout manager skips the scroll, and Unit is
 * returned either way. The steps match the check2 scroll job, but read musicAdapter and check4.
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

public final class MainAmbientSecondaryScrollJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the 200L call, 1 when resuming after it; anything else throws.
     */
    public int label;
    public final MainAmbientFragment fragment;

    public MainAmbientSecondaryScrollJob(MainAmbientFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new MainAmbientSecondaryScrollJob(this.fragment, continuation);
    }

    @Override 
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MainAmbientSecondaryScrollJob) create(
                (CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: CursorUtil.throwOnFailure(result);
                // Set before the call so the resumed run enters case 1 and scrolls without
                // repeating the call.
                this.label = 1;
                if (com.bumptech.glide.c_2.s(200L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1: CursorUtil.throwOnFailure(result);
                break;
            default: 
                throw new IllegalStateException(StringDecoder.decode(-8362142268906574943L));
        }
        MainAmbientFragment fragment = this.fragment;
        MultiTypeAdapter adapter = fragment.musicAdapter;
        // Null stands for a missing adapter; otherwise the returned index is used unchanged.
        Integer checkedPosition = adapter != null ? new Integer(adapter.findCheckedPosition()) : null;
        if (checkedPosition != null) {
            int i = checkedPosition.intValue();
            ProBannerBinding binding = fragment.binding;
            if (binding != null) {
                // check4 is cast to RecyclerView, so a view of another type there would throw
                // ClassCastException.
                RecyclerView recyclerView = (RecyclerView) binding.check4;
                if (recyclerView != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        ProBannerBinding currentBinding = fragment.binding;
                        // Example: checked position 3 animates the check4 list toward row 3; the
                        // binding is read again to supply that RecyclerView.
                        layoutManager.smoothScrollToPosition(currentBinding != null ? (RecyclerView) currentBinding.check4 : null, null, i);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
