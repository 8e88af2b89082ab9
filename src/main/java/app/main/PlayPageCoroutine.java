/*
 * Runs to completion in one call, with no suspension point and no resume state. Both invoke and
 * invokeSuspend finish with Unit after the two player-view-model setters run.
 */
package app.main;

import com.project.rbxproject.Data.PlayPageBrainWaveObject;

/**
 * Sets the player view model to mode 3 and to the brain-wave object given at construction.
 */
public final class PlayPageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final com.project.rbxproject.MainActivity activity;
    /**
     * Passed unchanged to every copy made by create, and finally to setCurrentObject.
     */
    public final PlayPageBrainWaveObject brainWaveObject;

    public PlayPageCoroutine(com.project.rbxproject.MainActivity mainActivity, PlayPageBrainWaveObject playPageBrainWaveObject, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.brainWaveObject = playPageBrainWaveObject;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlayPageCoroutine(this.activity, this.brainWaveObject, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PlayPageCoroutine playPageCoroutine = (PlayPageCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend cannot return COROUTINE_SUSPENDED here, so its result is dropped and
        // invoke returns Unit directly.
        playPageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before either setter, so a throw here leaves the player view model untouched.
        util.ResultSupport.throwOnFailure(obj);
        int stable = com.project.rbxproject.MainActivity.stability;
        com.project.rbxproject.MainActivity mainActivity = this.activity;
        mainActivity.getPlayerViewModel().setTick(3);
        // setTick runs first, so the tick is already 3 when setCurrentObject is called.
        mainActivity.getPlayerViewModel().setCurrentObject(this.brainWaveObject);
        return kotlin.Unit.INSTANCE;
    }
}
