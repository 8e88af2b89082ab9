/*
 * Coroutine body that waits 300 ms and then resets the session state of a PlayPageBottomSheet. It
 * hides the container, spacer and queue list, fades out the queue card, and resets the view
 * model's tick, current object and mix flag. It also calls startFadeLoop on the service's session
 * beat player before detaching that player, sets the tag text, and shrinks the divider. label
 * records the resume point: 0 on first entry, 1 after the delay, and any other value is an illegal
 * state. The host activity must be a MainActivity for the cast to succeed.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.DelayKt;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.audio.MusicService;

import kotlin.Unit;
import app.support.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.view.binding.FullPlayerBinding;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ambience.SessionPlayer;
import strings.StringDecoder;
import support.CursorUtil;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HidePlayerViewsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before the delay, 1 once the delay has been reached.
     */
    public int label;
    public final /* synthetic */ PlayPageBottomSheet this$0;

    public HidePlayerViewsSuspend(PlayPageBottomSheet playPageBottomSheet, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = playPageBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new HidePlayerViewsSuspend(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike a body that never suspends, this returns the invokeSuspend result, so the
        // suspension marker reaches the caller while the delay is pending.
        return ((HidePlayerViewsSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FullPlayerBinding fullPlayerBinding;
        View queueRecyclerView;
        View spacerView;
        View containerView;
        TextView textView;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Any label other than 0 or 1 means the continuation was resumed in a state this
                // body never sets.
                throw new IllegalStateException(StringDecoder.decode(-8362112955754779743L));
            }
            CursorUtil.throwOnFailure(obj);
        } else {
            CursorUtil.throwOnFailure(obj);
            // label is set before calling delay so that, if delay suspends, the resumed call takes
            // the i == 1 branch and goes straight to the view updates.
            this.label = 1;
            // COROUTINE_SUSPENDED means delay will resume this continuation later, so returning
            // the marker ends the current call; any other result falls through immediately.
            if (DelayKt.delay(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        fullPlayerBinding = this.this$0.binding;
        if (fullPlayerBinding != null && (containerView = fullPlayerBinding.containerLayout) != null) {
            // 8 is View.GONE, so the container also gives up its layout space, unlike an invisible
            // view.
            containerView.setVisibility(8);
        }
        fullPlayerBinding = this.this$0.binding;
        if (fullPlayerBinding != null && (spacerView = fullPlayerBinding.spacerTwo) != null) {
            spacerView.setVisibility(8);
        }
        this.this$0.getPlayPageViewModel().setTick(0);
        fullPlayerBinding = this.this$0.binding;
        if (fullPlayerBinding != null && (queueRecyclerView = fullPlayerBinding.queueRecycler) != null) {
            queueRecyclerView.setVisibility(8);
        }
        PlayPageBottomSheet playPageBottomSheet = this.this$0;
        fullPlayerBinding = playPageBottomSheet.binding;
        // fadeOut is static and receives the queue card directly, which is null when the binding
        // is gone.
        PlayPageBottomSheet.fadeOut(fullPlayerBinding != null ? fullPlayerBinding.queueCard : null);
        playPageBottomSheet = this.this$0;
        playPageBottomSheet.getMixViewModel().repository.setValue(Boolean.FALSE);
        FragmentActivity activity = playPageBottomSheet.getActivity();
        // The activity is checked for null before the MainActivity cast below.
        Intrinsics.checkNotNull(activity, StringDecoder.decode(-8362101651400856671L));
        MainActivity mainActivity = (MainActivity) activity;
        MusicService musicService = mainActivity.musicService;
        if (musicService != null) {
            // startFadeLoop is called on the current player before the service's reference to it
            // is cleared, so the call still reaches it; with no service, neither step runs.
            SessionPlayer sessionPlayer = musicService.getSessionBeatPlayer();
            if (sessionPlayer != null) {
                sessionPlayer.startFadeLoop();
            }
            musicService.setSessionBeatPlayer(null);
        }
        fullPlayerBinding = this.this$0.binding;
        if (fullPlayerBinding != null && (textView = fullPlayerBinding.tagText) != null) {
            textView.setText(StringDecoder.decode(-8362101964933469279L));
        }
        this.this$0.getPlayPageViewModel().setCurrentObject(null);
        fullPlayerBinding = this.this$0.binding;
        // The divider height is set to a ratio of 0.03 through the sheet's helper; when the
        // binding is gone, a null view is passed.
        this.this$0.setViewHeightRatio(fullPlayerBinding != null ? fullPlayerBinding.dividerView : null, 0.03d);
        return Unit.INSTANCE;
    }
}
