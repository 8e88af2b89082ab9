/*
 * Runs an onboarding screen with six benefit buttons. It highlights the tapped button, records the
 * choice and moves on to a follow-up screen for that benefit. The tapped button's view id is kept
 * in the activity-scoped ViewModelSession's timerLive, and the observer set in onViewCreated reads
 * it back to re-highlight the button after the view is rebuilt. onClick drives each choice: it
 * stores the id, restyles the buttons through selectBenefit, sends an analytics event with the
 * chosen label, vibrates through OnboardingActivity, saves a short key with
 * PreferenceStore.setDeviceId and then navigates. The binding is usable only between onCreateView
 * and onDestroyView.
 */
package com.project.rbxproject.Onboarding

import app.mixes.AnalyticsTracker
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import com.revenuecat.purchases.google.usecase.ypK.NuVsYS
import databinding.WhatBenefitsBinding
import app.onboarding.WhatBenefitsClickListener
import app.main.PreferenceStore
import ambient.player.ViewModelSession

class WhatBenefitsAreYouLookingForFragment : Fragment(), View.OnClickListener {

    /**
     * Scoped to the activity, so the stored selection outlives this fragment's view and is shared
     * with other fragments of the same activity.
     */
    private val viewModel: ViewModelSession by activityViewModels()
    /**
     * Label of the last selected benefit. Only selectBenefit sets it, so it stays empty until a
     * known button id is selected, and onClick sends it as the analytics parameter.
     */
    var selectedBenefit: String = ""

    @JvmField
    var binding: WhatBenefitsBinding? = null

    /**
     * Assigned in onViewCreated before any click listener is attached. onClick reads it, so it
     * must be set before a click is handled.
     */
    private lateinit var mixpanelWrapper: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = WhatBenefitsBinding.inflate(inflater, container, false)
        binding = inflate
        return inflate.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the reference to the destroyed
        // hierarchy is dropped here. After this point the binding!! calls in selectBenefit would
        // throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val application = requireActivity().application as MyApplication
        // The cast assumes the application class is MyApplication and throws ClassCastException
        // for any other class.
        mixpanelWrapper = application.mixpanelWrapper

        // Runs each time the view is created, so coming back to this screen from the back stack
        // sends the event again.
        mixpanelWrapper.trackEvent(NuVsYS.WcidCT)

        // Each benefit button gets its own WhatBenefitsClickListener built with this fragment and
        // a distinct index from 0 to 5. The back and skip buttons below get 6 and 7.
        binding?.improvedSleepBtn?.setOnClickListener(WhatBenefitsClickListener(this, 0))
        binding?.reduceStressAndAnxietyBtn?.setOnClickListener(WhatBenefitsClickListener(this, 1))
        binding?.enhanceMeditationBtn?.setOnClickListener(WhatBenefitsClickListener(this, 2))
        binding?.focusAndProductivityBtn?.setOnClickListener(WhatBenefitsClickListener(this, 3))
        binding?.painReliefBtn?.setOnClickListener(WhatBenefitsClickListener(this, 4))
        binding?.somethingElseBtn?.setOnClickListener(WhatBenefitsClickListener(this, 5))
        // Tied to viewLifecycleOwner, so it is removed along with the view. LiveData delivers its
        // current value when the observer becomes active, and that is how a rebuilt view gets its
        // earlier selection back. The value is a view id, not a button index.
        viewModel.timerLive.observe(viewLifecycleOwner) { selectedId ->
            // Restore the highlighted button when the view is recreated
            if (selectedId != null) selectBenefit(selectedId as Int)
        }

        binding?.backButtonOb?.setOnClickListener(WhatBenefitsClickListener(this, 6))
        binding?.skipButton?.setOnClickListener(WhatBenefitsClickListener(this, 7))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }



    /**
     * Takes a button's view id, not the 0 to 5 index. Each branch selects exactly one button and
     * deselects the other five. An id that matches no branch leaves both the buttons and
     * selectedBenefit unchanged.
     */
    fun selectBenefit(benefitTxt: Int) {
        when (benefitTxt) {
            R.id.reduce_stress_and_anxiety_btn -> {
                binding!!.improvedSleepBtn.setButtonSelected(false)
                binding!!.reduceStressAndAnxietyBtn.setButtonSelected(true)
                binding!!.enhanceMeditationBtn.setButtonSelected(false)
                binding!!.focusAndProductivityBtn.setButtonSelected(false)
                binding!!.painReliefBtn.setButtonSelected(false)
                binding!!.somethingElseBtn.setButtonSelected(false)

                // These exact strings become the analytics item_picked value, so editing one
                // changes what gets reported.
                selectedBenefit = "Reduce Stress and Anxiety"
            }

            R.id.improved_sleep_btn -> {
                binding!!.improvedSleepBtn.setButtonSelected(true);
                binding!!.reduceStressAndAnxietyBtn.setButtonSelected(false)
                binding!!.enhanceMeditationBtn.setButtonSelected(false)
                binding!!.focusAndProductivityBtn.setButtonSelected(false)
                binding!!.painReliefBtn.setButtonSelected(false)
                binding!!.somethingElseBtn.setButtonSelected(false)

                selectedBenefit = "Improve Sleep"
            }

            R.id.enhance_meditation_btn -> {
                binding!!.improvedSleepBtn.setButtonSelected(false);
                binding!!.reduceStressAndAnxietyBtn.setButtonSelected(false)
                binding!!.enhanceMeditationBtn.setButtonSelected(true)
                binding!!.focusAndProductivityBtn.setButtonSelected(false)
                binding!!.painReliefBtn.setButtonSelected(false)
                binding!!.somethingElseBtn.setButtonSelected(false)

                selectedBenefit = "Enhance Meditation"
            }

            R.id.focus_and_productivity_btn -> {
                binding!!.improvedSleepBtn.setButtonSelected(false);
                binding!!.reduceStressAndAnxietyBtn.setButtonSelected(false)
                binding!!.enhanceMeditationBtn.setButtonSelected(false)
                binding!!.focusAndProductivityBtn.setButtonSelected(true)
                binding!!.painReliefBtn.setButtonSelected(false)
                binding!!.somethingElseBtn.setButtonSelected(false)

                selectedBenefit = "Increase focus and productivity"
            }

            R.id.pain_relief_btn -> {
                binding!!.improvedSleepBtn.setButtonSelected(false);
                binding!!.reduceStressAndAnxietyBtn.setButtonSelected(false)
                binding!!.enhanceMeditationBtn.setButtonSelected(false)
                binding!!.focusAndProductivityBtn.setButtonSelected(false)
                binding!!.painReliefBtn.setButtonSelected(true)
                binding!!.somethingElseBtn.setButtonSelected(false)

                selectedBenefit = "pain relief"
            }

            R.id.something_else_btn -> {
                binding!!.improvedSleepBtn.setButtonSelected(false);
                binding!!.reduceStressAndAnxietyBtn.setButtonSelected(false)
                binding!!.enhanceMeditationBtn.setButtonSelected(false)
                binding!!.focusAndProductivityBtn.setButtonSelected(false)
                binding!!.painReliefBtn.setButtonSelected(false)
                binding!!.somethingElseBtn.setButtonSelected(true)

                selectedBenefit = "Something else"
            }
        }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0

        /**
         * Replaces the whole background drawable instead of toggling a state, so each call fully
         * restyles the button for the given state.
         */
        fun MaterialButton.setButtonSelected(isSelected: Boolean) {
            background = if (isSelected) {
                // Selected state
                ContextCompat.getDrawable(context, R.drawable.onboarding_material_button_selected)
            } else {
                // Unselected state
                ContextCompat.getDrawable(context, R.drawable.onboarding_material_button_background)
            }

            // Clearing the tint list and mode lets the drawable's own colours show; otherwise the
            // button's theme tint would be drawn over them.
            backgroundTintList = null
            backgroundTintMode = null

            // Update icon tint
            iconTint = if (isSelected) {
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_blue_2))
            } else {
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_blue_transparent))
            }

            // The text stays white in both states, so only the background, icon tint and stroke
            // show whether a button is selected.
            setTextColor(ContextCompat.getColor(context, R.color.primary_white))

            // Update stroke color
            strokeColor = if (isSelected) {
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_blue_2))
            } else {
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white_12))
            }
        }
    }

    override fun onClick(v: View) {
        // The id is stored first. Setting the value on the main thread notifies active observers
        // right away, so the observer also calls selectBenefit with the same id. The two calls
        // produce the same state.
        viewModel.timerLive.value = v.id
        selectBenefit(v.id)
        // Relies on selectBenefit having run just before. For example, a tap on pain relief sends
        // item_picked = "pain relief", saves "pain" and then navigates to the pain relief screen.
        mixpanelWrapper.trackEventWithParams("ob_benefits", mapOf("item_picked" to selectedBenefit))
        // Vibrates only while the fragment has a context. The nullable cast yields null only when
        // activity is null, and a host of any other type would throw.
        context?.let {
            (activity as OnboardingActivity?)?.vibrateDevice(it)
        }
        // Ids other than the six benefit buttons match no branch, so they cause no preference
        // write and no navigation.
        when (v.id) {
            R.id.improved_sleep_btn -> {
                PreferenceStore.setDeviceId(requireContext(), "sleep")
                // Only navigates when the current destination still offers this action. A quick
                // second tap after navigation would otherwise call an action that starts from this
                // screen while another screen is current.
                if (findNavController()
                        .currentDestination == null || (findNavController()
                        .currentDestination?.getAction(R.id.action_whatBenefitsAreYouLookingForFragment_to_didYouKnowSleepFollowUpFragment) != null)
                ) {
                    // Passes no arguments and no navigation options, so the destination and
                    // transitions come entirely from the action.
                    findNavController().navigate(
                        R.id.action_whatBenefitsAreYouLookingForFragment_to_didYouKnowSleepFollowUpFragment,
                        null,
                        null
                    )
                }
            }

            R.id.reduce_stress_and_anxiety_btn -> {
                PreferenceStore.setDeviceId(requireContext(), "stress")
                // Uses the same current-destination guard as the sleep branch, for the same
                // reason.
                if (findNavController().currentDestination == null || (findNavController().currentDestination?.getAction(R.id.action_whatBenefitsAreYouLookingForFragment_to_stressAndAnxietyFollowUpFragment) != null)) {

                    findNavController().navigate(R.id.action_whatBenefitsAreYouLookingForFragment_to_stressAndAnxietyFollowUpFragment,
                        null,
                        null)
                }
            }

            R.id.enhance_meditation_btn ->{
                PreferenceStore.setDeviceId(requireContext(), "meditation")
                if (findNavController().currentDestination == null || (findNavController().currentDestination?.getAction(R.id.action_whatBenefitsAreYouLookingForFragment_to_meditationFollowUpFragment) != null)) {

                    findNavController().navigate(R.id.action_whatBenefitsAreYouLookingForFragment_to_meditationFollowUpFragment,
                        null,
                        null)
                }
            }

            R.id.focus_and_productivity_btn ->{
                PreferenceStore.setDeviceId(requireContext(), "focus")
                if (findNavController().currentDestination == null || (findNavController().currentDestination?.getAction(R.id.action_whatBenefitsAreYouLookingForFragment_to_increaseFocusAndProductivityFollowUpFragment) != null)) {

                    findNavController().navigate(R.id.action_whatBenefitsAreYouLookingForFragment_to_increaseFocusAndProductivityFollowUpFragment,
                        null,
                        null)
                }

            }

            R.id.pain_relief_btn ->{
                PreferenceStore.setDeviceId(requireContext(), "pain")
                if (findNavController().currentDestination == null || (findNavController().currentDestination?.getAction(R.id.action_whatBenefitsAreYouLookingForFragment_to_painReliefFragmentOnboarding) != null)) {

                    findNavController().navigate(R.id.action_whatBenefitsAreYouLookingForFragment_to_painReliefFragmentOnboarding ,
                        null,
                        null)
                }
            }

            R.id.something_else_btn ->{
                // Stores the literal four-character string "null", not a null reference.
                PreferenceStore.setDeviceId(requireContext(), "null")
                if (findNavController().currentDestination == null || (findNavController().currentDestination?.getAction(R.id.action_whatBenefitsAreYouLookingForFragment_to_somethingElseFragment) != null)) {

                    findNavController().navigate(R.id.action_whatBenefitsAreYouLookingForFragment_to_somethingElseFragment,
                        null,
                        null)
                }
            }

        }
    }
}
