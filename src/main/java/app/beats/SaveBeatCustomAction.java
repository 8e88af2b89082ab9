/*
 * Coroutine body launched by BeatCustomViewModel.saveBeatCustom. create copies the view model and
 * the beat into a fresh instance for each continuation, and invoke starts that instance.
 * invokeSuspend then runs a BeatCustomTask built with the DAO alone, which selects mode 1.
 */
package app.beats;

import com.project.rbxproject.room.ROOMcustom.BeatCustom;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import support.CursorUtil;

// Deletes the beat off the main thread.
public final class SaveBeatCustomAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BeatCustom $custom;
    public final BeatCustomViewModel viewModel;

    public SaveBeatCustomAction(final BeatCustomViewModel viewModel, final BeatCustom $custom, final Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
        this.$custom = $custom;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        // A new instance for each run keeps every coroutine's continuation separate while they
        // share the same view model and beat.
        final SaveBeatCustomAction saveBeatCustomAction = new SaveBeatCustomAction(this.viewModel, this.$custom, continuation2);
        return saveBeatCustomAction;
    }

    public final Object invoke(final Object o, final Object o2) {
        // Builds a fresh instance and starts its body with Unit as the resumed value.
        return ((SaveBeatCustomAction) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(o);
        // The body never suspends. The task runs on an AsyncTask thread, so the coroutine returns
        // Unit before the delete finishes. The casts throw if the repository's data is not a
        // BeatCustomDao, or, later in executeAction, not an AmbienceTabUpdate.
        new BeatCustomTask((BeatCustomDao) this.viewModel.repository.data).execute(new BeatCustom[]{this.$custom});
        return Unit.INSTANCE;
    }
}
