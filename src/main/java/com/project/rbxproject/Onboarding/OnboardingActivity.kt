/*
 * Runs the onboarding flow by hosting the navigation graph in the nav_host_fragment container and
 * drawing the window edge to edge behind a transparent status bar. onCreate must run first,
 * because it assigns the lateinit tracker that onBackPressed uses and sets the durations of the
 * four shared fade animations. onBackPressed looks up the current destination, logs a named back
 * event for the question screens and then falls through to the default back behaviour, while two
 * screens ignore back entirely. The header back button and destination changes are handed to
 * BackButtonClickListener and NavigationCallback, and each gets this activity.
 */
package com.project.rbxproject.Onboarding

import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment

import app.mixes.AnalyticsTracker
import app.onboarding.BackButtonClickListener
import app.onboarding.NavigationCallback

import ambient.player.ViewModelSession

import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication

class OnboardingActivity : AppCompatActivity() {
    /**
     * Stays null when nav_host_fragment is not found; onBackPressed then sees a null destination
     * id and takes the default branch.
     */
    var navController: NavHostController? = null
    private val sessionVM: ViewModelSession by viewModels()
    /**
     * Assigned in onCreate from MyApplication; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mixpanelWrapper: AnalyticsTracker

    /**
     * These four are created with the activity but get their durations only in onCreate and are
     * cancelled in onDestroy.
     */
    val fadeInAnimation = AlphaAnimation(0f, 1f)
    val quickFadeOutAnimation = AlphaAnimation(1f, 0f)
    val fadeInAnimationAlt = AlphaAnimation(0f, 1f)
    val fadeOutAnimationAlt = AlphaAnimation(1f, 0f)

    companion object {
        const val INITIAL_STATE = 0

    }

    /**
     * With shareInterpolator true, the slide from the resource and the 800 ms fade run together
     * under one interpolator; a null view turns the whole call into a no-op.
     */
    fun animateViewWithFadeAndSlideUp(view: View?) {
        val animationSet = AnimationSet(true)

        // Add slide-up animation
        val slideUp: Animation = AnimationUtils.loadAnimation(this, R.anim.slide_up_short_distance_fast)
        animationSet.addAnimation(slideUp)

        // Add fade-in animation
        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.duration = 800
        animationSet.addAnimation(fadeIn)

        view?.startAnimation(animationSet)

        // Ensure the view is visible after animation starts
        view?.visibility = View.VISIBLE
    }

    override fun finish() {
        super.finish()
    }



    // Short one-shot vibration through this activity's vibrator service
    fun vibrateDevice(context: Context) {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
    }


    /**
     * Each question screen logs its own event and then defers to the default back, which pops the
     * back stack or finishes the activity. The personalizing and intro screens return without
     * calling super, so back does nothing there. Any other or null destination goes straight to
     * the default.
     */
    override fun onBackPressed() {
        val currentDestId = navController?.currentDestination?.id

        when (currentDestId) {

            R.id.whatBenefitsAreYouLookingForFragment -> {
                mixpanelWrapper.trackEvent("ob_benefits_back")
                super.onBackPressed()


            }
            R.id.meditationFollowUpFragment -> {
                mixpanelWrapper.trackEvent("ob_meditation_follow_up_back")
                super.onBackPressed()


            }
            R.id.experienceWithBinauralBeatsFragment -> {
                mixpanelWrapper.trackEvent("ob_experience_back")
                super.onBackPressed()


            }
            R.id.stressAndAnxietyFollowUpFragment -> {
                mixpanelWrapper.trackEvent("ob_stress_follow_up_back")
                super.onBackPressed()


            }
            R.id.increaseFocusAndProductivityFollowUpFragment -> {
                mixpanelWrapper.trackEvent("ob_focus_follow_up_back")
                super.onBackPressed()


            }
            R.id.somethingElseFragment -> {
                mixpanelWrapper.trackEvent("ob_something_else_back")
                super.onBackPressed()

            }
            R.id.didYouKnowSleepFollowUpFragment -> {
                mixpanelWrapper.trackEvent("ob_sleep_follow_up_back")
                super.onBackPressed()

            }
            // Back is swallowed here, with no event logged.
            R.id.personalizingOnboardingFragment -> {
                return
            }

            R.id.introScreen -> {

                return
            }
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        // The cast throws ClassCastException if the application class is not MyApplication.
        mixpanelWrapper = (application as MyApplication).analyticsTracker

        fadeInAnimation.duration = 800
        quickFadeOutAnimation.duration = 500  // Faster fade duration

        // Initialize animations
        fadeInAnimationAlt.apply { duration = 800 }
        fadeOutAnimationAlt.apply { duration = 800 }



        // The translucent-status flag is cleared so the transparent statusBarColor takes effect.
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar without
        // insets jumping.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
// Clear a flag from the window’s attributes
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = android.graphics.Color.TRANSPARENT

        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        )

        // Set the navigation bar color
        window.navigationBarColor = resources.getColor(R.color.black)


        // NavController initialization
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        navController = navHostFragment?.navController as NavHostController?

        // Back button listener
        val backButton = findViewById<ImageView>(R.id.back_button_ob)
        backButton?.setOnClickListener(BackButtonClickListener(this))

        // Navigation callback
        navController?.addOnDestinationChangedListener(NavigationCallback(this))

    }

    /**
     * Pending animations are cancelled and the controller reference dropped before the superclass
     * tears the activity down.
     */
    override fun onDestroy() {
        // Clear animations
        fadeInAnimation.cancel()
        quickFadeOutAnimation.cancel()
        fadeInAnimationAlt.cancel()
        fadeOutAnimationAlt.cancel()

        // Clear references
        navController = null

        super.onDestroy()
    }


    override fun onStart() {
        super.onStart()
    }


    override fun onStop() {
        super.onStop()
    }


}
