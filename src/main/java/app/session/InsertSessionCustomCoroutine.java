/*
 * Saves one SessionCustom through the view model's dao. invokeSuspend never suspends: it starts a
 * SessionCustomTask built from the dao alone, which takes the insert branch, and it returns Unit
 * before the row is written.
 */
package app.session;

import android.os.AsyncTask;

import kotlin.Unit;

import com.project.rbxproject.room.ROOMSession.SessionCustom;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import results.ResultChecks;

import app.media.util.ResourceHelper;

public final class InsertSessionCustomCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionViewModel viewModel;
    public final SessionCustom session;

    public InsertSessionCustomCoroutine(SessionViewModel viewModel, SessionCustom session, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InsertSessionCustomCoroutine(this.viewModel, this.session, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create copies the view model and session into a fresh instance on the given
        // continuation; p1 must be a CoroutineScope for the cast.
        InsertSessionCustomCoroutine coroutine = (InsertSessionCustomCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultChecks.throwOnFailure(result);

        SessionViewModel viewModel = this.viewModel;
        ResourceHelper holder = viewModel.holder;
        holder.getClass();

        AsyncTask task = new SessionCustomTask((SessionCustomDao) holder.data);
        int mask = 6 & 1;
        // AsyncTask runs the insert on a background thread, which the task's transaction needs
        // because it asserts it is not on the main thread.
        task.execute(new SessionCustom[]{this.session});

        return Unit.INSTANCE;
    }
}
