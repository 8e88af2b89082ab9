package app.ui2;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.CursorUtil;

/**
 * After the saved mix of the playing card is updated, hands on to MixStartCoroutine on the page (toast, card, recent entry). Runs on the main dispatcher.
 */
public final class MixRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayPageBottomSheet sheet;

    public MixRefreshCoroutine(PlayPageBottomSheet sheet, Continuation continuation) {
        super(2, continuation);
        this.sheet = sheet;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MixRefreshCoroutine(this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MixRefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CursorUtil.throwOnFailure(result);
        com.bumptech.glide.d_2.J(LifecycleOwnerKt.getLifecycleScope(this.sheet), null, null, new MixStartCoroutine(this.sheet, null), 3);
        return Unit.INSTANCE;
    }
}
