/*
 * Shows a subscription purchase screen. On view creation it reads the activity's available
 * packages, fills a horizontal reviews list and underlines the link texts. It also wires the plan
 * cards, FAQ items, navigation and buy buttons, most of them through PremiumOptionClickListener
 * with a per-view integer code. selectedPeriod and showTrial are plain public fields:
 * startPurchase reads them to choose the ANNUAL or MONTHLY package and which analytics events to
 * send, then asks MainActivity to buy it. analytics is assigned only in onViewCreated, and binding
 * is null outside the view's lifetime, where view updates silently do nothing. Companion helpers
 * check connectivity and turn a price string into a BigDecimal.
 */
package com.project.rbxproject.Fragments

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.mixes.AnalyticsTracker as AnalyticsDispatchManager
import app.mixes.BillingPeriod as SubscriptionPeriod
import com.project.rbxproject.MainActivity
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import databinding.FragmentPremiumBinding
import strings.StringDecoder
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ambient.PremiumOptionClickListener
import app.onboarding.Review
import app.onboarding.ReviewAdapter as ReviewsAdapter
import app.pricing.SubscriptionViewModel as PremiumViewModel

class PremiumFragment : Fragment() {

    /**
     * Filled once in onViewCreated. It stays empty when the host isn't MainActivity or has no
     * packages, which makes startPurchase stop early.
     */
    private var packages = listOf<Package>()
    /**
     * Set by startPurchase just before the purchase call; nothing else in this class reads it.
     */
    private var selectedPackage: Package? = null

    /**
     * Assigned in onViewCreated from MyApplication, so calling startPurchase before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: AnalyticsDispatchManager

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses ?., so calls outside
     * that window do nothing.
     */
    @JvmField
    var binding : FragmentPremiumBinding? = null
    private var reviewAdapter: ReviewsAdapter? = null
    /**
     * Holds the coroutine launched in onViewCreated so onDestroyView can cancel it. It runs in its
     * own CoroutineScope on Dispatchers.Main, not a lifecycle scope, so nothing else stops it.
     */
    private var collectJob: Job? = null
    @JvmField val screenName = StringDecoder.decode(-8362147667680466015L)

    /**
     * Defaults to YEARLY. startPurchase maps MONTHLY to the MONTHLY package and every other value
     * to ANNUAL.
     */
    @JvmField
    var selectedPeriod = SubscriptionPeriod.YEARLY

    /**
     * Chooses which pair of analytics events startPurchase sends; it does not change which package
     * is bought.
     */
    @JvmField
    var showTrial = true
    /**
     * Copied into both amount texts in onViewCreated, and later in that method overwritten by the
     * yearly resource string.
     */
    @JvmField
    var priceText = StringDecoder.decode(-8362147676270400607L)
    @JvmField
    var discountText = StringDecoder.decode(-8362147818004321375L)
    /**
     * activityViewModels scopes the instance to the activity, so it outlives this fragment's view
     * and is shared with other fragments of the same activity.
     */
    val viewModel: PremiumViewModel by activityViewModels()
    /**
     * Copied onto both buy buttons in onViewCreated.
     */
    @JvmField
    var buttonText = StringDecoder.decode(-8362147959738242143L)

    init {
        StringDecoder.decode(-8362147671975433311L)
        StringDecoder.decode(-8362147955443274847L)
        lazy { }
    }

    /**
     * With no packages it logs an event, asks MainActivity to refresh customer info, shows a toast
     * and returns. Otherwise it picks the package for selectedPeriod, sets the purchase context
     * and logs two events that include the button's current text. It then hands the package to
     * MainActivity with both buttons disabled.
     */
    fun startPurchase() {


        if (packages.isEmpty()) {
            analytics.trackEventWithParams(
                StringDecoder.decode(-8362151481611424863L), mapOf(
                    Pair(StringDecoder.decode(-8362151546035934303L), StringDecoder.decode(-8362151610460443743L)),
                )
            )
            (activity as? MainActivity)?.refreshCustomerInfo()
            (activity as? MainActivity)?.showToast(StringDecoder.decode(-8362151829503775839L))
            return
        }

        // first throws NoSuchElementException when packages is non-empty but lacks the wanted
        // type, e.g. only a MONTHLY package while selectedPeriod is YEARLY.
        selectedPackage = if (selectedPeriod == SubscriptionPeriod.MONTHLY) {
            packages.first { it.packageType == PackageType.MONTHLY }
        } else {
            packages.first { it.packageType == PackageType.ANNUAL }
        }
        (activity as? MainActivity)?.setPurchaseContext(
            StringDecoder.decode(-8362152392144491615L),
            StringDecoder.decode(-8362152465158935647L),
            StringDecoder.decode(-8362152538173379679L)
        )

        if (showTrial) {
            analytics.trackEventWithParams(
                StringDecoder.decode(-8362152679907300447L), mapOf(
                    Pair(StringDecoder.decode(-8362152778691548255L), StringDecoder.decode(-8362152817346253919L)),
                    Pair(StringDecoder.decode(-8362152847411024991L), StringDecoder.decode(-8362152937605338207L))
                )
            )

            // toString is called on a nullable value here, so a null binding sends the text
            // "null".
            analytics.trackEventWithParams(
                StringDecoder.decode(-8362153023504684127L), mapOf(
                    Pair(
                        StringDecoder.decode(-8362153156648670303L), binding?.premiumButton?.text.toString()
                    ), Pair(StringDecoder.decode(-8362153178123506783L), StringDecoder.decode(-8362153233958081631L))
                )
            )

        } else {
            analytics.trackEventWithParams(
                StringDecoder.decode(-8362153332742329439L), mapOf(
                    Pair(StringDecoder.decode(-8362153431526577247L), StringDecoder.decode(-8362153470181282911L)),
                    Pair(StringDecoder.decode(-8362153500246053983L), StringDecoder.decode(-8362153590440367199L))
                )
            )

            analytics.trackEventWithParams(
                StringDecoder.decode(-8362153689224615007L), mapOf(
                    Pair(
                        StringDecoder.decode(-8362153822368601183L), binding?.premiumButton?.text.toString()
                    ), Pair(StringDecoder.decode(-8362153843843437663L), StringDecoder.decode(-8362153899678012511L))
                )
            )
        }

        // Both buttons stay disabled so further taps can't start another purchase until the
        // callback passed to purchasePackage runs and re-enables them.
        binding?.premiumButton?.isEnabled = false
        binding?.premiumButton2?.isEnabled = false

        (activity as? MainActivity)?.purchasePackage(selectedPackage!!) {
            // Goes through binding?., so if the view was destroyed before the callback runs this
            // does nothing.
            binding?.premiumButton?.isEnabled = true
            binding?.premiumButton2?.isEnabled = true
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        val premiumBinding = FragmentPremiumBinding.inflate(inflater, container, false)
        binding = premiumBinding
        return premiumBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter must be detached before binding is cleared, since the RecyclerView is only
        // reachable through binding.
        binding?.reviewsRecyclerview?.adapter = null
        reviewAdapter = null

        collectJob?.cancel(null)
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before any tracking call below. The cast throws ClassCastException unless the
        // application class is MyApplication.
        analytics =
            (requireActivity().application as MyApplication).analyticsTracker
        analytics.trackEvent(StringDecoder.decode(-8362149828049015903L))
        analytics.trackEvent(StringDecoder.decode(-8362149969782936671L))

        // filterIsInstance keeps only Package elements; a non-MainActivity host or a null list
        // gives an empty list.
        packages =  (activity as? MainActivity)?.availablePackages?.filterIsInstance<Package>() ?: emptyList()

        // Review texts come from string resources, so they follow the device locale.
        val reviewList = listOf(
            Review(
                getString(R.string.review_one_author),
                resources.getString(R.string.review_one)
            ),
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
            Review(
                getString(R.string.review_six_author),
                resources.getString(R.string.review_six)
            ),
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
            Review(
                getString(R.string.review_ten_author),
                resources.getString(R.string.review_ten)
            ),
            Review(
                getString(R.string.review_eleven_author),
                resources.getString(R.string.review_eleven)
            )
        )

        // ArrayList copies the read-only listOf result, giving the adapter a mutable list of its
        // own.
        this.reviewAdapter = ReviewsAdapter(ArrayList(reviewList), true)
        binding?.reviewsRecyclerview?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = reviewAdapter
            // Int.MAX_VALUE / 2 is 1073741823, so the list starts there rather than at 0; the jump
            // only lands there if the adapter reports at least that many items.
            scrollToPosition(Int.MAX_VALUE / 2)
        }

        // Cancelling any earlier job first keeps a re-created view from leaving a previous
        // coroutine running.
        collectJob?.cancel(null)
        collectJob = CoroutineScope(Dispatchers.Main).launch {
        }

        val styledRemoteTermsStr =
            SpannableString(StringDecoder.decode(-8362155265477612639L))
        val styledRemotePrivacyStr =
            SpannableString(StringDecoder.decode(-8362155321312187487L))
        val styledRemoteRestoreStr =
            SpannableString(StringDecoder.decode(-8362155385736696927L))

        // The span runs from 0 to length, so the whole text is underlined; flags 0 gives default
        // span behaviour.
        styledRemoteTermsStr.setSpan(
            UnderlineSpan(),
            0,
            styledRemoteTermsStr.length,
            0
        )
        styledRemotePrivacyStr.setSpan(
            UnderlineSpan(),
            0,
            styledRemotePrivacyStr.length,
            0
        )

        styledRemoteRestoreStr.setSpan(
            UnderlineSpan(),
            0,
            styledRemoteRestoreStr.length,
            0
        )

        
        binding?.termsOfUse?.text = styledRemoteTermsStr
        binding?.privacyPolicy?.text = styledRemotePrivacyStr
        binding?.promoCode?.text = styledRemoteRestoreStr

        // Each integer code passed to PremiumOptionClickListener in this method is used once, so
        // the code identifies the tapped view to the listener along with this fragment.
        binding?.getMoreHelpButton?.setOnClickListener(PremiumOptionClickListener(this, 10))

        binding?.termsOfUse?.setOnClickListener(PremiumOptionClickListener(this, 11))
        binding?.privacyPolicy?.setOnClickListener(PremiumOptionClickListener(this, 12))

        binding?.restorePurchaseButton?.setOnClickListener {
            (activity as? MainActivity)?.restorePurchases()
        }

        // This runs showPrivacyOptions through doWithPrivacyConsent rather than through an option
        // code.
        binding?.promoCode?.setOnClickListener {
            (activity as? MainActivity)?.doWithPrivacyConsent(requireContext()) {
                (activity as? MainActivity)?.showPrivacyOptions()
            }
        }

        binding?.premiumButton?.text = buttonText
        binding?.premiumButton2?.text = buttonText
        binding?.amountDueTv?.text = priceText
        binding?.amountDueTv2?.text = priceText
        // The plan cards and the FAQ questions go through the tab's own option listener, which
        // also relabels the buttons and the amount texts for the chosen plan.
        binding?.cardviewLayout?.monthlyCard?.setOnClickListener(PremiumOptionClickListener(this, 4))
        binding?.cardviewLayout2?.monthlyCard?.setOnClickListener(PremiumOptionClickListener(this, 5))
        binding?.cardviewLayout?.yearlyCard?.setOnClickListener(PremiumOptionClickListener(this, 6))
        binding?.cardviewLayout2?.yearlyCard?.setOnClickListener(PremiumOptionClickListener(this, 7))
        binding?.musicItem?.questionText1?.setOnClickListener(PremiumOptionClickListener(this, 0))
        binding?.musicItem?.questionText2?.setOnClickListener(PremiumOptionClickListener(this, 1))
        binding?.musicItem?.questionText3?.setOnClickListener(PremiumOptionClickListener(this, 2))
        binding?.musicItem?.questionText4?.setOnClickListener(PremiumOptionClickListener(this, 3))
        binding?.faqQuestionsLayout?.homeIcon?.setOnClickListener {
            (activity as? MainActivity)?.openMainFragment(false)
        }

        binding?.faqQuestionsLayout?.menuIcon?.setOnClickListener {
            (activity as? MainActivity)?.hamburgerMenuDialog()
        }
        binding?.faqQuestionsLayout?.homeLabel?.setOnClickListener {
            (activity as? MainActivity)?.openMainFragment(true, resetHome = true)
        }

        // If there is no MainActivity or favoritesFragment is null, return@setOnClickListener ends
        // the click with no effect.
        binding?.faqQuestionsLayout?.favoritesLabel?.setOnClickListener {
            (activity as? MainActivity)?.fragments?.setActiveFragment(
                (activity as? MainActivity)?.fragments?.favoritesFragment ?: return@setOnClickListener
            )
        }
        binding?.premiumButton?.setOnClickListener(PremiumOptionClickListener(this, 8))
        binding?.premiumButton2?.setOnClickListener(PremiumOptionClickListener(this, 9))
        analytics.trackEventWithParams(
            StringDecoder.decode(-8362150137286661215L),
            mapOf(Pair(StringDecoder.decode(-8362150231775941727L), StringDecoder.decode(-8362150253250778207L)))
        )

        // Runs after the priceText assignment above, so both amount texts end up showing the
        // yearly resource string, matching the YEARLY default of selectedPeriod.
        binding?.amountDueTv2?.text = getString(R.string.yearly_subscription_bottom_text)
        binding?.amountDueTv?.text = getString(R.string.yearly_subscription_bottom_text)

        viewModel.isPro.observe(viewLifecycleOwner) {

        }

    }

    /**
     * Gives the cards of plan in both cardviewLayout and cardviewLayout2 the selected border and
     * the other period's cards the plain one. For plan = MONTHLY, both monthly layouts get the
     * selected drawable and both yearly layouts the inner-shadow drawable. The fragment must be
     * attached, since requireContext below throws otherwise.
     */
    fun highlightPlan(plan: SubscriptionPeriod) {
        val selected = getContext()?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.premium_fragment_cardview_selected_cardborder
            )
        }
        val unselected = ContextCompat.getDrawable(requireContext(), R.drawable.card_w_inner_shadow)
        // ARGB colour with zero alpha, i.e. fully transparent, applied to every card.
        val clear = 0x00000000

        val monthlyParts = listOf(
            Pair(binding?.cardviewLayout?.monthlyCard, binding?.cardviewLayout?.monthlyLayout),
            Pair(binding?.cardviewLayout2?.monthlyCard, binding?.cardviewLayout2?.monthlyLayout)
        )
        val yearlyParts = listOf(
            Pair(binding?.cardviewLayout?.yearlyCard, binding?.cardviewLayout?.yearlyLayout),
            Pair(binding?.cardviewLayout2?.yearlyCard, binding?.cardviewLayout2?.yearlyLayout)
        )

        mapOf(
            SubscriptionPeriod.MONTHLY to monthlyParts,
            SubscriptionPeriod.YEARLY to yearlyParts
        ).forEach { (period, parts) ->
            val isSelected = period == plan
            parts.forEach { (card, outer) ->
                card?.setCardBackgroundColor(clear)
                // newDrawable on the constant state gives each view its own Drawable instance, so
                // state such as bounds isn't shared between the four layouts.
                outer?.background =
                    (if (isSelected) selected else unselected)?.constantState?.newDrawable()
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val cm =
                context.applicationContext.getSystemService(StringDecoder.decode(
                    -8362151060704629855L)) as ConnectivityManager
            val network = cm.activeNetwork ?: return false
            val caps = cm.getNetworkCapabilities(network) ?: return false
            return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        @JvmStatic
        fun parsePrice(priceStr: String): BigDecimal {
            val sanitized =
                Regex(StringDecoder.decode(-8362156060046562399L)).replace(priceStr, StringDecoder.decode(-8362156090111333471L))

            return if (sanitized.contains(StringDecoder.decode(-8362156094406300767L), false)) {
                BigDecimal(sanitized)
            } else {
                BigDecimal(sanitized.replace(
                    StringDecoder.decode(-8362156102996235359L),
                    StringDecoder.decode(-8362156111586169951L)
                ))
            }
        }
    }

}
