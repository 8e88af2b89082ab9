/*
 * Collects iconLive.state from the player view model with a PlaybackStateCollector bound to the
 * activity, so each emitted value reaches that collector while this coroutine runs.
 * LifecycleResumeCoroutine starts it, so it runs only while the activity is resumed and is
 * cancelled when the activity leaves that state.
 */
package app.main;

import com.project.rbxproject.MainActivity;

import app.base.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.results.ResultChecks;
import strings.StringDecoder;
import ambient.player.PlayerViewModel;

public final class ObservePlayIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity activity;

    public ObservePlayIconCoroutine(MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ObservePlayIconCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ObservePlayIconCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultChecks.throwIfFailure(object);
                int i = MainActivity.classInitMarker;
                PlayerViewModel viewModel = this.activity.getPlayerViewModel();
                PlaybackStateCollector collector = new PlaybackStateCollector(this.activity, 3);
                // label moves to 1 before collecting, so a resume after suspension lands in case
                // 1.
                this.label = 1;
                if (viewModel.iconLive.state.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Both the direct return and the resumed path fall through to the throw below,
                // because collect is not expected to return a result.
                ResultChecks.throwIfFailure(object);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(-8362214742184727647L));
        }
        // Collection never completes normally.
        throw new kotlin.KotlinNothingValueException();
    }
}
