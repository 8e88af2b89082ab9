/*
 * Coroutine body that syncs the tone-mode label and toggle with the BeatSelectionViewModel, then
 * waits once. After that, the isochronic flag and the owner's isPendingSave and isReady flags
 * decide the outcome: either recolor the subtitle and more texts and return, or recolor them and
 * poll the mode divider's width before shifting it. Locals that must survive a suspension are
 * copied into the elapsed, step, maxWait and state fields, and state selects where invokeSuspend
 * resumes. Polling uses pollState 2 for the isochronic path and 3 for the pending-save path; the
 * only effect is which Crashlytics message is logged when no width is found.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.mixes.ToneMode;
import app.view.binding.FullPlayerBinding;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.CursorUtil;

/**
 * Checks every 50 ms (up to 500 ms) until the mode divider has a width,
 * then moves it by that width with a translate animation.
 */
public final class SlideAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Also holds the isochronic flag while the first delay is pending.
    public int elapsed;
    /**
     * Poll interval in milliseconds, kept across suspensions; it is 50 once polling starts.
     */
    public int step;
    /**
     * Upper bound in milliseconds for the summed waits, set to 500 before polling.
     */
    public int maxWait;
    /**
     * Resume point: 0 on the first run, 1 after the first wait, and 2 or 3 while polling,
     * depending on which path started it. Any other value throws IllegalStateException.
     */
    public int state;

    public final PlayPageBottomSheet owner;

    public SlideAnimationCoroutine(final PlayPageBottomSheet playPageBottomSheet, final Continuation e) {
        super(2, e);
        this.owner = playPageBottomSheet;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SlideAnimationCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SlideAnimationCoroutine) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int isochronic = 0;
        boolean resumedPolling = false;
        int pollState = 0;
        int waited = 0;
        int step = 0;
        int maxWait = 0;
        int width = 0;
        switch (this.state) {
            case 0: {
                CursorUtil.throwOnFailure(result);
                if (owner.getBeatSelectionViewModel().getToneMode() == ToneMode.ISOCHRONIC_TONE) {
                    isochronic = 1;
                } else {
                    isochronic = 0;
                }
                owner.setIsochronicLabel(isochronic != 0);
                final FullPlayerBinding playerBinding = owner.binding;
                if (playerBinding != null) {
                    final ToggleButton toggleButton = playerBinding.toggleButton;
                    if (toggleButton != null) {
                        toggleButton.setChecked(isochronic != 0);
                    }
                }
                // Saved before suspending because the local flag is lost when invokeSuspend
                // returns; case 1 reads it back.
                this.elapsed = isochronic;
                this.state = 1;
                // If the call returns COROUTINE_SUSPENDED, the coroutine stops here and later
                // resumes in case 1. Otherwise it falls through with the local flag still set.
                if (com.bumptech.glide.c_2.s(100L, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                isochronic = this.elapsed;
                CursorUtil.throwOnFailure(result);
                break;
            }
            case 2:
            case 3: {
                pollState = this.state;
                maxWait = this.maxWait;
                step = this.step;
                waited = this.elapsed;
                CursorUtil.throwOnFailure(result);
                // Counts the wait that just finished, matching the waited += step after a
                // non-suspending call inside the loop, so each call adds step exactly once.
                waited += step;
                final FullPlayerBinding playerBinding = owner.binding;
                View modeDividerView;
                if (playerBinding != null && (modeDividerView = playerBinding.modeDividerView) != null) {
                    width = modeDividerView.getWidth();
                } else {
                    width = 0;
                }
                // Skips the setup block, so a resume goes straight back into the polling loop with
                // the restored counters.
                resumedPolling = true;
                break;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode(-8362117383866061919L));
            }
        }
        if (!resumedPolling) {
            maxWait = 500;
            // There are five outcomes. Isochronic and not pending goes to the final else and polls
            // with pollState 2. Pending, ready and the current mode isochronic polls with
            // pollState 3. Pending and ready with another mode returns. Pending and not ready
            // recolors and returns. Not isochronic and not pending returns with no view change.
            if (isochronic == 0 || owner.isPendingSave) {
                if (owner.isPendingSave) {
                    if (owner.isReady) {
                        // The tone mode is read again after the first wait, so this path follows
                        // the current mode rather than the saved flag.
                        if (owner.getBeatSelectionViewModel().getToneMode() == ToneMode.ISOCHRONIC_TONE) {
                            owner.setIsochronicLabel(true);
                            final FullPlayerBinding playerBinding5 = owner.binding;
                            if (playerBinding5 != null) {
                                final TextView subtitleText = playerBinding5.subtitleText;
                                if (subtitleText != null) {
                                    subtitleText.setTextColor((int) owner.primaryColor);
                                }
                            }
                            final FullPlayerBinding playerBinding6 = owner.binding;
                            if (playerBinding6 != null) {
                                final TextView subtitleText2 = playerBinding6.moreText;
                                if (subtitleText2 != null) {
                                    subtitleText2.setTextColor((int) owner.secondaryColor);
                                }
                            }
                            final FullPlayerBinding playerBinding7 = owner.binding;
                            View modeDividerView;
                            if (playerBinding7 != null && (modeDividerView = playerBinding7.modeDividerView) != null) {
                                width = modeDividerView.getWidth();
                            } else {
                                width = 0;
                            }
                            waited = 0;
                            step = 50;
                            pollState = 3;
                        } else {
                            return Unit.INSTANCE;
                        }
                    } else {
                        // In the not-ready case the subtitle gets the secondary color and the more
                        // text the primary color, the reverse of both polling paths.
                        owner.setIsochronicLabel(false);
                        final FullPlayerBinding playerBinding9 = owner.binding;
                        if (playerBinding9 != null) {
                            final TextView subtitleText3 = playerBinding9.subtitleText;
                            if (subtitleText3 != null) {
                                subtitleText3.setTextColor((int) owner.secondaryColor);
                            }
                        }
                        final FullPlayerBinding playerBinding10 = owner.binding;
                        if (playerBinding10 != null) {
                            final TextView subtitleText4 = playerBinding10.moreText;
                            if (subtitleText4 != null) {
                                subtitleText4.setTextColor((int) owner.primaryColor);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                } else {
                    return Unit.INSTANCE;
                }
            } else {
                final FullPlayerBinding playerBinding3 = owner.binding;
                if (playerBinding3 != null) {
                    final TextView subtitleText5 = playerBinding3.subtitleText;
                    if (subtitleText5 != null) {
                        subtitleText5.setTextColor((int) owner.primaryColor);
                    }
                }
                final FullPlayerBinding playerBinding4 = owner.binding;
                if (playerBinding4 != null) {
                    final TextView subtitleText6 = playerBinding4.moreText;
                    if (subtitleText6 != null) {
                        subtitleText6.setTextColor((int) owner.secondaryColor);
                    }
                }
                final FullPlayerBinding playerBinding = owner.binding;
                View modeDividerView3;
                if (playerBinding != null && (modeDividerView3 = playerBinding.modeDividerView) != null) {
                    width = modeDividerView3.getWidth();
                } else {
                    width = 0;
                }
                owner.setIsochronicLabel(true);
                waited = 0;
                step = 50;
                pollState = 2;
            }
        }
        // Polls until the divider reports a width or waited reaches 500. With step 50 that is at
        // most ten calls, at waited 0, 50, …, 450, and none if a width was already read.
        while (width == 0 && waited < maxWait) {
            // Every loop local is written to a field before the call, so case 2 or 3 can restore
            // it after a suspension.
            this.elapsed = waited;
            this.step = step;
            this.maxWait = maxWait;
            this.state = pollState;
            if (com.bumptech.glide.c_2.s(step, this) == suspended) {
                return suspended;
            }
            waited += step;
            final FullPlayerBinding playerBinding8 = owner.binding;
            View modeDividerView2;
            if (playerBinding8 != null && (modeDividerView2 = playerBinding8.modeDividerView) != null) {
                width = modeDividerView2.getWidth();
            } else {
                width = 0;
            }
        }
        if (width > 0) {
            // Example: a width of 120 px gives an X translation from 0 to 120. Duration 0 applies
            // it at once, and fillAfter keeps the view at the end position.
            final Animation animation = new TranslateAnimation(0.0f, (float) width, 0.0f, 0.0f);
            animation.setDuration(0L);
            animation.setFillAfter(true);
            final FullPlayerBinding playerBinding11 = owner.binding;
            if (playerBinding11 != null) {
                final View modeDividerView5 = playerBinding11.modeDividerView;
                if (modeDividerView5 != null) {
                    modeDividerView5.startAnimation(animation);
                }
            }
        } else if (pollState == 2) {
            // Reached when the width is still 0 after the limit or the binding is gone; pollState
            // 2 picks this message and pollState 3 the other.
            FirebaseCrashlytics.getInstance().log(StringDecoder.decode(-8362117126168024159L));
        } else {
            FirebaseCrashlytics.getInstance().log(StringDecoder.decode(-8362117255017043039L));
        }
        return Unit.INSTANCE;
    }
}
