/*
 * A state machine for deleting the mix the page has stored in removedMix. When removedMix is null,
 * the delete is skipped and the page still closes. When the delete suspends, the coroutine returns
 * the suspension marker and later resumes in the else branch. Either way, closePage runs only
 * after the delete has finished.
 */
package app.ui2;

import com.project.rbxproject.room.Mixes.MixObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.CursorUtil;

/**
 * The delete sheet's confirm on the play page: the removed mix leaves the mix database (off the
 * main thread), then the page closes. Label 0 starts the delete, 1 resumes after it.
 */
public final class DeleteMixCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PlayPageBottomSheet page;

    public DeleteMixCoroutine(PlayPageBottomSheet page, Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    /**
     * Each launch gets a fresh instance, so label starts at 0.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteMixCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteMixCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            CursorUtil.throwOnFailure(result);
            MixObject mix = this.page.removedMix;
            if (mix != null) {
                // Label is set before the call, so a resumed run takes the else branch and does
                // not delete twice.
                this.label = 1;
                // When deleteMix completes without suspending, execution falls straight through to
                // closePage.
                if (PlayPageTasks.deleteMix(this.page.getLibraryViewModel(), mix, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        } else {
            CursorUtil.throwOnFailure(result);
        }
        this.page.closePage();
        return Unit.INSTANCE;
    }
}
