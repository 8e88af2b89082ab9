package com.project.rbxproject.Fragments

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import ambient.player.PlayState
import ambient.player.PlayerViewModel
import ambient.player.SettingsViewModel
import ambient.ui.ActionHolder
import app.ui2.BreathworkSoundSheet
import app.ui2.BreathworkTimerDialog
import app.ui2.TimerSheet
import com.project.rbxproject.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The breathwork tab in a plain activity (MainActivity stops at its hidden-string check), on the
 * main graph started at the tab.
 */
@RunWith(RobolectricTestRunner::class)
class BreathworkJobsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val host = NavHostFragment()
    private val settings get() = ViewModelProvider(activity)[SettingsViewModel::class.java]

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun openTab(): BreathworkFragment {
        activity.setTheme(R.style.Theme_App)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        nav.setGraph(nav.navInflater.inflate(R.navigation.main_nav).apply { setStartDestination(R.id.breathworkFragment) }, null)
        idle()
        val tab = host.childFragmentManager.primaryNavigationFragment as BreathworkFragment
        repeat(500) {
            if (tab.allProtocols.isNotEmpty()) return tab
            Thread.sleep(10)
            idle(10)
        }
        return tab
    }

    private fun BreathworkTimerDialog.card(position: Int): View {
        val list = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openDurations(tab: BreathworkFragment): BreathworkTimerDialog {
        tab.binding!!.setTimerButton.performClick()
        idle()
        return tab.childFragmentManager.fragments.filterIsInstance<BreathworkTimerDialog>().last()
    }

    /**
     * The tab's timer button lists durations: a picked one becomes the session length, shown under
     * the carousel, and the set button closes the list; "Custom" opens the duration sheet in its
     * breathwork mode, whose hours and minutes become the length.
     */
    @Test
    fun durationIsPickedFromTheListOrSetAsCustom() {
        val tab = openTab()
        var dialog = openDurations(tab)
        dialog.card(3).performClick()
        assertEquals("5 min", settings.timeLive.value)
        assertEquals("5 min", tab.binding!!.timerText.text.toString())
        dialog.requireView().findViewById<View>(R.id.set_button).performClick()
        idle()
        assertFalse(dialog.isAdded)

        dialog = openDurations(tab)
        dialog.card(0).performClick()
        idle()
        val sheet = tab.childFragmentManager.fragments.filterIsInstance<TimerSheet>().single()
        assertTrue(sheet.isCreatingBreathworkTimerDuration)
        sheet.binding.editTextHours.setText("1")
        sheet.binding.editTextMinutes.setText("30")
        sheet.binding.setButton.performClick()
        assertEquals("1 hour 30 min", settings.timeLive.value)
        assertEquals("1 hour 30 min", tab.binding!!.timerText.text.toString())
    }

    /**
     * A pattern's play button opens the exercise page, which counts down 3, 2, 1 and starts the
     * exercise (the countdown text goes, the session is marked started). A pause of the player
     * (what MainActivity.pausePlayback sets) holds the countdown, and a resume goes on with it.
     */
    @Test
    fun exerciseCountsDownAndPausesAndResumesWithThePlayer() {
        val tab = openTab()
        val pages = tab.binding!!.viewPager.getChildAt(0) as RecyclerView
        (pages.findViewHolderForAdapterPosition(0) as ActionHolder).binding.playBreathworkButton.performClick()
        idle()
        assertEquals(R.id.breathworkPlayPageFragment, host.navController.currentDestination!!.id)
        val page = host.childFragmentManager.primaryNavigationFragment as BreathworkPlayPageFragment
        assertEquals(tab.allProtocols[0].steps, settings.breathSequence.value)
        idle(1100)
        assertEquals("3", settings.startingText.value)

        val player = ViewModelProvider(activity)[PlayerViewModel::class.java]
        player.iconState.value = PlayState.PLAY_ICON
        idle(3000)
        assertEquals("Paused", page.binding.titleText.text.toString())
        assertEquals("3", settings.startingText.value)
        assertFalse(page.countdownFinished)

        player.iconState.value = PlayState.PAUSE_ICON
        idle(4000)
        assertTrue(page.countdownFinished)
        assertEquals(true, settings.sessionStarted.value)
        assertEquals(View.INVISIBLE, page.binding.startingInTextView.visibility)
    }

    /**
     * The tab's sound button opens the cue settings: a free cue sound and a volume, set, become the
     * exercise's cue sound and volume. They are also stored, but under other hidden keys than the
     * page reads them by (PreferenceStore.setVolumeLevel and getVolumeLevel), so the next exercise
     * does not get them back.
     */
    @Test
    fun cueSoundAndVolumeAreSet() {
        val tab = openTab()
        tab.binding!!.setBreathworkSoundButton.performClick()
        idle()
        val sheet = tab.childFragmentManager.fragments.filterIsInstance<BreathworkSoundSheet>().single()
        val list = sheet.binding.endingSoundRecyclerview
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        sheet.binding.soundVolume.progress = 80
        sheet.binding.setButton.performClick()
        idle()
        assertEquals("Breathing", settings.breathworkSound.value)
        assertEquals(80, settings.breathworkVolume.value)
        assertFalse(sheet.isAdded)
    }

    /** A tap on a pattern's dot under the carousel opens that pattern. */
    @Test
    fun patternIsPickedByItsDot() {
        val tab = openTab()
        val dots = tab.binding!!.tabView
        dots.getTabAt(2)!!.view.performClick()
        idle(400)
        assertEquals(2, tab.selectedIndex)
        assertEquals(2, tab.binding!!.viewPager.currentItem)
    }
}
