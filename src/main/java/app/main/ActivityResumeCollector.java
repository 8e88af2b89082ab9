/*
 * Collects the brainWaveLive.state flow of the activity's PlayerViewModel and passes each value to
 * a PlaybackStateCollector in mode 0, which reads it as an index for onIndexChanged.
 * LifecycleLauncher gives it a null continuation and hands it to repeatOnLifecycle. That call
 * starts a fresh instance each time the lifecycle reaches RESUMED and cancels it when the
 * lifecycle drops below.
 */
package app.main;

import com.project.rbxproject.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ambient.player.PlayerViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;
import kotlin.Unit;
import util.CursorUtil;

public final class ActivityResumeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State machine position. It is 0 before collect is called and 1 once collect has suspended.
     */
    public int label;
    public final MainActivity activity;

    public ActivityResumeCollector(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityResumeCollector(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ActivityResumeCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // A fresh instance is created and started, and invoke reports it as suspended whatever
        // invokeSuspend returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 exist, so any other label means the lambda was resumed in a
                // state it never entered.
                throw new IllegalStateException(StringDecoder.decode(-8362188048962983007L));
            }
            CursorUtil.throwOnFailure(obj);
        } else {
            CursorUtil.throwOnFailure(obj);
            MainActivity mainActivity = this.activity;
            PlayerViewModel mainViewModel = mainActivity.getPlayerViewModel();
            PlaybackStateCollector collector = new PlaybackStateCollector(mainActivity, 0);
            // Set before collect so that a later resume lands in the label 1 branch instead of
            // starting a second collection.
            this.label = 1;
            if (mainViewModel.brainWaveLive.state.collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The collection never completes normally
        throw new kotlin.KotlinNothingValueException();
    }
}
