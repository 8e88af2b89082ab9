package app.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

/**
 * Page transformer of the beat group pager (kind 14): pages beside the current one are shown
 * slightly smaller.
 */
class PagerTransformer(private val kind: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val scale = 1f - 0.15f * min(1f, abs(position))
        page.scaleX = scale
        page.scaleY = scale
    }
}
