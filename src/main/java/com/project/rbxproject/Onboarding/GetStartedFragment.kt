/*
 * Shows the final "get started" screen, and showing it marks onboarding as finished in
 * PreferenceStore and sends an analytics event. A blurView is placed over constraintRoot; it is
 * set up with f_2 on Android 12 (API 31) and above and with g_2 on older versions, using the same
 * radius and settings in both cases. The blur is clipped to its background's outline. Tapping
 * checkboxImage opens the onboarding start screen.
 */
package com.project.rbxproject.Onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.main.PreferenceStore
import app.mixes.AnalyticsTracker
import app.view.binding.AmbientItemGridBinding
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import s7.f_2
import s7.g_2

class GetStartedFragment : Fragment(){
    private var binding: AmbientItemGridBinding? = null
    private lateinit var mixpanelWrapper: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AmbientItemGridBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val application = requireActivity().application as MyApplication
        mixpanelWrapper = application.mixpanelWrapper
        // Runs on every view creation, so even reaching this screen counts as finishing
        // onboarding.
        PreferenceStore.setOnboardingDone(requireActivity(), true)
        mixpanelWrapper.trackEvent("ob_get_started")

        val rootView: ViewGroup? = binding?.constraintRoot
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding?.blurView?.let {
                // rootView comes from the binding that onCreateView just set, so the !! holds
                // here.
                it.setupWith(rootView!!, f_2()).apply {
                    setBlurRadius(24f)
                    // The blur is not refreshed automatically as the content underneath changes.
                    setBlurAutoUpdate(false)
                }
            }
        } else {
            binding?.blurView?.let {
                it.setupWith(rootView!!, g_2(requireContext())).apply {
                    setBlurRadius(24f)
                    setBlurAutoUpdate(false)
                }
            }
        }

        binding?.blurView?.visibility = View.VISIBLE

        // Clipping to the background outline makes the blur follow the background's shape, such as
        // rounded corners.
        binding?.blurView?.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding?.blurView?.clipToOutline = true
        binding?.checkboxImage?.setOnClickListener {
            findNavController().navigate(R.id.action_getStartedFragment_to_onboardingStartFragment)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView so that no view references outlive the view.
        binding = null
        super.onDestroyView()
    }

}
