/*
 * Clears PlayPageBottomSheet.isDismissing about 300 ms after it starts, as a Kotlin suspend lambda
 * written out as a state machine. invoke builds a fresh instance through create and runs
 * invokeSuspend on it. The label field records how far the run has got: 0 on first entry, 1 after
 * resuming from the delay. The owner's flag is the only state it changes.
 */
package app.ui2;

import strings.StringDecoder;

public final class DelayedResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final PlayPageBottomSheet owner;

    public DelayedResetCoroutine(PlayPageBottomSheet owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    /**
     * Each launch gets its own instance with label 0, so runs never share progress.
     */
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DelayedResetCoroutine(this.owner, continuation);
    }

    /**
     * The scope argument is only cast, and the body starts with kotlin.Unit as its first result.
     */
    public Object invoke(Object scope, Object continuation) {
        return ((DelayedResetCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                p5.e_2.u0(result);
                // label is set to 1 before the delay call, so when the continuation resumes,
                // invokeSuspend enters case 1 and skips the wait.
                this.label = 1;
                // Wait 300 ms before clearing the dismissing flag
                if (com.bumptech.glide.c_2.s(300L, this) == suspended) {
                    return suspended;
                }
                break;
            // Resumed after the delay, or the delay finished without suspending; both paths reach
            // the reset below.
            case 1:
                p5.e_2.u0(result);
                break;
            default:
                // Any label other than 0 or 1 means the state machine was entered in a state it
                // never sets, so it throws.
                throw new IllegalStateException(StringDecoder.decode(-8362093349229073503L));
        }

        // Runs exactly once per instance, after the wait, with no other change to the owner.
        this.owner.isDismissing = false;
        return kotlin.Unit.INSTANCE;
    }
}
