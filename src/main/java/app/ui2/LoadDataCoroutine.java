/*
 * Runs a two-step coroutine for a PlayPageBottomSheet. It first calls updateMixAt with the
 * fragment's selected position and current mix on the calling dispatcher. It then switches to the
 * main dispatcher to run a MixUpdateBlock. The state field records whether the coroutine is
 * starting (0) or resuming after that switch (1).
 */
package app.ui2;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import flow.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final PlayPageBottomSheet fragment;

    public LoadDataCoroutine(PlayPageBottomSheet playPageBottomSheet, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = playPageBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each launch gets a fresh instance bound to the same fragment, so its state counter
        // starts at 0.
        return new LoadDataCoroutine(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            // A failure result handed in at the start is rethrown before any work happens.
            ResultKt.throwOnFailure(obj);
            PlayPageBottomSheet playPageBottomSheet = this.fragment;
            PlayPageBottomSheet.updateMixAt(playPageBottomSheet, playPageBottomSheet.selectedPosition, playPageBottomSheet.currentMix);
            DefaultScheduler defaultScheduler = Dispatchers.Default;
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            MixUpdateBlock mixUpdateBlock = new MixUpdateBlock(playPageBottomSheet, null);
            // The state is advanced before suspending, so that resumption enters the else branch
            // instead of repeating updateMixAt.
            this.state = 1;
            if (BuildersKt.withContext(mainDispatcher, mixUpdateBlock, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                // Any state other than 0 or 1 means the coroutine was resumed out of order.
                throw new IllegalStateException(StringDecoder.decode(-8362112749596349535L));
            }
            ResultKt.throwOnFailure(obj);
        }
        return unit;
    }
}
