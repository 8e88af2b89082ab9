/*
 * Coroutine body launched by BeatCustomViewModel.saveBeatCustomDefault. create copies the view
 * model and the beat into a fresh instance for each continuation, and invoke starts that instance.
 * invokeSuspend passes a bare null as the task's second argument, which resolves to the
 * ImageLoader constructor and so to mode 3.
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

// Updates the beat off the main thread.
public final class SaveBeatCustomDefaultAction extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final BeatCustom custom;
    public final BeatCustomViewModel viewModel;

    public SaveBeatCustomDefaultAction(final BeatCustomViewModel viewModel, final BeatCustom custom, final Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
        this.custom = custom;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        // A new instance for each run keeps each coroutine's continuation separate while they
        // share the same view model and beat.
        final SaveBeatCustomDefaultAction saveBeatCustomAction = new SaveBeatCustomDefaultAction(this.viewModel, this.custom, continuation2);
        return saveBeatCustomAction;
    }

    public final Object invoke(final Object o, final Object o2) {
        // Builds a fresh instance and starts its body with Unit as the resumed value.
        return ((SaveBeatCustomDefaultAction) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        CursorUtil.throwOnFailure(o);
        // The null is not cast, so overload resolution picks ImageLoader over Object. Casting it
        // to Object would insert instead. The coroutine returns Unit before the update finishes on
        // the AsyncTask thread.
        new BeatCustomTask((BeatCustomDao) this.viewModel.repository.data, null).execute(new BeatCustom[]{this.custom});
        return Unit.INSTANCE;
    }
}
