/*
 * Shows the first follow-up onboarding screen. It inflates the layout, checks that ten required
 * views exist and wraps them with the root in FollowUpScreenOneBinding. onViewCreated then loads
 * an animated drawable into the InfiniteScrollingView, logs a view event and wires the continue
 * button to the benefits question screen. It also sets up a one-time background blur. The binding
 * lives only between onCreateView and onDestroyView, and later access goes through null-safe
 * calls.
 */
package com.project.rbxproject.Onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import androidx.core.content.ContextCompat

import app.mixes.AnalyticsTracker
import app.view.binding.FollowUpScreenOneBinding

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.project.rbxproject.R
import com.project.rbxproject.helper.InfiniteScrollingView
import com.project.rbxproject.premium.MyApplication

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

class OnboardingFollowUpScreenOne: Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it never holds views from a destroyed
     * view hierarchy.
     */
    var binding: FollowUpScreenOneBinding? = null
    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var mixpanelWrapper: AnalyticsTracker


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_onboarding_follow_up_screen_one, container, false)
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        val constraintLayout = view as ConstraintLayout
        val con1 = view.findViewById<MaterialCardView>(R.id.benefits_cardview)
        val blurView = view.findViewById<BlurView>(R.id.blur_view)
        val button = view.findViewById<MaterialButton>(R.id.continue_button)
        val imageview = view.findViewById<ImageView>(R.id.freq_accuracy_image)
        val textView = view.findViewById<TextView>(R.id.freq_accuracy_subheader_text_view)
        val textViewTwo = view.findViewById<TextView>(R.id.freq_accuracy_text_view)
        val textViewThree = view.findViewById<ImageView>(R.id.ob_music_note)
        val text4 = view.findViewById<TextView>(R.id.quality_sound_tv)
        val tittleText = view.findViewById<TextView>(R.id.title)
        val infinite = view.findViewById<InfiniteScrollingView>(R.id.top_image)

        // Report the first missing required view, in layout binding order
        val missingId = when {
            con1 == null -> R.id.benefits_cardview
            blurView == null -> R.id.blur_view
            button == null -> R.id.continue_button
            imageview == null -> R.id.freq_accuracy_image
            textView == null -> R.id.freq_accuracy_subheader_text_view
            textViewTwo == null -> R.id.freq_accuracy_text_view
            textViewThree == null -> R.id.ob_music_note
            text4 == null -> R.id.quality_sound_tv
            tittleText == null -> R.id.title
            infinite == null -> R.id.top_image
            else -> null
        }
        // Only one id is reported: if both blur_view and continue_button are absent, the when
        // stops at blur_view.
        if (missingId != null) {
            val resourceName = view.resources.getResourceName(missingId)
            // getResourceName gives the package:type/entry form, for example
            // com.project.rbxproject:id/blur_view.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        binding = FollowUpScreenOneBinding(constraintLayout, con1, blurView, button, imageview, textView, textViewTwo, textViewThree, text4, tittleText, infinite)
        // The !! cannot fail, because binding was assigned on the previous line.
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mixpanelWrapper = (requireActivity().application as MyApplication).analyticsTracker

//infinite scroller
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.animated_image)
        // If the drawable cannot be loaded, the scrolling view is left without one.
        drawable?.let { binding?.topImage?.setDrawable(it) }

        binding?.continueButton?.setOnClickListener {
            // Navigation throws IllegalArgumentException if this action is not reachable from the
            // current destination, for example after a rapid double tap.
            findNavController().navigate(R.id.action_onboardingFollowUpScreenOne_to_whatBenefitsAreYouLookingForFragment)
        }

        mixpanelWrapper.trackEvent("ob_follow_up_screen_view_1")

        val rootView = binding?.root
        // API 31 and later blurs with RenderEffectBlur, older versions with RenderScriptBlur, both
        // at radius 24. With auto update off, the blur is not refreshed as content changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The !! holds because onViewCreated runs after onCreateView has set the binding.
            binding?.blurView?.setupWith(rootView!!, RenderEffectBlur())
                ?.setBlurRadius(24f)?.setBlurAutoUpdate(false)
        } else {
            binding?.blurView?.setupWith(rootView!!, RenderScriptBlur(requireContext()))
                ?.setBlurRadius(24f)?.setBlurAutoUpdate(false)
        }

// Then set them to visible in your fragment
        binding?.blurView?.visibility = View.VISIBLE
        // Clipping to the background outline makes the blurred area follow the background's shape,
        // such as rounded corners.
        binding?.blurView?.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding?.blurView?.clipToOutline = true
    }
}
