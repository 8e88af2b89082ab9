/*
 * Receives observed values for a PlayPageBottomSheet and applies each one to the fragment's
 * fields, player binding or playlist adapter, with one mode per observed source fixed at
 * construction. The incoming value is cast to the type that mode expects: Boolean, Integer, Long,
 * String, List or SubscriptionPricing. A mode wired to the wrong source therefore fails on the
 * cast. Several modes only set flags such as isPremiumUser, isAutoPlay and isFadeDone, which other
 * modes read. Mode 4 checks premium, mode 6 checks autoplay and playback start, and mode 8 checks
 * the fade flags. Views are reached through a nullable binding, so many view updates are skipped
 * when the binding is gone.
 */
package app.ui2;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import app.mixes.PlaybackStatus;
import app.pricing.SubscriptionPricing;
import app.support.Intrinsics;
import app.view.binding.FullPlayerBinding;
import app.view.binding.StatusBinding;
import ambient.player.PlayState;
import ambient.ui.BeatViewHolder;
import ambient.ui.SessionBeatAdapter;
import imaging.ImageLoader;
import com.google.android.material.button.MaterialButton;
import com.project.rbxproject.R;
import common.FragmentCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import resources.IconResolver;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class StateObserver implements Function1<Object, Object> {

    /**
     * Chooses the branch in invoke. Each observed source needs its own instance with the matching
     * mode, and every value from 13 upward lands in the reset branch.
     */
    public final int mode;
    public final PlayPageBottomSheet fragment;

    public StateObserver(PlayPageBottomSheet fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    /**
     * Returns Unit in every branch; the call carries no result, only its side effects on the
     * fragment.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        MaterialButton button = null;
        Object obj2 = null;
        // Loop index shared by the two adapter loops. Only one branch runs per call, so starting
        // at 0 serves either loop.
        int i2 = 0;
        PlayPageBottomSheet fragment = this.fragment;
        switch (i) {
            case 0:
                // Modes 0 and 3 are identical: both overwrite isPremiumUser, which mode 4 reads
                // before showing pricing text.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FragmentCompanion companion = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362104769547113567L));
                fragment.isPremiumUser = booleanValue;
                return unit;
            case 1:
                List it = (List) obj;
                FragmentCompanion companion2 = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362109008679834719L));
                // The list must be non-null before the fragment reshapes its playlist from it.
                Intrinsics.checkNotNull(it);
                fragment.updatePlaylistVisibility(it);
                return unit;
            case 2:
                Integer num = (Integer) obj;
                FragmentCompanion companion3 = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362109038744605791L));
                // A positive count hides the speed text and shows the previous button, and zero or
                // a negative count does the reverse. The info text reads as count over maxItems,
                // for example (3/10) for a count of 3 and a maxItems of 10.
                if (num.intValue() > 0) {
                    FullPlayerBinding binding = fragment.binding;
                    PlayPageBottomSheet.fadeOut(binding != null ? binding.speedText : null);
                    FullPlayerBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        button = binding2.previousButton;
                    }
                    PlayPageBottomSheet.fadeIn(button);
                } else {
                    FullPlayerBinding binding3 = fragment.binding;
                    PlayPageBottomSheet.fadeIn(binding3 != null ? binding3.speedText : null);
                    FullPlayerBinding binding4 = fragment.binding;
                    if (binding4 != null) {
                        button = binding4.previousButton;
                    }
                    PlayPageBottomSheet.fadeOut(button);
                }
                FullPlayerBinding binding5 = fragment.binding;
                if (binding5 != null) {
                    TextView textView = binding5.infoText;
                    if (textView != null) {
                        textView.setText("(" + num + "/" + fragment.maxItems + ")");
                    }
                }
                return unit;
            case 3:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                FragmentCompanion companion4 = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362105400907306079L));
                fragment.isPremiumUser = booleanValue2;
                return unit;
            case 4:
                SubscriptionPricing subscriptionPricing = (SubscriptionPricing) obj;
                FragmentCompanion companion5 = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362105430972077151L));
                // Pricing text is shown only to non-premium users and only once pricing has
                // arrived. The message chosen depends on whether a yearly free trial is offered.
                if (subscriptionPricing != null && !fragment.isPremiumUser) {
                    if (subscriptionPricing.isYearlyFreeTrialAvailable()) {
                        FullPlayerBinding binding6 = fragment.binding;
                        if (binding6 != null) {
                            StatusBinding statusBinding = binding6.visualizerView;
                            if (statusBinding != null) {
                                TextView textView2 = statusBinding.statusText;
                                if (textView2 != null) {
                                    textView2.setText(StringDecoder.decode(-8362105461036848223L));
                                }
                            }
                        }
                    } else {
                        FullPlayerBinding binding7 = fragment.binding;
                        if (binding7 != null) {
                            StatusBinding statusBinding2 = binding7.visualizerView;
                            if (statusBinding2 != null) {
                                TextView textView3 = statusBinding2.statusText;
                                if (textView3 != null) {
                                    textView3.setText(StringDecoder.decode(-8362105559821096031L));
                                }
                            }
                        }
                    }
                }
                return unit;
            case 5:
                Boolean it2 = (Boolean) obj;
                FragmentCompanion companion6 = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362105370842535007L));
                // Stored as received, null included; mode 6 reads it when deciding whether to show
                // a session name.
                fragment.isAutoPlay = it2;
                return unit;
            case 6:
                String it3 = (String) obj;
                FragmentCompanion companion7 = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362105641425474655L));
                // The name is shown and remembered only before playback has started and while
                // autoplay is off. Otherwise the update is ignored entirely, sessionName included.
                if (!fragment.isPlaybackStarted && !fragment.isAutoPlay) {
                    FullPlayerBinding binding8 = fragment.binding;
                    if (binding8 != null) {
                        TextView textView4 = binding8.positionText;
                        if (textView4 != null) {
                            String shownName;
                            // Names longer than 30 characters are cut to their first 30 and given
                            // a decoded suffix, so a 42-character name shows 30 characters plus
                            // the suffix. The full name is still what gets stored in sessionName.
                            if (it3.length() > 30) {
                                String substring = it3.substring(0, 30);
                                Intrinsics.checkNotNullExpressionValue(substring, StringDecoder.decode(-8362105671490245727L));
                                shownName = substring.concat(StringDecoder.decode(-8362105735914755167L));
                            } else {
                                shownName = it3;
                            }
                            textView4.setText(shownName);
                        }
                    }
                    fragment.sessionName = it3;
                }
                return unit;
            case 7:
                Boolean it4 = (Boolean) obj;
                FragmentCompanion companion8 = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362108793931469919L));
                Intrinsics.checkNotNull(it4);
                // Mode 8 starts its fade only after this flag becomes true.
                fragment.isFadeDone = it4;
                return unit;
            case 8:
                String it5 = (String) obj;
                FragmentCompanion companion9 = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362108823996240991L));
                // The fade needs isFadeDone, is skipped while the sheet is dismissing, and sets
                // isFadePending first. Later strings therefore do not restart it while that flag
                // stays true.
                if (fragment.isFadeDone && !fragment.isDismissing && !fragment.isFadePending) {
                    fragment.isFadePending = true;
                    FullPlayerBinding binding9 = fragment.binding;
                    if (binding9 != null) {
                        View view2 = binding9.indicatorOne;
                        if (view2 != null) {
                            // Both indicators are pinned to their starting alphas before
                            // animating, so the animation begins from a known state even if an
                            // earlier run left them partway.
                            view2.setAlpha(1.0f);
                        }
                    }
                    FullPlayerBinding binding10 = fragment.binding;
                    if (binding10 != null) {
                        View view3 = binding10.indicatorTwo;
                        if (view3 != null) {
                            view3.setAlpha(0.0f);
                        }
                    }
                    FragmentActivity activity = fragment.getActivity();
                    // Both ends of the color animation resolve to primary_white, so the mode-1
                    // ColorUpdateListener keeps the artist text white for the 500 ms run. Without
                    // an activity, both ends are null.
                    Integer valueOf = activity != null ? Integer.valueOf(ContextCompat.getColor(activity, R.color.primary_white)) : null;
                    FragmentActivity activity2 = fragment.getActivity();
                    Integer valueOf2 = activity2 != null ? Integer.valueOf(ContextCompat.getColor(activity2, R.color.primary_white)) : null;
                    FullPlayerBinding binding11 = fragment.binding;
                    // Over 500 ms the second indicator's animated property runs from 0 to 1 while
                    // the first's runs from 1 to 0. A missing binding gives these animators a null
                    // target.
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(binding11 != null ? binding11.indicatorTwo : null, StringDecoder.decode(-8362099697190736991L), 0.0f, 1.0f);
                    FullPlayerBinding binding12 = fragment.binding;
                    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(binding12 != null ? binding12.indicatorOne : null, StringDecoder.decode(-8362099722960540767L), 1.0f, 0.0f);
                    ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), valueOf, valueOf2);
                    colorAnimator.setDuration(500);
                    colorAnimator.addUpdateListener(new ColorUpdateListener(fragment, 1));
                    ofFloat.setDuration(500);
                    ofFloat2.setDuration(500);
                    colorAnimator.start();
                    ofFloat.start();
                    ofFloat2.start();
                }
                // Independent of the fade, the artist text shows the received string only when
                // statusFlag is exactly FALSE; TRUE or null leaves it unchanged.
                if (Intrinsics.areEqual(fragment.getSessionViewModel().statusFlag.getValue(), Boolean.FALSE)) {
                    FullPlayerBinding binding13 = fragment.binding;
                    TextView textView5 = binding13 != null ? binding13.artistText : null;
                    if (textView5 != null) {
                        textView5.setText(it5);
                    }
                }
                return unit;
            case 9:
                Boolean isCaptionsEnabled = (Boolean) obj;
                FragmentCompanion companion10 = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362108854061012063L));
                // Enabled always cross-fades the background and sets one decoded caption. Disabled
                // does the same with another caption only when statusLabel matches a specific
                // decoded value; otherwise nothing changes.
                if (isCaptionsEnabled.booleanValue()) {
                    fragment.crossFadeBackground();
                    FullPlayerBinding binding14 = fragment.binding;
                    TextView textView6 = binding14 != null ? binding14.artistText : null;
                    if (textView6 != null) {
                        textView6.setText(StringDecoder.decode(-8362108884125783135L));
                    }
                } else if (!isCaptionsEnabled.booleanValue() && Intrinsics.areEqual(fragment.getSessionViewModel().statusLabel.getValue(), StringDecoder.decode(-8362108927075456095L))) {
                    fragment.crossFadeBackground();
                    FullPlayerBinding binding15 = fragment.binding;
                    TextView textView7 = binding15 != null ? binding15.artistText : null;
                    if (textView7 != null) {
                        textView7.setText(StringDecoder.decode(-8362108965730161759L));
                    }
                }
                return unit;
            case 10:
                Integer num2 = (Integer) obj;
                FragmentCompanion companion11 = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362106152526582879L));
                SessionBeatAdapter sessionBeatAdapter = fragment.playlistAdapter;
                if (sessionBeatAdapter != null) {
                    Intrinsics.checkNotNull(num2);
                    // The adapter's selection follows every position, even one that the image swap
                    // below skips.
                    sessionBeatAdapter.selectedIndex = num2.intValue();
                }
                // A position equal to lastPosition is skipped, and any other one resets
                // lastPosition to -1, so after the first change every later position animates,
                // repeats included. For example, with lastPosition 2, the events 2, 2, 3, 3
                // animate only for the two 3s. A null position fails at the check that follows.
                if (num2 == null || num2.intValue() != fragment.lastPosition) {
                    Intrinsics.checkNotNull(num2);
                    int intValue = num2.intValue();
                    // The position indexes into the playlist, so it must be within range; that
                    // entry is resolved to the image resource used for the swap.
                    int imageRes = IconResolver.resolve((String) fragment.playlist.get(intValue));
                    fragment.lastPosition = -1;
                    // The fade-out and fade-in are the platform's stock animations, each stretched
                    // to 500 ms.
                    Animation loadAnimation = AnimationUtils.loadAnimation(fragment.getContext(), android.R.anim.fade_out);
                    Animation loadAnimation2 = AnimationUtils.loadAnimation(fragment.getContext(), android.R.anim.fade_in);
                    loadAnimation.setDuration(500L);
                    loadAnimation2.setDuration(500L);
                    // The listener is handed the resolved image resource and the fade-in
                    // animation; only the fade-out is started here.
                    loadAnimation.setAnimationListener(new ImageSwapAnimationListener(fragment, imageRes, loadAnimation2));
                    FullPlayerBinding binding16 = fragment.binding;
                    View view4 = binding16 != null ? binding16.iconView : null;
                    if (view4 != null) {
                        view4.startAnimation(loadAnimation);
                    }
                }
                return unit;
            case 11:
                Long it6 = (Long) obj;
                FragmentCompanion companion12 = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362106182591353951L));
                SessionBeatAdapter sessionBeatAdapter2 = fragment.playlistAdapter;
                if (sessionBeatAdapter2 != null) {
                    Intrinsics.checkNotNull(it6);
                    // The playback position in milliseconds is stored on the adapter first and
                    // then used to move the highlight.
                    sessionBeatAdapter2.currentPositionMs = it6.longValue();
                }
                SessionBeatAdapter sessionBeatAdapter3 = fragment.playlistAdapter;
                if (sessionBeatAdapter3 != null) {
                    Intrinsics.checkNotNull(it6);
                    sessionBeatAdapter3.updateHighlight(it6.longValue());
                }
                return unit;
            case 12:
                Boolean isFinished = (Boolean) obj;
                FragmentCompanion companion13 = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362106212656125023L));
                // A TRUE finish marks the beat selection as finished and posts the restart icon to
                // the play page's control.
                if (Intrinsics.areEqual(isFinished, Boolean.TRUE)) {
                    fragment.getBeatSelectionViewModel().status.setValue(PlaybackStatus.IS_FINISHED);
                    fragment.getPlayPageViewModel().controlIcon.postValue(PlayState.RESTART_ICON);
                }
                SessionBeatAdapter sessionBeatAdapter4 = fragment.playlistAdapter;
                if (sessionBeatAdapter4 != null && isFinished != null) {
                    // showAllHighlighted mirrors the flag in both directions, while null leaves it
                    // as it was.
                    sessionBeatAdapter4.showAllHighlighted = isFinished.booleanValue();
                }
                SessionBeatAdapter sessionBeatAdapter5 = fragment.playlistAdapter;
                if (sessionBeatAdapter5 != null) {
                    // From here on, a null value fails this check whenever an adapter exists.
                    Intrinsics.checkNotNull(isFinished);
                    if (isFinished.booleanValue()) {
                        ArrayList arrayList = sessionBeatAdapter5.holders;
                        int size = arrayList.size();
                        while (i2 < size) {
                            BeatViewHolder beatViewHolder = (BeatViewHolder) arrayList.get(i2);
                            beatViewHolder.progressBar.setVisibility(4);
                            Context context = sessionBeatAdapter5.context;
                            int color = context.getResources().getColor(R.color.secondary_text_white);
                            // applyTextColor is chained, so each call returns the color the next
                            // one uses. Every row is greyed in secondary_text_white and its
                            // progress bar is made invisible (4 is View.INVISIBLE).
                            int c = ImageLoader.applyTextColor(beatViewHolder.orderNumberView, color, context, R.color.secondary_text_white);
                            int c2 = ImageLoader.applyTextColor(beatViewHolder.titleView, c, context, R.color.secondary_text_white);
                            int c3 = ImageLoader.applyTextColor(beatViewHolder.beatView, c2, context, R.color.secondary_text_white);
                            int c4 = ImageLoader.applyTextColor(beatViewHolder.dotView, c3, context, R.color.secondary_text_white);
                            // The duration view takes the last chained color and shows zero
                            // through formatTime, clearing each row's time.
                            TextView textView8 = beatViewHolder.durationView;
                            textView8.setTextColor(c4);
                            SessionBeatAdapter.formatTime(0L, textView8);
                            i2++;
                        }
                    }
                }
                if (Intrinsics.areEqual(isFinished, Boolean.TRUE)) {
                    FullPlayerBinding binding17 = fragment.binding;
                    // The favorite button becomes a replay icon. Without an activity the drawable
                    // stays null, and the image is cleared instead.
                    ImageView imageView = binding17 != null ? binding17.favoriteButton : null;
                    if (imageView != null) {
                        FragmentActivity activity3 = fragment.getActivity();
                        if (activity3 != null) {
                            obj2 = ContextCompat.getDrawable(activity3, R.drawable.ic_replay_session_icon);
                        }
                        imageView.setImageDrawable((Drawable) obj2);
                    }
                }
                return unit;
            default:
                Boolean isFinished2 = (Boolean) obj;
                FragmentCompanion companion14 = PlayPageBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362106242720896095L));
                // Reset branch: a TRUE flag returns the adapter to its first row, with no previous
                // row and no all-rows highlight. It then sets resetFlag back to FALSE so the reset
                // is consumed, while FALSE or null does nothing.
                if (Intrinsics.areEqual(isFinished2, Boolean.TRUE)) {
                    SessionBeatAdapter sessionBeatAdapter6 = fragment.playlistAdapter;
                    if (sessionBeatAdapter6 != null) {
                        sessionBeatAdapter6.selectedIndex = 0;
                        sessionBeatAdapter6.previousIndex = -1;
                        sessionBeatAdapter6.showAllHighlighted = false;
                        ArrayList arrayList2 = sessionBeatAdapter6.holders;
                        int size2 = arrayList2.size();
                        while (i2 < size2) {
                            BeatViewHolder beatViewHolder2 = (BeatViewHolder) arrayList2.get(i2);
                            ArrayList arrayList3 = sessionBeatAdapter6.durations;
                            Context context2 = sessionBeatAdapter6.context;
                            // Only row 0 gets a visible progress bar and the blue highlight; other
                            // rows are hidden and white. Every row shows its own duration, so
                            // durations must hold an entry for each holder.
                            if (i2 == 0) {
                                beatViewHolder2.progressBar.setVisibility(0);
                                int color2 = context2.getResources().getColor(R.color.adapter_blue);
                                int c5 = ImageLoader.applyTextColor(beatViewHolder2.orderNumberView, color2, context2, R.color.adapter_blue);
                                int c6 = ImageLoader.applyTextColor(beatViewHolder2.titleView, c5, context2, R.color.adapter_blue);
                                int c7 = ImageLoader.applyTextColor(beatViewHolder2.beatView, c6, context2, R.color.adapter_blue);
                                int c8 = ImageLoader.applyTextColor(beatViewHolder2.dotView, c7, context2, R.color.adapter_blue);
                                TextView textView9 = beatViewHolder2.durationView;
                                textView9.setTextColor(c8);
                                SessionBeatAdapter.formatTime(((Number) arrayList3.get(i2)).longValue(), textView9);
                            } else {
                                beatViewHolder2.progressBar.setVisibility(4);
                                int color3 = context2.getResources().getColor(R.color.primary_white);
                                int c9 = ImageLoader.applyTextColor(beatViewHolder2.orderNumberView, color3, context2, R.color.primary_white);
                                int c10 = ImageLoader.applyTextColor(beatViewHolder2.titleView, c9, context2, R.color.primary_white);
                                int c11 = ImageLoader.applyTextColor(beatViewHolder2.beatView, c10, context2, R.color.primary_white);
                                int c12 = ImageLoader.applyTextColor(beatViewHolder2.dotView, c11, context2, R.color.primary_white);
                                TextView textView10 = beatViewHolder2.durationView;
                                textView10.setTextColor(c12);
                                SessionBeatAdapter.formatTime(((Number) arrayList3.get(i2)).longValue(), textView10);
                            }
                            i2++;
                        }
                    }
                    fragment.getMixViewModel().resetFlag.setValue(Boolean.FALSE);
                }
                return unit;
        }
    }
}
