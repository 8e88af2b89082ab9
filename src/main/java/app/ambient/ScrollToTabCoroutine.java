/*
 * Moves a CustomFragment to a given tab after first calling a helper with 100 and this coroutine.
 * It sets the tab strip's scroll position and then the view pager's current page to the same
 * index. label tracks the single possible suspension: 0 makes the call, 1 resumes after it, and
 * any other value throws. Each view is read from the binding separately and skipped when the
 * binding or the view is missing, so one view can update without the other.
 */
package app.ambient;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.project.rbxproject.Fragments.CustomFragment;

import app.view.binding.BreathworkBinding;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import strings.StringDecoder;
import util.CursorUtil;

public final class ScrollToTabCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the helper call and 1 for the resume after it.
     */
    public int label;
    public final CustomFragment fragment;
    public final int position;

    public ScrollToTabCoroutine(CustomFragment fragment, int position, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScrollToTabCoroutine(this.fragment, this.position, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollToTabCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TabLayout tabLayout;
        ViewPager viewPager;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                CursorUtil.throwOnFailure(obj);
                // label is set before the call, so a resume goes directly to the view updates.
                this.label = 1;
                if (com.bumptech.glide.c_2.s(100L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            }
            case 1: {
                CursorUtil.throwOnFailure(obj);
                break;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode(-8362142689813369951L));
            }
        }
        BreathworkBinding breathworkBinding = this.fragment.binding;
        if (breathworkBinding != null && (tabLayout = breathworkBinding.tabLayout) != null) {
            int n = this.position;
            // Offset 0 puts the indicator exactly on the tab, and true also updates the selected
            // tab view.
            tabLayout.setScrollPosition(n, 0.0f, true);
        }
        // The binding is fetched again here instead of reusing the earlier value, and the pager is
        // skipped if it is null.
        if ((breathworkBinding = this.fragment.binding) != null && (viewPager = (ViewPager) breathworkBinding.viewPager) != null) {
            viewPager.setCurrentItem(this.position);
        }
        return Unit.INSTANCE;
    }
}
