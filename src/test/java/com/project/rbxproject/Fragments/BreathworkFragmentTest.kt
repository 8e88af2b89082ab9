package com.project.rbxproject.Fragments

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.project.rbxproject.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BreathworkFragmentTest {

    /**
     * The carousel builds its six patterns off the main thread, hands them to the view model and
     * shows one tab per pattern; a page change runs the page cycler, which moves the pager and
     * frees the selection again.
     */
    @Test
    fun carouselShowsTheSixPatternsAndTheArrowChangesPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BreathworkFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val deadline = System.currentTimeMillis() + 5000
        while (fragment.allProtocols.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val patterns = fragment.viewModel.allBreathworkProtocols.value
        assertEquals(listOf("Box Breathing", "Relaxation Breath", "CO2 Breathing", "Anchor Breathing",
            "7-11 Breathing", "Coherent Breathing"), patterns.map { it.title })
        assertEquals(listOf(false, false, false, false, true, true), patterns.map { it.isPremium })
        assertEquals(R.drawable.ic_box_breathing_icon, patterns[0].circleImage)
        assertEquals(listOf(4, 7, 8), patterns[1].steps.map { it.duration })
        assertEquals(6, fragment.binding!!.tabView.tabCount)

        fragment.binding!!.rightButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(1, fragment.selectedIndex)
        assertEquals(1, fragment.binding!!.viewPager.currentItem)
        assertFalse(fragment.isUpdatingSelection)
        assertEquals(1f, fragment.binding!!.contentView.alpha)
    }
}
