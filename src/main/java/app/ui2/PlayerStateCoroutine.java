/*
 * Coroutine body, written as a state machine, that writes the page's current mix back at its
 * selected position and then runs MixRefreshCoroutine on the main dispatcher. With label 0 it
 * updates the mix, sets label to 1 and calls com.bumptech.glide.d_2.Y with itself, the dispatcher
 * and the refresh coroutine. If that call returns COROUTINE_SUSPENDED, the body returns it and is
 * resumed later with label 1. Any other label throws IllegalStateException.
 */
package app.ui2;

import strings.StringDecoder;

public final class PlayerStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final PlayPageBottomSheet of;

    public PlayerStateCoroutine(PlayPageBottomSheet playPageBottomSheet, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.of = playPageBottomSheet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each call builds a new instance that starts at label 0 and shares only the page
        // reference.
        return new PlayerStateCoroutine(of, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlayerStateCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362094543229981791L));
            }
            p5.e_2.u0(result);
        } else {
            p5.e_2.u0(result);
            PlayPageBottomSheet fragment = this.of;
            // Reads selectedMixPosition and currentMix at this moment, before the refresh starts.
            PlayPageBottomSheet.updateMixAt(fragment, fragment.selectedMixPosition, fragment.currentMix);
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            MixRefreshCoroutine refresh = new MixRefreshCoroutine(fragment, null);
            // Label 1 is set before the call, so a resumption goes to the branch that only passes
            // the result to p5.e_2.u0 and returns Unit.
            label = 1;
            // Continue on the main dispatcher.
            if (com.bumptech.glide.d_2.Y(this, mainDispatcher, refresh) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
