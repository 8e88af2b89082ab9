/*
 * Shows a premium subscription screen with two copies of a monthly/yearly plan card, a FAQ block
 * and action buttons, and keeps both copies showing the same prices and selection. onViewCreated
 * first wires every click listener. It then picks a set of fixed price texts by comparing the
 * stored device value against decoded constants, and in its fallback branch it also observes the
 * shared view model's pricing data. Price texts can later be rewritten by updateSavings,
 * updatePriceText and updateTrialPriceText, which read the isTrialPricing and priceLabel fields.
 * The binding exists only between onCreateView and onDestroyView, so every view access goes
 * through it nullably.
 */
package com.project.rbxproject.premium

import app.analytics.AnalyticsHelper.trackSubscriptionEvent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.mixes.AnalyticsTracker
import app.mixes.BillingPeriod
import com.google.android.material.card.MaterialCardView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.project.rbxproject.R
import app.view.binding.MusicItemBinding
import app.view.binding.PlanCardBinding
import app.view.binding.PremiumActivityBinding
import app.functions.CallbackObserver
import app.premium.listeners.PremiumClickListener
import app.ui2.ObserverCallback
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import app.pricing.SubscriptionViewModel
import app.premium.listeners.ViewModelFactory
import app.main.PreferenceStore
import strings.StringDecoder

/**
 * The host activity's application must be a MyApplication, because onViewCreated casts to it to
 * get the tracker.
 */
class ManagePremiumActivityFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views once its
     * view is gone; outside that window the ?. accesses below do nothing.
     */
    @JvmField
    var binding: PremiumActivityBinding? = null
    @JvmField
    var monthlyProductId = StringDecoder.decode(-8362300461142021215)
    @JvmField
    var yearlyProductId = StringDecoder.decode(-8362300465436988511)
    @JvmField
    var promoMonthlyProductId = ""
    @JvmField
    var promoYearlyProductId = ""
    /**
     * Holds the current plan choice; it starts as YEARLY, and the card click handlers overwrite it
     * before they repaint the cards.
     */
    @JvmField
    var selectedPlan: BillingPeriod = BillingPeriod.YEARLY

    /**
     * activityViewModels scopes the instance to the host activity, so other fragments of that
     * activity get the same view model. It is created lazily on first access, which happens in the
     * fallback pricing branch.
     */
    private val viewModel: SubscriptionViewModel by activityViewModels { ViewModelFactory(this) }

    /**
     * Keeps this initial value only when onViewCreated reaches the fallback branch and neither of
     * that branch's inner device checks matches.
     */
    @JvmField
    var planKey: String = StringDecoder.decode(-8362300469731955807)
    @JvmField
    var planPeriod: String = StringDecoder.decode(-8362300474026923103)
    /**
     * Shown as the amount-due text by updateTrialPriceText when isTrialPricing is true.
     */
    @JvmField
    var priceLabel: String = StringDecoder.decode(-8362300478321890399)
    /**
     * Assigned only inside the fallback branch of onViewCreated; every other branch leaves it
     * false.
     */
    @JvmField
    var isFreeTrial: Boolean = false
    /**
     * Read by updatePriceText and updateTrialPriceText to choose the button text and the
     * amount-due text.
     */
    @JvmField
    var isTrialPricing: Boolean = false
    /**
     * Assigned at the start of onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingManager: AnalyticsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Kept in the field so later methods can reach the views; the returned root is what the
        // fragment displays.
        binding = PremiumActivityBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected while the fragment instance itself may
        // live on, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before trackSubscriptionEvent at the end of this method, which takes
        // billingManager. The cast throws ClassCastException if the application is of another
        // type.
        billingManager = (requireActivity().application as MyApplication).analyticsTracker

        // Each of the three decoded labels gets an UnderlineSpan over its full length, with flags
        // 0, before it is set on its view.
        val primary = SpannableString(StringDecoder.decode(-8362308239327794271))
        val secondary = SpannableString(StringDecoder.decode(-8362308295162369119))
        val annual = SpannableString(StringDecoder.decode(-8362308359586878559))

        primary.setSpan(UnderlineSpan(), 0, primary.length, 0)
        secondary.setSpan(UnderlineSpan(), 0, secondary.length, 0)
        annual.setSpan(UnderlineSpan(), 0, annual.length, 0)

        binding?.reviewsRecycler?.text = primary
        binding?.premiumFeaturesLayout?.text = secondary
        binding?.privacyPolicyText?.text = annual

        // Every listener is built with this fragment and a distinct integer from 4 to 14; the
        // integer is the only thing that differs between them.
        binding?.helpButton?.setOnClickListener(PremiumClickListener(this, 4))
        binding?.reviewsRecycler?.setOnClickListener(PremiumClickListener(this, 5))
        binding?.premiumFeaturesLayout?.setOnClickListener(PremiumClickListener(this, 6))
        binding?.progressBar?.setOnClickListener(PremiumClickListener(this, 7))
        binding?.privacyPolicyText!!.setOnClickListener(PremiumClickListener(this, 8))

        (binding?.cardLayoutOne as PlanCardBinding?)?.monthlyCard?.setOnClickListener {
            // Both card layouts get identical monthly and yearly handlers, so tapping either copy
            // records the plan and repaints all four cards.
            selectedPlan = BillingPeriod.MONTHLY
            updatePlanSelection(BillingPeriod.MONTHLY)
        }

        (binding?.cardLayoutTwo as PlanCardBinding?)?.monthlyCard?.setOnClickListener {
            selectedPlan = BillingPeriod.MONTHLY
            updatePlanSelection(BillingPeriod.MONTHLY)
        }

        (binding?.cardLayoutOne as PlanCardBinding?)?.yearlyCard?.setOnClickListener {
            selectedPlan = BillingPeriod.YEARLY
            updatePlanSelection(BillingPeriod.YEARLY)
        }

        (binding?.cardLayoutTwo as PlanCardBinding?)?.yearlyCard?.setOnClickListener {
            selectedPlan = BillingPeriod.YEARLY
            updatePlanSelection(BillingPeriod.YEARLY)
        }

        (binding?.faqLayout as MusicItemBinding?)?.questionText1?.setOnClickListener(PremiumClickListener(this, 11))

        (binding?.faqLayout as MusicItemBinding?)?.questionText2?.setOnClickListener(PremiumClickListener(this, 12))

        (binding?.faqLayout as MusicItemBinding?)?.questionText3?.setOnClickListener(PremiumClickListener(this, 13))

        (binding?.faqLayout as MusicItemBinding?)?.questionText4?.setOnClickListener(PremiumClickListener(this, 14))
        binding?.premiumButton?.setOnClickListener(PremiumClickListener(this, 9))
        binding?.exitButton?.setOnClickListener(PremiumClickListener(this, 10))

        // The device value is read again for every comparison.
        when {
            // Branches are tried top to bottom and only the first match runs. Each one sets
            // planKey, planPeriod, the same eight texts on both card copies, and the amount-due
            // line.
            PreferenceStore.getDeviceId(requireActivity()) == StringDecoder.decode(-8362301380265022559) ||
                PreferenceStore.getDeviceId(requireActivity()) == StringDecoder.decode(-8362301513409008735) -> {
                planKey = StringDecoder.decode(-8362301560653648991)
                planPeriod = StringDecoder.decode(-8362301586423452767)

                (binding?.cardLayoutOne as PlanCardBinding?)?.monthlyPriceText?.text = StringDecoder.decode(-8362301616488223839)
                (binding?.cardLayoutOne as PlanCardBinding?)?.yearlyPriceText?.text = StringDecoder.decode(-8362301642258027615)
                (binding?.cardLayoutOne as PlanCardBinding?)?.perMonthPriceText?.text = StringDecoder.decode(-8362301672322798687)

                (binding?.cardLayoutTwo as PlanCardBinding?)?.monthlyPriceText?.text = StringDecoder.decode(-8362301753927177311)
                (binding?.cardLayoutTwo as PlanCardBinding?)?.yearlyPriceText?.text = StringDecoder.decode(-8362301779696981087)
                (binding?.cardLayoutTwo as PlanCardBinding?)?.perMonthPriceText?.text = StringDecoder.decode(-8362301809761752159)

                (binding?.cardLayoutOne as PlanCardBinding?)?.savingsText?.text = StringDecoder.decode(-8362301891366130783)

                (binding?.cardLayoutTwo as PlanCardBinding?)?.savingsText?.text = StringDecoder.decode(-8362301930020836447)

                binding?.amountDueText?.text = StringDecoder.decode(-8362301968675542111)
            }

            PreferenceStore.getDeviceId(requireActivity()) == StringDecoder.decode(-8362302230668547167) ||
                PreferenceStore.getDeviceId(requireActivity()) == StringDecoder.decode(-8362302376697435231) -> {

                planKey = StringDecoder.decode(-8362302436826977375)
                planPeriod = StringDecoder.decode(-8362302462596781151)

                (binding?.cardLayoutOne as PlanCardBinding?)?.monthlyPriceText?.text = StringDecoder.decode(-8362302492661552223)
                (binding?.cardLayoutOne as PlanCardBinding?)?.yearlyPriceText?.text = StringDecoder.decode(-8362302518431355999)
                (binding?.cardLayoutOne as PlanCardBinding?)?.perMonthPriceText?.text = StringDecoder.decode(-8362302548496127071)

                (binding?.cardLayoutTwo as PlanCardBinding?)?.monthlyPriceText?.text = StringDecoder.decode(-8362302630100505695)
                (binding?.cardLayoutTwo as PlanCardBinding?)?.yearlyPriceText?.text = StringDecoder.decode(-8362302655870309471)
                (binding?.cardLayoutTwo as PlanCardBinding?)?.perMonthPriceText?.text = StringDecoder.decode(-8362302685935080543)

                (binding?.cardLayoutOne as PlanCardBinding?)?.savingsText?.text = StringDecoder.decode(-8362302767539459167)

                (binding?.cardLayoutTwo as PlanCardBinding?)?.savingsText?.text = StringDecoder.decode(-8362302806194164831)

                binding?.amountDueText?.text = StringDecoder.decode(-8362302844848870495)
            }

            // This branch matches a single value, unlike the two branches before it.
            PreferenceStore.getDeviceId(requireActivity()) == StringDecoder.decode(-8362303106841875551) -> {
                planKey = StringDecoder.decode(-8362303227100959839)
                planPeriod = StringDecoder.decode(-8362303252870763615)

                (binding?.cardLayoutOne as PlanCardBinding?)?.monthlyPriceText?.text = StringDecoder.decode(-8362303282935534687)
                (binding?.cardLayoutOne as PlanCardBinding?)?.yearlyPriceText?.text = StringDecoder.decode(-8362303308705338463)
                (binding?.cardLayoutOne as PlanCardBinding?)?.perMonthPriceText?.text = StringDecoder.decode(-8362303338770109535)

                (binding?.cardLayoutTwo as PlanCardBinding?)?.monthlyPriceText?.text = StringDecoder.decode(-8362303420374488159)
                (binding?.cardLayoutTwo as PlanCardBinding?)?.yearlyPriceText?.text = StringDecoder.decode(-8362303446144291935)
                (binding?.cardLayoutTwo as PlanCardBinding?)?.perMonthPriceText?.text = StringDecoder.decode(-8362303476209063007)

                (binding?.cardLayoutOne as PlanCardBinding?)?.savingsText?.text = StringDecoder.decode(-8362303557813441631)

                (binding?.cardLayoutTwo as PlanCardBinding?)?.savingsText?.text = StringDecoder.decode(-8362303596468147295)

                binding?.amountDueText?.text = StringDecoder.decode(-8362303635122852959)

            }

            else -> {
                // Only this branch sets isFreeTrial and subscribes to pricing. A device value that
                // matches none of the earlier checks or these inner ones gets no fixed texts and
                // relies on the observer alone.
                if (PreferenceStore.getDeviceId(requireActivity()) == StringDecoder.decode(-8362303897115858015) ||
                    PreferenceStore.getDeviceId(requireActivity()) == StringDecoder.decode(-8362304034554811487)
                ) {
                    isFreeTrial = false
                    planKey = StringDecoder.decode(-8362304086094419039)
                    planPeriod = StringDecoder.decode(-8362304111864222815)

                    (binding?.cardLayoutOne as PlanCardBinding?)?.monthlyPriceText?.text = StringDecoder.decode(-8362304141928993887)
                    (binding?.cardLayoutOne as PlanCardBinding?)?.yearlyPriceText?.text = StringDecoder.decode(-8362304167698797663)
                    (binding?.cardLayoutOne as PlanCardBinding?)?.perMonthPriceText?.text = StringDecoder.decode(-8362304197763568735)

                    (binding?.cardLayoutTwo as PlanCardBinding?)?.monthlyPriceText?.text = StringDecoder.decode(-8362304279367947359)
                    (binding?.cardLayoutTwo as PlanCardBinding?)?.yearlyPriceText?.text = StringDecoder.decode(-8362304305137751135)
                    (binding?.cardLayoutTwo as PlanCardBinding?)?.perMonthPriceText?.text = StringDecoder.decode(-8362304335202522207)

                    (binding?.cardLayoutOne as PlanCardBinding?)?.savingsText?.text = StringDecoder.decode(-8362304416806900831)

                    (binding?.cardLayoutTwo as PlanCardBinding?)?.savingsText?.text = StringDecoder.decode(-8362304455461606495)

                    binding?.amountDueText?.text = StringDecoder.decode(-8362304494116312159)
                } else if (PreferenceStore.getDeviceId(requireActivity()) == StringDecoder.decode(-8362304756109317215)) {

                    isFreeTrial = true
                    planKey = StringDecoder.decode(-8362304863483499615)
                    planPeriod = StringDecoder.decode(-8362304889253303391)

                    (binding?.cardLayoutOne as PlanCardBinding?)?.monthlyPriceText?.text = StringDecoder.decode(-8362304919318074463)
                    (binding?.cardLayoutOne as PlanCardBinding?)?.yearlyPriceText?.text = StringDecoder.decode(-8362304945087878239)
                    (binding?.cardLayoutOne as PlanCardBinding?)?.perMonthPriceText?.text = StringDecoder.decode(-8362304975152649311)

                    (binding?.cardLayoutTwo as PlanCardBinding?)?.monthlyPriceText?.text = StringDecoder.decode(-8362305056757027935)
                    (binding?.cardLayoutTwo as PlanCardBinding?)?.yearlyPriceText?.text = StringDecoder.decode(-8362305082526831711)
                    (binding?.cardLayoutTwo as PlanCardBinding?)?.perMonthPriceText?.text = StringDecoder.decode(-8362305112591602783)

                    (binding?.cardLayoutOne as PlanCardBinding?)?.savingsText?.text = StringDecoder.decode(-8362305194195981407)

                    (binding?.cardLayoutTwo as PlanCardBinding?)?.savingsText?.text = StringDecoder.decode(-8362305232850687071)

                    binding?.amountDueText?.text = StringDecoder.decode(-8362305271505392735)

                }

                // Bound to viewLifecycleOwner, so the observer is removed when the view is
                // destroyed. It is registered for every value that reaches this branch, whichever
                // inner case applied.
                viewModel.pricing.observe(viewLifecycleOwner, CallbackObserver(26, ObserverCallback(this, 10)))
            }

        }

        (binding?.cardLayoutOne as PlanCardBinding?)?.trialLabel?.visibility = View.GONE

        (binding?.cardLayoutOne as PlanCardBinding?)?.trialBadge?.visibility = View.GONE

        (binding?.cardLayoutTwo as PlanCardBinding?)?.trialLabel?.visibility = View.GONE

        (binding?.cardLayoutTwo as PlanCardBinding?)?.trialBadge?.visibility = View.GONE

        // Runs after the when for every branch, as do the four visibility changes above, so trial
        // labels and badges are hidden whatever pricing was chosen.
        binding?.premiumButton?.text = StringDecoder.decode(-8362300894933718111)

        // Logs the screen view with the device value and the tracker; it is placed last so it
        // fires only after all listeners and texts are in place.
        trackSubscriptionEvent(
            StringDecoder.decode(-8362301126861952095),
            PreferenceStore.getDeviceId(requireActivity()),
            billingManager,
            StringDecoder.decode(-8362301015192802399)
        )
    }

    /**
     * Resolves the display symbol for an ISO 4217 code in the default locale, then fills one of
     * two string resources. With isTrial the resource gets both symbol and price; otherwise it
     * gets only the price.
     */
    fun formatPriceLabel(price: String, currencyCode: String, isTrial: Boolean): String {
        val symbol = try {
            Currency.getInstance(currencyCode).getSymbol(Locale.getDefault())
        } catch (e: IllegalArgumentException) {
            Log.e(
                StringDecoder.decode(-8362305877095781471),
                StringDecoder.decode(-8362305928635389023) + currencyCode
            )
            // Currency.getInstance throws IllegalArgumentException for a code it does not
            // recognise. In that case an error is logged and the raw code is used as the symbol.
            currencyCode
        }

        return if (isTrial) {
            getString(R.string.pricing_with_trial, symbol, price)
        } else {
            getString(R.string.pricing_no_trial, price)
        }
    }

    /**
     * Writes the price plus a decoded suffix into the amount-due line; when trial pricing is on,
     * it also changes the main button text.
     */
    fun updatePriceText(price: String) {
        binding?.amountDueText?.text = StringBuilder(price).append(StringDecoder.decode(-8362305443304084575)).toString()

        if (isTrialPricing) {
            binding?.premiumButton?.text = StringDecoder.decode(-8362305585038005343)
        }
    }

    /**
     * Without trial pricing, this writes the price with its own suffix. With trial pricing, the
     * line shows priceLabel, the given price is not used, and the button text changes.
     */
    fun updateTrialPriceText(price: String) {
        if (isTrialPricing != true) {
            binding?.amountDueText?.text = StringBuilder(price).append(StringDecoder.decode(-8362305636577612895)).toString()
        } else {
            binding?.amountDueText?.text = priceLabel

            binding?.premiumButton?.text = StringDecoder.decode(-8362305778311533663)

        }
    }

    /**
     * For example, selecting MONTHLY gives the selected border to both monthly layouts and the
     * default background to both yearly ones.
     */
    fun updatePlanSelection(selected: BillingPeriod) {
        val selectedBackground = ContextCompat.getDrawable(requireContext(), R.drawable.premium_fragment_cardview_selected_cardborder)
        val defaultBackground = ContextCompat.getDrawable(requireContext(), R.drawable.card_w_inner_shadow)
        // Built on each call from the current binding, so a null binding yields null pairs and the
        // loop below changes nothing for them.
        val cardGroups: Map<BillingPeriod, List<Pair<MaterialCardView?, ConstraintLayout?>>> = mapOf(
            BillingPeriod.MONTHLY to listOf(
                (binding?.cardLayoutOne as PlanCardBinding?)?.monthlyCard to (binding?.cardLayoutOne as PlanCardBinding?)?.monthlyLayout,
                (binding?.cardLayoutTwo as PlanCardBinding?)?.monthlyCard to (binding?.cardLayoutTwo as PlanCardBinding?)?.monthlyLayout
            ),
            BillingPeriod.YEARLY to listOf(
                (binding?.cardLayoutOne as PlanCardBinding?)?.yearlyCard to (binding?.cardLayoutOne as PlanCardBinding?)?.yearlyLayout,
                (binding?.cardLayoutTwo as PlanCardBinding?)?.yearlyCard to (binding?.cardLayoutTwo as PlanCardBinding?)?.yearlyLayout
            )
        )
        cardGroups.forEach { (period, cards) ->
            val isSelected = period == selected
            cards.forEach { (card, layout) ->
                card?.setCardBackgroundColor(Color.TRANSPARENT)
                // The card colour is made transparent so the layout background supplies the
                // visible border. newDrawable from the constant state gives each of the four
                // layouts its own Drawable instead of one object shared across views. A drawable
                // without a constant state leaves the background null.
                layout?.background = (if (isSelected) selectedBackground else defaultBackground)?.constantState?.newDrawable()
            }
        }
    }

    /**
     * Parses both prices, derives the yearly plan's cost per month and the percentage saved
     * against twelve monthly payments, and writes them to both card copies. Any failure jumps to
     * the catch, which shows only the raw prices and logs the error; examples are an unparsable
     * price, a zero monthly price that makes the division throw, or an unknown currency code.
     */
    fun updateSavings(monthlyPrice: String, yearlyPrice: String, currencyCode: String) {
        try {
            val monthly = parsePrice(monthlyPrice)
            val yearly = parsePrice(yearlyPrice)
            // Example: a yearly price of 59.99 gives 59.99 / 12 = 4.99916…, which HALF_UP rounding
            // at two places turns into 5.00.
            val yearlyEffectiveMonthly = yearly.divide(BigDecimal(12), 2, RoundingMode.HALF_UP)
            val monthlyYearlyTotal = monthly.multiply(BigDecimal(12))
            // Example with monthly 9.99 and yearly 59.99: (119.88 − 59.99) / 119.88 = 0.49958…,
            // which becomes 0.4996 at four places, 49.9600 after multiplying by 100, and 50 after
            // setScale. A yearly price above twelve monthly payments gives a negative percentage.
            val savingsPercent = monthlyYearlyTotal.subtract(yearly)
                .divide(monthlyYearlyTotal, 4, RoundingMode.HALF_UP)
                .multiply(BigDecimal(100))
                .setScale(0, RoundingMode.HALF_UP)

            // savingsPercent has scale 0 after setScale, so it prints as a whole number such as 50
            // before the percent sign.
            val savingsText = StringDecoder.decode(-8362306031714604127) + savingsPercent + "%"

            (binding?.cardLayoutOne as PlanCardBinding?)?.monthlyPriceText?.text = monthlyPrice
            (binding?.cardLayoutOne as PlanCardBinding?)?.yearlyPriceText?.text = yearlyPrice
            (binding?.cardLayoutOne as PlanCardBinding?)?.perMonthPriceText?.text = StringDecoder.decode(-8362306057484407903) + NumberFormat.getCurrencyInstance(Locale.getDefault())
                .apply { this.currency = Currency.getInstance(currencyCode) }
                .format(yearlyEffectiveMonthly) + StringDecoder.decode(-8362306083254211679)

            (binding?.cardLayoutOne as PlanCardBinding?)?.savingsText?.text = savingsText

            (binding?.cardLayoutTwo as PlanCardBinding?)?.monthlyPriceText?.text = monthlyPrice
            (binding?.cardLayoutTwo as PlanCardBinding?)?.yearlyPriceText?.text = yearlyPrice
            (binding?.cardLayoutTwo as PlanCardBinding?)?.perMonthPriceText?.text = StringDecoder.decode(-8362306121908917343) + NumberFormat.getCurrencyInstance(Locale.getDefault())
                .apply { this.currency = Currency.getInstance(currencyCode) }
                .format(yearlyEffectiveMonthly) + StringDecoder.decode(-8362306147678721119)

            (binding?.cardLayoutTwo as PlanCardBinding?)?.savingsText?.text = savingsText
        } catch (e: Exception) {
            (binding?.cardLayoutOne as PlanCardBinding?)?.monthlyPriceText?.text = monthlyPrice
            (binding?.cardLayoutOne as PlanCardBinding?)?.yearlyPriceText?.text = yearlyPrice

            (binding?.cardLayoutTwo as PlanCardBinding?)?.monthlyPriceText?.text = monthlyPrice
            (binding?.cardLayoutTwo as PlanCardBinding?)?.yearlyPriceText?.text = yearlyPrice

            // The error goes to both Crashlytics and logcat; the raw price texts set just above
            // remain the result the user sees.
            FirebaseCrashlytics.getInstance().log(StringDecoder.decode(-8362306186333426783) + e.message)
            Log.e(StringDecoder.decode(-8362306289412641887), StringDecoder.decode(-8362306345247216735), e)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Applies a regular-expression replacement and then a plain string replacement, both with
         * decoded arguments, and passes the result to the BigDecimal string constructor.
         */
        fun parsePrice(priceString: String): BigDecimal {
            val sanitizedPrice = Regex(StringDecoder.decode(-8362309051076613215))
                .replace(priceString, StringDecoder.decode(-8362309085436351583))
                .replace(
                    StringDecoder.decode(-8362309089731318879),
                    StringDecoder.decode(-8362309098321253471)
                )
            // BigDecimal throws NumberFormatException for an empty or malformed string;
            // updateSavings catches this and falls back to the raw texts.
            return BigDecimal(sanitizedPrice)
        }
    }
}
