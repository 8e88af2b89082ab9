/*
 * Runs as a resumable state machine: label records which withContext call the coroutine waits on,
 * so each resume re-enters invokeSuspend at the matching case with that call's result, and the
 * steps run in order, main thread first, then IO.
 */
package app.ambient;

import android.content.Context;

import java.util.List;

import ambient.ui.AmbientItemAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The ambience tab's answer to a new layout flag: switches the rows' layout on the main thread
 * (RefreshAdapterCoroutine), then finds the missing sound files on the IO dispatcher and hands them
 * to the adapter. The music tab does the same through LoadItemsCoroutine.
 */
public final class PlaybackToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first step, 1 while the main-thread step is pending, 2 while the IO step is
     * pending; any other value ends in IllegalStateException.
     */
    public int label;
    public final AmbienceSoundsFragment fragment;
    public final boolean compact;
    public final Context context;

    public PlaybackToggleCoroutine(AmbienceSoundsFragment fragment, boolean compact, Context context, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.compact = compact;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each invoke gets a fresh copy at label 0, carrying the fragment, flag and context.
        return new PlaybackToggleCoroutine(this.fragment, this.compact, this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlaybackToggleCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension lands in case 1.
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getMain(), new RefreshAdapterCoroutine(this.fragment, this.compact, null), this);
                // Without suspension, control falls through to case 1 with this step's result,
                // used only for its failure check.
                if (result == suspended) {
                    return suspended;
                }
                // falls through to the second step
            case 1:
                ResultKt.throwOnFailure(result);
                this.label = 2;
                result = BuildersKt.withContext(Dispatchers.getIO(), new MissingFilesFinder(this.context, null), this);
                if (result == suspended) {
                    return suspended;
                }
                // Here result already holds the IO step's list.
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths arrive with result as the IO step's list; with no adapter yet the list is
        // dropped.
        AmbientItemAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.updateDownloadedIds((List) result);
        }
        return Unit.INSTANCE;
    }
}
