/*
 * After waiting delayMillis, navigates to the home destination with popUpTo homeFragment inclusive
 * and no saved state, so earlier home entries are removed from the back stack and a fresh one is
 * added.
 */
package app.ambient

import com.project.rbxproject.Fragments.OnBecomePremiumFragment
import com.project.rbxproject.R
import kotlinx.coroutines.delay

suspend fun OnBecomePremiumFragment.premiumNavigateCoroutine(delayMillis: Long) {

        delay(delayMillis)
        // Navigate to the home screen
        val builder = androidx.navigation.NavOptions.Builder()
        builder.setPopUpTo(R.id.homeFragment, true, false)
        val options = builder.build()
        s1.r_2.W(this).navigate(
            R.id.homeFragment,
            null,
            options
        )
}
