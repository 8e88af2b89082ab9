/*
 * Resets the fragment's session and, when the host activity is a MainActivity, resets its player,
 * then pauses and shows that activity's info dialog. The host activity is read again after the
 * pause rather than reused, so the dialog goes to whatever host the fragment has at that moment.
 * Each lookup does nothing when the host is absent or not a MainActivity.
 */
package app.ambient;

import com.project.rbxproject.Fragments.CustomFragment;
import com.project.rbxproject.MainActivity;

import strings.StringDecoder;

public final class DelayedActivityRefresh extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CustomFragment $fragment;
    /**
     * 0 before the first run, 1 once the pause has begun; other values throw.
     */
    public int label;

    public DelayedActivityRefresh(CustomFragment customFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$fragment = customFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DelayedActivityRefresh(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedActivityRefresh) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Starts as null so the dialog step is skipped when the activity read after the pause is
        // absent or not a MainActivity.
        MainActivity mainActivity = null;
        CustomFragment customFragment = this.$fragment;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362161570489603167L));
            }
            p5.e_2.u0(result);
        } else {
            p5.e_2.u0(result);
            // Both resets run in state 0 before the pause, so a resumed run in state 1 does not
            // repeat them.
            CustomFragment.resetSession(customFragment);
            androidx.fragment.app.FragmentActivity activity = customFragment.getActivity();
            MainActivity hostActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (hostActivity != null) {
                hostActivity.resetPlayer();
            }
            // Set before the suspending call so the resumed run goes straight to the dialog code
            // below.
            this.label = 1;
            // Suspends for 300 ms; execution resumes below with state 1
            if (com.bumptech.glide.c_2.s(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached both when the pause completes at once and on resume in state 1.
        androidx.fragment.app.FragmentActivity activityAfterDelay = customFragment.getActivity();
        if (activityAfterDelay instanceof MainActivity) {
            mainActivity = (MainActivity) activityAfterDelay;
        }
        if (mainActivity != null) {
            mainActivity.showInfoDialog();
        }
        return kotlin.Unit.INSTANCE;
    }
}
