/*
 * Synthesises the isochronic pulse in the coroutine that BinauralBeat.start launches. Each pass
 * fills one slice of the shared stereo buffer, writes it to the track and starts playback if the
 * track is not playing. The position wraps at the end of the buffer. The loop stops once the scope
 * is cancelled, playing turns false or the track is gone.
 */
package app.tone

import android.media.AudioTrack
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Isochronic tone: the [frequency] sine on both channels, switched on and off [beatFrequency] times a
 * second (half of each period sounding). Same track and buffer handling as BinauralBeat.
 */
class IsochronicTone(frequency: Float, beatFrequency: Float) : BinauralBeat(frequency, beatFrequency) {

    override suspend fun write(scope: CoroutineScope) {
        // Tones above 100 Hz are scaled down by 100/frequency. At 200 Hz, for example, the peak is
        // 16383 instead of 32767.
        val amplitude = if (frequency <= 100f) 32767f else (100f / frequency * 32767f).toInt().toFloat()
        val step = Math.PI * 2 * frequency / 44100.0
        val pulse = beatFrequency / 44100.0
        var phase = 0.0
        var n = 0L
        var position = 0
        while (scope.isActive && playing) {
            val currentTrack = track ?: break
            // With a 1024 chunk and an 88200 buffer, 86 full chunks are followed by one of 136
            // before the position wraps.
            val chunkSize = minOf(chunk, bufferSize - position)
            for (i in 0 until chunkSize step 2) {
                // pulse is the number of beat periods per sample frame. At 10 Hz a period spans
                // 4410 frames, and the first 2205 of them sound.
                val on = (n * pulse) % 1.0 < 0.5
                val sample = if (on) (amplitude * sin(phase)).toInt().toShort() else 0.toShort()
                buffer[position + i] = sample
                buffer[position + i + 1] = sample
                phase += step
                n++
            }
            if (!playing) break
            if (currentTrack.state == AudioTrack.STATE_INITIALIZED) {
                currentTrack.write(buffer, position, chunkSize)
                if (currentTrack.playState != AudioTrack.PLAYSTATE_PLAYING && playing) currentTrack.play()
            }
            position += chunkSize
            if (position >= bufferSize) position = 0
        }
    }
}
