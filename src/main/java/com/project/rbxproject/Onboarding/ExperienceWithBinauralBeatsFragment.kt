/*
 * Asks how much experience the user has with binaural beats, using four answer buttons that share
 * this fragment as their click listener. A click stores the button id in the activity-scoped
 * session LiveData, restyles the buttons so that only the chosen one looks selected, vibrates,
 * logs the chosen label and moves on to the first follow-up screen. The LiveData observer applies
 * the stored id again whenever the view is recreated, so the highlight comes back after back
 * navigation. answerLayout1 goes back, and questionText3 moves forward without recording an
 * answer.
 */
package com.project.rbxproject.Onboarding

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.mixes.AnalyticsTracker
import app.view.binding.MusicItemBinding
import com.google.android.material.button.MaterialButton
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import ambient.player.ViewModelSession

class ExperienceWithBinauralBeatsFragment : Fragment(), View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; updateSelection relies on this through
     * its !! calls.
     */
    private var binding: MusicItemBinding? = null
    /**
     * Holds the label of the last matched answer; it is sent as the item_picked analytics
     * parameter.
     */
    private var selectedOption: String = ""

    private val viewModel: ViewModelSession by activityViewModels()

    /**
     * Assigned in onViewCreated before any click listener is set, so onClick always sees it
     * initialized.
     */
    private lateinit var mixpanelWrapper: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ):

            View? {
        binding = MusicItemBinding.inflate(inflater, container, false)
        return binding?.root
    }


    companion object {
        const val INITIAL_VALUE = 0

        /**
         * The view must be a MaterialButton, or the cast throws. Selected buttons get the selected
         * drawable and a primary_blue_2 icon and stroke. Other buttons get the default drawable, a
         * transparent-blue icon and a white_12 stroke.
         */
        fun setButtonSelected(view: View, selected: Boolean) {
            val button = view as MaterialButton
            button.background = if (selected) {
                ContextCompat.getDrawable(button.context, R.drawable.onboarding_material_button_selected)
            } else {
                ContextCompat.getDrawable(button.context, R.drawable.onboarding_material_button_background)
            }
            // Clearing the tint list and mode lets the drawable show its own colors instead of a
            // theme tint.
            button.backgroundTintList = null
            button.backgroundTintMode = null
            button.iconTint = if (selected) {
                ColorStateList.valueOf(ContextCompat.getColor(button.context, R.color.primary_blue_2))
            } else {
                ColorStateList.valueOf(ContextCompat.getColor(button.context, R.color.primary_blue_transparent))
            }

            button.setTextColor(ContextCompat.getColor(button.context, R.color.primary_white)) // Always white
            button.strokeColor = if (selected) {
                ColorStateList.valueOf(ContextCompat.getColor(button.context, R.color.primary_blue_2))
            } else {
                ColorStateList.valueOf(ContextCompat.getColor(button.context, R.color.white_12))
            }
        }
    }


    /**
     * Each answer id maps to one binding view: never_used_before_btn to answerLayout3,
     * tried_once_or_twice_btn to questionText4, occasionally_use_btn to answerLayout4 and
     * listen_regularly_btn to answerLayout2. The mapped view is selected and the other three are
     * cleared. An id that matches no case leaves both the styling and selectedOption unchanged.
     */
    fun updateSelection(selectedId: Int) {
        when (selectedId) {
            R.id.never_used_before_btn -> {
                setButtonSelected(binding?.answerLayout3!!, true)
                setButtonSelected(binding?.questionText4!!, false)
                setButtonSelected(binding?.answerLayout4!!, false)
                setButtonSelected(binding?.answerLayout2!!, false)
                selectedOption = "First time trying them"
            }

            R.id.tried_once_or_twice_btn -> {
                setButtonSelected(binding?.answerLayout3!!, false)
                setButtonSelected(binding?.questionText4!!, true)
                setButtonSelected(binding?.answerLayout4!!, false)
                setButtonSelected(binding?.answerLayout2!!, false)
                selectedOption = "Tried once or twice"
            }

            R.id.occasionally_use_btn -> {
                setButtonSelected(binding?.answerLayout3!!, false)
                setButtonSelected(binding?.questionText4!!, false)
                setButtonSelected(binding?.answerLayout4!!, true)
                setButtonSelected(binding?.answerLayout2!!, false)
                selectedOption = "Use occasionally"
            }

            R.id.listen_regularly_btn -> {
                setButtonSelected(binding?.answerLayout3!!, false)
                setButtonSelected(binding?.questionText4!!, false)
                setButtonSelected(binding?.answerLayout4!!, false)
                setButtonSelected(binding?.answerLayout2!!, true)
                selectedOption = "Regularly use them"
            }
        }
    }

    override fun onClick(view: View) {
        // Writing to the shared LiveData also triggers the observer, which repeats the same
        // updateSelection call.
        viewModel.sessionLive.value = view.id
        updateSelection(view.id)

        // Vibrate the device
        context?.let { ctx ->
            (activity as OnboardingActivity?)?.vibrateDevice(ctx)
        }
        mixpanelWrapper.trackEventWithParams("ob_experience",
            mapOf("item_picked" to selectedOption)
        )
        val currentDestination = findNavController().currentDestination
        // Navigation is skipped when the follow-up screen is already current, for example after a
        // second quick tap. That action is defined from this fragment's destination, so it cannot
        // be run from the follow-up screen.
        if (currentDestination == null || currentDestination.id != R.id.onboardingFollowUpScreenOne) {
            findNavController().navigate(R.id.action_experienceWithBinauralBeatsFragment_to_onboardingFollowUpScreenOne)
        }
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Mixpanel tracking init
        val application = requireActivity().application as MyApplication
        mixpanelWrapper = application.mixpanelWrapper
        // Tracking the view to mixpanel
        mixpanelWrapper.trackEvent("ob_experience_view")
        binding?.answerLayout3?.setOnClickListener(this)
        binding?.questionText4?.setOnClickListener(this)
        binding?.answerLayout4?.setOnClickListener(this)
        binding?.answerLayout2?.setOnClickListener(this)

        // Because the observer is tied to viewLifecycleOwner, the last stored id is delivered
        // again when the view is rebuilt. The cast fails if the value is not an Int.
        viewModel.sessionLive.observe(viewLifecycleOwner) { selectedId ->
            updateSelection(selectedId as Int)
        }

        // Pops back without recording an answer.
        binding?.answerLayout1?.setOnClickListener {
            findNavController().popBackStack()
        }

        // Moves forward without a selection, with the same double-navigation guard as onClick.
        binding?.questionText3?.setOnClickListener {
            val currentDestination = findNavController().currentDestination
            if (currentDestination == null || currentDestination.id != R.id.onboardingFollowUpScreenOne) {
                findNavController().navigate(R.id.action_experienceWithBinauralBeatsFragment_to_onboardingFollowUpScreenOne)
            }
        }

    }



    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
