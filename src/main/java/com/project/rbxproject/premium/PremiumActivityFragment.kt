/*
 * Fragment that shows the premium subscription screen. onCreate reads pageType, sourceValue and
 * flowName from its arguments. onViewCreated fills the binding with a horizontal review carousel,
 * underlined link texts and click listeners, then starts a scrolling coroutine and a pricing
 * observer; each listener and the observer is handed this fragment. updatePlanCards redraws the
 * monthly and yearly cards in both card layouts so that one period appears chosen. onDestroyView
 * releases the binding and adapter and cancels the coroutine; for users PremiumChecker reports as
 * not premium, it may then open a dialog or a bottom sheet on MainActivity, chosen by pageType and
 * sourceValue.
 */
package com.project.rbxproject.premium

import app.premium.PremiumChecker
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsHelper as TrackerCalls
import app.functions.CallbackObserver
import app.main.PreferenceStore
import app.mixes.AnalyticsTracker
import app.mixes.BillingPeriod
import app.onboarding.Review
import app.onboarding.ReviewAdapter
import app.premium.listeners.PremiumClickListener
import app.premium.listeners.PromoScrollCoroutine
import app.pricing.SubscriptionViewModel
import strings.StringDecoder
import app.ui2.BreathworkSoundSheet
import app.ui2.ObserverCallback
import app.ui2.TimerBottomSheetFragment
import app.view.binding.MusicItemBinding
import app.view.binding.PlanCardBinding
import app.view.binding.PremiumActivityBinding
import com.project.rbxproject.MainActivity
import com.project.rbxproject.R
import com.revenuecat.purchases.Package
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PremiumActivityFragment : Fragment() {
    /**
     * Set in onCreateView and set back to null in onDestroyView, so each access elsewhere goes
     * through ?. and does nothing while the view is gone.
     */
    @JvmField
    var binding: PremiumActivityBinding? = null
    lateinit var analyticsTracker: AnalyticsTracker
    /**
     * Starts as YEARLY and is public, so code outside this class can read or change the chosen
     * period.
     */
    @JvmField
    var billingPeriod = BillingPeriod.YEARLY

    var sourceKey = StringDecoder.a(-8362319174314529887L)
    /**
     * Replaced from the arguments in onCreate; onDestroyView compares it against fixed values to
     * pick which dialog or sheet to open.
     */
    @JvmField
    var pageType = StringDecoder.a(-8362319178609497183L)
    @JvmField
    var sourceValue = StringDecoder.a(-8362319182904464479L)
    @JvmField
    var flowName = StringDecoder.a(-8362319187199431775L)

    // The promo code the typed text is compared with (ActionClickListener).
    @JvmField
    val screenName = StringDecoder.a(-8362319191494399071L)

    init {
        StringDecoder.a(-8362319191494399071L)
        StringDecoder.a(-8362319195789366367L)
    }

    @JvmField
    var buttonText = StringDecoder.a(-8362319200084333663L)

    /**
     * Scoped to the host activity, so every fragment of the same activity gets the same instance
     * and the same pricing.
     */
    val subscriptionViewModel: SubscriptionViewModel by activityViewModels()

    init {
        StringDecoder.a(-8362319298868581471L)
        StringDecoder.a(-8362319324638385247L)
    }

    var footerText = StringDecoder.a(-8362319354703156319L)
    @JvmField
    var priceText = StringDecoder.a(-8362319496437077087L)
    @JvmField
    var discountText = ""
    @JvmField
    var promoCode = ""

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Strips characters matched by the regex, then builds a BigDecimal, either directly or
         * after one substring replacement, depending on whether the cleaned text contains a given
         * marker; BigDecimal's constructor throws NumberFormatException when the final text is not
         * a valid decimal number.
         */
        @JvmStatic
        fun parsePrice(s: String): BigDecimal {
            val cleaned = Regex(StringDecoder.a(-8362325633945343071L)).replace(s, StringDecoder.a(-8362325664010114143L))
            return when {
                cleaned.contains(StringDecoder.a(-8362325668305081439L), false) -> BigDecimal(cleaned)
                else -> BigDecimal(cleaned.replace(StringDecoder.a(-8362325676895016031L), StringDecoder.a(-8362325685484950623L)))
            }
        }
    }
    /**
     * Replaced in onViewCreated from MainActivity.availablePackages; it is typed List<Any?>, so
     * readers must cast its elements.
     */
    @JvmField
    var packages: List<Any?> = emptyList()
    var reviewAdapter: ReviewAdapter? = null
    /**
     * Cancelled before each relaunch and in onDestroyView, because the scope it runs in is not
     * bound to the fragment's lifecycle.
     */
    var reviewJob: Job? = null
    @JvmField
    var selectedPackage: Package? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // When arguments is null, the three fields keep their initial values; when a key is
        // missing, getString returns its second argument.
        arguments?.apply {
            pageType = getString(StringDecoder.a(-8362319539386750047L), StringDecoder.a(-8362319560861586527L))
            sourceValue = getString(StringDecoder.a(-8362319565156553823L), StringDecoder.a(-8362319599516292191L))
            flowName = getString(StringDecoder.a(-8362319603811259487L), StringDecoder.a(-8362319655350867039L))
        }
    }

    /**
     * Gives the layouts of the chosen period the selected border and all other layouts the plain
     * inner-shadow background, in both card layouts at once; it needs an attached context because
     * of requireContext.
     */
    fun updatePlanCards(period: BillingPeriod) {
        val selectedBorder = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.premium_fragment_cardview_selected_cardborder
        )
        val unselectedBorder = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.card_w_inner_shadow
        )

        // Both card layouts hold a monthly and a yearly card, so each period maps to two (card,
        // layout) pairs; a null binding or a missing view makes that element null, and the ?.
        // calls below skip it.
        val configs = mapOf(
            BillingPeriod.MONTHLY to listOf(
                Pair(
                    binding?.let {
                        (it.cardLayoutOne as PlanCardBinding?)?.monthlyCard
                    },
                    binding?.let {
                        (it.cardLayoutOne as PlanCardBinding?)?.monthlyLayout
                    }
                ),
                Pair(
                    binding?.let {
                        (it.cardLayoutTwo as PlanCardBinding?)?.monthlyCard
                    },
                    binding?.let {
                        (it.cardLayoutTwo as PlanCardBinding?)?.monthlyLayout
                    }
                )
            ),
            BillingPeriod.YEARLY to listOf(
                Pair(
                    binding?.let {
                        (it.cardLayoutOne as PlanCardBinding?)?.yearlyCard
                    },
                    binding?.let {
                        (it.cardLayoutOne as PlanCardBinding?)?.yearlyLayout
                    }
                ),
                Pair(
                    binding?.let {
                        (it.cardLayoutTwo as PlanCardBinding?)?.yearlyCard
                    },
                    binding?.let {
                        (it.cardLayoutTwo as PlanCardBinding?)?.yearlyLayout
                    }
                )
            )
        )

        // Example: period MONTHLY gives isSelected true for the two monthly layouts, which get the
        // selected border, and false for the two yearly ones, which get card_w_inner_shadow; a
        // period that is not a key leaves all four unselected.
        configs.forEach { entry ->
            val isSelected = entry.key == period

            entry.value.forEach { (card, layout) ->
                card?.setCardBackgroundColor(Color.TRANSPARENT)
                // newDrawable gives each layout its own Drawable built from the shared constant
                // state, because one Drawable instance keeps a single set of bounds and a single
                // callback and should not be the background of several views; if getDrawable
                // returned null, the background is cleared.
                layout?.background = (if (isSelected) selectedBorder else unselectedBorder)?.constantState?.newDrawable()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PremiumActivityBinding.inflate(inflater, container)
        // Kept in the field so that the listeners and updatePlanCards can reach the views after
        // this method returns.
        this.binding = binding
        return binding.rootLayout
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onDestroyView() {
        // Detaching the adapter, dropping the binding and cancelling the carousel job lets the
        // view tree be freed; the dialogs opened below use only the activity and the string
        // fields, not the binding.
        super.onDestroyView()
        (binding?.restorePurchaseButton as RecyclerView?)?.adapter = null
        reviewAdapter = null
        this.binding = null
        reviewJob?.cancel()

        // Runs block with the activity as receiver only when the cast to MainActivity succeeded;
        // otherwise it does nothing.
        fun MainActivity?.showBottomSheet(block: MainActivity.() -> Unit) {
            this?.block()
        }

        // Returns a Bundle holding a single true boolean under key; it passes the flag to
        // TimerBottomSheetFragment.
        fun createBundleWithFlag(key: String): Bundle = Bundle().apply { putBoolean(key, true) }

        // The three checks are separate if blocks, and each requires that the user is not premium;
        // this one also needs a matching pageType and one of two sourceValue values.
        if (!PremiumChecker.isPremium() &&
            pageType == StringDecoder.a(-8362324276735677535L) &&
            (sourceValue == StringDecoder.a(-8362324319685350495L) ||
                    sourceValue == StringDecoder.a(-8362324392699794527L))
        ) {
            (activity as? MainActivity).showBottomSheet {
                showInfoDialog()
            }
        }

        if (!PremiumChecker.isPremium() && pageType == StringDecoder.a(-8362324470009205855L)) {
            (activity as? MainActivity).showBottomSheet {
                val sheet = TimerBottomSheetFragment().apply {
                    arguments = createBundleWithFlag("openFadeOutSoundsBottomSheet")
                }
                // Shown through the activity's supportFragmentManager, so the sheet belongs to the
                // activity and not to this fragment, whose view is being torn down.
                sheet.show(supportFragmentManager, sheet.tag)
            }
        }

        if (!PremiumChecker.isPremium() && pageType == StringDecoder.a(-8362324594563257439L)) {
            (activity as? MainActivity).showBottomSheet {
                val sheet = BreathworkSoundSheet()
                sheet.show(supportFragmentManager, sheet.tag)
            }
        }
    }
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is needed to reach analyticsTracker, and it fails if the application is not a
        // MyApplication.
        val myApp = requireActivity().application as MyApplication

        // Falls back to an empty list when the activity is not a MainActivity or has no packages.
        packages = (activity as? MainActivity)?.availablePackages ?: emptyList()

        // Ten author and text pairs from string resources, copied into a MutableList for
        // ReviewAdapter.
        val reviewsList = listOf(
            Review(getString(R.string.review_one_author), resources.getString(R.string.review_one)),
            Review(
                getString(R.string.review_two_author),
                resources.getString(R.string.review_two)
            ),
            Review(
                getString(R.string.review_three_author),
                resources.getString(R.string.review_three)
            ),
            Review(
                getString(R.string.review_five_author),
                resources.getString(R.string.review_five)
            ),
            Review(getString(R.string.review_six_author), resources.getString(R.string.review_six)),
            Review(
                getString(R.string.review_seven_author),
                resources.getString(R.string.review_seven)
            ),
            Review(
                getString(R.string.review_eight_author),
                resources.getString(R.string.review_eight)
            ),
            Review(
                getString(R.string.review_nine_author),
                resources.getString(R.string.review_nine)
            ),
            Review(getString(R.string.review_ten_author), resources.getString(R.string.review_ten)),
            Review(
                getString(R.string.review_eleven_author),
                resources.getString(R.string.review_eleven)
            )
        ).toMutableList()

        reviewAdapter = ReviewAdapter(reviewsList, true)

        (binding?.restorePurchaseButton as RecyclerView?)?.apply {

            // A horizontal, non-reversed layout makes the list scroll sideways as a carousel.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            adapter = reviewAdapter
        }

        // Start in the middle of the list so the carousel can scroll either way
        (binding?.restorePurchaseButton as RecyclerView?)?.scrollToPosition(Int.MAX_VALUE / 2)

        // Cancelling first means a repeated onViewCreated never leaves two scrolling jobs running.
        reviewJob?.cancel()
        // Runs PromoScrollCoroutine on the main thread, in a scope that no lifecycle owns; it is
        // given this fragment and is cancelled through reviewJob in onDestroyView.
        reviewJob = CoroutineScope(Dispatchers.Main).launch(block = PromoScrollCoroutine(this@PremiumActivityFragment, null) as suspend CoroutineScope.() -> Unit)

        // Must be assigned before the trackEvent call and the TrackerCalls call below, because the
        // property is lateinit and reading it earlier throws UninitializedPropertyAccessException.
        analyticsTracker = myApp.analyticsTracker
        getString(R.string.yearly_subscription_bottom_text)
        analyticsTracker.trackEvent(StringDecoder.a(-8362322133546996831L))

        val helpText = SpannableString(StringDecoder.a(-8362325049829790815L))
        val amountDueText = SpannableString(StringDecoder.a(-8362325105664365663L))
        val privacyText = SpannableString(StringDecoder.a(-8362325170088875103L))

        // Each span runs from 0 to the text's length with flags 0, so every character is
        // underlined.
        helpText.setSpan(UnderlineSpan(), 0, helpText.length, 0)
        amountDueText.setSpan(UnderlineSpan(), 0, amountDueText.length, 0)
        privacyText.setSpan(UnderlineSpan(), 0, privacyText.length, 0)

        binding?.helpButton?.text = helpText
        binding?.amountDueText?.text = amountDueText
        binding?.privacyPolicyText?.text = privacyText

        // Each clickable view gets its own PremiumClickListener made with this fragment and an
        // integer; across this method the integers 0 to 14 are each used once.
        binding?.exitButton?.setOnClickListener(PremiumClickListener(this@PremiumActivityFragment,4))


        binding?.helpButton?.setOnClickListener(PremiumClickListener(this@PremiumActivityFragment,5))

        binding?.amountDueText?.setOnClickListener(PremiumClickListener(this@PremiumActivityFragment,6))

        binding?.progressBar?.setOnClickListener(PremiumClickListener(this@PremiumActivityFragment,7))

        // The !! throws NullPointerException if binding or privacyPolicyText is null, where the
        // other calls would just skip.
        binding?.privacyPolicyText!!.setOnClickListener(PremiumClickListener(this@PremiumActivityFragment,8))

        // footerText and buttonText are read once here, so later changes to those fields do not
        // update the views.
        binding?.mentalStatesText?.text = footerText

        binding?.premiumButton?.text = buttonText

        (binding?.cardLayoutOne as PlanCardBinding?)?.monthlyCard?.setOnClickListener(
            PremiumClickListener(this@PremiumActivityFragment,9)
        )

        (binding?.cardLayoutTwo as PlanCardBinding?)?.monthlyCard?.setOnClickListener(
            PremiumClickListener(this@PremiumActivityFragment,10)
        )

        (binding?.cardLayoutOne as PlanCardBinding?)?.yearlyCard?.setOnClickListener(
            PremiumClickListener(this@PremiumActivityFragment,11)
        )

        (binding?.cardLayoutTwo as PlanCardBinding?)?.yearlyCard?.setOnClickListener(
            PremiumClickListener(this@PremiumActivityFragment,12)
        )

        (binding?.faqLayout as MusicItemBinding?)?.questionText1?.setOnClickListener(
            PremiumClickListener(this@PremiumActivityFragment,0)
        )

        (binding?.faqLayout as MusicItemBinding?)?.questionText2?.setOnClickListener(
            PremiumClickListener(this@PremiumActivityFragment,1)
        )

        (binding?.faqLayout as MusicItemBinding?)?.questionText3?.setOnClickListener(
            PremiumClickListener(this@PremiumActivityFragment,2)
        )

        (binding?.faqLayout as MusicItemBinding?)?.questionText4?.setOnClickListener(
            PremiumClickListener(this@PremiumActivityFragment,3)
        )

        binding?.premiumButton?.setOnClickListener(
            PremiumClickListener(this@PremiumActivityFragment,13)
        )

        binding?.bottomSpacer?.setOnClickListener(
            PremiumClickListener(this@PremiumActivityFragment,14)
        )
        // Turns vibration on in PreferenceStore only when sourceValue and flowName both match
        // fixed values.
        if (sourceValue == StringDecoder.a(-8362322232331244639L) && flowName == StringDecoder.a(-8362322279575884895L)) {
            PreferenceStore.setVibrationEnabled(requireActivity(), true)
        }
        val trackedValue = StringDecoder.a(-8362322485734315103L)
        // Reports a subscription event through TrackerCalls with two fixed values, the tracker and
        // trackedValue.
        TrackerCalls.trackSubscriptionEvent(
            StringDecoder.a(-8362322580223595615L),
            StringDecoder.a(-8362322601698432095L),
            analyticsTracker,
            trackedValue
        )

        // Observing with viewLifecycleOwner ties the observer to the view's lifecycle, so updates
        // stop after onDestroyView even while the fragment lives on; CallbackObserver is given 26
        // and an ObserverCallback built with this fragment and 11.
        subscriptionViewModel.pricing.observe(viewLifecycleOwner, CallbackObserver(
            26,
            ObserverCallback(this@PremiumActivityFragment,11)
        ))

    }

}
