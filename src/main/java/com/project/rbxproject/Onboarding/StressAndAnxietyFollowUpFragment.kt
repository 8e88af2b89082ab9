/*
 * Builds the stress-and-anxiety follow-up onboarding screen. onCreateView inflates the layout and
 * checks a fixed list of required views in order, keeping five of them plus the root in a binding,
 * or throwing if one is absent. onViewCreated then logs a view event, sets up the blur by API
 * level and attaches listeners to the continue, back and skip buttons. The binding is the shared
 * state: it is set in onCreateView and cleared in onDestroyView, so every later access goes
 * through a null-safe call.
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
import app.view.binding.FollowUpFragmentBinding
import com.bumptech.glide.c_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mackhartley.roundedprogressbar.RoundedProgressBar
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderEffectBlur as RenderEffectBlurAlgorithm
import eightbitlab.com.blurview.RenderScriptBlur as RenderScriptBlurAlgorithm
import app.onboarding.StressAndAnxietyClickListener as OnBoardingNavigation

class StressAndAnxietyFollowUpFragment : Fragment() {

    // Initiating the binding value
    private var binding: FollowUpFragmentBinding? = null
    companion object {
        /**
         * Passed as the number for the back button's listener; continue and skip use the literals
         * 2 and 1.
         */
        const val DEFAULT_POSITION = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the layout elements to the variables and commands to be accessed by
        // the onViewCreated method; every view below is required
        val view = inflater.inflate(R.layout.fragment_stress_and_anxiety_follow_up, container, false)
        // Tracks the ID being checked, moving forward after each successful check. If the chain
        // stops, it names the first missing view: if blur_view is absent, it still holds
        // R.id.blur_view when the exception is built.
        var missingId = R.id.back_button_ob
        val backButton = c_2.x(R.id.back_button_ob, view) as ImageView?
        if (backButton != null) {
            missingId = R.id.benefits_cardview
            // Several views are only checked for presence and not kept. These are the card,
            // frequency image and text, img2, img3, progress bar, text2, text3 and title.
            if (c_2.x(R.id.benefits_cardview, view) as MaterialCardView? != null) {
                missingId = R.id.blur_view
                val blurView = c_2.x(R.id.blur_view, view) as BlurView?
                if (blurView != null) {
                    missingId = R.id.continue_button
                    val continueButton = c_2.x(R.id.continue_button, view) as MaterialButton?
                    if (continueButton != null) {
                        missingId = R.id.freq_accuracy_image
                        if (c_2.x(R.id.freq_accuracy_image, view) as ImageView? != null) {
                            missingId = R.id.freq_accuracy_text_view
                            if (c_2.x(R.id.freq_accuracy_text_view, view) as TextView? != null) {
                                missingId = R.id.img2
                                if (c_2.x(R.id.img2, view) as ImageView? != null) {
                                    missingId = R.id.img3
                                    if (c_2.x(R.id.img3, view) as ImageView? != null) {
                                        missingId = R.id.progress_bar
                                        if (c_2.x(R.id.progress_bar, view) as RoundedProgressBar? != null) {
                                            missingId = R.id.skip_button
                                            val skipButton = c_2.x(R.id.skip_button, view) as Button?
                                            if (skipButton != null) {
                                                missingId = R.id.text2
                                                if (c_2.x(R.id.text2, view) as TextView? != null) {
                                                    missingId = R.id.text3
                                                    if (c_2.x(R.id.text3, view) as TextView? != null) {
                                                        missingId = R.id.title
                                                        if (c_2.x(R.id.title, view) as TextView? != null) {
                                                            // Assumes the layout's root is a ConstraintLayout;
                                                            // any other root type makes this cast throw
                                                            // ClassCastException.
                                                            val root = view as ConstraintLayout
                                                            // The binding holds the root, back, blur, continue
                                                            // and skip views and the number 4.
                                                            binding = FollowUpFragmentBinding(
                                                                root, backButton, blurView,
                                                                continueButton, skipButton, 4
                                                            )
                                                            return root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check failed. getResourceName turns the ID into its full
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    // Releases the binding when the view is destroyed
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; afterwards each binding?. call here
        // evaluates to null and does nothing.
        binding = null
    }
    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity().application as MyApplication).
        mixpanelWrapper.trackEvent("ob_stress_followup_view")
        // Null when binding is null. In that case the setupWith chains below short-circuit before
        // root!! is evaluated, because ?. skips evaluating the arguments.
        val root = binding?.root
        // The same radius of 24 is used on both API paths.
        val radius = 24f
        // API 31 and later use the RenderEffect-based algorithm. Earlier versions use the
        // RenderScript one, which needs a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Use RenderEffectBlurAlgorithm for Android 12 (API level 31) or later
            binding?.blurView?.setupWith(root!!, RenderEffectBlurAlgorithm())
                ?.apply {
                    this.setBlurRadius(radius)
                    // Blur is wired up with a radius of 24 and enabled, so the view shows
                    // blurred.
                    this.setBlurEnabled(true)
                }
        } else {
            // Use RenderScriptBlurAlgorithm for Android versions earlier than 12 (API level 31)
            binding?.blurView?.setupWith(root!!, RenderScriptBlurAlgorithm(requireContext()))
                ?.apply {
                    this.setBlurRadius(radius)
                    this.setBlurEnabled(true)
                }
        }
        binding?.blurView?.visibility = View.VISIBLE
        // Together with clipToOutline, this clips the blurred content to the shape of the view's
        // background.
        binding?.blurView?.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding?.blurView?.clipToOutline = true
        // Each button gets its own listener built from this fragment and a number: continue uses
        // 2, back uses 0, skip uses 1.
        binding?.continueButton?.setOnClickListener(OnBoardingNavigation(this, 2))

        binding?.backButton?.setOnClickListener(OnBoardingNavigation(this, DEFAULT_POSITION))

        binding?.skipButton?.setOnClickListener(OnBoardingNavigation(this, 1))
    }
}
