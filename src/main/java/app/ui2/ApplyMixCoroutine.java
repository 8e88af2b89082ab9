/*
 * Runs a two-state coroutine that applies the mix chosen in a PlayPageBottomSheet. On the first
 * run it makes a suspending call and hands back the suspension marker if that call suspends. On
 * the first run (if the call does not suspend) or on resumption, it shows a toast when the sheet
 * is hosted by MainActivity. It then stores lastPosition as the current mix id and posts state to
 * the view model's LiveData. Finally it clears isPlaybackStarted, adds the mix to recent activity
 * and tracks an event through sessionPrefs.
 */
package app.ui2;

import androidx.fragment.app.FragmentActivity;
import kotlin.Pair;
import kotlin.Unit;
import com.project.rbxproject.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.mixes.AnalyticsTracker;
import kotlinx.coroutines.CoroutineScope;
import app.support.Intrinsics;
import util.CursorUtil;

public final class ApplyMixCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 before the first run and 1 after the suspending call; any other value throws
     * at resumption.
     */
    public int label;
    public final PlayPageBottomSheet sheet;

    public ApplyMixCoroutine(PlayPageBottomSheet playPageBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.sheet = playPageBottomSheet;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invocation gets a fresh instance bound to the same sheet, so it starts at label 0;
        // the value argument is ignored.
        return new ApplyMixCoroutine(this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyMixCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MainActivity mainActivity;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8362112543437919327L));
            }
            CursorUtil.throwOnFailure(obj);
        } else {
            CursorUtil.throwOnFailure(obj);
            // Set before the call so that a suspended run resumes into the branch that skips the
            // call and goes straight to applying the mix.
            this.label = 1;
            // Short pause before the mix is applied
            if (com.bumptech.glide.c_2.s(300L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // When the sheet is detached or hosted elsewhere, only the toast is skipped and the rest
        // of the steps still run.
        FragmentActivity activity = this.sheet.getActivity();
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            mainActivity.showToast(StringDecoder.decode(-8362112375934194783L));
        }
        // lastPosition serves as both mix id and card position: position 3 stores mix id 3 and
        // posts the pair (3, TRUE).
        this.sheet.currentMix.setMixId(new Integer(this.sheet.lastPosition));
        androidx.lifecycle.MutableLiveData mutableLiveData = this.sheet.getPlayPageViewModel().cardLiveData;
        int position = this.sheet.lastPosition;
        Boolean bool = Boolean.TRUE;
        // postValue hands the value to the main thread; if several posts land before delivery,
        // observers see only the last.
        mutableLiveData.postValue(new Pair(new Integer(position), bool));
        this.sheet.getPlayPageViewModel().flagLiveData.postValue(Boolean.FALSE);
        PlayPageBottomSheet playPageBottomSheet = this.sheet;
        playPageBottomSheet.isPlaybackStarted = false;
        PlayPageBottomSheet.addRecentActivity(playPageBottomSheet, playPageBottomSheet.currentMix);
        MainDispatcher mainDispatcher = MainDispatcher.INSTANCE;
        AnalyticsTracker analyticsTracker = this.sheet.sessionPrefs;
        // A null sessionPrefs is treated as an uninitialized property and throws, after all the
        // state changes above have already happened.
        if (analyticsTracker != null) {
            analyticsTracker.trackEvent(StringDecoder.decode(-8362112500488246367L));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8362112431768769631L));
        throw null;
    }
}
