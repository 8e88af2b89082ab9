/*
 * Auto-scrolls the premium fragment's RecyclerView horizontally for as long as its CoroutineScope
 * stays active, written as a coroutine state machine. create builds a fresh instance bound to the
 * same fragment and stores the scope, and invoke runs that instance. invokeSuspend alternates
 * between a suspending call passed 16 and a one-pixel scroll step. The label field records whether
 * the coroutine has already suspended once, and savedScope carries the scope across suspensions.
 */
package app.premium.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.StringDecoder;
import app.support.Intrinsics;
import app.util.CursorUtil;
import app.view.binding.PremiumActivityBinding;

import com.project.rbxproject.premium.PremiumActivityFragment;

import kotlinx.coroutines.CoroutineScope;

public final class PromoScrollCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first suspension and 1 after it; invokeSuspend throws IllegalStateException for
     * any other value.
     */
    public int label;
    /**
     * Holds the CoroutineScope between resumptions. create sets it, and invokeSuspend writes it
     * back before each suspension.
     */
    public Object savedScope;
    public final PremiumActivityFragment fragment;

    public PromoScrollCoroutine(PremiumActivityFragment premiumActivityFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = premiumActivityFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PromoScrollCoroutine promoScrollCoroutine = new PromoScrollCoroutine(this.fragment, continuation2);
        promoScrollCoroutine.savedScope = obj;
        return promoScrollCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke starts a new instance, so invoke never advances this object's own label.
        return ((PromoScrollCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CoroutineScope coroutineScope;
        // Label 1 means a resume after suspension: the scope is restored and the resume result is
        // passed to throwOnFailure before the scroll loop runs.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362318229421724767L));
            }
            coroutineScope = (CoroutineScope) this.savedScope;
            CursorUtil.throwOnFailure(obj);
        } else {
            CursorUtil.throwOnFailure(obj);
            coroutineScope = (CoroutineScope) this.savedScope;
            // If the scope is already inactive on the first run, nothing scrolls and the coroutine
            // finishes with Unit.
            if (!Intrinsics.isScopeActive(coroutineScope)) {
                return Unit.INSTANCE;
            }
            this.savedScope = coroutineScope;
            this.label = 1;
            // The label is set before the call so that a later resume takes the label 1 path. A
            // return that does not suspend falls straight into the loop.
            if (com.bumptech.glide.c_2.s(16L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Scroll the list by one pixel every 16 ms while the scope is active
        do {
            PremiumActivityBinding premiumActivityBinding = this.fragment.binding;
            if (premiumActivityBinding != null) {
                // The RecyclerView is read from the binding field named restorePurchaseButton on
                // every pass, so a binding that is cleared in between makes the step a no-op
                // instead of a failure.
                RecyclerView scrollView = (RecyclerView) premiumActivityBinding.restorePurchaseButton;
                if (scrollView != null) {
                    RecyclerView.LayoutManager layoutManager = scrollView.getLayoutManager();
                    Intrinsics.checkNotNullValue(layoutManager, StringDecoder.decode(-8362317860054537311L));
                    // The layout manager must be a LinearLayoutManager; any other type makes this
                    // cast throw.
                    int findFirstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    RecyclerView.ViewHolder findViewHolderForAdapterPosition = scrollView.findViewHolderForAdapterPosition(findFirstVisibleItemPosition);
                    if (findViewHolderForAdapterPosition != null) {
                        View view = findViewHolderForAdapterPosition.itemView;
                        if (view != null) {
                            scrollView.scrollBy(1, 0);
                            // After the one-pixel scroll, the item is skipped once its left edge
                            // passes its own negative width. For a width of 200, a left of -199
                            // gives -198, which is not <= -200, so scrolling continues; a left of
                            // -201 gives -200, and scrollToPosition moves to the next index.
                            if (view.getLeft() + 1 <= (-view.getWidth())) {
                                findFirstVisibleItemPosition++;
                                scrollView.scrollToPosition(findFirstVisibleItemPosition);
                            }
                        }
                    }
                }
            }
            if (!Intrinsics.isScopeActive(coroutineScope)) {
                return Unit.INSTANCE;
            }
            this.savedScope = coroutineScope;
            this.label = 1;
        } while (com.bumptech.glide.c_2.s(16L, this) != coroutineSingletons);
        return coroutineSingletons;
    }
}
