/*
 * Runs one page change on the breathwork screen as a timed sequence. It fades the pager out and
 * dims the page view to half opacity, then waits 300 ms. Next it cross-fades the background,
 * restores opacity, jumps the pager to the selected page and refreshes the selection. It clears
 * isUpdatingSelection and re-enables the tabs only at the end.
 */
package app.ambient

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.project.rbxproject.Fragments.BreathworkFragment
import kotlinx.coroutines.delay

suspend fun animatePageChange(fragment: BreathworkFragment) {


    val pager = fragment.binding?.pager
    fragment.fadeOutPager(pager)
    fragment.binding?.pageView?.let {
        val duration = 300L
        val fadeOut = AlphaAnimation(1.0f, 0.5f)
        fadeOut.duration = duration
        it.startAnimation(fadeOut)
        // Without fill-after, the animation reverts when done, so the alpha property is set to
        // keep the view dimmed.
        it.alpha = 0.5f
    }
    delay(300)
    // The modulo wraps the index, so selectedIndex 5 with 3 images picks image 2.
    fragment.crossFadeBackground(fragment.backgroundImageIds[fragment.selectedIndex % fragment.backgroundImageIds.size])

    fragment.binding?.pageView?.let {
        val duration = 300L
        val fadeIn = AlphaAnimation(0.5f, 1.0f)
        fadeIn.duration = duration
        it.startAnimation(fadeIn)
        it.alpha = 1.0f
    }
    fragment.binding?.pager?.let { fragment.fadeInView(it) }
    // Smooth scroll is off, so the pager jumps straight to the page while it fades back in.
    fragment.binding?.pager?.setCurrentItem(fragment.selectedIndex, false)
    fragment.refreshSelection(fragment.selectedIndex)
    fragment.isUpdatingSelection = false
    fragment.resetTabsEnabled()

}
