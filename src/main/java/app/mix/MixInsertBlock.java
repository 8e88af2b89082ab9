/*
 * Coroutine body that inserts one mix through MixViewModel.insertMix. create copies the captured
 * view model and mix onto a new continuation, invoke builds that copy and runs it at once, and
 * invokeSuspend completes in one pass.
 */
package app.mix;

import com.project.rbxproject.room.Mixes.MixObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.CursorUtil;

/**
 * Stores a mix in the mix database; launched on the IO dispatcher.
 */
public final class MixInsertBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MixViewModel viewModel;
    public final MixObject mix;

    public MixInsertBlock(MixViewModel viewModel, MixObject mix, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.mix = mix;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance, so the same block can be launched again with the same
        // mix without sharing state.
        return new MixInsertBlock(this.viewModel, this.mix, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MixInsertBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CursorUtil.throwOnFailure(result);
        this.viewModel.insertMix(this.mix);
        // Returns Unit rather than COROUTINE_SUSPENDED, so the coroutine completes as soon as
        // insertMix returns.
        return Unit.INSTANCE;
    }
}
