/*
 * Inflates the listening-tip onboarding screen and resolves each required child view straight into
 * a FollowUpScreenOneBinding, which holds ten child views beside the root. onViewCreated then logs
 * a view event, configures the blur panel the same way as the follow-up screens and attaches a
 * ListeningTipClickListener to each button. Each listener gets this fragment and its own integer:
 * continue 0, back 1, skip 2. The binding is a lateinit property, so onCreateView must assign it
 * before onViewCreated reads it.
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
import app.onboarding.ListeningTipClickListener
import app.view.binding.FollowUpScreenOneBinding
import com.bumptech.glide.c_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mackhartley.roundedprogressbar.RoundedProgressBar
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import eightbitlab.com.blurview.BlurView
import s7.f_2
import s7.g_2

class ListeningTipFragmentOb : Fragment() {

    /**
     * Reading this before onCreateView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FollowUpScreenOneBinding

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With attachToRoot false the inflated root is returned unattached, and the fragment
        // manager adds it to container itself.
        val view = inflater.inflate(R.layout.fragment_listening_tip_ob, container, false)

        // Looks up a required child view and fails with its resource name when it is absent
        fun requireChild(id: Int): View =
            c_2.x(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Arguments must follow the constructor's order. title_separator is passed as a plain View
        // with no cast. Every other lookup is cast, so a type change in the layout throws
        // ClassCastException, and a missing id throws NullPointerException naming the resource.
        binding = FollowUpScreenOneBinding(
            view as ConstraintLayout,
            requireChild(R.id.back_button_ob) as ImageView,
            requireChild(R.id.benefits_cardview) as MaterialCardView,
            requireChild(R.id.blur_view) as BlurView,
            requireChild(R.id.continue_button) as MaterialButton,
            requireChild(R.id.freq_accuracy_image) as ImageView,
            requireChild(R.id.listening_tip) as TextView,
            requireChild(R.id.progress_bar) as RoundedProgressBar,
            requireChild(R.id.skip_button) as Button,
            requireChild(R.id.title) as TextView,
            requireChild(R.id.title_separator)
        )
        // This is the same view inflated above, so the view the fragment shows is the one the
        // binding refers to.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails if the fragment is detached or the application object is not a MyApplication.
        val analyticsTracker = (requireActivity().application as MyApplication).mixpanelWrapper
        // Logged on each view creation, not once per fragment instance.
        analyticsTracker.trackEvent("ob_listening_tip_view")
        // Typed nullable, which is why the blur setup below asserts it with !!.
        val rootView: ViewGroup? = binding.root

        // Start blur
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Set up blur
            binding.blurView.setupWith(rootView!!, f_2()).apply {
                // A radius of 24, with automatic updates off, so the blur is not recomputed when
                // the content behind it changes.
                this.setBlurRadius(24f)
                this.setBlurAutoUpdate(false)
            }
        } else {
            // Set up blur
            binding.blurView.setupWith(rootView!!, g_2(requireContext())).apply {
                // Below Android 12 (API 31), g_2 is built from the fragment's context in place of
                // f_2.
                this.setBlurRadius(24f)
                this.setBlurAutoUpdate(false)
            }
        }
        binding.blurView.visibility = View.VISIBLE
        // Use the background as the view's outline.
        binding.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND

        // Clip View to its outline.
        binding.blurView.clipToOutline = true

        // Continue gets 0 here, while both follow-up fragments give their continue buttons 2.
        binding.continueButton.setOnClickListener(ListeningTipClickListener(this,
                0))

        binding.backButton.setOnClickListener(ListeningTipClickListener(this,
            1))

        // Skip gets 2, the last of this listener's three values.
        binding.skipButton.setOnClickListener(ListeningTipClickListener(this,
            2))
    }

}
