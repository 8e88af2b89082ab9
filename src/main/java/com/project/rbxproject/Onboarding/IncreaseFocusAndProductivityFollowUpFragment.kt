/*
 * Inflates the focus and productivity follow-up onboarding screen and checks that every expected
 * child view exists with the expected type. It then wraps the root, back, blur, continue and skip
 * views in a FollowUpFragmentBinding. The binding is created in onCreateView and read in
 * onViewCreated, which logs a view event, sets up the blur panel and attaches click listeners.
 * onDestroyView clears it, so the binding is only non-null while the view exists. Each button gets
 * a FollowUpClickListener holding this fragment and its own integer: back 0, skip 1, continue 2.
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
import app.onboarding.FollowUpClickListener
import app.view.binding.FollowUpFragmentBinding
import com.bumptech.glide.c_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mackhartley.roundedprogressbar.RoundedProgressBar
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import eightbitlab.com.blurview.BlurView
import s7.f_2
import s7.g_2

class IncreaseFocusAndProductivityFollowUpFragment : Fragment() {
    companion object {
        /**
         * Passed as the last FollowUpFragmentBinding argument, so this screen builds its binding
         * with 0, where MeditationFollowUpFragment passes the literal 1.
         */
        const val defaultIndex = 0
    }

    // Binding Object Instance that corresponds to fragment.
    private var binding: FollowUpFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //Inflates the layout file for fragment
        val view = inflater.inflate(
            R.layout.fragment_increase_focus_and_productivity_follow_up,
            container, false)

        // Looks up a required child view and fails with its resource name when it is absent
        fun requireChild(id: Int): View =
            c_2.x(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        //Initialize views & bind to Binding Object
        val backButton = requireChild(R.id.back_button_ob) as ImageView
        // This result and the other unassigned lookups are discarded, but each call still throws
        // NullPointerException if the view is missing or ClassCastException if its type differs,
        // so the layout must keep all of them.
        requireChild(R.id.benefits_cardview) as MaterialCardView
        val blurView = requireChild(R.id.blur_view) as BlurView
        val continueButton = requireChild(R.id.continue_button) as MaterialButton
        requireChild(R.id.freq_accuracy_image) as ImageView
        requireChild(R.id.freq_accuracy_text_view) as TextView
        requireChild(R.id.img2) as ImageView
        requireChild(R.id.img3) as ImageView
        requireChild(R.id.progress_bar) as RoundedProgressBar
        val skipButton = requireChild(R.id.skip_button) as Button
        requireChild(R.id.text2) as TextView
        requireChild(R.id.text3) as TextView
        requireChild(R.id.title) as TextView
        // The cast requires the layout's top element to be a ConstraintLayout; only the root and
        // the four interactive views are kept.
        binding = FollowUpFragmentBinding(
            view as ConstraintLayout,
            backButton,
            blurView,
            continueButton,
            skipButton,
            defaultIndex
            )
        return view
    }

    /**
     * Dropping the reference here lets the old view hierarchy be released while the fragment
     * instance itself may live on, for example on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        //Sets the binding object to null
        binding = null
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireActivity throws if the fragment is not attached, and the cast fails unless the
        // application object is a MyApplication.
        val analyticsTracker = (requireActivity().application as MyApplication).mixpanelWrapper
        // Runs on every view creation, so coming back to this screen with a recreated view logs
        // the event again.
        analyticsTracker.trackEvent("ob_focus_followup_view")
        val rootView: ViewGroup? = binding?.root

        // Start blur
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 (API 31) the blur is set up with f_2(), and older versions use g_2
            // built from the context. Turning auto-update off means the blurred image is not
            // recomputed automatically when the content behind it changes.
            binding?.blurView?.setupWith(rootView!!, f_2())?.apply {
                setBlurRadius(24f)
                setBlurAutoUpdate(false)
            }
        } else {
            binding?.blurView?.setupWith(rootView!!, g_2(requireContext()))?.apply {
                setBlurRadius(24f)
                setBlurAutoUpdate(false)
            }
        }
        binding?.blurView?.visibility = View.VISIBLE
        // Use the background as the view's outline.
        binding?.blurView?.outlineProvider = ViewOutlineProvider.BACKGROUND

        // Clip View to its outline.
        binding?.blurView?.clipToOutline = true


        // Continue gets 2, while ListeningTipFragmentOb gives its continue button 0, so the
        // numbers are specific to each listener class.
        binding?.continueButton?.setOnClickListener(
            FollowUpClickListener(
                this,
                2
            )
        )

        binding?.backButton?.setOnClickListener(
            FollowUpClickListener(
                this,
                0
            )
        )

        binding?.skipButton?.setOnClickListener(
            FollowUpClickListener(
                this,
                1
            )
        )
    }
}
