/*
 * After 2 s, stores the root's background as the fragment's transition if it is a
 * TransitionDrawable and starts an 800 ms crossfade; otherwise the transition is null.
 */
package app.ambient

import android.graphics.drawable.TransitionDrawable
import com.project.rbxproject.Fragments.OnBecomePremiumFragment
import kotlinx.coroutines.delay

class PremiumTransitionCoroutine(private val fragment: OnBecomePremiumFragment) {
    suspend operator fun invoke() {
        delay(2000L)
        fragment.transition = fragment.binding?.root?.background as? TransitionDrawable
        fragment.transition?.startTransition(800)
    }
}
