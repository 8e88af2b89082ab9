/*
 * Finishes a breathwork session on its fragment after a 500 ms pause. It sets the title, marks the
 * session completed, fades in the player card and menu button, and animates the circle's alpha up
 * to 1. It touches views, so it has to run on the main thread.
 */
package app.ambient

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.animation.LinearInterpolator
import app.mixes.AnimatorUpdateHandler
import com.project.rbxproject.Fragments.BreathworkPlayPageFragment
import kotlinx.coroutines.delay

class BreathworkFinishCoroutine(private val fragment: BreathworkPlayPageFragment) {
    suspend operator fun invoke() {
        delay(500)
        fragment.binding.titleText.text = "Finished"
        fragment.isCompleted = true
        fragment.fadeIn(fragment.binding.playerCard)
        fragment.fadeIn(fragment.binding.menuButton)
        (fragment.circleAnimator)?.also {
            // Any running animator is cancelled first, so only one animator drives the alpha.
            it.animator?.cancel()
            it.elapsedTime = SystemClock.elapsedRealtime()
            // The alpha runs linearly from its current value to 1 over 1000 ms; from 0.4 it rises
            // by 0.6 across that second.
            ValueAnimator.ofFloat(it.alpha, 1f).apply {
                duration = 1000L
                interpolator = LinearInterpolator()
                addUpdateListener(AnimatorUpdateHandler(it, 0))
                start()
            }.also { anim ->
                it.animator = anim
            }
        }
    }
}
