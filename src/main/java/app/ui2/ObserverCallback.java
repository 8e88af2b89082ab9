/*
 * Receives one emitted value through invoke and applies it to the screen object held in target,
 * with kind choosing which of thirteen handlers runs. Two handlers react to a sound pick: a
 * premium item picked by a non-premium user opens the premium screen, and any other pick becomes
 * the selection and starts a preview. Six handlers turn a SubscriptionPricing into button labels,
 * trial badges, formatted prices and a savings percentage clamped to 0..90, and fall back to raw
 * price strings when parsing or arithmetic fails. The rest handle a timer choice, a countdown
 * label, a filter of playing items and onboarding selections. The class keeps no state beyond its
 * two final fields; every handler writes into the target's own fields and views and returns Unit.
 */
package app.ui2;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import ambient.player.SettingsViewModel;
import ambient.ui.SoundListAdapter;
import app.media.util.ResourceHelper;
import app.mixes.BillingPeriod;
import app.mixes.CurrencyFormatter;
import app.mixes.LetterSpacingSpan;
import app.pricing.SubscriptionPricing;
import app.view.binding.FollowUpScreenOneBinding;
import app.view.binding.PlanCardBinding;
import app.view.binding.PremiumActivityBinding;
import app.view.binding.PremiumBinding;
import app.view.binding.RenewSubscriptionBinding;
import app.view.binding.WhatTypeOfContentBinding;
import app.meditation.MeditationItem;
import app.premium.PremiumChecker;
import strings.StringDecoder;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.project.rbxproject.Data.AmbientItem;
import com.project.rbxproject.Fragments.CustomFragment;
import com.project.rbxproject.Fragments.PremiumFragment;
import com.project.rbxproject.MainActivity;
import com.project.rbxproject.Onboarding.WhatBenefitsAreYouLookingForFragment;
import com.project.rbxproject.Onboarding.WhatTypeOfContentAreYouInterestedInOBFragment;
import com.project.rbxproject.R;
import com.project.rbxproject.premium.ManagePremiumActivityFragment;
import com.project.rbxproject.premium.PremiumActivityFragment;
import com.project.rbxproject.premium.SpecialOfferActivityFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared observer lambda; {@link #kind} selects which screen callback runs.
 */
public final class ObserverCallback implements Function1<Object, Object> {

    /**
     * Values 0 to 12 select a named branch in invoke; every other value does nothing.
     */
    public final int kind;

    /**
     * The screen object each branch casts to its own type, such as a sheet, dialog or fragment. If
     * the runtime type does not match what the branch for kind expects, the first invoke throws
     * ClassCastException. Branches write their results into this object's fields and views,
     * because invoke only ever returns Unit.
     */
    public final Object target;

    /**
     * Stores the pair without checking it. The null and type checks on target happen only inside
     * invoke, so a wrong pairing surfaces at the first emission and not at construction. The
     * instance holds nothing else, so one callback can serve any number of emissions.
     */
    public ObserverCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles a sound chosen in the breathwork sound sheet. A premium item picked by a non-premium
     * user never changes the selection and opens the premium screen instead, tagged with the sheet
     * name and the item key. Any other item becomes the selected key, is highlighted in the
     * adapter when one exists, and starts a new VoiceSampleCycleSuspend block for the sheet and
     * that item.
     */
    private final void onBreathworkSoundChanged(Object obj) {
        BreathworkSoundSheet sheet = (BreathworkSoundSheet) target;
        MeditationItem meditationItem = (MeditationItem) obj;
        int baseIndex = BreathworkSoundSheet.BASE_INDEX;
        // Kotlin null guards: a null target or a null item throws NullPointerException here,
        // before the premium check or any UI change.
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        Intrinsics.checkNotNullParameter(meditationItem, "it");
        // Premium status is read fresh on each emission, so a change in status applies from the
        // next pick onward.
        boolean isPremium = PremiumChecker.isPremium();
        MainActivity mainActivity = null;
        String key = meditationItem.key;
        // Only the pairing of a premium item with a non-premium user is gated. Free items, and any
        // item for premium users, take the selection branch. Example: premium=true with
        // isPremium()=false opens the premium screen; premium=true with isPremium()=true selects
        // the item.
        if (!isPremium && meditationItem.premium) {
            FragmentActivity activity = sheet.getActivity();
            // The premium screen can only be opened through MainActivity. If the sheet sits in
            // another activity, or getActivity returns null because the sheet is detached, the tap
            // is ignored and nothing else changes.
            if (activity instanceof MainActivity) {
                mainActivity = (MainActivity) activity;
            }
            if (mainActivity != null) {
                // The first two arguments are the same source label, and the third appends the
                // item key. For a key "rain" the third argument is "Breathwork Sounds Sheet rain".
                mainActivity.openPremiumScreen("Breathwork Sounds Sheet", "Breathwork Sounds Sheet",
                        "Breathwork Sounds Sheet " + key);
            }
        } else {
            // selectedKey is stored first, so the sheet's state matches the chosen item even when the
            // adapter is null and no row is highlighted.
            sheet.selectedKey = key;
            SoundListAdapter soundListAdapter = sheet.soundAdapter;
            // A null adapter is skipped without error, so the selection state still changes but no
            // row is marked.
            if (soundListAdapter != null) {
                soundListAdapter.selectSound(key);
            }
            // getViewLifecycleOwner throws IllegalStateException when the sheet has no view, so
            // this branch must only run while the sheet's view exists.
            LifecycleOwner viewLifecycleOwner = sheet.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            // A new VoiceSampleCycleSuspend is built on every accepted pick, carrying the sheet
            // and the item just chosen, and is passed along with Dispatchers.Default.
            com.bumptech.glide.d_2.J(com.bumptech.glide.d_2.x(viewLifecycleOwner), kotlinx.coroutines.Dispatchers.getDefault(), null,
                    new VoiceSampleCycleSuspend(sheet, meditationItem, null), 2);
        }
    }

    /**
     * Renders a countdown string such as "00:14:59" into the renew-subscription sheet, and
     * dismisses the sheet once the text reads exactly "00:00:00". The string must have at least
     * six characters, because spans are placed at indices 2 and 5. A shorter string makes setSpan
     * throw IndexOutOfBoundsException.
     */
    private final void updateTimerText(Object obj) {
        TimerManagerBottomSheet sheet = (TimerManagerBottomSheet) target;
        String time = (String) obj;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        // A null time throws NullPointerException here rather than rendering "null".
        Intrinsics.checkNotNull(time);
        SpannableString spannableString = new SpannableString(time);
        // In the "HH:MM:SS" layout, indices 2 and 5 are the two colons, so only the separators get
        // LetterSpacingSpan. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
        // either edge of a colon does not inherit the spacing.
        spannableString.setSpan(new LetterSpacingSpan(), 2, 3, 33);
        spannableString.setSpan(new LetterSpacingSpan(), 5, 6, 33);
        RenewSubscriptionBinding renewSubscriptionBinding = sheet.binding;
        // binding is a lateinit property. Reading it before it is set throws
        // UninitializedPropertyAccessException, and the throw null that follows is never reached.
        // A tick that arrives before the view is bound therefore crashes instead of being dropped.
        if (renewSubscriptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        renewSubscriptionBinding.timerText.setText(spannableString);
        // Dismissal needs an exact match, so "0:00:00" or a string with trailing spaces keeps the
        // sheet open. The text is set first, so the final zero value is shown before dismiss runs.
        if (Intrinsics.areEqual(time, "00:00:00")) {
            sheet.dismiss();
        }
    }

    /**
     * Turns a SubscriptionPricing emission into the premium fragment's plan cards and pricing
     * lines. It first sets buttonText and, when there is no yearly trial, applies that text to
     * both buttons and hides the trial badge and label on both cards. It then parses the monthly
     * and yearly prices, derives a yearly savings percentage, formats every price in the given
     * currency and picks the pricing line by selectedPeriod. A parse or arithmetic failure falls
     * back to the unformatted price strings, and a null pricing does nothing.
     */
    private final void updatePricing(Object obj) {
        PremiumFragment fragment = (PremiumFragment) target;
        SubscriptionPricing pricing = (SubscriptionPricing) obj;
        int defaultCode = PremiumFragment.DEFAULT_CODE;
        // A null fragment throws NullPointerException here; the parameter name passed to the guard
        // is decoded at run time.
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362155849593164895L));
        // A null pricing leaves every view exactly as it was.
        if (pricing != null) {
            // The trial flag is read once and reused below to choose between pricing_with_trial
            // and pricing_no_trial.
            boolean hasFreeTrial = pricing.isYearlyFreeTrialAvailable();
            if (hasFreeTrial) {
                fragment.getString(R.string.yearly_subscription_bottom_text);
                fragment.buttonText = StringDecoder.decode(-8362155879657935967L);
            } else if (!hasFreeTrial) {
                fragment.buttonText = StringDecoder.decode(-8362155978442183775L);
                fragment.getString(R.string.yearly_subscription_bottom_text_no_free_trial);
                PremiumBinding premiumBinding = fragment.binding;
                if (premiumBinding != null) {
                    TextView primaryButton = (MaterialButton) premiumBinding.primaryButton;
                    if (primaryButton != null) {
                        primaryButton.setText(fragment.buttonText);
                    }
                }
                PremiumBinding premiumBinding2 = fragment.binding;
                if (premiumBinding2 != null) {
                    TextView secondaryButton = (MaterialButton) premiumBinding2.secondaryButton;
                    if (secondaryButton != null) {
                        secondaryButton.setText(fragment.buttonText);
                    }
                }
                PremiumBinding premiumBinding3 = fragment.binding;
                if (premiumBinding3 != null) {
                    PlanCardBinding planCard = (PlanCardBinding) premiumBinding3.firstPlanCard;
                    if (planCard != null) {
                        View trialBadge = planCard.trialBadge;
                        if (trialBadge != null) {
                            trialBadge.setVisibility(8);
                        }
                    }
                }
                PremiumBinding premiumBinding4 = fragment.binding;
                if (premiumBinding4 != null) {
                    PlanCardBinding planCard = (PlanCardBinding) premiumBinding4.firstPlanCard;
                    if (planCard != null) {
                        View trialLabel = planCard.trialLabel;
                        if (trialLabel != null) {
                            trialLabel.setVisibility(8);
                        }
                    }
                }
                PremiumBinding premiumBinding5 = fragment.binding;
                if (premiumBinding5 != null) {
                    PlanCardBinding planCard = (PlanCardBinding) premiumBinding5.secondPlanCard;
                    if (planCard != null) {
                        View trialBadge = planCard.trialBadge;
                        if (trialBadge != null) {
                            trialBadge.setVisibility(8);
                        }
                    }
                }
                PremiumBinding premiumBinding6 = fragment.binding;
                if (premiumBinding6 != null) {
                    PlanCardBinding planCard = (PlanCardBinding) premiumBinding6.secondPlanCard;
                    if (planCard != null) {
                        View trialLabel = planCard.trialLabel;
                        if (trialLabel != null) {
                            trialLabel.setVisibility(8);
                        }
                    }
                }
            }
            // The four strings are read before the try, so the catch block can still show the raw
            // monthly and yearly values when parsing fails.
            String monthlyPrice = pricing.getMonthlyPrice();
            String yearlyPrice = pricing.getYearlyPrice();
            String currencyCode = pricing.getCurrencyCode();
            String pricePerMonth = pricing.getFormattedPricePerMonth();
            // All steps that can fail on bad price data sit inside this try. The catch covers
            // parse errors and a monthly price of zero, where the later division by a zero
            // monthlyForYear throws ArithmeticException.
            try {
                BigDecimal monthly = PremiumFragment.parsePrice(monthlyPrice);
                BigDecimal yearly = PremiumFragment.parsePrice(yearlyPrice);
                // Savings compare twelve monthly payments with one yearly payment. Example: if
                // parsePrice yields 9.99 and 59.99, then 9.99 × 12 = 119.88 and savings = 119.88 −
                // 59.99 = 59.89.
                BigDecimal monthlyForYear = monthly.multiply(new BigDecimal(12));
                Intrinsics.checkNotNullExpressionValue(monthlyForYear, StringDecoder.decode(-8362150326265222239L));
                BigDecimal savings = monthlyForYear.subtract(yearly);
                Intrinsics.checkNotNullExpressionValue(savings, StringDecoder.decode(-8362150386394764383L));
                BigDecimal savingsTimesHundred = savings.multiply(new BigDecimal(100));
                Intrinsics.checkNotNullExpressionValue(savingsTimesHundred, StringDecoder.decode(-8362150446524306527L));
                // Continuing the example, 59.89 × 100 = 5989.00, and 5989.00 / 119.88 ≈ 49.96
                // rounds HALF_UP at scale 0 to 50. A yearly price above twelve monthly payments,
                // such as 5.00 monthly and 70.00 yearly, gives −1000 / 60 ≈ −17, which the clamp
                // raises to 0.
                RoundingMode mode = RoundingMode.HALF_UP;
                // Savings percentage, kept within 0..90
                BigDecimal savingsPercent = kotlin.ranges.RangesKt.coerceIn(savingsTimesHundred.divide(monthlyForYear, 0, mode),
                        BigDecimal.ZERO, new BigDecimal(90));
                yearly.divide(new BigDecimal(12), 2, mode);
                // Every price is formatted with the same currency code, so both cards show one
                // currency. The per-month figure comes from getFormattedPricePerMonth.
                String formattedMonthly = CurrencyFormatter.formatPrice(monthlyPrice, currencyCode);
                String formattedYearly = CurrencyFormatter.formatPrice(yearlyPrice, currencyCode);
                // The savings label is a decoded prefix followed by the clamped percentage and a
                // percent sign, so the example above reads prefix + "50%".
                String savingsText = StringDecoder.decode(-8362150506653848671L) + savingsPercent + "%";
                String formattedPerMonth = CurrencyFormatter.formatPrice(pricePerMonth, currencyCode);
                // Both plan cards get identical text. Here the cards and their views are used
                // without their own null checks, so a NullPointerException from a missing view is
                // caught below and handled like a price error.
                PremiumBinding premiumBinding = fragment.binding;
                if (premiumBinding != null) {
                    PlanCardBinding firstPlanCard = (PlanCardBinding) premiumBinding.firstPlanCard;
                    firstPlanCard.monthlyPriceText.setText(fragment.getString(R.string.formatted_monthly_price, formattedMonthly));
                    ((TextView) firstPlanCard.yearlyPriceText).setText(fragment.getString(R.string.formatted_yearly_price, formattedYearly));
                    firstPlanCard.perMonthPriceText.setText(fragment.getString(R.string.formatted_only_per_month_text, formattedPerMonth));
                    firstPlanCard.savingsText.setText(savingsText);
                    PlanCardBinding secondPlanCard = (PlanCardBinding) premiumBinding.secondPlanCard;
                    secondPlanCard.monthlyPriceText.setText(fragment.getString(R.string.formatted_monthly_price, formattedMonthly));
                    ((TextView) secondPlanCard.yearlyPriceText).setText(fragment.getString(R.string.formatted_yearly_price, formattedYearly));
                    secondPlanCard.perMonthPriceText.setText(fragment.getString(R.string.formatted_only_per_month_text, formattedPerMonth));
                    secondPlanCard.savingsText.setText(savingsText);
                }
                // With a trial, pricing_with_trial gets a fixed decoded amount, formatted in the
                // same currency, followed by the formatted yearly price. Without one, only the
                // yearly price is used.
                if (hasFreeTrial) {
                    fragment.priceText = fragment.getString(R.string.pricing_with_trial,
                            CurrencyFormatter.formatPrice(StringDecoder.decode(-8362150532423652447L), currencyCode), formattedYearly);
                } else {
                    fragment.priceText = fragment.getString(R.string.pricing_no_trial, formattedYearly);
                }
                // The monthly line is stored in discountText and kept in a local, so in the
                // monthly case both pricing views show the same text.
                String monthlyPricingText = fragment.discountText = fragment.getString(R.string.monthly_pricing_no_trial, formattedMonthly);
                // Only YEARLY shows priceText in both pricing views. Any other selectedPeriod
                // value, including null, falls to the monthly text.
                if (fragment.selectedPeriod == BillingPeriod.YEARLY) {
                    PremiumBinding premiumBinding2 = fragment.binding;
                    if (premiumBinding2 != null) {
                        TextView pricingText = premiumBinding2.pricingText;
                        if (pricingText != null) {
                            pricingText.setText(fragment.priceText);
                        }
                    }
                    PremiumBinding premiumBinding3 = fragment.binding;
                    if (premiumBinding3 != null) {
                        TextView secondaryPricingText = premiumBinding3.secondaryPricingText;
                        if (secondaryPricingText != null) {
                            secondaryPricingText.setText(fragment.priceText);
                        }
                    }
                } else {
                    PremiumBinding premiumBinding2 = fragment.binding;
                    if (premiumBinding2 != null) {
                        TextView pricingText = premiumBinding2.pricingText;
                        if (pricingText != null) {
                            pricingText.setText(monthlyPricingText);
                        }
                    }
                    PremiumBinding premiumBinding3 = fragment.binding;
                    if (premiumBinding3 != null) {
                        TextView secondaryPricingText = premiumBinding3.secondaryPricingText;
                        if (secondaryPricingText != null) {
                            secondaryPricingText.setText(fragment.discountText);
                        }
                    }
                }
            } catch (Exception exception) {
                // The report wraps the failure in a new exception whose message is a decoded
                // prefix plus the original message, with the original kept as cause. The exception
                // is then logged at debug level.
                FirebaseCrashlytics.getInstance()
                        .recordException(new Exception(StringDecoder.decode(-8362150541013587039L) + exception.getMessage(), exception));
                Log.d(StringDecoder.decode(-8362150742877049951L), StringDecoder.decode(-8362150760056919135L) + exception);
                // Fallback: both cards show the raw monthly and yearly strings. The per-month,
                // savings and pricing views keep whatever text they already had.
                PremiumBinding premiumBinding = fragment.binding;
                if (premiumBinding != null) {
                    PlanCardBinding firstPlanCard = (PlanCardBinding) premiumBinding.firstPlanCard;
                    firstPlanCard.monthlyPriceText.setText(monthlyPrice);
                    ((TextView) firstPlanCard.yearlyPriceText).setText(yearlyPrice);
                    PlanCardBinding secondPlanCard = (PlanCardBinding) premiumBinding.secondPlanCard;
                    secondPlanCard.monthlyPriceText.setText(monthlyPrice);
                    ((TextView) secondPlanCard.yearlyPriceText).setText(yearlyPrice);
                }
            }
        }
    }

    /**
     * Dispatches on kind and casts target and obj to the types that branch expects, so a mismatch
     * throws ClassCastException. Each handled branch changes the target's fields or views and
     * returns Unit.INSTANCE. Nothing is returned to the caller other than Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Timer choice from the breathwork timer dialog. The exact string "Custom" closes the
            // dialog and then calls onCloseListener if one is set. Any other string is written to
            // the view model's timeLive and leaves the dialog open.
            case 0: {
                BreathworkTimerDialog dialog = (BreathworkTimerDialog) target;
                String selection = (String) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(selection, "it");
                if (Intrinsics.areEqual(selection, "Custom")) {
                    // dismiss runs before the listener, so whatever the listener does happens
                    // after this dialog has begun closing. A null listener only skips the call.
                    dialog.dismiss();
                    Function0 onCloseListener = dialog.onCloseListener;
                    if (onCloseListener != null) {
                        onCloseListener.invoke();
                    }
                } else {
                    // The comparison is case-sensitive, so "custom" in lower case lands here and
                    // is stored as a timer value.
                    dialog.getViewModelDelegate().timeLive.setValue(selection);
                }
                return unit;
            }
            case 1:
                onBreathworkSoundChanged(obj);
                return unit;
            case 2:
                updateTimerText(obj);
                return unit;
            // Fade-out sound picker. It uses the same premium gate as the breathwork sheet, but an
            // accepted pick plays a preview directly through the sheet's ResourceHelper at the
            // saved volume instead of starting a coroutine block.
            case 3: {
                MainActivity mainActivity = null;
                FadeOutSoundsSheet sheet = (FadeOutSoundsSheet) target;
                MeditationItem meditationItem = (MeditationItem) obj;
                int initialIndex = FadeOutSoundsSheet.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Intrinsics.checkNotNullParameter(meditationItem, "it");
                boolean isPremium = PremiumChecker.isPremium();
                String key = meditationItem.key;
                if (!isPremium && meditationItem.premium) {
                    FragmentActivity activity = sheet.getActivity();
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity) activity;
                    }
                    if (mainActivity != null) {
                        mainActivity.openPremiumScreen("Fade Out Sounds Bottom Sheet", "Fade Out Sounds Bottom Sheet",
                                "Fade Out Sounds Bottom Sheet " + key);
                    }
                } else {
                    // selectedSound is set before playback, so the choice is kept even when
                    // soundPlayer is null and no preview plays.
                    sheet.selectedSound = key;
                    SoundListAdapter soundListAdapter = sheet.soundAdapter;
                    if (soundListAdapter != null) {
                        soundListAdapter.selectSound(key);
                    }
                    ResourceHelper soundPlayer = sheet.soundPlayer;
                    if (soundPlayer != null) {
                        // release runs on the current player before playSound loads the new key.
                        // Each later step reads sheet.soundPlayer again and reaches the
                        // MediaPlayer through its holder field.
                        soundPlayer.release();
                    }
                    ResourceHelper soundPlayer2 = sheet.soundPlayer;
                    if (soundPlayer2 != null) {
                        soundPlayer2.playSound(key);
                    }
                    ResourceHelper soundPlayer3 = sheet.soundPlayer;
                    if (soundPlayer3 != null) {
                        // toLogVolume converts savedVolume before it is applied to both channels.
                        // Setting the volume before start means the preview begins at that level
                        // rather than at MediaPlayer's default full volume.
                        float volume = FadeOutSoundsSheet.toLogVolume(sheet.savedVolume);
                        MediaPlayer mediaPlayer = (MediaPlayer) soundPlayer3.holder;
                        if (mediaPlayer != null) {
                            mediaPlayer.setVolume(volume, volume);
                        }
                    }
                    ResourceHelper soundPlayer4 = sheet.soundPlayer;
                    if (soundPlayer4 != null) {
                        MediaPlayer mediaPlayer = (MediaPlayer) soundPlayer4.holder;
                        if (mediaPlayer != null) {
                            // start runs last, after the volume is set. A null holder means there
                            // is no MediaPlayer and the pick stays silent.
                            mediaPlayer.start();
                        }
                    }
                }
                return unit;
            }
            // The mix-limit sheet only relabels its start button: an available yearly trial gives
            // the seven-day trial label, and anything else gives the upgrade label. A null pricing
            // or a null button leaves the text unchanged.
            case 4: {
                MixLimitBottomSheet sheet = (MixLimitBottomSheet) target;
                SubscriptionPricing pricing = (SubscriptionPricing) obj;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                if (pricing != null) {
                    if (pricing.isYearlyFreeTrialAvailable()) {
                        TextView startPremiumButton = sheet.startPremiumButton;
                        if (startPremiumButton != null) {
                            startPremiumButton.setText("Start 7-day free trial");
                        }
                    } else {
                        TextView startPremiumButton = sheet.startPremiumButton;
                        if (startPremiumButton != null) {
                            startPremiumButton.setText("Upgrade to premium");
                        }
                    }
                }
                return unit;
            }
            // Applies the same labeling rule as the mix-limit sheet to the premium offer dialog's
            // start button. A null pricing or a null button leaves it unchanged.
            case 5: {
                PremiumOfferDialog dialog = (PremiumOfferDialog) target;
                SubscriptionPricing pricing = (SubscriptionPricing) obj;
                int mode = PremiumOfferDialog.MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (pricing != null) {
                    if (pricing.isYearlyFreeTrialAvailable()) {
                        TextView startPremiumButton = dialog.startPremiumButton;
                        if (startPremiumButton != null) {
                            startPremiumButton.setText("Start 7-day free trial");
                        }
                    } else {
                        TextView startPremiumButton = dialog.startPremiumButton;
                        if (startPremiumButton != null) {
                            startPremiumButton.setText("Upgrade to premium");
                        }
                    }
                }
                return unit;
            }
            // Rebuilds fragment.items in place from the emitted list, keeping only items whose
            // isPlaying() is true, in their original order. clear runs first, so an empty list, or
            // one with nothing playing, leaves items empty rather than stale. A null list throws
            // NullPointerException at checkNotNull. The same ArrayList object is kept, so any
            // holder of that reference sees the new contents.
            case 6: {
                CustomFragment fragment = (CustomFragment) target;
                List list = (List) obj;
                int noFlags = CustomFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362186927976518751L));
                Intrinsics.checkNotNull(list);
                ArrayList items = fragment.items;
                items.clear();
                // The cast is unchecked, so an element that is not an AmbientItem throws
                // ClassCastException partway through the loop, after items has already been
                // cleared.
                for (AmbientItem ambientItem : (List<AmbientItem>) list) {
                    if (ambientItem.isPlaying()) {
                        items.add(ambientItem);
                    }
                }
                return unit;
            }
            case 7:
                updatePricing(obj);
                return unit;
            // A non-null benefit is passed on to selectBenefit. A null emission is ignored and
            // leaves the current choice in place.
            case 8: {
                WhatBenefitsAreYouLookingForFragment fragment = (WhatBenefitsAreYouLookingForFragment) target;
                Integer benefit = (Integer) obj;
                int defaultState = WhatBenefitsAreYouLookingForFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (benefit != null) {
                    fragment.selectBenefit(benefit);
                }
                return unit;
            }
            // Syncs the onboarding content-type buttons with the emitted list of selected button
            // ids. For each id key in buttonMap it decides whether that id is selected, updates
            // selectedIds and restyles the button. Afterwards the continue button fades in when
            // two or more ids are selected and fades out otherwise.
            case 9: {
                WhatTypeOfContentAreYouInterestedInOBFragment fragment = (WhatTypeOfContentAreYouInterestedInOBFragment) target;
                List selected = (List) obj;
                int defaultValue = WhatTypeOfContentAreYouInterestedInOBFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Map buttonMap = fragment.buttonMap;
                // buttonMap is lateinit. It is re-read and re-checked before each use, and each
                // such read throws UninitializedPropertyAccessException if the map was never set.
                if (buttonMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonMap");
                    throw null;
                }
                Iterator iterator = buttonMap.keySet().iterator();
                while (iterator.hasNext()) {
                    int buttonId = ((Number) iterator.next()).intValue();
                    int isSelected;
                    // The int id is boxed for contains, so the list must hold Integer ids that
                    // match the map's keys. A null list counts every button as unselected.
                    if (selected != null && selected.contains(buttonId)) {
                        isSelected = 1;
                    } else {
                        isSelected = 0;
                    }
                    Map buttonMap2 = fragment.buttonMap;
                    if (buttonMap2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonMap");
                        throw null;
                    }
                    MaterialButton materialButton = (MaterialButton) buttonMap2.get(buttonId);
                    if (materialButton != null) {
                        // Background, icon tint and stroke all follow one flag. A selected button
                        // uses the selected drawable with primary_blue_2 for icon and stroke. An
                        // unselected button uses the default background, a
                        // primary_blue_transparent icon and a white_12 stroke. Text is
                        // primary_white in both states.
                        Drawable drawable = isSelected != 0
                                ? ContextCompat.getDrawable(materialButton.getContext(),
                                R.drawable.onboarding_material_button_selected)
                                : ContextCompat.getDrawable(materialButton.getContext(),
                                R.drawable.onboarding_material_button_background);
                        // selectedIds holds button labels, not ids, taken from the button text
                        // with String.valueOf. A selected button can add its label and an
                        // unselected one can remove it, and each case is guarded by the check that
                        // follows.
                        ArrayList selectedIds = fragment.selectedIds;
                        if (isSelected != 0) {
                            Map buttonMap3 = fragment.buttonMap;
                            if (buttonMap3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("buttonMap");
                                throw null;
                            }
                            TextView button = (MaterialButton) buttonMap3.get(buttonId);
                            if (!c8.n_2.E0(selectedIds, button != null ? button.getText() : null)) {
                                Map buttonMap4 = fragment.buttonMap;
                                if (buttonMap4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("buttonMap");
                                    throw null;
                                }
                                TextView button2 = (MaterialButton) buttonMap4.get(buttonId);
                                selectedIds.add(String.valueOf(button2 != null ? button2.getText() : null));
                            }
                        } else {
                            Map buttonMap3 = fragment.buttonMap;
                            if (buttonMap3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("buttonMap");
                                throw null;
                            }
                            TextView button = (MaterialButton) buttonMap3.get(buttonId);
                            if (c8.n_2.E0(selectedIds, button != null ? button.getText() : null)) {
                                Map buttonMap4 = fragment.buttonMap;
                                if (buttonMap4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("buttonMap");
                                    throw null;
                                }
                                TextView button2 = (MaterialButton) buttonMap4.get(buttonId);
                                selectedIds.remove(String.valueOf(button2 != null ? button2.getText() : null));
                            }
                        }
                        // The tint list and tint mode are cleared after setBackground, so
                        // MaterialButton's own background tint does not recolor the chosen
                        // drawable.
                        materialButton.setBackground(drawable);
                        materialButton.setBackgroundTintList(null);
                        materialButton.setBackgroundTintMode(null);
                        materialButton.setIconTint(isSelected != 0
                                ? ColorStateList.valueOf(ContextCompat.getColor(materialButton.getContext(),
                                R.color.primary_blue_2))
                                : ColorStateList.valueOf(ContextCompat.getColor(materialButton.getContext(),
                                R.color.primary_blue_transparent)));
                        materialButton.setTextColor(ContextCompat.getColor(materialButton.getContext(), R.color.primary_white));
                        materialButton.setStrokeColor(isSelected != 0
                                ? ColorStateList.valueOf(ContextCompat.getColor(materialButton.getContext(),
                                R.color.primary_blue_2))
                                : ColorStateList.valueOf(ContextCompat.getColor(materialButton.getContext(), R.color.white_12)));
                    }
                }
                // At least two selections are needed. Example: [3, 7] shows the continue button,
                // and [3] or an empty list hides it.
                if (selected.size() > 1) {
                    WhatTypeOfContentBinding whatTypeOfContentBinding = fragment.binding;
                    if (whatTypeOfContentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View continueButton = (MaterialButton) whatTypeOfContentBinding.continueButton;
                    Intrinsics.checkNotNullExpressionValue(continueButton, "continueButton");
                    // The 250 ms fade runs only when visibility actually changes (0 is VISIBLE),
                    // so repeated emissions with the same outcome do not restart the animation.
                    Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
                    fadeIn.setDuration(250L);
                    if (continueButton.getVisibility() != 0) {
                        continueButton.startAnimation(fadeIn);
                        continueButton.setVisibility(0);
                    }
                } else {
                    WhatTypeOfContentBinding whatTypeOfContentBinding = fragment.binding;
                    if (whatTypeOfContentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View continueButton = (MaterialButton) whatTypeOfContentBinding.continueButton;
                    Intrinsics.checkNotNullExpressionValue(continueButton, "continueButton");
                    Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
                    fadeOut.setDuration(250L);
                    // 8 is GONE. The fade-out is started and the view is set GONE right after, and
                    // the check keeps an already hidden button from animating again.
                    if (continueButton.getVisibility() != 8) {
                        continueButton.startAnimation(fadeOut);
                        continueButton.setVisibility(8);
                    }
                }
                return unit;
            }
            // Fills the manage-premium screen's amount-due line from pricing. fragment.isFreeTrial
            // chooses the price compared with the monthly price: the special-offer price when
            // true, and the yearly price otherwise. That price goes into planPeriod and into
            // updateSavings, and formatPriceLabel builds priceLabel with the matching availability
            // flag.
            case 10: {
                ManagePremiumActivityFragment fragment = (ManagePremiumActivityFragment) target;
                SubscriptionPricing pricing = (SubscriptionPricing) obj;
                int defaultFlags = ManagePremiumActivityFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362308823443346527L));
                if (pricing != null) {
                    String monthlyPrice = pricing.getMonthlyPrice();
                    // planKey gets the raw monthly price string in both branches, before the
                    // branch is chosen.
                    fragment.planKey = monthlyPrice;
                    boolean isFreeTrial = fragment.isFreeTrial;
                    String currencyCode = pricing.getCurrencyCode();
                    if (isFreeTrial) {
                        String specialOfferPrice = pricing.getSpecialOfferPrice();
                        fragment.planPeriod = specialOfferPrice;
                        // updateSavings receives raw strings and the currency code, so any parsing
                        // of them happens inside the fragment.
                        fragment.updateSavings(monthlyPrice, specialOfferPrice, currencyCode);
                        boolean isSpecialOfferAvailable = pricing.isSpecialOfferAvailable();
                        // priceLabel is stored on the fragment and also shown in amountDueText
                        // when the binding and view exist.
                        String priceLabel = fragment.priceLabel = fragment.formatPriceLabel(specialOfferPrice, currencyCode, isSpecialOfferAvailable);
                        PremiumActivityBinding premiumActivityBinding = fragment.binding;
                        if (premiumActivityBinding != null) {
                            TextView pricingText = premiumActivityBinding.amountDueText;
                            if (pricingText != null) {
                                pricingText.setText(priceLabel);
                            }
                        }
                        // When the special offer is available, isTrialPricing becomes true, both
                        // cards' trial badge and label become VISIBLE (0), and the premium button
                        // gets a decoded label. When it is not available, this code changes none
                        // of these, so they keep their previous state.
                        if (isSpecialOfferAvailable) {
                            fragment.isTrialPricing = true;
                            PremiumActivityBinding premiumActivityBinding2 = fragment.binding;
                            if (premiumActivityBinding2 != null) {
                                PlanCardBinding planCard = (PlanCardBinding) premiumActivityBinding2.cardLayoutOne;
                                if (planCard != null) {
                                    View trialBadge = planCard.trialBadge;
                                    if (trialBadge != null) {
                                        trialBadge.setVisibility(0);
                                    }
                                }
                            }
                            PremiumActivityBinding premiumActivityBinding3 = fragment.binding;
                            if (premiumActivityBinding3 != null) {
                                PlanCardBinding planCard = (PlanCardBinding) premiumActivityBinding3.cardLayoutOne;
                                if (planCard != null) {
                                    View trialLabel = planCard.trialLabel;
                                    if (trialLabel != null) {
                                        trialLabel.setVisibility(0);
                                    }
                                }
                            }
                            PremiumActivityBinding premiumActivityBinding4 = fragment.binding;
                            if (premiumActivityBinding4 != null) {
                                PlanCardBinding planCard = (PlanCardBinding) premiumActivityBinding4.cardLayoutTwo;
                                if (planCard != null) {
                                    View trialBadge = planCard.trialBadge;
                                    if (trialBadge != null) {
                                        trialBadge.setVisibility(0);
                                    }
                                }
                            }
                            PremiumActivityBinding premiumActivityBinding5 = fragment.binding;
                            if (premiumActivityBinding5 != null) {
                                PlanCardBinding planCard = (PlanCardBinding) premiumActivityBinding5.cardLayoutTwo;
                                if (planCard != null) {
                                    View trialLabel = planCard.trialLabel;
                                    if (trialLabel != null) {
                                        trialLabel.setVisibility(0);
                                    }
                                }
                            }
                            PremiumActivityBinding premiumActivityBinding6 = fragment.binding;
                            if (premiumActivityBinding6 != null) {
                                TextView primaryButton = (MaterialButton) premiumActivityBinding6.premiumButton;
                                if (primaryButton != null) {
                                    primaryButton.setText(StringDecoder.decode(-8362308853508117599L));
                                }
                            }
                        }
                    } else {
                        String yearlyPrice = pricing.getYearlyPrice();
                        fragment.planPeriod = yearlyPrice;
                        fragment.updateSavings(monthlyPrice, yearlyPrice, currencyCode);
                        boolean isYearlyFreeTrialAvailable = pricing.isYearlyFreeTrialAvailable();
                        String priceLabel = fragment.priceLabel = fragment.formatPriceLabel(yearlyPrice, currencyCode, isYearlyFreeTrialAvailable);
                        PremiumActivityBinding premiumActivityBinding = fragment.binding;
                        if (premiumActivityBinding != null) {
                            TextView pricingText = premiumActivityBinding.amountDueText;
                            if (pricingText != null) {
                                pricingText.setText(priceLabel);
                            }
                        }
                        // Makes the same flag, visibility and button changes as the special-offer
                        // branch, keyed on the yearly trial and using a different decoded button
                        // label.
                        if (isYearlyFreeTrialAvailable) {
                            fragment.isTrialPricing = true;
                            PremiumActivityBinding premiumActivityBinding2 = fragment.binding;
                            if (premiumActivityBinding2 != null) {
                                PlanCardBinding planCard = (PlanCardBinding) premiumActivityBinding2.cardLayoutOne;
                                if (planCard != null) {
                                    View trialBadge = planCard.trialBadge;
                                    if (trialBadge != null) {
                                        trialBadge.setVisibility(0);
                                    }
                                }
                            }
                            PremiumActivityBinding premiumActivityBinding3 = fragment.binding;
                            if (premiumActivityBinding3 != null) {
                                PlanCardBinding planCard = (PlanCardBinding) premiumActivityBinding3.cardLayoutOne;
                                if (planCard != null) {
                                    View trialLabel = planCard.trialLabel;
                                    if (trialLabel != null) {
                                        trialLabel.setVisibility(0);
                                    }
                                }
                            }
                            PremiumActivityBinding premiumActivityBinding4 = fragment.binding;
                            if (premiumActivityBinding4 != null) {
                                PlanCardBinding planCard = (PlanCardBinding) premiumActivityBinding4.cardLayoutTwo;
                                if (planCard != null) {
                                    View trialBadge = planCard.trialBadge;
                                    if (trialBadge != null) {
                                        trialBadge.setVisibility(0);
                                    }
                                }
                            }
                            PremiumActivityBinding premiumActivityBinding5 = fragment.binding;
                            if (premiumActivityBinding5 != null) {
                                PlanCardBinding planCard = (PlanCardBinding) premiumActivityBinding5.cardLayoutTwo;
                                if (planCard != null) {
                                    View trialLabel = planCard.trialLabel;
                                    if (trialLabel != null) {
                                        trialLabel.setVisibility(0);
                                    }
                                }
                            }
                            PremiumActivityBinding premiumActivityBinding6 = fragment.binding;
                            if (premiumActivityBinding6 != null) {
                                TextView primaryButton = (MaterialButton) premiumActivityBinding6.premiumButton;
                                if (primaryButton != null) {
                                    primaryButton.setText(StringDecoder.decode(-8362308952292365407L));
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            // Premium-activity version of updatePricing. It uses the same savings arithmetic and
            // formatting, but writes to cardLayoutOne and cardLayoutTwo and a single
            // amountDueText, and checks every card and view for null. With a trial it also sets
            // the premium button text and shows both cards' badges and labels.
            case 11: {
                PremiumActivityFragment fragment = (PremiumActivityFragment) target;
                SubscriptionPricing pricing = (SubscriptionPricing) obj;
                int defaultFlags = PremiumActivityFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362325689779917919L));
                if (pricing != null) {
                    // hasFreeTrial is a primitive boolean, so exactly one branch runs. The trial
                    // branch shows the badges and labels (0) and the other hides them (8), so
                    // their visibility follows the trial flag on every emission.
                    boolean hasFreeTrial = pricing.isYearlyFreeTrialAvailable();
                    if (hasFreeTrial) {
                        fragment.getString(R.string.yearly_subscription_bottom_text);
                        String buttonText = fragment.buttonText = StringDecoder.decode(-8362325719844688991L);
                        PremiumActivityBinding premiumActivityBinding = fragment.binding;
                        if (premiumActivityBinding != null) {
                            TextView primaryButton = (MaterialButton) premiumActivityBinding.premiumButton;
                            if (primaryButton != null) {
                                primaryButton.setText(buttonText);
                            }
                        }
                        PremiumActivityBinding premiumActivityBinding2 = fragment.binding;
                        if (premiumActivityBinding2 != null) {
                            PlanCardBinding planCard = (PlanCardBinding) premiumActivityBinding2.cardLayoutOne;
                            if (planCard != null) {
                                View trialBadge = planCard.trialBadge;
                                if (trialBadge != null) {
                                    trialBadge.setVisibility(0);
                                }
                            }
                        }
                        PremiumActivityBinding premiumActivityBinding3 = fragment.binding;
                        if (premiumActivityBinding3 != null) {
                            PlanCardBinding planCard = (PlanCardBinding) premiumActivityBinding3.cardLayoutOne;
                            if (planCard != null) {
                                View trialLabel = planCard.trialLabel;
                                if (trialLabel != null) {
                                    trialLabel.setVisibility(0);
                                }
                            }
                        }
                        PremiumActivityBinding premiumActivityBinding4 = fragment.binding;
                        if (premiumActivityBinding4 != null) {
                            PlanCardBinding planCard = (PlanCardBinding) premiumActivityBinding4.cardLayoutTwo;
                            if (planCard != null) {
                                View trialBadge = planCard.trialBadge;
                                if (trialBadge != null) {
                                    trialBadge.setVisibility(0);
                                }
                            }
                        }
                        PremiumActivityBinding premiumActivityBinding5 = fragment.binding;
                        if (premiumActivityBinding5 != null) {
                            PlanCardBinding planCard = (PlanCardBinding) premiumActivityBinding5.cardLayoutTwo;
                            if (planCard != null) {
                                View trialLabel = planCard.trialLabel;
                                if (trialLabel != null) {
                                    trialLabel.setVisibility(0);
                                }
                            }
                        }
                    } else if (!hasFreeTrial) {
                        fragment.buttonText = StringDecoder.decode(-8362325818628936799L);
                        fragment.getString(R.string.yearly_subscription_bottom_text_no_free_trial);
                        PremiumActivityBinding premiumActivityBinding = fragment.binding;
                        if (premiumActivityBinding != null) {
                            TextView primaryButton = (MaterialButton) premiumActivityBinding.premiumButton;
                            if (primaryButton != null) {
                                primaryButton.setText(fragment.buttonText);
                            }
                        }
                        PremiumActivityBinding premiumActivityBinding2 = fragment.binding;
                        if (premiumActivityBinding2 != null) {
                            PlanCardBinding planCard = (PlanCardBinding) premiumActivityBinding2.cardLayoutOne;
                            if (planCard != null) {
                                View trialBadge = planCard.trialBadge;
                                if (trialBadge != null) {
                                    trialBadge.setVisibility(8);
                                }
                            }
                        }
                        PremiumActivityBinding premiumActivityBinding3 = fragment.binding;
                        if (premiumActivityBinding3 != null) {
                            PlanCardBinding planCard = (PlanCardBinding) premiumActivityBinding3.cardLayoutOne;
                            if (planCard != null) {
                                View trialLabel = planCard.trialLabel;
                                if (trialLabel != null) {
                                    trialLabel.setVisibility(8);
                                }
                            }
                        }
                        PremiumActivityBinding premiumActivityBinding4 = fragment.binding;
                        if (premiumActivityBinding4 != null) {
                            PlanCardBinding planCard = (PlanCardBinding) premiumActivityBinding4.cardLayoutTwo;
                            if (planCard != null) {
                                View trialBadge = planCard.trialBadge;
                                if (trialBadge != null) {
                                    trialBadge.setVisibility(8);
                                }
                            }
                        }
                        PremiumActivityBinding premiumActivityBinding5 = fragment.binding;
                        if (premiumActivityBinding5 != null) {
                            PlanCardBinding planCard = (PlanCardBinding) premiumActivityBinding5.cardLayoutTwo;
                            if (planCard != null) {
                                View trialLabel = planCard.trialLabel;
                                if (trialLabel != null) {
                                    trialLabel.setVisibility(8);
                                }
                            }
                        }
                    }
                    String monthlyPrice = pricing.getMonthlyPrice();
                    String yearlyPrice = pricing.getYearlyPrice();
                    String currencyCode = pricing.getCurrencyCode();
                    String pricePerMonth = pricing.getFormattedPricePerMonth();
                    // As in updatePricing, a parse failure, or a zero monthly price that makes the
                    // divide throw ArithmeticException, ends up in the catch below.
                    try {
                        BigDecimal monthly = PremiumActivityFragment.parsePrice(monthlyPrice);
                        BigDecimal yearly = PremiumActivityFragment.parsePrice(yearlyPrice);
                        // Example: if parsing gives 4.99 monthly and 39.99 yearly, then 59.88 −
                        // 39.99 = 19.89, and 1989.00 / 59.88 ≈ 33.22 rounds to 33, shown as 33%.
                        BigDecimal monthlyForYear = monthly.multiply(new BigDecimal(12));
                        Intrinsics.checkNotNullExpressionValue(monthlyForYear, StringDecoder.decode(-8362320948136023135L));
                        BigDecimal savings = monthlyForYear.subtract(yearly);
                        Intrinsics.checkNotNullExpressionValue(savings, StringDecoder.decode(-8362321008265565279L));
                        BigDecimal savingsTimesHundred = savings.multiply(new BigDecimal(100));
                        Intrinsics.checkNotNullExpressionValue(savingsTimesHundred, StringDecoder.decode(-8362321068395107423L));
                        // Savings percentage, kept within 0..90
                        BigDecimal savingsPercent = kotlin.ranges.RangesKt.coerceIn(savingsTimesHundred.divide(monthlyForYear, 0,
                                RoundingMode.HALF_UP), BigDecimal.ZERO, new BigDecimal(90));
                        String formattedMonthly = CurrencyFormatter.formatPrice(monthlyPrice, currencyCode);
                        String formattedYearly = CurrencyFormatter.formatPrice(yearlyPrice, currencyCode);
                        String formattedPerMonth = CurrencyFormatter.formatPrice(pricePerMonth, currencyCode);
                        String savingsText = StringDecoder.decode(-8362321128524649567L) + savingsPercent + "%";
                        PremiumActivityBinding premiumActivityBinding = fragment.binding;
                        if (premiumActivityBinding != null) {
                            PlanCardBinding firstPlanCard = (PlanCardBinding) premiumActivityBinding.cardLayoutOne;
                            if (firstPlanCard != null) {
                                TextView monthlyPriceText = firstPlanCard.monthlyPriceText;
                                if (monthlyPriceText != null) {
                                    monthlyPriceText.setText(fragment.getString(R.string.formatted_monthly_price, formattedMonthly));
                                }
                                TextView yearlyPriceText = (TextView) firstPlanCard.yearlyPriceText;
                                if (yearlyPriceText != null) {
                                    yearlyPriceText.setText(fragment.getString(R.string.formatted_yearly_price, formattedYearly));
                                }
                                TextView perMonthPriceText = firstPlanCard.perMonthPriceText;
                                if (perMonthPriceText != null) {
                                    perMonthPriceText.setText(fragment.getString(R.string.formatted_only_per_month_text, formattedPerMonth));
                                }
                                TextView savingsView = firstPlanCard.savingsText;
                                if (savingsView != null) {
                                    savingsView.setText(savingsText);
                                }
                            }
                            PlanCardBinding secondPlanCard = (PlanCardBinding) premiumActivityBinding.cardLayoutTwo;
                            if (secondPlanCard != null) {
                                TextView monthlyPriceText = secondPlanCard.monthlyPriceText;
                                if (monthlyPriceText != null) {
                                    monthlyPriceText.setText(fragment.getString(R.string.formatted_monthly_price, formattedMonthly));
                                }
                                TextView yearlyPriceText = (TextView) secondPlanCard.yearlyPriceText;
                                if (yearlyPriceText != null) {
                                    yearlyPriceText.setText(fragment.getString(R.string.formatted_yearly_price, formattedYearly));
                                }
                                TextView perMonthPriceText = secondPlanCard.perMonthPriceText;
                                if (perMonthPriceText != null) {
                                    perMonthPriceText.setText(fragment.getString(R.string.formatted_only_per_month_text, formattedPerMonth));
                                }
                                TextView savingsView = secondPlanCard.savingsText;
                                if (savingsView != null) {
                                    savingsView.setText(savingsText);
                                }
                            }
                        }
                        // Both priceText and discountText are stored, but only amountDueText is
                        // shown. YEARLY shows priceText, and any other billingPeriod value shows
                        // the monthly text.
                        if (hasFreeTrial) {
                            fragment.priceText = fragment.getString(R.string.pricing_with_trial,
                                    CurrencyFormatter.formatPrice(StringDecoder.decode(-8362321154294453343L), currencyCode), formattedYearly);
                        } else {
                            fragment.priceText = fragment.getString(R.string.pricing_no_trial, formattedYearly);
                        }
                        String monthlyPricingText = fragment.discountText = fragment.getString(R.string.monthly_pricing_no_trial, formattedMonthly);
                        if (fragment.billingPeriod == BillingPeriod.YEARLY) {
                            PremiumActivityBinding premiumActivityBinding2 = fragment.binding;
                            if (premiumActivityBinding2 != null) {
                                TextView pricingText = premiumActivityBinding2.amountDueText;
                                if (pricingText != null) {
                                    pricingText.setText(fragment.priceText);
                                }
                            }
                        } else {
                            PremiumActivityBinding premiumActivityBinding2 = fragment.binding;
                            if (premiumActivityBinding2 != null) {
                                TextView pricingText = premiumActivityBinding2.amountDueText;
                                if (pricingText != null) {
                                    pricingText.setText(monthlyPricingText);
                                }
                            }
                        }
                    } catch (Exception exception) {
                        // Before the exception is recorded, both raw price strings go into the
                        // Crashlytics log, so the report carries the inputs that failed. The
                        // exception itself is recorded without wrapping.
                        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                        firebaseCrashlytics.log(StringDecoder.decode(-8362321162884387935L) + monthlyPrice
                                + StringDecoder.decode(-8362321287438439519L) + yearlyPrice);
                        firebaseCrashlytics.recordException(exception);
                        Log.d(StringDecoder.decode(-8362321330388112479L), StringDecoder.decode(-8362321390517654623L) + exception);
                        // Fallback: both cards show the raw monthly and yearly strings, and the
                        // per-month, savings and amount-due views keep their previous text.
                        PremiumActivityBinding premiumActivityBinding = fragment.binding;
                        if (premiumActivityBinding != null) {
                            PlanCardBinding firstPlanCard = (PlanCardBinding) premiumActivityBinding.cardLayoutOne;
                            if (firstPlanCard != null) {
                                TextView monthlyPriceText = firstPlanCard.monthlyPriceText;
                                if (monthlyPriceText != null) {
                                    monthlyPriceText.setText(monthlyPrice);
                                }
                                TextView yearlyPriceText = (TextView) firstPlanCard.yearlyPriceText;
                                if (yearlyPriceText != null) {
                                    yearlyPriceText.setText(yearlyPrice);
                                }
                            }
                            PlanCardBinding secondPlanCard = (PlanCardBinding) premiumActivityBinding.cardLayoutTwo;
                            if (secondPlanCard != null) {
                                TextView monthlyPriceText = secondPlanCard.monthlyPriceText;
                                if (monthlyPriceText != null) {
                                    monthlyPriceText.setText(monthlyPrice);
                                }
                                TextView yearlyPriceText = (TextView) secondPlanCard.yearlyPriceText;
                                if (yearlyPriceText != null) {
                                    yearlyPriceText.setText(yearlyPrice);
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            // Special-offer screen, comparing twelve monthly payments with the special-offer
            // price. The offer button label depends on isSpecialOfferAvailable. The code then
            // fills the regular yearly price, the offer price and two savings labels, and the
            // pricing line includes a trial amount only when the offer is available.
            case 12: {
                SpecialOfferActivityFragment fragment = (SpecialOfferActivityFragment) target;
                SubscriptionPricing pricing = (SubscriptionPricing) obj;
                int initialFlag = SpecialOfferActivityFragment.initialFlag;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8362317220104410207L));
                if (pricing != null) {
                    boolean isSpecialOfferAvailable = pricing.isSpecialOfferAvailable();
                    if (isSpecialOfferAvailable) {
                        FollowUpScreenOneBinding followUpScreenOneBinding = fragment.binding;
                        if (followUpScreenOneBinding != null) {
                            TextView offerButton = (MaterialButton) followUpScreenOneBinding.offerButton;
                            if (offerButton != null) {
                                offerButton.setText(StringDecoder.decode(-8362317250169181279L));
                            }
                        }
                    } else if (!isSpecialOfferAvailable) {
                        FollowUpScreenOneBinding followUpScreenOneBinding = fragment.binding;
                        if (followUpScreenOneBinding != null) {
                            TextView offerButton = (MaterialButton) followUpScreenOneBinding.offerButton;
                            if (offerButton != null) {
                                offerButton.setText(StringDecoder.decode(-8362317348953429087L));
                            }
                        }
                    }
                    String monthlyPrice = pricing.getMonthlyPrice();
                    String specialOfferPrice = pricing.getSpecialOfferPrice();
                    String currencyCode = pricing.getCurrencyCode();
                    String pricePerYear = pricing.getFormattedPricePerYear();
                    try {
                        BigDecimal monthly = SpecialOfferActivityFragment.parsePrice(monthlyPrice);
                        BigDecimal offer = SpecialOfferActivityFragment.parsePrice(specialOfferPrice);
                        // Example: 9.99 monthly and a 29.99 offer give 119.88 − 29.99 = 89.89, and
                        // 8989.00 / 119.88 ≈ 74.98 rounds to 75. An offer of 5.00 against 119.88
                        // gives ≈ 95.83, which rounds to 96 and is cut to 90.
                        BigDecimal monthlyForYear = monthly.multiply(new BigDecimal(12));
                        Intrinsics.checkNotNullExpressionValue(monthlyForYear, StringDecoder.decode(-8362314174972597343L));
                        BigDecimal savings = monthlyForYear.subtract(offer);
                        Intrinsics.checkNotNullExpressionValue(savings, StringDecoder.decode(-8362314235102139487L));
                        BigDecimal savingsTimesHundred = savings.multiply(new BigDecimal(100));
                        Intrinsics.checkNotNullExpressionValue(savingsTimesHundred, StringDecoder.decode(-8362314295231681631L));
                        // Savings percentage, kept within 0..90
                        BigDecimal savingsPercent = kotlin.ranges.RangesKt.coerceIn(savingsTimesHundred.divide(monthlyForYear, 0,
                                RoundingMode.HALF_UP), BigDecimal.ZERO, new BigDecimal(90));
                        // The regular price comes from getFormattedPricePerYear, not from twelve
                        // times the monthly price, so it can differ from the figure the percentage
                        // is based on.
                        String formattedPerYear = CurrencyFormatter.formatPrice(pricePerYear, currencyCode);
                        String formattedOffer = CurrencyFormatter.formatPrice(specialOfferPrice, currencyCode);
                        FollowUpScreenOneBinding followUpScreenOneBinding = fragment.binding;
                        if (followUpScreenOneBinding != null) {
                            TextView regularPriceText = (TextView) followUpScreenOneBinding.regularPriceText;
                            if (regularPriceText != null) {
                                regularPriceText.setText(fragment.getString(R.string.formatted_yearly_price, formattedPerYear));
                            }
                            TextView discountBadgeText = (TextView) followUpScreenOneBinding.discountBadgeText;
                            if (discountBadgeText != null) {
                                // Both discount views show the percentage followed by a suffix,
                                // and each suffix is decoded from its own constant.
                                discountBadgeText.setText(savingsPercent + StringDecoder.decode(-8362314355361223775L));
                            }
                            TextView offerPriceText = (TextView) followUpScreenOneBinding.offerPriceText;
                            if (offerPriceText != null) {
                                offerPriceText.setText(fragment.getString(R.string.formatted_yearly_price, formattedOffer));
                            }
                            TextView discountText = followUpScreenOneBinding.discountText;
                            if (discountText != null) {
                                discountText.setText(savingsPercent + StringDecoder.decode(-8362314381131027551L));
                            }
                        }
                        if (isSpecialOfferAvailable) {
                            // With the offer available, pricing_with_trial gets a fixed decoded
                            // amount formatted in the same currency, plus the offer price.
                            // Otherwise pricing_no_trial gets the offer price alone.
                            String formattedTrialPrice = CurrencyFormatter.formatPrice(StringDecoder.decode(-8362314441260569695L), currencyCode);
                            FollowUpScreenOneBinding followUpScreenOneBinding2 = fragment.binding;
                            if (followUpScreenOneBinding2 != null) {
                                TextView pricingText = followUpScreenOneBinding2.pricingText;
                                if (pricingText != null) {
                                    pricingText.setText(fragment.getString(R.string.pricing_with_trial, formattedTrialPrice, formattedOffer));
                                }
                            }
                        } else {
                            FollowUpScreenOneBinding followUpScreenOneBinding2 = fragment.binding;
                            if (followUpScreenOneBinding2 != null) {
                                TextView pricingText = followUpScreenOneBinding2.pricingText;
                                if (pricingText != null) {
                                    pricingText.setText(fragment.getString(R.string.pricing_no_trial, formattedOffer));
                                }
                            }
                        }
                    } catch (Exception exception) {
                        // Errors are logged at error level. The offer-price view falls back to the
                        // raw offer string and the discount view to a decoded fixed text, while
                        // the regular price and badge views keep their previous text.
                        Log.e(StringDecoder.decode(-8362314449850504287L), StringDecoder.decode(-8362314505685079135L), exception);
                        FollowUpScreenOneBinding followUpScreenOneBinding = fragment.binding;
                        if (followUpScreenOneBinding != null) {
                            TextView offerPriceText = (TextView) followUpScreenOneBinding.offerPriceText;
                            if (offerPriceText != null) {
                                offerPriceText.setText(specialOfferPrice);
                            }
                        }
                        FollowUpScreenOneBinding followUpScreenOneBinding2 = fragment.binding;
                        if (followUpScreenOneBinding2 != null) {
                            TextView discountText = followUpScreenOneBinding2.discountText;
                            if (discountText != null) {
                                discountText.setText(StringDecoder.decode(-8362314600174359647L));
                            }
                        }
                        // Unlike the other pricing handlers, the reported exception carries only
                        // the message text and does not keep the original exception as its cause.
                        FirebaseCrashlytics.getInstance()
                                .recordException(new Exception(StringDecoder.decode(-8362314668893836383L) + exception.getMessage()));
                    }
                }
                return unit;
            }
            default:
                return unit;
        }
    }
}
