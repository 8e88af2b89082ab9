/*
 * Runs on every change of CustomCreationFragment's mode switch and rewrites the fragment's mode
 * flag, its tone players and the label colors in place.
 */
package creation

import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.CompoundButton
import android.widget.TextView
import app.tone.BinauralBeat
import app.tone.IsochronicTone
import app.ui2.AnimationEndListener
import com.project.rbxproject.Fragments.CustomCreationFragment

/**
 * Premium users' binaural/isochronic switch: checked picks the isochronic tone. A playing preview
 * moves over to the new mode, the background slides under the chosen label, and the switch is
 * disabled until the slide ends.
 */
class LockToggleListener(
    private val fragment: CustomCreationFragment,
    private val isochronicText: TextView?,
    private val binauralText: TextView?,
    private val slidingBackground: View?
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Read before the stops below, since after them neither player would report that it is
        // playing.
        val wasPlaying = fragment.carrierPlayer?.isPlaying == true || fragment.beatPlayer?.isPlaying == true
        fragment.carrierPlayer?.stop()
        fragment.beatPlayer?.stop()
        fragment.isBinauralMode = !isChecked
        if (wasPlaying) {
            if (isChecked) {
                // Only the player for the new mode is rebuilt; the other one stays stopped.
                fragment.beatPlayer = IsochronicTone(fragment.carrierFrequency, fragment.beatFrequency).also { it.play(); it.setVolume(0.3f, 0.3f) }
            } else {
                fragment.carrierPlayer = BinauralBeat(fragment.carrierFrequency, fragment.beatFrequency).also { it.play(); it.setVolume(0.3f, 0.3f) }
            }
        }
        fragment.primaryWhiteColor?.let { (if (isChecked) isochronicText else binauralText)?.setTextColor(it) }
        fragment.dimmedTextColor?.let { (if (isChecked) binauralText else isochronicText)?.setTextColor(it) }
        // When slidingBackground is null, this block is skipped, so the switch stays enabled and
        // nothing slides.
        slidingBackground?.let {
            val width = it.width.toFloat()
            // Example: with a 300-pixel-wide background, checking slides it from 0 to 300 and
            // unchecking slides it from 300 back to 0. fillAfter keeps it at the end position.
            val slide = TranslateAnimation(if (isChecked) 0f else width, if (isChecked) width else 0f, 0f, 0f)
            slide.duration = 200
            slide.fillAfter = true
            button.isEnabled = false
            slide.setAnimationListener(AnimationEndListener(fragment, 1))
            it.startAnimation(slide)
        }
    }
}
