/*
 * Writes changes to one SessionCustom through the view model's dao; it is built by the view
 * model's updateSessionCustom, which passes it along with the view model scope. invokeSuspend
 * never suspends: it starts a SessionCustomTask and returns Unit before the update has run.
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

public final class UpdateSessionCustomCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionViewModel viewModel;
    public final SessionCustom session;

    public UpdateSessionCustomCoroutine(SessionViewModel viewModel, SessionCustom entity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.session = entity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateSessionCustomCoroutine(this.viewModel, this.session, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create copies the view model and session into a fresh instance on the given
        // continuation, and the body then runs at once with Unit as its result.
        UpdateSessionCustomCoroutine coroutine = (UpdateSessionCustomCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultChecks.throwOnFailure(result);

        SessionViewModel viewModel = this.viewModel;
        ResourceHelper helper = viewModel.holder;
        helper.getClass();

        SessionCustomDao dao = (SessionCustomDao) helper.data;
        // The null argument resolves to the ImageLoader constructor, the most specific match,
        // which gives flag 3 and the update through the dao's f adapter.
        AsyncTask task = new SessionCustomTask(dao, null);
        task.execute(new SessionCustom[]{this.session});

        return Unit.INSTANCE;
    }
}
