/*
 * One open binding class serves two screens, and the constructor chooses which. The public
 * constructor takes the nineteen timer-sheet views; the protected one, reachable only from a
 * subclass, takes the premium tab's views. The premium constructor writes each of its six view
 * arguments into two fields, so the two names of a pair are one object and a change through one
 * shows through the other. Code must know which constructor built a binding before dereferencing
 * any field. getRoot returns the private rootView, set from mainTab for the timer sheet and from
 * root for the premium tab.
 */
package app.view.binding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.shawnlin.numberpicker.NumberPicker

/**
 * One binding type for two layouts, as the decompiled callers use it: the timer sheet
 * (main_timer_bottom_sheet_dialog_fragment_layout, TimerBottomSheetFragment) and the premium tab
 * (fragment_premium, built through its subclass FragmentPremiumBinding). The fields of the other
 * layout stay null. The premium tab's callers name the same views twice: primaryButton and
 * monthlyButton are its first purchase button, secondaryButton and yearlyButton the second,
 * pricingText and primaryPriceText its first amount text, secondaryPricingText and
 * secondaryPriceText the second, firstPlanCard and monthlyCard its first plan picker, secondPlanCard
 * and yearlyCard the second.
 */
open class PremiumBinding : ViewBinding {
    @JvmField val mainTab: ConstraintLayout?
    @JvmField val endingSoundClickableView: ConstraintLayout?
    @JvmField val endingSoundTextView: TextView?
    @JvmField val exitButton: ImageView?
    @JvmField val fabMinusBackgroundClickable: View?
    @JvmField val fabMinusIcon: ImageView?
    @JvmField val fabPlusBackgroundClickable: View?
    @JvmField val fabPlusIcon: ImageView?
    @JvmField val fadeOutEndingSoundNameTextView: TextView?
    @JvmField val fadeOutIcon: ImageView?
    @JvmField val hourPicker: NumberPicker?
    @JvmField val minutePicker: NumberPicker?
    @JvmField val minuteTextView: TextView?
    @JvmField val pickerDivider: TextView?
    @JvmField val personalisationArea: CardView?
    @JvmField val startTimerButton: MaterialButton?
    @JvmField val timeToFadeOutTextView: TextView?
    @JvmField val titleTimerTextView: TextView?
    @JvmField val vibrateSwitch: SwitchCompat?

    @JvmField val primaryButton: MaterialButton?
    @JvmField val secondaryButton: MaterialButton?
    @JvmField val monthlyButton: MaterialButton?
    @JvmField val yearlyButton: MaterialButton?
    @JvmField val pricingText: TextView?
    @JvmField val secondaryPricingText: TextView?
    @JvmField val primaryPriceText: TextView?
    @JvmField val secondaryPriceText: TextView?
    @JvmField val firstPlanCard: PlanCardBinding?
    @JvmField val secondPlanCard: PlanCardBinding?
    @JvmField val monthlyCard: PlanCardBinding?
    @JvmField val yearlyCard: PlanCardBinding?
    @JvmField val musicItem: MusicItemBinding?
    @JvmField val progressBar: ProgressBar?

    private val rootView: View

    /** The timer sheet. */
    constructor(
        mainTab: ConstraintLayout,
        endingSoundClickableView: ConstraintLayout,
        endingSoundTextView: TextView,
        exitButton: ImageView,
        fabMinusBackgroundClickable: View,
        fabMinusIcon: ImageView,
        fabPlusBackgroundClickable: View,
        fabPlusIcon: ImageView,
        fadeOutEndingSoundNameTextView: TextView,
        fadeOutIcon: ImageView,
        hourPicker: NumberPicker,
        minutePicker: NumberPicker,
        minuteTextView: TextView,
        pickerDivider: TextView,
        personalisationArea: CardView,
        startTimerButton: MaterialButton,
        timeToFadeOutTextView: TextView,
        titleTimerTextView: TextView,
        vibrateSwitch: SwitchCompat,
    ) {
        // rootView and mainTab receive the same object, so for the timer sheet getRoot and mainTab
        // are interchangeable.
        rootView = mainTab
        this.mainTab = mainTab
        this.endingSoundClickableView = endingSoundClickableView
        this.endingSoundTextView = endingSoundTextView
        this.exitButton = exitButton
        this.fabMinusBackgroundClickable = fabMinusBackgroundClickable
        this.fabMinusIcon = fabMinusIcon
        this.fabPlusBackgroundClickable = fabPlusBackgroundClickable
        this.fabPlusIcon = fabPlusIcon
        this.fadeOutEndingSoundNameTextView = fadeOutEndingSoundNameTextView
        this.fadeOutIcon = fadeOutIcon
        this.hourPicker = hourPicker
        this.minutePicker = minutePicker
        this.minuteTextView = minuteTextView
        this.pickerDivider = pickerDivider
        this.personalisationArea = personalisationArea
        this.startTimerButton = startTimerButton
        this.timeToFadeOutTextView = timeToFadeOutTextView
        this.titleTimerTextView = titleTimerTextView
        this.vibrateSwitch = vibrateSwitch
        // With no primary constructor, Kotlin requires each val to be assigned exactly once in
        // every constructor. That is why the fourteen premium fields are set to null here
        // explicitly, and a new field must be assigned in both constructors.
        primaryButton = null; secondaryButton = null; monthlyButton = null; yearlyButton = null
        pricingText = null; secondaryPricingText = null; primaryPriceText = null; secondaryPriceText = null
        firstPlanCard = null; secondPlanCard = null; monthlyCard = null; yearlyCard = null
        musicItem = null; progressBar = null
    }

    /** The premium tab: its two purchase buttons, amount texts and plan pickers, the FAQ and the progress bar. */
    protected constructor(
        root: View,
        firstButton: MaterialButton,
        secondButton: MaterialButton,
        firstAmountText: TextView,
        secondAmountText: TextView,
        firstPlanPicker: PlanCardBinding,
        secondPlanPicker: PlanCardBinding,
        faq: MusicItemBinding,
        progressBar: ProgressBar,
    ) {
        // The premium root goes only into rootView. No public field holds it and mainTab stays
        // null, so getRoot is the only way to reach this view.
        rootView = root
        primaryButton = firstButton; monthlyButton = firstButton
        secondaryButton = secondButton; yearlyButton = secondButton
        pricingText = firstAmountText; primaryPriceText = firstAmountText
        secondaryPricingText = secondAmountText; secondaryPriceText = secondAmountText
        firstPlanCard = firstPlanPicker; monthlyCard = firstPlanPicker
        secondPlanCard = secondPlanPicker; yearlyCard = secondPlanPicker
        musicItem = faq
        this.progressBar = progressBar
        // All nineteen timer fields are null here. Timer code given a premium binding, for example
        // reading hourPicker, finds null rather than a picker.
        mainTab = null; endingSoundClickableView = null; endingSoundTextView = null; exitButton = null
        fabMinusBackgroundClickable = null; fabMinusIcon = null; fabPlusBackgroundClickable = null; fabPlusIcon = null
        fadeOutEndingSoundNameTextView = null; fadeOutIcon = null; hourPicker = null; minutePicker = null
        minuteTextView = null; pickerDivider = null; personalisationArea = null; startTimerButton = null
        timeToFadeOutTextView = null; titleTimerTextView = null; vibrateSwitch = null
    }

    /**
     * Returns rootView rather than a field that may be null, so it gives a view whichever
     * constructor built the binding.
     */
    override fun getRoot(): View = rootView
}
