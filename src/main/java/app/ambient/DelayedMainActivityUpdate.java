/*
 * Coroutine body that calls CustomFragment.resetSession on its fragment, then makes a call with
 * 300L and itself that may suspend. Afterwards, if the fragment's activity is a MainActivity, it
 * calls showInfoDialog there. label tracks the single suspension point so a resumed run skips the
 * reset. A detached fragment, or a host of another type, ends the job with Unit and no dialog.
 */
package app.ambient;

import androidx.fragment.app.FragmentActivity;

import com.project.rbxproject.Fragments.CustomFragment;
import com.project.rbxproject.MainActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import strings.StringDecoder;
import util.CursorUtil;

public final class DelayedMainActivityUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the reset, 1 after it; other values throw.
     */
    public int label;
    public final CustomFragment fragment;

    public DelayedMainActivityUpdate(CustomFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DelayedMainActivityUpdate(this.fragment, completion);
    }

    @Override 
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DelayedMainActivityUpdate) create(
                (CoroutineScope) coroutineScope, 
                (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: CursorUtil.throwOnFailure(result);
                CustomFragment.resetSession(this.fragment);
                // Set before the call so the resumed run lands in case 1 and does not reset the
                // session a second time.
                this.label = 1;

                if (com.bumptech.glide.c_2.s(300L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1: CursorUtil.throwOnFailure(result);
                break;
            default: throw new IllegalStateException(StringDecoder.decode(-8362184398240781407L));
        }
        // The activity is read after the step, so it is the fragment's host at that point; null
        // fails the instanceof check and no dialog is shown.
        FragmentActivity activity = this.fragment.getActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.showInfoDialog();
        }
        return Unit.INSTANCE;
    }
}
