/*
 * Shows the sleep follow-up onboarding screen: it logs a view event and puts a fixed blur over the
 * layout. It also routes the continue, skip and back buttons to SleepFollowUpClickListener, which
 * tells them apart only by the integer passed with each (2, 1 and 0).
 */
package com.project.rbxproject.Onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.Fragment
import app.onboarding.SleepFollowUpClickListener
import app.view.binding.FollowUpFragmentBinding
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

class SleepFollowUpFragment : Fragment() {

    /**
     * Nullable so it can be cleared in onDestroyView; it holds a view only between onCreateView
     * and onDestroyView.
     */
    var binding: FollowUpFragmentBinding? = null

    companion object {
        const val defaultCode: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_sleep_follow_up, container, false)
        binding = FollowUpFragmentBinding.bind(view)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be freed while the fragment
        // instance lives on.
        binding = null
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mixpanelWrapper = (requireActivity().application as MyApplication).mixpanelWrapper
        mixpanelWrapper.trackEvent("ob_sleep_followup_view")

        binding?.continueButton?.setOnClickListener(
            SleepFollowUpClickListener(
                this,
                2
            )
        )
        // Non-null here because onCreateView has already bound the view, which is what the !!
        // below relies on.
        val cheatRoot = binding?.root

        // RenderEffectBlur needs API 31 (S) or higher; older devices get RenderScriptBlur, which
        // needs a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding?.blurView?.setupWith(cheatRoot!!, RenderEffectBlur())?.run {
                setBlurRadius(24f)
                // With auto update off, the blur is drawn once instead of being refreshed as the
                // content beneath it changes.
                setBlurAutoUpdate(false)
            }
        } else {
            binding?.blurView?.setupWith(
                cheatRoot!!,
                RenderScriptBlur(requireContext()))
                ?.run {
                    setBlurRadius(24f)
                    setBlurAutoUpdate(false)
                }
        }
        binding?.blurView?.visibility = View.VISIBLE
        // Clipping to the background outline keeps the blurred area inside the shape of the view's
        // background.
        binding?.blurView?.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding?.blurView?.clipToOutline = true

        binding?.backButtonOb?.setOnClickListener(
            SleepFollowUpClickListener(
                this,
                0
            )
        )
        binding?.skipButton?.setOnClickListener(SleepFollowUpClickListener(this, 1))
    }
}
