package com.project.rbxproject.audio

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.media.session.MediaButtonReceiver
import ambient.player.PlayState
import app.ambience.ServiceBinder
import app.mixes.ToneMode
import app.tone.BinauralBeat
import app.tone.IsochronicTone
import callbacks.ActivityCallback
import com.project.rbxproject.R
import com.project.rbxproject.TestSupport
import com.project.rbxproject.TestSupport.idle
import com.project.rbxproject.TestSupport.waitFor
import com.project.rbxproject.room.ROOMSessionCustomBeats.SessionCustomBeat
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import model.BreathStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import playback.TimerState
import strings.StringDecoder

@RunWith(RobolectricTestRunner::class)
class MusicServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule val clean = TestSupport.CleanState()
    private lateinit var controller: ServiceController<MusicService>

    /** Starts and binds the service as MainActivity.startMusicService/bindMusicService do. */
    private fun startAndBind(): MusicService {
        controller = TestSupport.musicService()
        // MainActivity.startMusicService's extras.
        app.startForegroundService(Intent(app, MusicService::class.java)
            .putExtra(StringDecoder.decode(-8362062047507420255L), "Player")
            .putExtra(StringDecoder.decode(-8362062099047027807L), "Alpha waves")
            .putExtra(StringDecoder.decode(-8362062159176569951L), "2 playing"))
        var bound: MusicService? = null
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                bound = (binder as ServiceBinder).service
            }
            override fun onServiceDisconnected(name: ComponentName) {}
        }
        assertTrue(app.bindService(Intent(app, MusicService::class.java), connection, Context.BIND_AUTO_CREATE))
        idle(0)
        controller.withIntent(shadowOf(app).allStartedServices.last()).startCommand(0, 1)
        return bound!!
    }

    // Zero crossings of one channel over the writer's buffer (one second of sound).
    private fun crossings(buffer: ShortArray, channel: Int): Int {
        var count = 0
        var i = channel + 2
        while (i < buffer.size) {
            if ((buffer[i - 2] < 0) != (buffer[i] < 0)) count++
            i += 2
        }
        return count
    }

    @Test
    fun binauralToneWritesLeftAndRightSines() {
        val service = startAndBind()
        val tone = service.brainwaveController!!
        val beat = BinauralBeat(200f, 210f)
        tone.binauralBeat = beat
        service.playAndStartSession()
        waitFor { beat.buffer[beat.bufferSize - 1] != 0.toShort() }
        beat.stop()
        Thread.sleep(50)
        // 200 Hz left and 210 Hz right: two zero crossings per period over one second.
        assertEquals(400.0, crossings(beat.buffer, 0).toDouble(), 3.0)
        assertEquals(420.0, crossings(beat.buffer, 1).toDouble(), 3.0)
        // Above 100 Hz the amplitude falls as 100/f: 16383 for 200 Hz.
        assertEquals(16383.0, beat.buffer.filterIndexed { i, _ -> i % 2 == 0 }.maxOf { it.toInt() }.toDouble(), 2.0)
        assertTrue(service.brainwaveController!!.generator === beat)
    }

    @Test
    fun isochronicToneSwitchesTheCarrierOnAndOff() {
        val service = startAndBind()
        val tone = service.brainwaveController!!
        tone.toneType = ToneMode.ISOCHRONIC_TONE
        val iso = IsochronicTone(200f, 10f)
        tone.isochronicTone = iso
        service.playAndStartSession()
        // Frame 40000 lies in the last pulse of the second, so it is set once the buffer is full.
        waitFor { iso.buffer[40000 * 2] != 0.toShort() }
        iso.stop()
        Thread.sleep(50)
        val left = iso.buffer.filterIndexed { i, _ -> i % 2 == 0 }
        val right = iso.buffer.filterIndexed { i, _ -> i % 2 == 1 }
        assertEquals(left, right)
        // Ten pulses a second: the carrier is silent for runs of 2205 samples, ten times.
        var silentRuns = 0
        var run = 0
        for (s in left) {
            if (s == 0.toShort()) run++ else { if (run > 1000) silentRuns++; run = 0 }
        }
        if (run > 1000) silentRuns++
        assertEquals(10.0, silentRuns.toDouble(), 1.0)
        assertTrue(tone.generator === iso)
    }

    @Test
    fun servicePostsAMediaNotification() {
        val service = startAndBind()
        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
            manager.getNotificationChannel("MEDIA_PLAYBACK_CHANNEL_ID").importance)
        assertTrue(service.serviceStats.isInForeground)
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("MEDIA_PLAYBACK_CHANNEL_ID", notification.channelId)
        assertNotNull(notification.extras.getParcelable<android.media.session.MediaSession.Token>(Notification.EXTRA_MEDIA_SESSION))
        assertEquals("Play", notification.actions.single().title)
        // MainActivity.startMusicService writes the start extras under hidden keys, while the
        // service's onStartCommand reads "whatIsPlaying" and "name", so title and text stay empty.
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TEXT))
    }

    /** Taps the notification's play/pause button and returns the notification posted after it. */
    private fun tapNotificationButton(service: MusicService): Notification {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // The button's intent goes through MediaButtonReceiver back to the service, which hands
        // the key to its media session's controller.
        MediaButtonReceiver().onReceive(app, shadowOf(shadowOf(manager).getNotification(1).actions[0].actionIntent).savedIntent)
        val button = shadowOf(app).allStartedServices.last()
        assertEquals(Intent.ACTION_MEDIA_BUTTON, button.action)
        service.onStartCommand(button, 0, 2)
        // Robolectric has no system media-session service to carry the key from the controller to
        // the session, so the test delivers it to the session's framework callback stub as that
        // service would.
        val session = service.mediaSession!!.mediaSession as android.media.session.MediaSession
        val stub = android.media.session.MediaSession::class.java.getDeclaredField("mCbStub")
            .apply { isAccessible = true }.get(session)
        stub.javaClass.getMethod("onMediaButton", String::class.java, Int::class.java, Int::class.java,
            Intent::class.java, Int::class.java, android.os.ResultReceiver::class.java)
            .invoke(stub, app.packageName, 0, 0, button, 0, null)
        idle(1000)
        return shadowOf(manager).getNotification(1)
    }

    /**
     * The notification's button pauses what plays and then resumes it, through the session's callback
     * (m_2 kind 1) and the player bound to the service, MainActivity (pausePlayback, togglePlayback):
     * the beat stops and starts again, and the player's icon and the notification's action follow.
     */
    @Test
    fun theNotificationsButtonPausesAndResumesWhatPlays() {
        val main = TestSupport.mainActivityWithService()
        val service = main.musicService!!
        main.playFrequencies(200f, 10f)
        val beat = service.brainwaveController!!.binauralBeat!!
        waitFor { beat.isPlaying }
        // The start MainActivity.startMusicService asks for, which posts the notification.
        service.onStartCommand(Intent(app, MusicService::class.java), 0, 1)

        assertEquals("Play", tapNotificationButton(service).actions.single().title)
        assertFalse(beat.isPlaying)
        assertEquals(PlayState.PLAY_ICON, main.playerViewModel.iconState.value)

        assertEquals("Pause", tapNotificationButton(service).actions.single().title)
        waitFor { beat.isPlaying }
        assertEquals(PlayState.PAUSE_ICON, main.playerViewModel.iconState.value)
    }

    @Test
    fun twoAmbientSlotsPlayAtTheirVolumesAndFadeOut() {
        val service = startAndBind()
        val sounds = service.soundManager!!
        val names = ArrayList(sounds.sounds.keys)
        // Entry 3 has no bundled sound: its downloaded file is registered as the download code does.
        val file = File(app.filesDir, "downloaded.wav")
        app.resources.openRawResource(R.raw.rain_test2).use { input -> file.outputStream().use { input.copyTo(it) } }
        sounds.soundPaths[names[3]] = file.absolutePath
        service.setSoundVolume(0.6f, 3, names[3])
        service.setSoundVolume(0.3f, 63, names[63])
        val downloaded = sounds.players[3]!!
        val bundled = sounds.players[63]!!
        assertEquals(file.absolutePath, downloaded.player.currentMediaItem!!.localConfiguration!!.uri.path)
        assertEquals("android.resource://${app.packageName}/${R.raw.rain_test2}",
            bundled.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(0.6f, downloaded.player.volume, 0f)
        assertEquals(0.3f, bundled.player.volume, 0f)
        assertEquals(0.6f, sounds.volumes[3], 0f)
        assertTrue(downloaded.active && bundled.active)
        waitFor { downloaded.isPlaying() && bundled.isPlaying() }

        var result: Any? = null
        MainScope().launch { result = sounds.runFadeOut(1000L) }
        var lowest = floatArrayOf(1f, 1f)
        waitFor {
            lowest = floatArrayOf(minOf(lowest[0], downloaded.player.volume), minOf(lowest[1], bundled.player.volume))
            result != null
        }
        assertEquals(true, result)
        // Each level falls towards 0.001 over the fade.
        assertTrue(lowest[0] < 0.05f && lowest[1] < 0.05f)
        // At the end each slot is set back to the level it had when the fade began.
        assertEquals(0.6f, downloaded.player.volume, 0.0001f)
        assertEquals(0.3f, bundled.player.volume, 0.0001f)
    }

    @Test
    fun aPlayingSoundTakesANewVolume() {
        val service = startAndBind()
        val sounds = service.soundManager!!
        val name = ArrayList(sounds.sounds.keys)[63]
        service.setSoundVolume(0.3f, 63, name)
        val player = sounds.players[63]!!
        waitFor { player.isPlaying() }
        service.setSoundVolume(0.8f, 63, name)
        assertEquals(0.8f, player.player.volume, 0f)
    }

    private fun beat(title: String, left: Float, right: Float, seconds: Int) =
        SessionCustomBeat(title, left, right).apply { fullTimeSeconds = seconds }

    // Sets a session up as the play page does (MainActivityObserver type 3): the per-beat lengths,
    // the cumulative end times and the total, which SessionPlayer reads as beatThresholds and endTime.
    private fun startSession(service: MusicService, beats: List<SessionCustomBeat>): app.ambience.SessionPlayer {
        val player = service.sessionBeatPlayer!!
        player.beats = beats
        var total = 0L
        for (b in beats) {
            player.beatTimes.add(b.fullTimeSeconds * 1000L)
            total += b.fullTimeSeconds * 1000L
            player.beatThresholds.add(total)
        }
        player.endTime = total
        player.fadeRemaining = player.beatTimes[0]
        player.isBinaural = true
        player.advanceBeat()
        player.startSession()
        return player
    }

    @Test
    fun customSessionPlaysItsBeatsInOrder() {
        val service = startAndBind()
        val first = beat("Alpha", 200f, 210f, 1)
        val second = beat("Theta", 300f, 306f, 1)
        val player = startSession(service, listOf(first, second))
        val firstTone = player.binauralBeat!!
        assertTrue(firstTone.isPlaying)
        assertEquals(200f, firstTone.frequency, 0f)
        assertEquals(210f, firstTone.beatFrequency, 0f)

        waitFor { player.beatIndex == 1 }
        assertEquals(1, player.beatIndexLiveData.value)
        assertTrue(player.sessionCustomBeat === second)
        // The first beat's tone is released and the second beat's pair plays.
        assertNull(firstTone.track)
        val secondTone = player.binauralBeat!!
        assertTrue(secondTone.isPlaying)
        assertEquals(300f, secondTone.frequency, 0f)
        assertEquals(306f, secondTone.beatFrequency, 0f)
        // 300 ms after the switch the countdown shows the new beat's length.
        waitFor { player.timeLiveData.value!! > 500L }
        assertFalse(player.finished)
    }

    @Test
    fun aNewSessionPlaysItsOwnFirstBeat() {
        val service = startAndBind()
        startSession(service, listOf(beat("Alpha", 200f, 210f, 5)))
        val player = startSession(service, listOf(beat("Theta", 300f, 306f, 5)))
        val tone = player.binauralBeat!!
        assertTrue(tone.isPlaying)
        assertEquals(300f, tone.frequency, 0f)
        assertEquals(306f, tone.beatFrequency, 0f)
    }

    @Test
    fun sessionFadesOutAndPausesWhenItEnds() {
        val service = startAndBind()
        val player = startSession(service, listOf(beat("Delta", 150f, 152f, 1)))
        val tone = player.binauralBeat!!
        var lowest = player.volume
        waitFor {
            lowest = minOf(lowest, player.volume)
            player.paused
        }
        assertTrue(player.finished)
        assertEquals(true, player.pausedLiveData.value)
        assertFalse(tone.isPlaying)
        // The volume fell from 0.27 towards 0.001, and is back at the peak for the next start.
        assertTrue(lowest < 0.05f)
        assertEquals(0.001f, player.fadeVolume, 0f)
        assertEquals(player.peakVolume, player.volume, 0f)
    }

    @Test
    fun timerCountsDownPausesAndFinishes() {
        val service = startAndBind()
        val ticks = mutableListOf<String>()
        val events = mutableListOf<String>()
        val steps = mutableListOf<String>()
        service.activityCallback = object : ActivityCallback {
            override fun onTimerStarted() { events.add("started") }
            override fun onTimerPaused() { events.add("paused") }
            override fun onTimerResumed() { events.add("resumed") }
            override fun onTimerTick(formattedTime: String) { ticks.add(formattedTime) }
            override fun onTimerFinished() { events.add("finished") }
            override fun onStepChanged(step: BreathStep) { steps.add(step.name) }
        }
        service.setPlaylist(listOf(BreathStep("Inhale", 0, 1), BreathStep("Exhale", 0, 2)))
        service.startTimer(3000L)
        assertTrue(service.wakeLock.isHeld)
        idle(1000)
        service.pauseTimer()
        assertEquals(TimerState.PAUSED, service.timerState)
        idle(5000)
        assertEquals(2000L, service.timerDurationMs)
        service.resumeTimer()
        idle(2000)
        assertEquals(listOf("00:00:03", "00:00:02", "00:00:02", "00:00:01", "00:00:00", "00:00:00"), ticks)
        assertEquals(listOf("started", "paused", "resumed", "started", "finished"), events)
        // The breathwork steps move on as each one's seconds are used up.
        assertEquals(listOf("Inhale", "Exhale", "Inhale"), steps)
        assertEquals(TimerState.STOPPED, service.timerState)
        assertFalse(service.wakeLock.isHeld)
        assertFalse(service.hasPlaylist)
    }
}
