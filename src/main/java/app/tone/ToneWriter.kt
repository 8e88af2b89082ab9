/*
 * Synthesizes a stereo sine tone chunk by chunk into the owner's shared buffer and streams each
 * chunk to owner.track. The left channel follows owner.frequency and the right follows
 * owner.beatFrequency. The loop runs until the scope is cancelled, playing stops or the track is
 * gone. The write position wraps around the buffer. An IllegalStateException from the track is
 * reported to Crashlytics and ends the loop.
 */
package app.tone

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlin.math.sin
import strings.StringDecoder

internal class ToneWriter(private val owner: BinauralBeat) {

    suspend fun write(scope: CoroutineScope) {
        val sampleRate = 44100.0
        val rawAmplitude = owner.frequency

        // Omezení amplitudy podle frekvence
        val amplitude: Float = if (rawAmplitude <= 100.0f) {
            // Frequencies up to 100 get the full 16-bit scale. Above that, amplitude falls
            // inversely with frequency: for example, 200 gives 100/200*32767 = 16383.
            32767f
        } else {
            (100.0f / rawAmplitude * 32767.0f).toInt().toFloat()
        }

        // 2π
        val t = Math.atan(1.0) * 8.0

        // This is the phase step per sample in radians. At 441 Hz it is 2π·441/44100 ≈ 0.0628.
        val angularFreqA = (t * owner.frequency) / sampleRate
        val angularFreqB = (t * owner.beatFrequency) / sampleRate

        // The phases persist across chunks so the wave stays continuous at chunk boundaries.
        var phaseA = 0.0
        var phaseB = 0.0

        val positionRef = Ref.IntRef()

        while (scope.isActive && owner.playing) {

            val currentTrack = owner.track ?: break

            // Clips the chunk to the samples remaining before the end of the buffer.
            val chunkSize = min(owner.chunk, owner.bufferSize - positionRef.element)

            // 1. Generování vzorků (Synthesis)
            var i = 0
            while (i < chunkSize) {
                val index = positionRef.element + i

                // Generování vlny A (dva vzorky, protože je stereo: i a i+1)
                val sampleA_left = (amplitude * sin(phaseA).toDouble()).toInt().toShort()
                owner.buffer[index] = sampleA_left

                // Generování vlny B
                val sampleB_right = (amplitude * sin(phaseB)).toInt().toShort()
                owner.buffer[index + 1] = sampleB_right

                // Aktualizace fází pro oba kanály
                phaseA += angularFreqA
                phaseB += angularFreqB

                // Each iteration fills one interleaved left/right pair, so the phases advance once
                // per frame.
                i += 2
            }

            try {
                // This is rechecked after synthesis because playing can be cleared while the chunk
                // is being built.
                if (!owner.playing) break

                // 2. Zápis do AudioTrack a spuštění přehrávání
                if (currentTrack.state == 1) { // 1 je AudioTrack.STATE_INITIALIZED

                    // Blokující volání write
                    currentTrack.write(owner.buffer, positionRef.element, chunkSize)

                    // 3. Kontrola stavu a spuštění
                    // 3 je AudioTrack.PLAYSTATE_PLAYING
                    if (currentTrack.playState != 3 && owner.playing) {
                        currentTrack.play()
                    }
                }
            } catch (e: IllegalStateException) {
                // Gathers the exception's details into one message, which is recorded to
                // Crashlytics before the loop stops.
                val errorMessage = buildString {
                    append(StringDecoder.decode(-8362121064653034591L)).append(e).append(StringDecoder.decode(-8362121300876235871L))
                    append(e.message).append(StringDecoder.decode(-8362121382480614495L)).append(e.localizedMessage).append(StringDecoder.decode(-8362121472674927711L))
                    append(e.cause).append(StringDecoder.decode(-8362121545689371743L))
                    append(e.stackTrace.joinToString(StringDecoder.decode(-8362121700308194399L)))
                    append(StringDecoder.decode(-8362121708898128991L))
                }.trimIndent()
                FirebaseCrashlytics.getInstance().recordException(IllegalStateException(errorMessage))
                break
            }

            // Wraps back to the buffer start once the end is reached, so the buffer is reused as a
            // ring.
            positionRef.element += chunkSize
            if (positionRef.element >= owner.bufferSize) {
                positionRef.element = 0
            }
        }
    }
}
