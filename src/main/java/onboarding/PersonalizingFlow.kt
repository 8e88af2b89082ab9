package onboarding

import com.project.rbxproject.Onboarding.PersonalizingOnboardingFragment
import kotlinx.coroutines.delay

/**
 * The personalizing screen shows its crafting message for a few seconds, then closes onboarding,
 * returning to MainActivity, which started it.
 */
suspend fun personalizingFlow(fragment: PersonalizingOnboardingFragment) {
    delay(3000)
    fragment.activity?.finish()
}
