/*
 * Coroutine body that makes one call to c_2.s with 300 and itself as continuation, then passes a
 * decoded shortcut string to MainActivity.handleShortcut through the owner's mainCallback. The
 * label field drives resumption: it is set to 1 before the call that may suspend, so a later
 * resume enters case 1 and runs the same handling code. Nothing is sent when mainCallback is null.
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

public final class DelayedActivityNotice extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PlayPageBottomSheet owner;

    public DelayedActivityNotice(PlayPageBottomSheet owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    /**
     * Each instance made here is bound to the same owner and starts at label 0, which invoke
     * relies on.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DelayedActivityNotice(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedActivityNotice) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
                // Any label other than 0 or 1 means the state machine was resumed after it
                // finished, which is an error.
                throw new IllegalStateException(StringDecoder.decode(-8362115691648947295L));
        }

        MainCallback callback = owner.mainCallback;
        // The callback is cast to MainActivity, so any other MainCallback implementation throws
        // ClassCastException here.
        if (callback != null) {
            String shortcut = StringDecoder.decode(-8362115610044568671L);

            ((MainActivity) callback).handleShortcut(shortcut);
        }

        return Unit.INSTANCE;
    }
}
