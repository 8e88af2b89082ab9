/*
 * A suspend lambda whose invokeSuspend is a two-state machine over label. The first run sets label
 * to 1 and calls c_2.s with 500 and itself, returning the suspended marker if that call suspends.
 * A resumed run with label 1 only checks its result for failure. Both paths then set isFirstRun on
 * the fragment.
 */
package app.ambient;

import com.project.rbxproject.Fragments.CustomSessionCreationFragment;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Waits 500 ms, then sets the fragment's isFirstRun flag. */
public final class SessionCreationDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the first run and 1 once the suspending call has been made. Any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;

    public final CustomSessionCreationFragment fragment;

    public SessionCreationDelayCoroutine(CustomSessionCreationFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance for each start, so every run begins with label 0.
        return new SessionCreationDelayCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is only cast; the body never uses it.
        return ((SessionCreationDelayCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        // On the resume path a failed result is rethrown here instead of setting the flag.
        if (i2 != 0) {
            if (i2 != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362184192082351199L));
            }
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            // label is set before the call so that a resumption lands in the label 1 branch.
            this.label = 1;
            if (com.bumptech.glide.c_2.s(500L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Reached both when the call did not suspend and after resumption.
        fragment.isFirstRun = true;
        return Unit.INSTANCE;
    }
}
