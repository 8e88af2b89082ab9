/*
 * Runs the page-change transition for the breathwork screen. It dims the pager and content view,
 * waits 300 ms, crossfades the background to the selected index's image, restores opacity and
 * snaps the pager to that page. It must be called from a coroutine, and isUpdatingSelection is
 * cleared only after every earlier step has run.
 */
package app.ambient

import android.view.animation.AlphaAnimation
import androidx.viewpager2.widget.ViewPager2
import com.project.rbxproject.Fragments.BreathworkFragment
import kotlinx.coroutines.delay

class BreathworkPageCycler(
    private val fragment: BreathworkFragment
) {

    suspend fun cycle() {
        fragment.fadeOutPager(fragment.binding?.pager as ViewPager2?)
        fragment.binding?.contentView?.let { contentView ->
            val fadeOut = AlphaAnimation(1f, 0.5f).apply { duration = 300 }
            contentView.startAnimation(fadeOut)
            contentView.alpha = 0.5f
        }
        delay(300)
        val images = fragment.backgroundImageIds
        // The modulo wraps the index into the image list, so selectedIndex 5 with 3 images picks
        // image 2. An empty list makes % throw ArithmeticException.
        val newIndex = fragment.selectedIndex % images.size
        fragment.crossFadeBackground(images[newIndex])
        fragment.binding?.contentView?.let { contentView ->
            val fadeIn = AlphaAnimation(0.5f, 1f).apply {
                duration = 300
            }
            contentView.startAnimation(fadeIn)
            contentView.alpha = 1f
        }
        (fragment.binding?.pager as ViewPager2?)?.let { pager -> fragment.fadeInView(pager) }
        (fragment.binding?.pager as ViewPager2?)?.let { pager ->
            pager.setCurrentItem(fragment.selectedIndex, false)
        }
        fragment.refreshSelection(fragment.selectedIndex)
        fragment.isUpdatingSelection = false
        fragment.resetTabsEnabled()
    }
}
