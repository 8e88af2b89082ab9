/*
 * Runs FlowCollectCoroutine each time the PlayPageBottomSheet's view lifecycle reaches STARTED,
 * using repeatOnLifecycle. That call cancels the inner block when the lifecycle falls below
 * STARTED and starts it again on the next start. This block returns Unit only after
 * repeatOnLifecycle returns, which happens once the lifecycle is destroyed.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.RepeatOnLifecycleKt;

public final class LifecycleStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before repeatOnLifecycle is called and 1 after; any other value throws
     * IllegalStateException.
     */
    public int label;
    public final PlayPageBottomSheet fragment;

    public LifecycleStartCoroutine(PlayPageBottomSheet fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LifecycleStartCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LifecycleStartCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362118247154488415L));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            PlayPageBottomSheet playPageBottomSheet = this.fragment;
            // This uses the view lifecycle, not the fragment's, so collection follows the sheet's
            // view. getViewLifecycleOwner throws if called when no view exists.
            Lifecycle lifecycle = playPageBottomSheet.getViewLifecycleOwner().getLifecycle();
            Lifecycle.State state = Lifecycle.State.STARTED;
            FlowCollectCoroutine flowCollectCoroutine = new FlowCollectCoroutine(playPageBottomSheet, null);
            // label is set to 1 before the call, so a later resume takes the first branch and
            // finishes with Unit.
            this.label = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, flowCollectCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
