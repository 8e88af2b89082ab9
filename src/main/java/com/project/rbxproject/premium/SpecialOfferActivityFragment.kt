/*
 * Shows a special-offer screen. onViewCreated fills the binding with runtime-decoded texts,
 * strikes through the regular price, underlines the two legal links and attaches click listeners,
 * then observes the shared pricing LiveData for the life of the view. The binding exists only
 * between onCreateView and onDestroyView, so each access goes through ?. and does nothing once the
 * view is gone. The exit button opens a one-time-offer dialog whose skip button navigates onward.
 * Destroying the view pops the back stack to the home destination.
 */
package com.project.rbxproject.premium

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.project.rbxproject.MainActivity
import com.project.rbxproject.R
import com.revenuecat.purchases.Package

import app.mixes.AnalyticsTracker
import app.pricing.SubscriptionViewModel
import app.view.binding.FollowUpScreenOneBinding
import app.main.PreferenceStore
import app.functions.CallbackObserver
import app.ui2.ObserverCallback
import app.premium.listeners.SpecialOfferClickListener

import android.app.AlertDialog.Builder as DialogBuilder

import strings.StringDecoder

import java.math.BigDecimal

class SpecialOfferActivityFragment : Fragment() {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsTracker: AnalyticsTracker


    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity and outlives this fragment.
     */
    private val viewModel: SubscriptionViewModel by activityViewModels()


    @JvmField var pendingPackage: Package? = null
    /**
     * Replaced in onViewCreated by the activity's availablePackages, or by an empty list when the
     * host is not a MainActivity or that value is null.
     */
    @JvmField var offers: List<*> = emptyList<Any?>()


    /**
     * Nullable so that callbacks arriving after onDestroyView reach a null binding through ?. and
     * do nothing. This property is only valid between onCreateView and onDestroyView.
     */
    @JvmField
    var binding: FollowUpScreenOneBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FollowUpScreenOneBinding.inflate(inflater, container, false)
        // Safe to assert here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cleared before popping and before super, so listeners and observers that fire during
        // teardown find a null binding.
        binding = null
        // inclusive = false pops everything above homeFragment and keeps homeFragment on the
        // stack.
        findNavController()
            .popBackStack(R.id.homeFragment, false)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation and turns the stored vibration setting off for the whole
        // activity.
        PreferenceStore.setVibrationEnabled(requireActivity(), false)

        analyticsTracker = (requireActivity().application as MyApplication).getAnalyticsTracker()
        analyticsTracker.trackEvent(StringDecoder.decode(-8362313681051358303L))


        //Pull the user's offers
        offers = (activity as? MainActivity)?.availablePackages ?: emptyList<Any?>()


        binding?.discountText?.text =
            StringDecoder.decode(-8362313779835606111L)


        // Crossed out price (original yearly price)
        binding?.regularPriceText?.apply {
            // OR keeps the text's existing paint flags and only adds strikethrough.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }


        binding?.exitButton?.setOnClickListener {
            showOneTimeOfferDialog()
        }

        // Privacy Policy and Terms of Use clickability, with underline
        val privacyPolicy = SpannableString(
            StringDecoder.decode(-8362313900094690399L)
        )
        val termsOfUse = SpannableString(
            StringDecoder.decode(-8362313955929265247L)
        )

        // Span flag 0 and the range 0 to length underline the whole string.
        privacyPolicy.setSpan(UnderlineSpan(), 0, privacyPolicy.length, 0)
        termsOfUse.setSpan(UnderlineSpan(), 0, termsOfUse.length, 0)

        binding?.privacyPolicy?.text = privacyPolicy
        binding?.termsOfUse?.text = termsOfUse

        // Each of the three listeners gets this fragment and a different integer (1, 2 or 3).
        binding?.privacyPolicy?.setOnClickListener(SpecialOfferClickListener(this, 1))

        binding?.termsOfUse?.setOnClickListener(SpecialOfferClickListener(this, 2))

        //Payment Button Logic
        binding?.offerButton?.setOnClickListener(SpecialOfferClickListener(this, 3))

        (activity as? MainActivity)?.hidePlayCard()

        //Setup Viewmodels
        viewModel.pricing.observe(viewLifecycleOwner, CallbackObserver(26, ObserverCallback(this, 12)))
    }


    companion object {
        @JvmStatic
        fun parsePrice(text: String): BigDecimal {
            // Extracts a clean number
            val num = Regex(StringDecoder.decode(-8362317164269835359L)).replace(
                text,
                StringDecoder.decode(-8362317194334606431L)
            )
            // If the cleaned text ends with the decoded suffix it is parsed whole; otherwise only
            // the part before a decoded delimiter is parsed, and a decoded fallback is used when
            // the delimiter is absent. BigDecimal throws NumberFormatException if the result is
            // not a number.
            return if (num.endsWith(StringDecoder.decode(-8362317198629573727L)))
                BigDecimal(num)
            else
                BigDecimal(num.substringBefore(StringDecoder.decode(-8362317207219508319L), StringDecoder.decode(-8362317215809442911L)))
        }


        /**
         * A const val is inlined at each place it is used.
         */
        const val initialFlag = 0
    }

    fun showOneTimeOfferDialog() {
        val builder = DialogBuilder(requireContext(), R.style.CustomAlertDialog)
        val inflater = LayoutInflater.from(requireContext())
        // attachToRoot is false, so the parent only supplies layout params and the view is
        // attached by the dialog.
        val dialogView = inflater.inflate(
            R.layout.one_time_offer_dialog, binding?.root?.findViewById(
                android.R.id.content), false)

        builder.setView(dialogView)
        val dialog = builder.create()


        StringDecoder.decode(-8362313848555082847L)

        // Button setup
        val skipOfferButton = dialogView.findViewById<Button>(R.id.skip_button)
        val accessDashboardButton = dialogView.findViewById<Button>(R.id.go_back_button)


        // Navigates before dismissing, so the dialog closes after the destination change is
        // requested.
        skipOfferButton.setOnClickListener {
            findNavController()
                .navigate(SpecialOfferActivityFragmentDirections.actionNextFragmentxToFragment())
            dialog.dismiss()
        }

        accessDashboardButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

        // Transparent background with an inset
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 24)
        dialog.window?.setBackgroundDrawable(insetDrawable)
        // Applied after show() so the window already exists and these sizes replace the dialog's
        // defaults.
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

    }
}
