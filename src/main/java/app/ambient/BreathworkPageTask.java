package app.ambient;

import com.project.rbxproject.Fragments.BreathworkFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The carousel's page step once its tabs are built, under the name the tab updater starts it by:
 * animatePageChange shows the pattern at the fragment's selected index (its background, the pager
 * page and its selection).
 */
public final class BreathworkPageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BreathworkFragment fragment;
    public int label;

    public BreathworkPageTask(BreathworkFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BreathworkPageTask(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BreathworkPageTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (BreathworkPageAnimCoroutineKt.animatePageChange(fragment, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
