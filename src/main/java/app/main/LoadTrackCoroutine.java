/*
 * Runs one Room database task built around a RemoteMixObject. It reaches the DAO through the
 * activity's MixViewModel and its queries, wraps the DAO and the record in a QueryCallable created
 * with mode 1, and hands that to CoroutinesRoom.execute. The task's own result is dropped, so
 * callers only learn that it finished. label tracks whether the coroutine is starting or resuming
 * after that call.
 */
package app.main;

import com.project.rbxproject.MainActivity;

import app.mix.MixDao;
import app.mix.MixQueries;
import app.mix.MixViewModel;
import com.project.rbxproject.room.Mixes.RemoteMixObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

/**
 * Coroutine that runs a task built from the mix DAO and a BrainWaveState through CoroutinesRoom.execute on the
 * DAO's database, then completes with Unit.
 */
public final class LoadTrackCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * 0 before the Room call and 1 after it. Resuming with any other value throws
     * IllegalStateException.
     */
    public int label;
    public final MainActivity activity;
    public final String query;
    /**
     * The record the Room task is built around. create copies it, together with query, into each
     * new instance.
     */
    public final RemoteMixObject filter;

    public LoadTrackCoroutine(MainActivity activity, String str, RemoteMixObject accelerometerState, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.query = str;
        this.filter = accelerometerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadTrackCoroutine(this.activity, this.query, this.filter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadTrackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i9 = this.label;
        Unit unit = Unit.INSTANCE;
        if (i9 == 0) {
            p5.e_2.u0(obj);
            MixViewModel mixViewModel = this.activity.getMixViewModel();
            // label is set before execute so that a suspended call resumes in the else branch and
            // returns Unit.
            this.label = 1;
            RemoteMixObject accelerometerState = this.filter;
            MixQueries mixQueries = mixViewModel.queries;
            RemoteMixObject stateCopy = accelerometerState;
            MixDao dao = mixQueries.dao;
            androidx.loader.content.QueryCallable task = new androidx.loader.content.QueryCallable(1, dao, stateCopy);
            // The true argument makes Room run the callable inside a database transaction. The
            // call returns either the callable's result or the COROUTINE_SUSPENDED marker.
            Object result = androidx.room.CoroutinesRoom.execute(dao.database, true, task, this);
            // Any real result is replaced by Unit, so only the suspended marker is passed up to
            // the caller.
            if (result != coroutineSingletons) {
                result = unit;
            }
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i9 != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362224710803821663L));
            }
            p5.e_2.u0(obj);
        }
        return unit;
    }
}
