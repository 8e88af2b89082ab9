/*
 * Updates the download progress bar and the visibility of the downloading card from the number of
 * items still remaining. Progress is measured against the activity's sessionTarget. The activity's
 * sessionCounter keeps the highest percentage shown, so the bar only moves forward until the card
 * hides and the counter resets. It has no suspension point, so it runs to completion in one call.
 */
package app.main;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.card.MaterialCardView;
import com.project.rbxproject.MainActivity;

import app.base.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.results.ResultChecks;
import databinding.ActivityMainBinding;

public final class ProgressUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    /**
     * Items still outstanding, compared with sessionTarget to derive the percentage.
     */
    public final int remaining;

    public ProgressUpdateCoroutine(MainActivity activity, int i, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.remaining = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ProgressUpdateCoroutine(activity, remaining, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ProgressUpdateCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(object);
        // A missing total falls back to 1. Float division means a zero total gives NaN or an
        // infinity rather than an exception.
        Integer target = activity.sessionTarget != null ? activity.sessionTarget : 1;
        int remaining = this.remaining;
        float progress = ((float) (target - remaining)) / target;
        // Example: target 10 and remaining 4 give 0.6, which is 60; the bar moves only if
        // sessionCounter is below 60.
        if (((int) (progress * 100)) > activity.sessionCounter) {
            activity.sessionCounter = (int) (progress * 100);
            ActivityMainBinding binding = activity.binding;
            if (binding != null) {
                ProgressBar seekBar = binding.seekBar;
                if (seekBar != null) {
                    seekBar.setProgress(activity.sessionCounter, true);
                }
            }
        }
        // Shows the card while items remain and hides it once none are left.
        ActivityMainBinding currentBinding = activity.binding;
        View artwork;
        // 8 is View.GONE: a hidden card fades in while items remain.
        if (currentBinding != null && (artwork = (MaterialCardView) currentBinding.downloadingSoundsCardView) != null
                && artwork.getVisibility() == 8 && remaining > 0) {
            ActivityMainBinding showBinding = activity.binding;
            MainActivity.fadeInCard(showBinding != null ? (MaterialCardView) showBinding.downloadingSoundsCardView : null);
        } else {
            ActivityMainBinding visibleBinding = activity.binding;
            if (visibleBinding != null) {
                View shownArtwork = (MaterialCardView) visibleBinding.downloadingSoundsCardView;
                // 0 is View.VISIBLE: a shown card fades out when nothing remains, and the counter
                // resets so the next session starts from zero.
                if (shownArtwork != null && shownArtwork.getVisibility() == 0 && remaining == 0) {
                    ActivityMainBinding hideBinding = activity.binding;
                    MainActivity.fadeOutCard(hideBinding != null ? (MaterialCardView) hideBinding.downloadingSoundsCardView : null);
                    activity.sessionCounter = 0;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
