/*
 * Lets the user toggle interest in seven content categories on an onboarding screen and keeps the
 * chosen button IDs in a list on a ViewModelSession shared with the host activity. onCreateView
 * looks up every required view, failing at once with the missing resource name, and builds
 * WhatTypeOfContentBinding. onViewCreated logs a view event, starts observing the shared list,
 * maps each category button's ID to the button and makes the fragment their click listener. A
 * click toggles that ID in the list and writes the list back, and the observer redraws every
 * button's stroke from it.
 */
package com.project.rbxproject.Onboarding

import app.mixes.AnalyticsTracker
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.view.binding.WhatTypeOfContentBinding
import com.google.android.material.button.MaterialButton
import com.mackhartley.roundedprogressbar.RoundedProgressBar
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import app.onboarding.WhatTypeOfContentClickListener
import ambient.player.ViewModelSession

class WhatTypeOfContentAreYouInterestedInOBFragment : Fragment(), View.OnClickListener {

    /**
     * Handles only clicks from buttons that are keys in buttonMap. A click on a button whose ID is
     * already in the list removes the ID, and otherwise adds it, so clicking meditation twice
     * leaves the list as it was. Assigning the list back to value is what makes LiveData notify
     * the observer, because changing the list in place does not.
     */
    override fun onClick(view: View?) {

        if (view != null) {
            val viewID = view.id

            if (buttonMap.keys.contains(viewID)) {
                val liveData = viewModel.listLive
                // When the LiveData has no value yet, a new empty list is created here and then
                // stored by the assignment below.
                val list = liveData.value ?: mutableListOf()
                if (list.contains(viewID)) {
                    list.remove(viewID)
                } else {
                    list.add(viewID)
                }
                liveData.value = list

                // context is null once the fragment is detached, and then no vibration is
                // requested; a null activity also skips the call, while a host that is not an
                // OnboardingActivity makes the cast throw.
                val context = context
                if (context != null) {
                    (activity as OnboardingActivity?)?.vibrateDevice(context)
                }
            }
        }
    }

    lateinit var binding: WhatTypeOfContentBinding

    /**
     * Scoped to the activity, so the selection list outlives this fragment's view and is shared
     * with other fragments of the same activity.
     */
    val viewModel: ViewModelSession by activityViewModels()

    /**
     * Set in onViewCreated from the application; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mixpanelWrapper: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_what_type_of_content_are_you_interested_in_o_b, container, false)

        val ambSoundsBtn = view.findViewById<MaterialButton>(R.id.amb_sounds_btn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.amb_sounds_btn))
        val backButtonOb = view.findViewById<ImageView>(R.id.back_button_ob)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.back_button_ob))
        val binauralBeatsBtn = view.findViewById<MaterialButton>(R.id.binaural_beats_btn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.binaural_beats_btn))
        val breathworkBtn = view.findViewById<MaterialButton>(R.id.breathwork_btn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.breathwork_btn))
        val continueButton = view.findViewById<MaterialButton>(R.id.continue_button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.continue_button))
        val isochronicTonesBtn = view.findViewById<MaterialButton>(R.id.isochronic_tones_btn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.isochronic_tones_btn))
        val meditationBtn = view.findViewById<MaterialButton>(R.id.meditation_btn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.meditation_btn))
        val motivationalQuotesBtn = view.findViewById<MaterialButton>(R.id.motivational_quotes_btn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.motivational_quotes_btn))
        val progressBar = view.findViewById<RoundedProgressBar>(R.id.progress_bar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress_bar))
        val skipButton = view.findViewById<Button>(R.id.skip_button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.skip_button))
        val solfeggioBtn = view.findViewById<MaterialButton>(R.id.solfeggio_btn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.solfeggio_btn))
        val subheader = view.findViewById<TextView>(R.id.subheader)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.subheader))
        val title = view.findViewById<TextView>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))

        // The cast requires the inflated layout root to be a ConstraintLayout; any other root type
        // throws ClassCastException.
        binding = WhatTypeOfContentBinding(view as ConstraintLayout, ambSoundsBtn, backButtonOb, binauralBeatsBtn,
                breathworkBtn, continueButton, isochronicTonesBtn, meditationBtn, motivationalQuotesBtn, progressBar,
                skipButton, solfeggioBtn, title)

        return binding.root
    }


    /**
     * Keys are the view IDs of the seven category buttons. onClick checks the key set to ignore
     * other views, and the observer walks the map to restyle every button.
     */
    lateinit var buttonMap: Map<Int, MaterialButton>

    @JvmField val selectedIds = ArrayList<Any>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val app = requireActivity().application as MyApplication
        mixpanelWrapper = app.mixpanelWrapper
        mixpanelWrapper.trackEvent("ob_what_content_are_you_interested_in_view")

        // The observer is registered before buttonMap is assigned below. This works because
        // LiveData only delivers to an owner that is at least started, and the view lifecycle
        // starts only after onViewCreated returns. So buttonMap is set before the first callback,
        // and a selection already held by the activity-scoped model is redrawn when the view
        // starts.
        viewModel.listLive.observe(viewLifecycleOwner) { list ->

            buttonMap.forEach { (key, value) ->


                if (list.contains(key)) {
                    // Selected buttons get a 6 px white stroke and all others a zero-width
                    // transparent one, so every button's look is rebuilt from the list on each
                    // change.
                    value.strokeColor = ColorStateList.valueOf(Color.WHITE)
                    value.strokeWidth = 6
                } else {
                    value.strokeColor = ColorStateList.valueOf(Color.TRANSPARENT)
                    value.strokeWidth = 0
                }
            }
        }

        binding.apply {
            buttonMap = mapOf(
                    R.id.binaural_beats_btn to binauralBeatsBtn,
                    R.id.isochronic_tones_btn to isochronicTonesBtn,
                    R.id.amb_sounds_btn to ambSoundsBtn,
                    R.id.breathwork_btn to breathworkBtn,
                    R.id.meditation_btn to meditationBtn,
                    R.id.solfeggio_btn to solfeggioBtn,
                    R.id.motivational_quotes_btn to motivationalQuotesBtn)
        }


        buttonMap.forEach {

            it.value.setOnClickListener(this)
        }



        // Each of the three buttons gets its own WhatTypeOfContentClickListener holding this
        // fragment, the buttons told apart only by the integers 0, 1 and 2.
        binding.continueButton.setOnClickListener(WhatTypeOfContentClickListener(this, 0))
        binding.backButtonOb.setOnClickListener(WhatTypeOfContentClickListener(this, 1))
        binding.skipButton.setOnClickListener(WhatTypeOfContentClickListener(this, 2))
    }

    companion object {
        const val defaultValue = 0
    }
}
