/*
 * Checks the breathwork cue player under Robolectric in its three modes, each chosen through
 * setMode. Breathing plays an inhale or exhale clip for the current phase when startPhaseSound is
 * called. Voice plays spoken instructions from a SoundPool and makes no phase players. Bell writes
 * a faded clip into the cache folder and reuses it afterwards.
 */
package app.mixes

import android.net.Uri
import app.breathwork.BreathPhase
import com.project.rbxproject.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class BreathworkAudioPlayerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun mediaInfo() {
        // Robolectric's MediaPlayer plays any source as a 200 ms clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
    }

    @Test
    fun breathingCuesPlayOnInhaleAndExhale() {
        val player = BreathworkAudioPlayer(app)
        player.setMode("Breathing")
        player.setVolume(0.5f)
        // The phase must be set before startPhaseSound, which picks the clip to start from it.
        player.phase = BreathPhase.INHALE
        player.startPhaseSound()
        val inhale = player.inhalePlayer!!
        val exhale = player.exhalePlayer!!
        // The inhale clip is loaded as an android.resource URI made of the package name and the
        // raw resource id.
        assertEquals(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.`in`}"), shadowOf(inhale).dataSource)
        assertTrue(inhale.isPlaying)
        assertFalse(exhale.isPlaying)
        player.phase = BreathPhase.EXHALE
        player.startPhaseSound()
        assertTrue(exhale.isPlaying)
        // The volume given before any clip started reaches the exhale player too.
        assertEquals(0.5f, shadowOf(exhale).leftVolume, 0f)

        player.stop()
        // After stop the players are gone and the phase is back at INHALE, so a new start begins
        // with the inhale cue.
        assertNull(player.inhalePlayer)
        assertEquals(BreathPhase.INHALE, player.phase)
    }

    @Test
    fun voiceModeSpeaksTheInstructionAndSkipsPhaseClips() {
        val player = BreathworkAudioPlayer(app)
        player.setMode("Voice")
        player.startPhaseSound()
        assertNull(player.inhalePlayer)
        player.playInstruction("INHALE")
        player.playInstruction("unknown")
        val pool = shadowOf(player.soundPool)
        assertTrue(pool.wasResourcePlayed(R.raw.voice_in))
        assertFalse(pool.wasResourcePlayed(R.raw.voice_out))
    }

    @Test
    fun bellModePlaysClipsCutAndFadedToThePhaseAndCachesThem() {
        val player = BreathworkAudioPlayer(app)
        // The durations are set before setMode, since Bell mode has its faded clip in the cache as
        // soon as the mode is chosen.
        player.inhaleDuration = 4
        player.exhaleDuration = 12
        player.setMode("Bell")
        val faded = File(app.cacheDir, "BOX_bell_in_faded_${R.raw.bell_inhale_breathwork_sound}.mp3")
        assertTrue(faded.exists())
        assertFalse(File(app.cacheDir, "temp_audio_${R.raw.bell_inhale_breathwork_sound}.mp3").exists())
        assertEquals(DataSource.toDataSource(app, Uri.fromFile(faded)), shadowOf(player.inhalePlayer).dataSource)
        // A second pattern start reuses the cached file.
        val written = faded.lastModified()
        player.stop()
        player.setMode("Bell")
        assertEquals(written, faded.lastModified())
        assertEquals(DataSource.toDataSource(app, Uri.fromFile(faded)), shadowOf(player.inhalePlayer).dataSource)
    }
}
