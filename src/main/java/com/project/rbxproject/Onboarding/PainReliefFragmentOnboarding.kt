/*
 * Shows the pain-relief onboarding question. The inflated layout must contain thirteen views,
 * checked one by one, but only the root, back, blur, continue and skip views go into
 * FollowUpFragmentBinding. onViewCreated logs a view event and sets up a static blur. It then
 * attaches a PainReliefClickListener to each of the three buttons, with the fragment and a
 * distinct code: 0 for back, 1 for skip, 2 for continue.
 */
package com.project.rbxproject.Onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import app.onboarding.PainReliefClickListener
import app.view.binding.FollowUpFragmentBinding

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mackhartley.roundedprogressbar.RoundedProgressBar
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

class PainReliefFragmentOnboarding : Fragment() {

    /**
     * Lateinit and reassigned on every onCreateView, so it is valid only once the view has been
     * created.
     */
    lateinit var binding: FollowUpFragmentBinding

    companion object {
        const val INITIAL_VALUE = 0

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_pain_relief_onboarding, container, false)
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        val constraintLayout = view as ConstraintLayout
        val back = view.findViewById<ImageView>(R.id.back_button_ob)
        val blurView = view.findViewById<BlurView>(R.id.blur_view)
        val contBut = view.findViewById<MaterialButton>(R.id.continue_button)
        val skipButton = view.findViewById<Button>(R.id.skip_button)

        // Report the first missing required view, in layout binding order
        val missingId = when {
            back == null -> R.id.back_button_ob
            // Views checked inline like this one must exist but are not kept in the binding.
            view.findViewById<MaterialCardView>(R.id.benefits_cardview) == null -> R.id.benefits_cardview
            blurView == null -> R.id.blur_view
            contBut == null -> R.id.continue_button
            view.findViewById<ImageView>(R.id.freq_accuracy_image) == null -> R.id.freq_accuracy_image
            view.findViewById<TextView>(R.id.freq_accuracy_text_view) == null -> R.id.freq_accuracy_text_view
            view.findViewById<ImageView>(R.id.img2) == null -> R.id.img2
            view.findViewById<ImageView>(R.id.img3) == null -> R.id.img3
            view.findViewById<RoundedProgressBar>(R.id.progress_bar) == null -> R.id.progress_bar
            skipButton == null -> R.id.skip_button
            view.findViewById<TextView>(R.id.text2) == null -> R.id.text2
            view.findViewById<TextView>(R.id.text3) == null -> R.id.text3
            view.findViewById<TextView>(R.id.title) == null -> R.id.title
            else -> null
        }
        // For example, if img2 and title are both missing, only img2 is named, since the when
        // takes its first true branch.
        if (missingId != null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        binding = FollowUpFragmentBinding(constraintLayout, back, blurView, contBut, skipButton)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mixpanelWrapper = (requireActivity().application as MyApplication).analyticsTracker

        mixpanelWrapper.trackEvent("ob_pain_relief_view")
// Code 2 lets the shared listener tell continue apart from back (0) and skip (1).
binding.continueButton.setOnClickListener(PainReliefClickListener(this, 2))
        val rootView = binding.root
        // Same blur setup as the first follow-up screen: radius 24, renderer chosen by API level,
        // auto update off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.blurView?.setupWith(rootView, RenderEffectBlur())
                ?.setBlurRadius(24f)
                 ?.setBlurAutoUpdate(false)
        } else {
            binding.blurView?.setupWith(rootView, RenderScriptBlur(requireContext()))
                ?.setBlurRadius(24f)?.setBlurAutoUpdate(false)
    }

// Then set them to visible in your fragment
        binding.blurView?.visibility = View.VISIBLE
        // The outline from the background clips the blur to the background's shape.
        binding.blurView?.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding.blurView?.clipToOutline = true

        binding.backButton.setOnClickListener(PainReliefClickListener(this, 0))
        binding.skipButton.setOnClickListener(PainReliefClickListener(this, 1))

    }


}
