/*
 * Created by LifecycleCollectorCoroutine each time its view lifecycle reaches STARTED. The first
 * run subscribes a mode-0 StateCollector to the tickLive flow, and the body only leaves collect by
 * suspending or failing. A normal return from collect ends in KotlinNothingValueException.
 */
package app.ui2;

import ambient.player.PlayerViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CursorUtil;

/**
 * Collects the progress values of the player view model into a
 * {@link StateCollector}, which updates the countdown text and visibility.
 */
public final class StateCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 before collect is called and 1 after it. Other values throw
     * IllegalStateException.
     */
    public int stage;

    public final PlayPageBottomSheet owner;

    public StateCollectorCoroutine(final PlayPageBottomSheet playPageBottomSheet, final Continuation e) {
        super(2, e);
        this.owner = playPageBottomSheet;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new StateCollectorCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((StateCollectorCoroutine) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int stage = this.stage;
        if (stage != 0) {
            if (stage != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362120008091079775L));
            }
            CursorUtil.throwOnFailure(result);
        } else {
            CursorUtil.throwOnFailure(result);
            final PlayerViewModel playPageViewModel = owner.getPlayPageViewModel();
            final StateCollector stateCollector = new StateCollector(owner, 0);
            // Set before collect so that a resume after suspension skips the subscription branch
            // instead of collecting a second time.
            this.stage = 1;
            if (playPageViewModel.tickLive.flow.collect(stateCollector, this) == suspended) {
                return suspended;
            }
        }
        // A normal return from collect, on either the direct or the resumed path, is treated as
        // impossible and throws.
        throw new kotlin.KotlinNothingValueException();
    }
}
