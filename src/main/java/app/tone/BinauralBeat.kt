package app.tone

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Brainwave tone as ToneWriter synthesises it: a sine at [frequency] on the left channel and one at
 * [beatFrequency] on the right, 44.1 kHz 16-bit stereo, streamed to an AudioTrack.
 */
open class BinauralBeat(var frequency: Float, var beatFrequency: Float) {
    // Interleaved stereo samples: one second of sound, written in chunks of 1024 samples.
    val bufferSize = 44100 * 2
    val chunk = 1024
    val buffer = ShortArray(bufferSize)
    var track: AudioTrack? = null
    @Volatile var playing = false
    var job: Job? = null
    val isPlaying: Boolean get() = playing

    fun start() {
        if (playing) return
        if (track == null) {
            track = AudioTrack.Builder()
                .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                .setAudioFormat(AudioFormat.Builder().setSampleRate(44100).setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build())
                .setTransferMode(AudioTrack.MODE_STREAM)
                .setBufferSizeInBytes(chunk * 4)
                .build()
        }
        playing = true
        job = CoroutineScope(Dispatchers.IO).launch { write(this) }
    }

    fun play() = start()

    open suspend fun write(scope: CoroutineScope) = ToneWriter(this).write(scope)

    fun stop() {
        playing = false
        track?.pause()
        track?.flush()
    }

    fun setVolume(left: Float, right: Float) {
        track?.setStereoVolume(left, right)
    }

    fun release() {
        stop()
        job?.cancel()
        track?.release()
        track = null
    }
}
