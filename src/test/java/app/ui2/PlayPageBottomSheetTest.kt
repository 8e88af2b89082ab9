package app.ui2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ambient.player.AmbientViewModel
import ambient.player.ModeViewModel
import ambient.player.PlayState
import ambient.player.PlayerViewModel
import ambient.player.SettingsViewModel
import app.ambience.ServiceBinder
import app.mix.MixViewModel
import app.mixes.ToneMode
import com.project.rbxproject.room.SubscriptionStatus.AppDatabase
import com.project.rbxproject.Data.AmbientItem
import com.project.rbxproject.Data.PlayPageBrainWaveObject
import com.project.rbxproject.R
import com.project.rbxproject.audio.MusicService
import com.project.rbxproject.room.Mixes.MixDatabase
import com.project.rbxproject.room.Mixes.MixObject
import com.project.rbxproject.room.RecentActivity.RecentActivityDatabase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The play page as MainActivity.showInfoDialog opens it, over a beat and an ambient sound that
 * play. MainActivity's onCreate stops at its hidden-string check (MainActivity.onCreate), so the page
 * is shown by a plain host activity: its steps that go through MainActivity (togglePlayback,
 * playFrequencies, onSoundVolumeChanged, startTimer, the service's stop) are not reached here.
 */
@RunWith(RobolectricTestRunner::class)
class PlayPageBottomSheetTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: ServiceController<MusicService>
    private lateinit var host: FragmentActivity
    // A sound the app bundles (entry 3, for one, is only downloaded) and a free user may play (63,
    // for one, is a premium sound: its row shows a lock).
    private val sound = 57

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper alongside the IO coroutines until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle(50)
            Thread.sleep(10)
        }
    }

    private fun <T> valueOf(data: LiveData<T>): T? {
        data.observeForever(object : androidx.lifecycle.Observer<T> {
            override fun onChanged(value: T) {}
        })
        idle()
        return data.value
    }

    private fun <T : androidx.lifecycle.ViewModel> model(type: Class<T>): T = ViewModelProvider(host).get(type)

    private val beat = PlayPageBrainWaveObject("Deep sleep", "Delta waves for sleep", 200f, 2.5f, 7, "Sleep", false, 1, null)

    /** The service plays the sound's slot and the beat, as MainActivity starts them; the mixer marks the sound. */
    @Before
    fun playBeatAndSound() {
        forgetViewModelFactory()
        service = Robolectric.buildService(MusicService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MusicService::class.java), service.get().onBind(Intent()))
        var bound: MusicService? = null
        app.bindService(Intent(app, MusicService::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                bound = (binder as ServiceBinder).service
            }
            override fun onServiceDisconnected(name: ComponentName) {}
        }, Context.BIND_AUTO_CREATE)
        idle()
        val names = ArrayList(bound!!.soundManager!!.sounds.keys)
        bound!!.setSoundVolume(0.3f, sound, names[sound])

        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.setTheme(R.style.Theme_App)
        model(AmbientViewModel::class.java).startItemWithVolume(host, sound, 70)
        model(AmbientViewModel::class.java).indexFeed.value = 1
        model(PlayerViewModel::class.java).setCurrentObject(beat)
        model(PlayerViewModel::class.java).setBeatCount(1)
        idle()
    }

    @After
    fun tearDown() {
        service.get().soundManager?.players?.forEach { it?.release() }
        service.destroy()
        MixDatabase.instance?.close()
        MixDatabase.instance = null
        RecentActivityDatabase.instance?.close()
        RecentActivityDatabase.instance = null
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        forgetViewModelFactory()
    }

    /**
     * The library keeps the first view-model factory of the run, with the application of the test
     * that made it; the view models it makes later open their databases in that test's files. It is
     * dropped around each test, so each one's view models use its own application.
     */
    private fun forgetViewModelFactory() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Opens the page as MainActivity.showInfoDialog does. */
    private fun openPage(): PlayPageBottomSheet {
        val page = PlayPageBottomSheet()
        page.show(host.supportFragmentManager, "PlayPageBottomSheet")
        idle(100)
        return page
    }

    private fun soundRow(page: PlayPageBottomSheet): View {
        val list = page.binding!!.historyRecycler
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.getChildAt(0)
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
        waitFor { service.get().soundManager!!.players[sound]!!.isPlaying() }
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
        val id = java.util.concurrent.Executors.newSingleThreadExecutor().submit<Long> { model.insertMix(savedMix("Evening rain", 70)) }.get()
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
        java.util.concurrent.Executors.newSingleThreadExecutor().submit<Long> { model.insertMix(savedMix("Evening rain", 70)) }.get()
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

    @Test
    fun moreOpensTheShortcutOptionsAndAnOptionClosesThem() {
        val page = openPage()
        page.binding!!.actionButton.performClick()
        idle(100)
        val dialog = page.childFragmentManager.fragments.filterIsInstance<SelectionDialog>().single()
        // The option's shortcut then goes to MainActivity.handleShortcut, which this host is not.
        dialog.requireView().findViewById<View>(R.id.selection_option_one).performClick()
        idle(400)
        assertTrue(page.childFragmentManager.fragments.filterIsInstance<SelectionDialog>().isEmpty())
    }
}
