/*
 * Coroutine step that publishes an already filtered list to the view model's itemsFeed. create
 * copies the captured view model and list into a fresh instance for each run, and invoke builds
 * that instance and runs it at once.
 */
package app.ambient;

import java.util.List;

import ambient.player.AmbientViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The main-thread step of AmbienceTabFilter: the ambience tab's items become the view model's
 * item list.
 */
public final class AmbienceTabUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AmbientViewModel viewModel;
    public final List items;

    public AmbienceTabUpdate(AmbientViewModel viewModel, List items, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AmbienceTabUpdate(viewModel, items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // There is no suspension point, so invokeSuspend finishes in one pass and its Unit is
        // returned directly.
        return ((AmbienceTabUpdate) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as result is rethrown before any list is published.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.itemsFeed.setValue(items);
        return Unit.INSTANCE;
    }
}
