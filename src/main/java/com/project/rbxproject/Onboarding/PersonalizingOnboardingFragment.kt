/*
 * Shows a "Crafting your personalized experience" title during onboarding, with the part that
 * names the chosen goal drawn in the primary blue colour, then hands control to personalizingFlow.
 * onViewCreated logs a view event, writes a true flag to private shared preferences and calls
 * PreferenceStore.setDarkMode with true. It then reads the selected option id from the
 * activity-scoped ViewModelSession and passes it to setCraftingMessage, which builds the text
 * through highlightText. onCreateView must have set the binding before this runs, because
 * setCraftingMessage writes to binding.title.
 */
package com.project.rbxproject.Onboarding

import ambient.player.ViewModelSession
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.main.PreferenceStore
import onboarding.personalizingFlow
import bindings.PersonalizingOnboardingBinding
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import kotlinx.coroutines.launch
import strings.StringDecoder

class PersonalizingOnboardingFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PersonalizingOnboardingBinding
    /**
     * Scoped to the host activity, so its timerLive value is the one other fragments of that
     * activity see.
     */
    val viewModel: ViewModelSession by activityViewModels()
    /**
     * Stays 0 unless timerLive holds a value, and 0 selects the generic message in
     * setCraftingMessage.
     */
    var selectedOptionId: Int = 0


    /**
     * Only the first occurrence of highlight, found by indexOf, is coloured; if it is absent the
     * text comes back with no span. For the "...for pain relief" text with "pain relief",
     * startIndex is 42 and the span covers 42 until 53, the end of the text. It needs an attached
     * context because of requireContext.
     */
    fun highlightText(fullText: String, highlight: String): SpannableString {
        val spannable = SpannableString(fullText)
        val startIndex = fullText.indexOf(highlight)

        if (startIndex != -1) {
            val color =
                ContextCompat.getColor(requireContext(), R.color.primary_blue_2)
            val colorSpan = ForegroundColorSpan(color)

            // SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at either edge of the span from taking
            // the colour.
            spannable.setSpan(
                colorSpan,
                startIndex,
                startIndex + highlight.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Maps a goal button id to its title text; the when has no else branch, so an id that matches
     * none of these leaves the title unchanged.
     */
    fun setCraftingMessage(selectedOptionId: Int) {
        when(selectedOptionId){
            R.id.improved_sleep_btn -> {
                val spannableText = highlightText(
                    "Crafting your personalized experience for Sleep & Relaxation",
                    "Sleep & Relaxation"
                )
                binding.title.text = spannableText
            }
            R.id.reduce_stress_and_anxiety_btn -> {
                val spannableText = highlightText(
                    "Crafting your personalized experience for reduced stress & anxiety",
                    "reduced stress & anxiety"
                )
                binding.title.text = spannableText
            }
            R.id.enhance_meditation_btn -> {
                val spannableText = highlightText(
                    "Crafting your personalized experience for enhanced meditation",
                    "enhanced meditation"
                )
                binding.title.text = spannableText
            }
            R.id.focus_and_productivity_btn -> {
                val spannableText = highlightText(
                    "Crafting your personalized experience for increased focus & productivity",
                    "increased focus & productivity"
                )
                binding.title.text = spannableText
            }
            R.id.something_else_btn -> {
                val spannableText = highlightText(
                    "Crafting your personalized experience...",
                    "personalized"
                )
                binding.title.text = spannableText
            }
            R.id.pain_relief_btn -> {
                val spannableText = highlightText(
                    "Crafting your personalized experience for pain relief",
                    "pain relief"
                )
                binding.title.text = spannableText
            }
            // 0 means no goal was picked and gets the same generic text as something_else_btn,
            // with "personalized" (characters 14 until 26) highlighted.
            0 -> {
                val spannableText = highlightText(
                    "Crafting your personalized experience...",
                    "personalized"
                )
                binding.title.text = spannableText
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view =
            inflater.inflate(R.layout.fragment_personalizing_onboarding, container, false)
        binding = PersonalizingOnboardingBinding.bind(view)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mixpanelWrapper = (requireActivity().application as MyApplication).mixpanelWrapper
        mixpanelWrapper.trackEvent("ob_personalizing_experience_view")
        StringDecoder.decode(-8362190789152117855L)
        // The preference file name and key come from StringDecoder.decode; apply saves in the
        // background without blocking the UI thread.
        val sharedPref = requireActivity().getSharedPreferences(StringDecoder.decode(-8362190823511856223L), Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putBoolean(StringDecoder.decode(-8362190875051463775L), true)
            apply()
        }
        PreferenceStore.setDarkMode(requireActivity(), true)


        // The value is cast to Int, so a non-null value of any other type throws
        // ClassCastException here.
        if (viewModel.timerLive.value != null) {
            selectedOptionId = viewModel.timerLive.value as Int
            setCraftingMessage(selectedOptionId)
        }
        else{
            setCraftingMessage(selectedOptionId)
        }
        // Runs in the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            personalizingFlow(this@PersonalizingOnboardingFragment)
        }
    }
}
