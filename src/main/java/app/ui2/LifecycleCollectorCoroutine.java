/*
 * Coroutine body whose first run hands a new StateCollectorCoroutine to repeatOnLifecycle, using
 * the owner's view lifecycle and STARTED. If that call suspends, the body returns
 * COROUTINE_SUSPENDED. The later resume lands in stage 1, which only checks the result and
 * finishes with Unit.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CursorUtil;

/**
 * Runs {@link StateCollectorCoroutine} while the view lifecycle is at
 * least STARTED.
 */
public final class LifecycleCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 before repeatOnLifecycle has been called and 1 after it. Any other value
     * makes invokeSuspend throw IllegalStateException.
     */
    public int stage;

    public final PlayPageBottomSheet owner;

    public LifecycleCollectorCoroutine(final PlayPageBottomSheet playPageBottomSheet, final Continuation e) {
        super(2, e);
        this.owner = playPageBottomSheet;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new LifecycleCollectorCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call builds a fresh instance through create, so the stage field of one run is never
        // shared with another.
        return ((LifecycleCollectorCoroutine) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int stage = this.stage;
        if (stage != 0) {
            if (stage != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362094122323186783L));
            }
            CursorUtil.throwOnFailure(result);
        } else {
            CursorUtil.throwOnFailure(result);
            final Lifecycle lifecycle = owner.getViewLifecycleOwner().getLifecycle();
            final Lifecycle.State started = Lifecycle.State.STARTED;
            final StateCollectorCoroutine stateCollectorCoroutine = new StateCollectorCoroutine(owner, null);
            // Stage is set before the call because this object may be resumed later, and that
            // resume must skip the setup branch.
            this.stage = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, started, stateCollectorCoroutine, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
