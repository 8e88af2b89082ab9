/*
 * Shows a premium welcome screen that fades in and cross-fades its background, animates the logo,
 * title and subtitle, starts two coroutine helpers that receive this fragment, and then moves to
 * the home screen. The 7000 ms stay is measured from a start time kept in the activity-scoped
 * SubscriptionViewModel. That time is set on first creation, saved to instance state and read back
 * on restore, so a rotation does not restart the countdown. onResume either navigates at once, if
 * the time is already used up, or schedules the delayed navigation; onPause cancels that job.
 * onDestroyView releases the animation, confetti emitter and binding.
 */
package com.project.rbxproject.Fragments

import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.ambient.PremiumRippleCoroutine
import app.ambient.PremiumTransitionCoroutine
import app.effects.BitmapSizer
import app.pricing.SubscriptionViewModel
import app.view.binding.OnBecomePremiumBinding
import com.project.rbxproject.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBecomePremiumFragment : Fragment(){

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    var binding: OnBecomePremiumBinding? = null

    var transition: TransitionDrawable? = null
    /**
     * Total time the screen stays up, counted from viewModel.startTime and not from the latest
     * resume.
     */
    private val premiumDelayMillis: Long=7000
    /**
     * Private store behind the confetti property; onDestroyView terminates its emitter and then
     * drops it.
     */
    private var confettiHolder: BitmapSizer? = null
    /** The confetti coroutine hands its holder over under this name. */
    var confetti: BitmapSizer?
        get() = confettiHolder
        set(value) { confettiHolder = value }

    /**
     * Goes from INITIAL_VALUE (0) to fully opaque; its 2000 ms duration is set in onViewCreated,
     * before it starts.
     */
    private val fadeIn = AlphaAnimation(INITIAL_VALUE.toFloat(), 1f)

    private val viewModel: SubscriptionViewModel by activityViewModels()

    companion object {
        const val INITIAL_VALUE = 0
    }


    /**
     * Runs the given animation resource together with a 1000 ms alpha fade as one set; a null view
     * makes it do nothing.
     */
    private fun animateView(resId: Int, view: View?) {
        val animationSet = AnimationSet(true)
        val fadeInAnimation = AnimationUtils.loadAnimation(requireContext(), resId)
        animationSet.addAnimation(fadeInAnimation)

        val fadeAnimation = AlphaAnimation(0f, 1f)
        fadeAnimation.duration = 1000
        animationSet.addAnimation(fadeAnimation)
        view?.startAnimation(animationSet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnBecomePremiumBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment keeps the old start time, which onViewStateRestored reads back from
        // the bundle.
        if (savedInstanceState == null) { // start the time only if the fragment is started the first time
            viewModel.startTime = System.currentTimeMillis()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Falls back to the current time if the key is missing, which gives the screen a full
            // 7000 ms again.
            viewModel.startTime = savedInstanceState.getLong("startTime", System.currentTimeMillis())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("startTime", viewModel.startTime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fadeIn.duration = 2000
        binding?.backgroundImageView?.startAnimation(fadeIn)
        viewLifecycleOwner.lifecycleScope.launch {
            binding?.backgroundImageView?.let{ bgView ->
                val transform = bgView.context.resources.getDrawable(R.drawable.onboarding_background).mutate() as TransitionDrawable
                bgView.setImageDrawable(transform)
                bgView.imageAlpha = 255
                // Cross-fades from the drawable's first layer to its second over 5000 ms.
                transform.startTransition(5000)
            }
        }
        // After 2 s the screen's own background (a transition drawable) starts to change.
        viewLifecycleOwner.lifecycleScope.launch { PremiumTransitionCoroutine(this@OnBecomePremiumFragment)() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Initialize the confetti holder with the confetti view
            PremiumRippleCoroutine(this@OnBecomePremiumFragment)()
        }
        animateView(R.anim.logo_slide_down, binding?.logoImageView) // Apply fade-in and slide-down animation to the logo image view
        animateView(R.anim.title_slide_up, binding?.titleText) // Apply fade-in and slide-up animation to the title view
        animateView(R.anim.title_slide_up, binding?.subtitleText) // Apply fade-in and slide-up animation to the subtitle view
        scheduleNavigation()

    }

    private fun scheduleNavigation() {
        // Example: with 3000 ms elapsed, remaining is 7000 - 3000 = 4000, so home opens 4 s from
        // now.
        val elapsed = System.currentTimeMillis() - viewModel.startTime
        val remaining = premiumDelayMillis - elapsed
        // The job is kept in the view model so that onPause can cancel it.
        viewModel.job = viewLifecycleOwner.lifecycleScope.launch {
            // Wait out the rest of the premium screen time before going home
            delay(if (remaining < 0) 0 else remaining)
            findNavController().navigate(R.id.homeFragment, null, navOptions {
                // Removes any existing home entry and everything above it, so home ends up as a
                // single fresh entry.
                popUpTo(R.id.homeFragment) {
                    inclusive = true
                }
                launchSingleTop = true
                restoreState = false
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // If the full time passed while the app was paused, it navigates at once instead of
        // starting a zero-length job.
        if (System.currentTimeMillis() - viewModel.startTime >= premiumDelayMillis) {
            findNavController().navigate(R.id.homeFragment, null, navOptions {
                popUpTo(R.id.homeFragment) {
                    inclusive = true
                }
                restoreState = false
            })
            return
        }
        scheduleNavigation()
    }

    override fun onPause() {
        super.onPause()
        viewModel.job?.cancel()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so the views and emitter are released while this
        // fragment still holds them.
        transition = null
        fadeIn.cancel()
        confettiHolder?.emitter?.let { emitter ->
            emitter.terminate()
        }
        confettiHolder = null
        binding = null
        super.onDestroyView()
    }

}
