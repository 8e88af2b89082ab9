package app.ui2

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import ambient.player.AmbientViewModel
import ambient.player.ModeViewModel
import ambient.player.PlayState
import ambient.player.PlayerViewModel
import ambient.player.SettingsViewModel
import app.mix.MixViewModel
import app.mixes.ToneMode
import com.project.rbxproject.Data.AmbientItem
import com.project.rbxproject.Data.PlayPageBrainWaveObject
import com.project.rbxproject.Fragments.MainGraphHost
import com.project.rbxproject.R
import com.project.rbxproject.TestSupport
import com.project.rbxproject.TestSupport.idle
import com.project.rbxproject.TestSupport.waitFor
import com.project.rbxproject.audio.MusicService
import com.project.rbxproject.room.Mixes.MixObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The play page as MainActivity.showInfoDialog opens it, over a beat and an ambient sound that
 * play. MainActivity's onCreate stops at its hidden-string check, so the page
 * is shown by a plain host activity: its steps that go through MainActivity (togglePlayback,
 * playFrequencies, onSoundVolumeChanged, startTimer, the service's stop) are not reached here
 * (app.main.PlayPageControlsTest makes the play/pause, timer and volume calls on MainActivity).
 */
@RunWith(RobolectricTestRunner::class)
class PlayPageBottomSheetTest {
    @get:Rule val clean = TestSupport.CleanState()
    private lateinit var service: MusicService
    private lateinit var host: FragmentActivity
    // A sound the app bundles (entry 3, for one, is only downloaded) and a free user may play (63,
    // for one, is a premium sound: its row shows a lock).
    private val sound = 57

    private fun <T> valueOf(data: LiveData<T>): T? = TestSupport.await(data) { true }

    private fun <T : androidx.lifecycle.ViewModel> model(type: Class<T>): T = ViewModelProvider(host).get(type)

    private val beat = PlayPageBrainWaveObject("Deep sleep", "Delta waves for sleep", 200f, 2.5f, 7, "Sleep", false, 1, null)

    /**
     * The service plays the sound's slot, as MainActivity.playAmbientSound starts it; the mixer marks
     * the sound and counts it, as the sounds tab does, and the player holds the beat.
     */
    @Before
    fun playBeatAndSound() {
        service = TestSupport.musicService().get()
        val names = ArrayList(service.soundManager!!.sounds.keys)
        service.setSoundVolume(0.3f, sound, names[sound])

        host = MainGraphHost.open()
        model(AmbientViewModel::class.java).startItemWithVolume(host, sound, 70)
        model(AmbientViewModel::class.java).indexFeed.value = 1
        model(PlayerViewModel::class.java).setCurrentObject(beat)
        model(PlayerViewModel::class.java).setBeatCount(1)
        idle()
    }

    /** Opens the page as MainActivity.showInfoDialog does. */
    private fun openPage(): PlayPageBottomSheet {
        val page = PlayPageBottomSheet()
        page.show(host.supportFragmentManager, "PlayPageBottomSheet")
        idle(100)
        return page
    }

    /** The page's row of the sound at a position of the mixer's list. */
    private fun soundRow(page: PlayPageBottomSheet, position: Int = sound): View {
        val list = page.binding!!.historyRecycler
        TestSupport.layOut(list, 1080, 2000)
        val title = model(AmbientViewModel::class.java).itemsFeed.value!!.first { it.originalPosition == position }.getmTextTitle()
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.text_view).text.toString() == title }
    }

    private fun savedMix(title: String, progress: Int): MixObject {
        val item = model(AmbientViewModel::class.java).itemsFeed.value!!.first { it.originalPosition == sound }
        val rain = AmbientItem(item.getmTextTitle(), 0.2f, true, progress, sound, item.soundId, false, false, true, listOf("All"))
        return MixObject(null, title, beat, 50, listOf(rain), true, 2)
    }

    private fun storedMixes(): List<MixObject> =
        (valueOf(model(MixViewModel::class.java).mixes) as List<MixObject>?).orEmpty()

    @Test
    fun pageShowsThePlayingBeatAndSound() {
        val page = openPage()
        val binding = page.binding!!
        waitFor { service.soundManager!!.players[sound]!!.isPlaying() }
        // The preset beat's layout: its name, its image and its description as the title.
        assertEquals("Deep sleep", binding.tvRemainingTime.text.toString())
        assertEquals("Delta waves for sleep", binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.ivBeatImage.visibility)
        assertEquals(View.GONE, binding.favoriteIcon.visibility)
        // The sound that plays is the page's one row, with its volume.
        val title = model(AmbientViewModel::class.java).itemsFeed.value!!.first { it.originalPosition == sound }.getmTextTitle()
        assertEquals(title, soundRow(page).findViewById<TextView>(R.id.text_view).text.toString())
        assertEquals(70, soundRow(page).findViewById<SeekBar>(R.id.ambient_item_seekbar).progress)
        assertEquals("(1/15)", binding.infoText.text.toString())
    }

    @Test
    fun playPauseButtonShowsThePlayersState() {
        val page = openPage()
        val button = page.binding!!.playPauseButton
        // MainActivity.togglePlayback, which the button calls, sets this state after pausing.
        model(PlayerViewModel::class.java).iconState.value = PlayState.PLAY_ICON
        idle(100)
        assertEquals(R.drawable.ic_play_button_play_page, shadowOf(button.drawable).createdFromResId)
        model(PlayerViewModel::class.java).iconState.value = PlayState.PAUSE_ICON
        idle(100)
        assertEquals(R.drawable.ic_pause_button_play_page, shadowOf(button.drawable).createdFromResId)
    }

    @Test
    fun volumeBarsReachTheBeatLabelAndTheMixer() {
        val page = openPage()
        page.binding!!.progressSeekBar.progress = 80
        assertEquals("80", page.binding!!.genreText.text.toString())
        assertEquals(80, model(PlayerViewModel::class.java).progressLive.value)
        soundRow(page).findViewById<SeekBar>(R.id.ambient_item_seekbar).progress = 30
        waitFor { model(AmbientViewModel::class.java).progresses[sound] == 30 }
        assertEquals(AmbientViewModel.volumeCurve(30), model(AmbientViewModel::class.java).volumes[sound], 0f)
    }

    @Test
    fun savedMixIsReadBackFromTheMixDatabase() {
        val page = openPage()
        page.binding!!.saveButton.performClick()
        idle(100)
        val nameSheet = page.childFragmentManager.fragments.filterIsInstance<NameSheet>().single()
        nameSheet.editText!!.setText("Evening rain")
        nameSheet.saveButton!!.performClick()
        waitFor { storedMixes().isNotEmpty() }
        val stored = storedMixes().single()
        assertEquals("Evening rain", stored.mixTitle)
        assertEquals("Deep sleep", stored.brainWaveObject!!.title)
        assertEquals(listOf(sound), stored.ambientItems.map { it.originalPosition })
        // The page now plays that mix: the card carries its id.
        waitFor { (model(PlayerViewModel::class.java).cardLive.value as kotlin.Pair<*, *>).first == stored.mixId }
    }

    @Test
    fun changedSavedMixLeadsToTheExistsDialogAndIsUpdated() {
        val model = model(MixViewModel::class.java)
        val id = TestSupport.offMain { model.insertMix(savedMix("Evening rain", 70)) }
        val page = openPage()
        waitFor { page.saveMode == SaveMode.SAVED }
        // A louder beat changes the saved mix, so saving asks whether to update it.
        page.binding!!.progressSeekBar.progress = 80
        page.binding!!.saveButton.performClick()
        idle(100)
        val dialog = page.childFragmentManager.fragments.filterIsInstance<MixExistsDialogFragment>().single()
        dialog.updateButton!!.performClick()
        waitFor { storedMixes().singleOrNull()?.brainWaveVolumeProgress == 80 }
        assertEquals(id.toInt(), storedMixes().single().mixId)
    }

    @Test
    fun unchangedSavedMixIsDeletedFromThePage() {
        val model = model(MixViewModel::class.java)
        TestSupport.offMain { model.insertMix(savedMix("Evening rain", 70)) }
        val page = openPage()
        waitFor { page.saveMode == SaveMode.SAVED }
        page.binding!!.saveButton.performClick()
        idle(100)
        val sheet = page.childFragmentManager.fragments.filterIsInstance<DeleteMixSheet>().single()
        assertEquals("Are you sure you want to delete \"Evening rain\"?", sheet.messageView!!.text.toString())
        sheet.deleteButton!!.performClick()
        waitFor { storedMixes().isEmpty() && host.supportFragmentManager.findFragmentByTag("PlayPageBottomSheet") == null }
    }

    @Test
    fun toneSwitchSelectsIsochronicAndLocksItForFreeUsers() {
        val page = openPage()
        page.binding!!.toneSwitch.performClick()
        idle(400)
        assertEquals(ToneMode.ISOCHRONIC_TONE, model(ModeViewModel::class.java).typeLive.value)
        assertEquals(page.selectedTextColor, page.binding!!.isochronicLabel.currentTextColor)
        assertEquals(page.unselectedTextColor, page.binding!!.binauralLabel.currentTextColor)
        assertEquals(View.VISIBLE, page.binding!!.toneLockIcon.visibility)
        assertTrue(page.binding!!.toneSwitchContainer.isEnabled)
    }

    @Test
    fun removingASoundStopsItInTheMixer() {
        val page = openPage()
        soundRow(page).findViewById<View>(R.id.ambient_item_x_button).performClick()
        idle()
        assertFalse(model(AmbientViewModel::class.java).itemsFeed.value!!.first { it.originalPosition == sound }.isPlaying)
        assertEquals(0, page.ambientAdapter!!.itemCount)
        assertEquals(0, model(AmbientViewModel::class.java).indexFeed.value)
    }

    @Test
    fun stopClosesThePageAndClearsTheSounds() {
        val page = openPage()
        page.binding!!.secondaryButton.performClick()
        idle(400)
        assertNull(host.supportFragmentManager.findFragmentByTag("PlayPageBottomSheet"))
        assertTrue(model(AmbientViewModel::class.java).itemsFeed.value!!.none { it.isPlaying })
        assertEquals(0, model(PlayerViewModel::class.java).selectedSoundCount.value)
    }

    @Test
    fun timerButtonOpensTheTimerSheetOrTheManagerOfARunningTimer() {
        val page = openPage()
        page.binding!!.timerText.performClick()
        idle(100)
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<TimerBottomSheetFragment>().single()
        // Turning the hour picker keeps the hours it shows (IntPrefSetter), which the start button uses.
        val hours = sheet.binding!!.hourPicker!!
        hours.scrollBy(0, -hours.height)
        assertTrue(hours.value > 0)
        assertEquals(hours.value, sheet.hours)
        sheet.dismiss()
        // MainActivity.onTimerStarted sets this when the service reports its timer.
        val settings = model(SettingsViewModel::class.java)
        settings.timerRunning.value = true
        idle()
        page.binding!!.timerText.performClick()
        idle(100)
        val manager = host.supportFragmentManager.fragments.filterIsInstance<TimerManagerBottomSheet>().single()
        manager.binding.pauseButton.performClick()
        assertEquals(ConstantTimeSleep.minutes, settings.timerMinutes.value)
        manager.binding.cancelButton.performClick()
        idle(100)
        assertEquals(false, settings.timerRunning.value)
        assertNull(host.supportFragmentManager.fragments.filterIsInstance<TimerManagerBottomSheet>().singleOrNull())
    }

    /**
     * A free user's premium sound on the page: its lock opens the renew sheet, expanded, and "start
     * premium free" closes it. The premium screen it then opens needs MainActivity as host.
     */
    @Test
    fun lockedSoundOpensTheRenewSheet() {
        val sounds = model(AmbientViewModel::class.java)
        val locked = sounds.itemsFeed.value!!.first { it.isLocked }.originalPosition
        sounds.startItemWithVolume(host, locked, 70)
        sounds.indexFeed.value = 2
        val page = openPage()
        soundRow(page, locked).findViewById<View>(R.id.ambient_item_x_button).performClick()
        idle(100)
        val sheet = page.childFragmentManager.findFragmentByTag("RenewSubscriptionBottomSheet") as RenewSubscriptionBottomSheet
        assertTrue(sheet.dialog!!.isShowing)
        sheet.requireView().findViewById<View>(R.id.start_premium_free).performClick()
        idle(100)
        assertFalse(sheet.isAdded)
    }
}
