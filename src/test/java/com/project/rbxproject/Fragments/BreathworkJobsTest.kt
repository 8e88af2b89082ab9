package com.project.rbxproject.Fragments

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ambient.player.PlayState
import ambient.player.PlayerViewModel
import ambient.player.SettingsViewModel
import ambient.ui.ActionHolder
import app.ui2.BreathworkSoundSheet
import app.ui2.BreathworkTimerDialog
import app.ui2.TimerSheet
import com.project.rbxproject.R
import com.project.rbxproject.TestSupport
import com.project.rbxproject.TestSupport.idle
import com.project.rbxproject.TestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The breathwork tab in the main graph's plain host (MainActivity stops at its hidden-string check),
 * started at the tab, the way the bottom navigation opens it.
 */
@RunWith(RobolectricTestRunner::class)
class BreathworkJobsTest {
    @get:Rule val clean = TestSupport.CleanState()
    private lateinit var app: MainGraphHost
    private val settings get() = ViewModelProvider(app.activity)[SettingsViewModel::class.java]

    /** Opens the tab and waits for the patterns it builds off the main thread. */
    private fun openTab(): BreathworkFragment {
        app = MainGraphHost(R.id.breathworkFragment)
        val tab = app.shown() as BreathworkFragment
        waitFor { tab.allProtocols.isNotEmpty() }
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
        assertEquals(R.id.breathworkPlayPageFragment, app.at())
        val page = app.shown() as BreathworkPlayPageFragment
        assertEquals(tab.allProtocols[0].steps, settings.breathSequence.value)
        idle(1100)
        assertEquals("3", settings.startingText.value)

        val player = ViewModelProvider(app.activity)[PlayerViewModel::class.java]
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
     * A long pause is not counted: after resuming, the countdown still runs. The countdown reads
     * System.currentTimeMillis, which Robolectric's clock does not move, so the pause really sleeps.
     */
    @Test
    fun countdownResumedAfterALongPauseDoesNotFinishAtOnce() {
        val tab = openTab()
        val pages = tab.binding!!.viewPager.getChildAt(0) as RecyclerView
        (pages.findViewHolderForAdapterPosition(0) as ActionHolder).binding.playBreathworkButton.performClick()
        idle(1100)
        val page = app.shown() as BreathworkPlayPageFragment
        val player = ViewModelProvider(app.activity)[PlayerViewModel::class.java]
        player.iconState.value = PlayState.PLAY_ICON
        idle()
        Thread.sleep(4000)
        player.iconState.value = PlayState.PAUSE_ICON
        idle(1100)
        assertFalse(page.countdownFinished)
        assertEquals("3", settings.startingText.value)
        idle(3000)
        assertTrue(page.countdownFinished)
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

    /**
     * The carousel shows one tab per pattern it built; its arrow moves to the next pattern and a tap
     * on a pattern's dot opens that pattern, the page cycler freeing the selection again.
     */
    @Test
    fun patternIsPickedByTheArrowOrItsDot() {
        val tab = openTab()
        val patterns = tab.viewModel.allBreathworkProtocols.value
        assertEquals(listOf("Box Breathing", "Relaxation Breath", "CO2 Breathing", "Anchor Breathing",
            "7-11 Breathing", "Coherent Breathing"), patterns.map { it.title })
        assertEquals(listOf(false, false, false, false, true, true), patterns.map { it.isPremium })
        assertEquals(listOf(4, 7, 8), patterns[1].steps.map { it.duration })
        assertEquals(6, tab.binding!!.tabView.tabCount)

        tab.binding!!.rightButton.performClick()
        idle(400)
        assertEquals(1, tab.selectedIndex)
        assertEquals(1, tab.binding!!.viewPager.currentItem)
        assertFalse(tab.isUpdatingSelection)

        tab.binding!!.tabView.getTabAt(3)!!.view.performClick()
        idle(400)
        assertEquals(3, tab.selectedIndex)
        assertEquals(3, tab.binding!!.viewPager.currentItem)
    }

    /** A sleep-timer tick (what MainActivity.onTimerTick posts) leaves the picked duration shown. */
    @Test
    fun pickedDurationStaysShownOnATimerTick() {
        val tab = openTab()
        openDurations(tab).card(3).performClick()
        settings.timerText.value = "00:04:59"
        assertEquals("5 min", tab.binding!!.timerText.text.toString())
    }

    /** A card that showed the three-step pattern, bound to the four-step one, shows all four steps. */
    @Test
    fun cardReboundToALongerPatternShowsAllItsSteps() {
        val tab = openTab()
        val pages = tab.binding!!.viewPager.getChildAt(0) as RecyclerView
        val card = pages.findViewHolderForAdapterPosition(0) as ActionHolder
        tab.adapter!!.bindBreathworkItem(card, 1)
        tab.adapter!!.bindBreathworkItem(card, 0)
        assertEquals(View.VISIBLE, card.binding.breathworkLayout3.visibility)
        assertEquals(View.VISIBLE, card.binding.breathworkLayout4.visibility)
    }
}
