package app.ambient;

import com.project.rbxproject.Fragments.CustomFragment;
import com.project.rbxproject.MainActivity;

import strings.StringDecoder;

/**
 * Coroutine body: resets the fragment's session and the host player, waits, then shows the info
 * dialog on the host activity.
 */
public final class DelayedActivityRefresh extends g8.i_2 implements n8.o_2 {
    public final CustomFragment $fragment;
    public int label;

    public DelayedActivityRefresh(CustomFragment customFragment, e8.e_2 continuation) {
        super(2, continuation);
        this.$fragment = customFragment;
    }

    @Override
    public final e8.e_2 create(Object value, e8.e_2 continuation) {
        return new DelayedActivityRefresh(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedActivityRefresh) create((x8.c0_2) scope, (e8.e_2) completion)).invokeSuspend(b8.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f8.a_2 coroutineSingletons = f8.a_2.COROUTINE_SUSPENDED;
        // Label 0 runs the resets and starts the delay. Label 1 resumes after the delay. Any other
        // label throws.
        int state = this.label;
        MainActivity mainActivity = null;
        CustomFragment customFragment = this.$fragment;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362161570489603167L));
            }
            p5.e_2.u0(result);
        } else {
            p5.e_2.u0(result);
            CustomFragment.resetSession(customFragment);
            androidx.fragment.app.i0_2 activity = customFragment.getActivity();
            // A host that is not a MainActivity, or no host at all, skips the player reset; the
            // session reset still runs.
            MainActivity hostActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (hostActivity != null) {
                hostActivity.resetPlayer();
            }
            // The label is set before suspending so that resuming does not repeat the resets.
            this.label = 1;
            // Suspends for 300 ms; execution resumes below with state 1
            if (com.bumptech.glide.c_2.s(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The host is looked up again because it may have changed or gone during the 300 ms;
        // without one, no dialog is shown.
        androidx.fragment.app.i0_2 activityAfterDelay = customFragment.getActivity();
        if (activityAfterDelay instanceof MainActivity) {
            mainActivity = (MainActivity) activityAfterDelay;
        }
        if (mainActivity != null) {
            mainActivity.showInfoDialog();
        }
        return b8.x_2.a;
    }
}
