/*
 * Collects the player view model's state flow into a StateCollector built with this
 * PlayPageBottomSheet and mode 1. Normal completion is treated as impossible. If collect returns
 * without suspending, or the block resumes at label 1, it throws KotlinNothingValueException. So
 * the block ends only by cancellation or a failure.
 */
package app.ui2;

import ambient.player.PlayerViewModel;
import app.common.AppLog;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class FlowCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before collection starts and 1 after; any other value throws IllegalStateException.
     */
    public int label;
    public final PlayPageBottomSheet fragment;

    public FlowCollectCoroutine(PlayPageBottomSheet fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlowCollectCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((FlowCollectCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362095178885141599L));
            }
            ResultKt.throwOnFailure(result);
            throw new kotlin.KotlinNothingValueException();
        }
        ResultKt.throwOnFailure(result);
        AppLog companion = PlayPageBottomSheet.companion;
        PlayPageBottomSheet fragment = this.fragment;
        PlayerViewModel playerViewModel = fragment.getPlayPageViewModel();
        StateCollector stateCollector = new StateCollector(fragment, 1);
        this.label = 1;
        // The collect call reads the view model's stateFlow.upstream. label is set to 1 first, so
        // a resume after suspension lands in the label 1 branch.
        if (playerViewModel.stateFlow.upstream.collect(stateCollector, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        throw new kotlin.KotlinNothingValueException();
    }
}
