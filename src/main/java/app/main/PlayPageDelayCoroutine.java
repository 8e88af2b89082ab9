/*
 * Coroutine body that first calls s with 300L, then hands a new PlayPageCoroutine to Y together
 * with the main dispatcher. That PlayPageCoroutine carries the same activity and brain-wave
 * object. The state field records the resume point: 1 after the first call, 2 after the second.
 * After that the body returns Unit.
 */
package app.main;

import com.project.rbxproject.Data.PlayPageBrainWaveObject;

public final class PlayPageDelayCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final com.project.rbxproject.MainActivity activity;
    public final PlayPageBrainWaveObject brainWaveObject;
    public int state;

    public PlayPageDelayCoroutine(com.project.rbxproject.MainActivity mainActivity, PlayPageBrainWaveObject playPageBrainWaveObject, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.brainWaveObject = playPageBrainWaveObject;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlayPageDelayCoroutine(this.activity, this.brainWaveObject, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlayPageDelayCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                // Resuming in state 1 continues to the second step below.
                util.ResultSupport.throwOnFailure(obj);
            } else {
                if (i != 2) {
                    throw new IllegalStateException(strings.StringDecoder.decode(-8362299421759935583L));
                }
                util.ResultSupport.throwOnFailure(obj);
                return kotlin.Unit.INSTANCE;
            }
        } else {
            util.ResultSupport.throwOnFailure(obj);
            this.state = 1;
            // If s does not suspend, control falls straight through to the second step in the same
            // invocation.
            if (com.bumptech.glide.c_2.s(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // Built with a null continuation; this coroutine's own continuation goes to Y as its first
        // argument.
        app.main.PlayPageCoroutine playPageCoroutine = new app.main.PlayPageCoroutine(this.activity, this.brainWaveObject, null);
        // Set before the call so that the resumption returns Unit from the state 2 branch.
        this.state = 2;
        if (com.bumptech.glide.d_2.Y(this, mainDispatcher, playPageCoroutine) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return kotlin.Unit.INSTANCE;
    }
}
