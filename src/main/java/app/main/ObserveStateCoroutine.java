/*
 * Collects the player view model's tickLive state into a PlaybackStateCollector built with mode 2,
 * and suspends for as long as the collection runs. It is the block that LifecycleCollectCoroutine
 * passes to repeatOnLifecycle. Each resume of the activity therefore starts a fresh collection,
 * and cancelling it ends the collection by exception. label records whether collect has already
 * been entered.
 */
package app.main;

import com.project.rbxproject.MainActivity;

import ambient.player.PlayerViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

public final class ObserveStateCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * 0 before collecting and 1 after the collect call has suspended. Any other value throws
     * IllegalStateException.
     */
    public int label;
    public final MainActivity activity;

    public ObserveStateCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveStateCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ObserveStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i9 = this.label;
        if (i9 == 0) {
            p5.e_2.u0(obj);
            MainActivity mainActivity = this.activity;
            PlayerViewModel mainViewModel = mainActivity.getPlayerViewModel();
            // Every value the flow emits is passed to this collector, which gets the activity and
            // mode 2.
            PlaybackStateCollector playbackStateCollector = new PlaybackStateCollector(mainActivity, 2);
            // label is set first so that a resume after suspension takes the else branch instead
            // of collecting twice.
            this.label = 1;
            if (mainViewModel.tickLive.state.collect(playbackStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i9 != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362224092328531039L));
            }
            p5.e_2.u0(obj);
        }
        // Collecting never completes normally.
        throw new kotlin.KotlinNothingValueException();
    }
}
