/*
 * Saves one beat from a coroutine started in the view model's scope. invoke builds a fresh copy
 * through create and runs its body at once. The body never suspends: it only starts a write task
 * in insert mode and returns, so the coroutine ends before the insert itself runs on the task's
 * background thread.
 */
package app.recent;

import kotlin.Unit;

import com.project.rbxproject.room.RecentActivity.RecentActivityBeat;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.media.util.ResourceHelper;

import kotlin.ResultKt;

public final class SaveBeatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentActivityBeat beat;
    public final RecentActivityViewModel viewModel;

    public SaveBeatCoroutine(RecentActivityViewModel recentActivityViewModel, RecentActivityBeat recentActivityBeat, Continuation continuation2) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation2);
        this.viewModel = recentActivityViewModel;
        this.beat = recentActivityBeat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SaveBeatCoroutine(this.viewModel, this.beat, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveBeatCoroutine saveBeatCoroutine = (SaveBeatCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveBeatCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resuming the coroutine is a failure, before any write starts.
        ResultKt.throwOnFailure(obj);
        ResourceHelper resourceHelper = this.viewModel.repository;
        resourceHelper.getClass();
        new RecentActivityWriteTask((RecentActivityDao) resourceHelper.data).execute(new RecentActivityBeat[]{this.beat});
        return Unit.INSTANCE;
    }
}
