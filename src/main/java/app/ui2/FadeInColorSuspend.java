/*
 * Coroutine body that, for a PlayPageBottomSheet, clears its isPlaybackActive flag, hides the
 * background image, shows the cover image, and then starts three 500 ms animations: a colour tween
 * fed to a ColorUpdateListener, and two opposite float animations on the cover and background
 * views. create builds a new instance bound to the same sheet, and invoke wraps create and runs
 * invokeSuspend once. invokeSuspend never suspends, so the whole body runs on the calling thread
 * and returns Unit. Every binding lookup is null-guarded, so a sheet whose binding is gone skips
 * those view updates.
 */
package app.ui2;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.project.rbxproject.R;

import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.view.binding.FullPlayerBinding;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;
import support.CursorUtil;

public final class FadeInColorSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The sheet whose binding and activity this coroutine reads; it is set at construction and
     * passed on by create.
     */
    public final /* synthetic */ PlayPageBottomSheet this$0;

    public FadeInColorSuspend(PlayPageBottomSheet playPageBottomSheet, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = playPageBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start needs a fresh instance because SuspendLambda keeps per-run state; the scope
        // argument is not stored.
        return new FadeInColorSuspend(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FadeInColorSuspend suspend = (FadeInColorSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned directly, which is sound
        // here because this body never returns a suspension marker.
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer endColor;
        Integer startColor;
        FullPlayerBinding fullPlayerBinding;
        View coverView;
        FullPlayerBinding backgroundBinding;
        View backgroundView;
        CursorUtil.throwOnFailure(obj);
        PlayPageBottomSheet playPageBottomSheet = this.this$0;
        // The background is set to 0 and the cover to 1 first, so both views already hold the
        // values their animations below start from.
        playPageBottomSheet.isPlaybackActive = false;
        FullPlayerBinding hideBinding = playPageBottomSheet.binding;
        View hiddenBackground = hideBinding != null ? hideBinding.backgroundImage : null;
        if (hiddenBackground != null) {
            hiddenBackground.setAlpha(0.0f);
        }
        FullPlayerBinding showBinding = playPageBottomSheet.binding;
        View shownCover = showBinding != null ? showBinding.coverImage : null;
        if (shownCover != null) {
            shownCover.setAlpha(1.0f);
        }
        // Both ends resolve the same colour resource, and each becomes null when the fragment is
        // no longer attached to an activity.
        FragmentActivity activity = playPageBottomSheet.getActivity();
        if (activity != null) {
            endColor = new Integer(ContextCompat.getColor(activity, R.color.primary_white));
        } else {
            endColor = null;
        }
        FragmentActivity activity2 = this.this$0.getActivity();
        if (activity2 != null) {
            startColor = new Integer(ContextCompat.getColor(activity2, R.color.primary_white));
        } else {
            startColor = null;
        }
        // ArgbEvaluator blends each packed ARGB channel separately over the 500 ms run, and every
        // frame is handed to a ColorUpdateListener built with this sheet and the value 3.
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        colorAnimator.setDuration(500);
        colorAnimator.addUpdateListener(new ColorUpdateListener(this.this$0, 3));
        colorAnimator.start();
        fullPlayerBinding = this.this$0.binding;
        if (fullPlayerBinding != null) {
            coverView = fullPlayerBinding.coverImage;
        } else {
            coverView = null;
        }
        // The cover goes from 1 to 0 while the background goes from 0 to 1 over the same 500 ms,
        // so the two cross-fade; when the binding is gone, a null view is passed straight to
        // ofFloat.
        ObjectAnimator coverFade = ObjectAnimator.ofFloat(coverView, StringDecoder.decode(-8362118453312918623L), new float[]{1.0f, 0.0f});
        backgroundBinding = this.this$0.binding;
        if (backgroundBinding != null) {
            backgroundView = backgroundBinding.backgroundImage;
        } else {
            backgroundView = null;
        }
        ObjectAnimator backgroundFade = ObjectAnimator.ofFloat(backgroundView, StringDecoder.decode(-8362118479082722399L), new float[]{0.0f, 1.0f});
        coverFade.setDuration(500L);
        backgroundFade.setDuration(500L);
        // Both fades are started back to back in the same call, so they run in step.
        coverFade.start();
        backgroundFade.start();
        return Unit.INSTANCE;
    }
}
