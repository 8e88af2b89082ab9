package app.session;

import android.os.AsyncTask;

import lang.EmptyValue;

import com.project.rbxproject.room.ROOMSession.SessionCustom;

import continuation.Resumable;

import suspension.SuspendState;

import flow.Scope;

import lambdas.SuspendBlock;

import functions.BinaryFunction;

import results.ResultChecks;

import app.media.util.ResourceHelper;

/**
 * The coroutine body hands the session to a SessionCustomTask with flag 1 and returns without
 * waiting for the write.
 */
public final class InsertSessionCustomCoroutine extends SuspendBlock implements BinaryFunction {
    public final SessionViewModel viewModel;
    public final SessionCustom session;

    public InsertSessionCustomCoroutine(SessionViewModel viewModel, SessionCustom session, Resumable continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.session = session;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        return new InsertSessionCustomCoroutine(this.viewModel, this.session, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation starts from a fresh copy that carries the same view model and session.
        InsertSessionCustomCoroutine coroutine = (InsertSessionCustomCoroutine) create((Scope) p1, (Resumable) p2);
        EmptyValue unit = EmptyValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState singleton = SuspendState.COROUTINE_SUSPENDED;

        ResultChecks.throwOnFailure(result);

        SessionViewModel viewModel = this.viewModel;
        ResourceHelper holder = viewModel.holder;
        // getClass() throws NullPointerException if holder is null, before any task is created.
        holder.getClass();

        // holder.data must be a SessionCustomDao, or the cast throws.
        AsyncTask task = new SessionCustomTask((SessionCustomDao) holder.data);
        int mask = 6 & 1;
        // execute returns at once. The row may not exist yet when this returns, and a failure in
        // the task is not reported here.
        task.execute(new SessionCustom[]{this.session});

        return EmptyValue.INSTANCE;
    }
}
