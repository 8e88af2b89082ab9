/*
 * Suspending block for a PlayPageBottomSheet that runs a c_2.s(300L, this) step and then asks the
 * sheet's main callback, cast to MainActivity, to handle a shortcut. The label field drives a
 * two-state machine. With label 0 it runs the step and returns COROUTINE_SUSPENDED if the step
 * suspends. Resumption arrives with label 1, checks the result for failure and goes straight to
 * the shortcut call.
 */
package app.ui2;

import com.project.rbxproject.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class DelayedCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once the step has started; any other value throws
     * IllegalStateException.
     */
    public int label;
    public final PlayPageBottomSheet fragment;

    public DelayedCallCoroutine(PlayPageBottomSheet fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DelayedCallCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedCallCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362112169775764575L));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (com.bumptech.glide.c_2.s(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        MainCallback mainCallback = this.fragment.mainCallback;
        // A null callback skips the shortcut call. A callback that is not a MainActivity makes the
        // cast throw.
        if (mainCallback != null) {
            ((MainActivity) mainCallback).handleShortcut(StringDecoder.decode(-8362112101056287839L));
        }
        return Unit.INSTANCE;
    }
}
