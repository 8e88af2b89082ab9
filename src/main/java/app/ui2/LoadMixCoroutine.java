/*
 * Suspend lambda that saves the play page's current mix and then completes the save on the main
 * dispatcher. The first step inserts fragment.currentMix through the library view model and takes
 * the returned id. The second step runs SaveMixCoroutine under withContext on the main dispatcher,
 * passing that id, the brain wave object and the source label. stateLabel records which step to
 * resume after a suspension.
 */
package app.ui2;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import com.project.rbxproject.Data.PlayPageBrainWaveObject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import flow.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.common.AppLog;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.CursorUtil;

final public class LoadMixCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayPageBrainWaveObject brainWaveObject;
    public final PlayPageBottomSheet fragment;
    /**
     * Resume point of the state machine: 0 before the insert, 1 after the insert suspended, and 2
     * after withContext suspended.
     */
    public int stateLabel;

    public final String source;

    public LoadMixCoroutine(PlayPageBottomSheet fragment,
                            PlayPageBrainWaveObject brainWaveObject,
                            String source, Continuation continuation) {

        super(2, continuation);
        this.fragment = fragment;
        this.brainWaveObject = brainWaveObject;
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadMixCoroutine(fragment, brainWaveObject, source, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadMixCoroutine)create((CoroutineScope)scope,(Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.stateLabel) {
            case 0:
                CursorUtil.throwOnFailure(result);
                AppLog companion = PlayPageBottomSheet.companion;
                // The label is advanced before the call so that, if insertMix suspends, the next
                // invokeSuspend resumes at case 1 with the insert result.
                this.stateLabel = 1;
                result = this.fragment.getLibraryViewModel().insertMix(this.fragment.currentMix);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                CursorUtil.throwOnFailure(result);
                break;
            case 2:
                CursorUtil.throwOnFailure(result);
                return Unit.INSTANCE;

            default:
                throw new IllegalStateException(StringDecoder.decode(-8362092881077638239L));
        }
        // The insert result is read as a Number and widened to long; any other type throws
        // ClassCastException.
        long longValue = ((Number) result).longValue();
        DefaultScheduler scheduler = Dispatchers.DEFAULT;
        MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
        SaveMixCoroutine saveCoroutine = new SaveMixCoroutine(this.fragment,
                longValue, this.brainWaveObject, this.source, null);
        this.stateLabel = 2;
        // With stateLabel at 2, a resumption after withContext returns Unit at once, because the
        // save work happens inside SaveMixCoroutine.
        if (BuildersKt.withContext(dispatcher, saveCoroutine, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
