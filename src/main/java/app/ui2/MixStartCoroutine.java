/*
 * Suspend lambda that completes starting a mix after a short pause. It waits 300 ms and shows a
 * toast if the host is a MainActivity. It then stamps the current mix with
 * fragment.selectedMixPosition as its id and marks it saved and unmodified in the play page view
 * model. Finally it clears isPlaybackStarted and records the mix as recent activity.
 */
package app.ui2;

import androidx.fragment.app.FragmentActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;
import com.project.rbxproject.MainActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.CursorUtil;

final public class MixStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public final PlayPageBottomSheet fragment;
    /**
     * 0 before the delay and 1 when resuming after it; any other value throws
     * IllegalStateException.
     */
    public int stateLabel;

    public MixStartCoroutine(PlayPageBottomSheet fragment,
                           Continuation continuation) {

        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MixStartCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MixStartCoroutine)create((CoroutineScope)scope,(Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.stateLabel) {
            case 0:
                CursorUtil.throwOnFailure(result);
                // Set before the delay so that a suspended delay resumes in case 1 and continues
                // with the updates below.
                this.stateLabel = 1;
                if (DelayKt.delay(300L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                CursorUtil.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(-8362093916164756575L));
        }
        FragmentActivity activity = this.fragment.getActivity();
        MainActivity mainActivity = null;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            mainActivity.showToast(StringDecoder.decode(-8362093860330181727L));
        }
        // The selected list position doubles as the mix id, and savedMix receives the same number
        // paired with true.
        this.fragment.currentMix.setMixId(new Integer(this.fragment.selectedMixPosition));
        this.fragment.getPlayPageViewModel().savedMix.setValue(new Pair(new Integer(this.fragment.selectedMixPosition), Boolean.TRUE));
        this.fragment.getPlayPageViewModel().isModified.setValue(Boolean.FALSE);
        // The flags are reset before addRecentActivity, which receives the mix with its id already
        // set.
        this.fragment.isPlaybackStarted = false;
        PlayPageBottomSheet.addRecentActivity(this.fragment, this.fragment.currentMix);
        MainDispatcher dispatcher = MainDispatcher.INSTANCE;
        return Unit.INSTANCE;
    }
}
