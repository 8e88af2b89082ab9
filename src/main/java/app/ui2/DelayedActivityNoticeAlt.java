/*
 * Coroutine body that first calls c_2.s with 300 and itself as continuation, then hands a decoded
 * shortcut string to MainActivity.handleShortcut through the owner's mainCallback. Setting label
 * to 1 before that call means a resume after suspension lands in case 1 and continues to the
 * handling code. A null mainCallback sends nothing.
 */
package app.ui2;

import com.project.rbxproject.MainActivity;

import strings.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CursorUtil;

public final class DelayedActivityNoticeAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PlayPageBottomSheet owner;

    public DelayedActivityNoticeAlt(PlayPageBottomSheet owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    /**
     * The new instance keeps the owner and starts at label 0, so invoke always runs the state
     * machine from the beginning.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DelayedActivityNoticeAlt(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedActivityNoticeAlt) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CursorUtil.throwOnFailure(result);
                this.label = 1;
                if (com.bumptech.glide.c_2.s(300L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                CursorUtil.throwOnFailure(result);
                break;
            default:
                // Reaching a label other than 0 or 1 means the body was resumed after completing.
                throw new IllegalStateException(StringDecoder.decode(-8362117899262137439L));
        }

        MainCallback callback = owner.mainCallback;
        // The cast to MainActivity throws ClassCastException for any other MainCallback
        // implementation.
        if (callback != null) {
            String shortcut = StringDecoder.decode(-8362117804772856927L);

            ((MainActivity) callback).handleShortcut(shortcut);
        }

        return Unit.INSTANCE;
    }
}
