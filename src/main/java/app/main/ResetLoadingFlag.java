/*
 * Suspends once and, when resumed, writes FALSE into the PlayerViewModel's volumeLive and clears
 * the activity's ambientSelected. This is the same volumeLive that SoundPreloader posts TRUE to
 * and SoundDownloader posts FALSE to. Unlike those two, this lambda uses setValue, which LiveData
 * allows only on the main thread, so it must be resumed there.
 */
package app.main;

import com.project.rbxproject.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.StringDecoder;
import kotlin.Unit;
import util.CursorUtil;

/**
 * After the wait, sets volumeLive to FALSE and clears ambientSelected. Both are written on every
 * run, even if they were already false.
 */
public final class ResetLoadingFlag extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity activity;

    public ResetLoadingFlag(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetLoadingFlag(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetLoadingFlag) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                CursorUtil.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode(-8362120858494604383L));
            }
        } else {
            CursorUtil.throwOnFailure(obj);
            // Set before suspending so that the resume goes straight to the two writes below.
            this.label = 1;
            // Clear the flag again after three seconds
            if (com.bumptech.glide.c_2.s(3000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        MainActivity mainActivity = this.activity;
        // The value is applied at once, so observers see FALSE before ambientSelected is cleared.
        mainActivity.getPlayerViewModel().volumeLive.setValue(Boolean.FALSE);
        mainActivity.ambientSelected = false;
        return Unit.INSTANCE;
    }
}
