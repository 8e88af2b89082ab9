/*
 * A coroutine body written as a state machine. invoke builds a fresh copy through create and runs
 * it. invokeSuspend starts at label 0, turns the play button, suspends once and re-enters at label
 * 1 to restart playback.
 */
package app.ui2;

import android.view.View;

import app.view.binding.FullPlayerBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.CursorUtil;

/**
 * The play page's restart: the paused page turns its restart button once (500 ms), then plays the
 * beat again. Label 0 starts the turn, 1 resumes after it.
 */
public final class ButtonAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PlayPageBottomSheet page;

    public ButtonAnimationCoroutine(PlayPageBottomSheet page, Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ButtonAnimationCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance per call keeps label at 0, so each run starts with the turn.
        return ((ButtonAnimationCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            CursorUtil.throwOnFailure(result);
            FullPlayerBinding binding = this.page.binding;
            View button = binding != null ? binding.playButton : null;
            if (button != null) {
                // rotationBy adds to the current rotation, so a tap during a turn ends a further
                // full turn on. A missing binding skips the turn but still restarts.
                button.animate().rotationBy(360f).setDuration(500L).start();
            }
            // label is set before the suspending call, so that on resumption the else branch runs,
            // rethrows a failed result and falls through to the restart.
            this.label = 1;
            // When the call returns without suspending, control falls straight through to the
            // restart in the same pass.
            if (com.bumptech.glide.c_2.s(500L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            CursorUtil.throwOnFailure(result);
        }
        this.page.restartPlayback();
        return Unit.INSTANCE;
    }
}
