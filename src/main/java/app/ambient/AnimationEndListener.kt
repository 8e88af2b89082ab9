package app.ambient

import android.view.View
import android.view.animation.Animation

/**
 * Kind 0 hides the view (GONE) once its fade-out ends.
 */
class AnimationEndListener(private val kind: Int, private val view: View) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
