/*
 * Runs the breathing-exercise page: it loads the saved sound, music and vibration switches and
 * sets up the activity's breathwork audio player, then starts a countdown whose end starts the
 * session in SettingsViewModel. LiveData from that view model drives the instruction, timer and
 * countdown texts, and its animation-state flow drives the circle animation. A main-thread Handler
 * hides the controls 5000 ms after the last interaction through hideControlsRunnable, and
 * revealControls brings them back on a touch. Each control click reposts that runnable, so only
 * one hide stays pending. The volume slider feeds progressToCurve, and updateMusicIcon zeroes or
 * restores the slider through savedVolume.
 */
package com.project.rbxproject.Fragments

import app.anim.AnimationFactory
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.project.rbxproject.MainActivity
import com.project.rbxproject.R
import app.view.binding.PlayerLayoutBinding
import app.mixes.BreathworkAudioPlayer
import app.mixes.CountdownSession
import app.mixes.ImageAnimationState
import kotlin.math.ln
import kotlin.math.max
import kotlinx.coroutines.launch
import ambient.player.MusicPlayerViewModel
import ambient.player.PlayState
import ambient.player.PlayerViewModel
import ambient.player.SettingsViewModel
import s1.r_2
import app.main.PreferenceStore
import strings.StringDecoder
import android.widget.ImageView
import app.ambient.BreathworkLifecycleCollector
import app.ambient.BreathworkPlayClickListener
import app.flow.StateFlowView

// PlayerLayoutBinding's variant 1 holds this page's views under its shared field names.
private val PlayerLayoutBinding.volumeContainer get() = bottomNavigation
/**
 * Each alias returns the same view under the name this page uses; the ones written with `as` throw
 * ClassCastException if the inflated view is not of that type.
 */
private val PlayerLayoutBinding.volumeSeekBar get() = seekBar
private val PlayerLayoutBinding.volumeText get() = subtitleText
private val PlayerLayoutBinding.timerText get() = overlayLayout as TextView
private val PlayerLayoutBinding.startingText get() = elapsedText
private val PlayerLayoutBinding.imageBackground get() = coverImage
private val PlayerLayoutBinding.circleImage get() = nextButtonImage
private val PlayerLayoutBinding.soundButton get() = fragmentContainer as ImageView
private val PlayerLayoutBinding.musicButton get() = dividerView as ImageView

/** The player's play button state, as the exercise start step reads it. */
class PlaybackControls(@JvmField val iconState: StateFlowView)

class BreathworkPlayPageFragment : Fragment() {
    lateinit var binding: PlayerLayoutBinding
    val playViewModel: SettingsViewModel by activityViewModels()
    private val musicPlayerViewModel: MusicPlayerViewModel by activityViewModels()
    /**
     * Created in onViewCreated and set back to null in onDestroyView, so the lifecycle callbacks
     * reach it through `?.` and do nothing while no view exists.
     */
    @JvmField var circleAnimator: ImageAnimationState? = null

    /**
     * Assigned only by startCountdown, which onViewCreated calls, so onDestroyView's cancel
     * depends on onViewCreated having run.
     */
    lateinit var countdownTimer: CountdownSession
    /**
     * Mirrors sessionStarted through the observer in onViewCreated; confirmExit and the
     * player-card restart read it.
     */
    @JvmField var isRunning = false
    @JvmField var isPaused: Boolean = false
    @JvmField var musicEnabled: Boolean = false
    var vibrateEnabled: Boolean = false
    var soundOn: Boolean = true
    /**
     * True while the controls are hidden; revealControls does nothing until hideControlsRunnable
     * sets it.
     */
    @JvmField var needsReveal: Boolean = false
    /**
     * True while the user drags the volume slider, so the hide runnable and revealControls both
     * leave the controls alone.
     */
    @JvmField var controlsLocked: Boolean = false
    @JvmField var pageTitle: String = ""
    @JvmField var wasPlaying: Boolean = false
    @JvmField var unusedFlagJ: Boolean = false
    @JvmField var lastTickTime: Long = 0L
    /**
     * Bound to the main looper, so hideControlsRunnable runs on the UI thread and can touch the
     * binding's views.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    /** The player the page follows: its pauses and resumes pause and resume the exercise. */
    val playbackViewModel: Lazy<MusicPlayerViewModel> = activityViewModels()
    @JvmField var countdownFinished = false
    /** Set when the exercise has run to its end, so a finished countdown does not start it again. */
    @JvmField var isCompleted = false
    /** Set when the countdown is restarted during the exercise: its end resumes the timer. */
    @JvmField var isResuming = false
    /** Set by the start click (BreathworkPlayClickListener kind 0); nothing reads it. */
    @JvmField var unusedFlagL = false

    /** The chosen duration ("5 min", "1 hour 30 min"), in milliseconds; null when it holds no number. */
    val durationMs: Long?
        get() {
            // A null duration text gives null; the text is split on single spaces, so each number
            // must stand alone as a word.
            val words = playViewModel.sessionDurationText.value?.split(" ") ?: return null
            var minutes = 0L
            var found = false
            for (index in words.indices) {
                // The word after each number is its unit: "1 hour 30 min" adds 60 and then 30,
                // giving 90 minutes, which returns 5,400,000 ms; a number with an unknown unit or
                // no following word is skipped.
                val amount = words[index].toLongOrNull() ?: continue
                val unit = words.getOrNull(index + 1)?.lowercase() ?: continue
                if (unit.contains("hour")) minutes += amount * 60 else if (unit.contains("min")) minutes += amount else continue
                found = true
            }
            return if (found) minutes * 60_000L else null
        }

    fun breathworkViewModel() = playViewModel

    /**
     * Builds a new wrapper on each read, around the music player's play-icon state.
     */
    val controlsViewModel get() = PlaybackControls(musicPlayerViewModel.iconLive)

    // Fades the on-screen controls out after a period without interaction.
    @JvmField val hideControlsRunnable = Runnable {
        // Skipped while the slider is being dragged; onStopTrackingTouch then posts it again.
        if (!controlsLocked) {
            listOf(
                binding.pauseImage,
                binding.dividerView,
                binding.fragmentContainer,
                binding.repeatImage,
                binding.menuButton,
            ).forEach { view ->
                fadeOut(view)
                // Disabling the hidden buttons keeps taps on the invisible controls from firing
                // their click listeners.
                view.isClickable = false
                view.isFocusable = false
                view.isEnabled = false
            }
            fadeOut(binding.volumeContainer)
            // Tells the click handlers and the root touch listener that the next interaction must
            // first bring the controls back.
            needsReveal = true
        }
    }
    /**
     * False when the stored auth token is "None"; the volume UI is then hidden and the music and
     * sound buttons are removed.
     */
    @JvmField var volumeAvailable: Boolean = true
    /**
     * The slider level to restore when updateMusicIcon lifts the zeroed volume; the slider
     * listener updates it on user moves.
     */
    @JvmField var savedVolume: Int = 50

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The three switches use defaults of sound off, music off and vibration on when nothing is
        // stored.
        soundOn = requireContext()
            .getSharedPreferences(StringDecoder.decode(-8362200968224609375L), Context.MODE_PRIVATE)
            .getBoolean(StringDecoder.decode(-8362201019764216927L), false)

        musicEnabled = requireContext()
            .getSharedPreferences(StringDecoder.decode(-8362201367656567903L), Context.MODE_PRIVATE)
            .getBoolean(StringDecoder.decode(-8362201419196175455L), false)

        vibrateEnabled = requireContext()
            .getSharedPreferences(StringDecoder.decode(-8362201767088526431L), Context.MODE_PRIVATE)
            .getBoolean(StringDecoder.decode(-8362201818628133983L), true)

        // The audio player is created, and the volume observer attached, only when a volume mode
        // is available; otherwise the activity's breathworkAudioPlayer is left as it was.
        volumeAvailable = PreferenceStore.getAuthToken(requireContext()) != "None"
        savedVolume = PreferenceStore.getVolumeLevel(requireContext())
        if (volumeAvailable) {
            (activity as? MainActivity)?.let { mainActivity ->
                val mode = PreferenceStore.getAuthToken(requireContext())
                val levelPercent = PreferenceStore.getVolumeLevel(requireContext())
                val player = BreathworkAudioPlayer(mainActivity)
                mainActivity.breathworkAudioPlayer = player
                mainActivity.analyticsTracker?.let { player.analytics = it }
                // The stored 0..100 level goes through MainActivity.progressToVolume both for the
                // player and for the shared volume LiveData, so the player starts at the level the
                // slider will show.
                player.setVolume(MainActivity.progressToVolume(levelPercent))
                mainActivity.settingsViewModel.volume.value = MainActivity.progressToVolume(levelPercent)
                // Every mode other than these two goes to setMode directly; these two first load
                // the inhale and exhale lengths from the breath sequence.
                if (mode != StringDecoder.decode(-8362083900301022303L) &&
                    mode != StringDecoder.decode(-8362083926070826079L)
                ) {
                    mainActivity.breathworkAudioPlayer?.setMode(mode)
                } else {
                    mainActivity.breathworkAudioPlayer?.let { soundPlayer ->
                        val stepList = mainActivity.settingsViewModel.breathSequence.value
                        val title = mainActivity.settingsViewModel.title
                        if (stepList != null) {
                            soundPlayer.pattern = title
                            var inhaleMillis = 0
                            var exhaleMillis = 0
                            // Each INHALE or EXHALE step overwrites its value in milliseconds, and
                            // the loop stops once both are set: for INHALE 4, HOLD 4, EXHALE 6
                            // this gives 4000 and 6000.
                            for (step in stepList) {
                                when (step.name.uppercase()) {
                                    "INHALE" -> inhaleMillis = step.duration * 1000
                                    "EXHALE" -> exhaleMillis = step.duration * 1000
                                }
                                if (inhaleMillis > 0 && exhaleMillis > 0) break
                            }
                            // A sequence without both values leaves the player's durations
                            // untouched and only logs a warning; setMode still runs below.
                            if (inhaleMillis > 0 && exhaleMillis > 0) {
                                soundPlayer.inhaleDuration = inhaleMillis
                                soundPlayer.exhaleDuration = exhaleMillis
                            } else {
                                Log.w(
                                    "BreathworkMediaPlayer",
                                    "Invalid inhale or exhale duration found in sequence",
                                )
                            }
                        }
                    }
                    mainActivity.breathworkAudioPlayer?.setMode(mode)
                }
                // This observer is bound to this fragment's lifecycle, so it stops forwarding
                // volume changes once the fragment is gone.
                mainActivity.settingsViewModel.volume.observe(this@BreathworkPlayPageFragment) {
                    mainActivity.breathworkAudioPlayer?.setVolume(it)
                }
            }
        }
        // Each new page starts unpaused and publishes the vibration switch for the session to
        // read.
        playViewModel.isPaused.value = false
        playViewModel.vibrationEnabled.value = vibrateEnabled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = PlayerLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        circleAnimator = null
        // Cancelling keeps the countdown from calling back into the view model after the view is
        // gone, and isCountdownRunning is cleared for other observers.
        countdownTimer.cancel()
        playViewModel.isCountdownRunning.postValue(false)
        handler.removeCallbacks(hideControlsRunnable)
    }

    override fun onPause() {
        super.onPause()
        // Paused here; onResume seeks it to where real time says it should be and leaves it
        // paused.
        circleAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        if (isPaused) binding.titleText.text = "Paused"
        if (!isPaused) {
            circleAnimator?.apply {
                val timeNow = SystemClock.elapsedRealtime()
                // The time since the animator's elapsedTime divided by its startTime gives the
                // fraction: 2000 ms elapsed over 4000 gives 0.5, and more than startTime clamps to
                // 1.
                val playedTime = (timeNow - elapsedTime).toFloat()
                val fraction = (playedTime / startTime).coerceIn(0.0f, 1.0f)
                this.animator?.setCurrentFraction(fraction)
                this.animator?.pause()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Unknown titles fall back to the box-breathing background.
        val selectedBg =
            when (playViewModel.title) {
                "Box" -> R.drawable.play_page_box_breathing_background
                "Relax" -> R.drawable.play_page_relaxation_background
                "CO2" -> R.drawable.play_page_co2_background
                "Anchor" -> R.drawable.play_page_anchor_background
                "New1" -> R.drawable.play_page_new1_background
                "New2" -> R.drawable.play_page_new2_background
                else -> R.drawable.play_page_box_breathing_background
            }

        binding.imageBackground.setImageResource(selectedBg)
        // Playback is toggled whenever the player's icon state is anything other than PAUSE_ICON.
        if (musicPlayerViewModel.iconLive.value != PlayState.PAUSE_ICON) {
            (activity as MainActivity).togglePlayback()
        }
        // The volume container first follows the sound switch; the check below hides it again when
        // no volume mode is available.
        if (soundOn) binding.volumeContainer.visibility = View.VISIBLE else binding.volumeContainer.visibility = View.GONE
        // The countdown starts before the observers are attached; LiveData sends each observer its
        // latest value, so no text set before this point is lost.
        startCountdown()
        playViewModel.instructionText.observe(viewLifecycleOwner) {
            binding.titleText.text = it
        }
        playViewModel.sessionStarted.observe(viewLifecycleOwner) {
            isRunning = it
        }
        playViewModel.isPaused.observe(viewLifecycleOwner) {
            isPaused = it
        }
        // With no volume mode the slider is set to 0 and disabled; otherwise it shows the stored
        // level.
        if (!volumeAvailable) {
            binding.volumeContainer.visibility = View.INVISIBLE
            binding.volumeContainer.isFocusable = false
            binding.volumeContainer.isEnabled = false
            binding.volumeSeekBar.setProgress(0, true)
        } else {
            binding.volumeSeekBar.progress = PreferenceStore.getVolumeLevel(requireContext())
            binding.volumeText.text = PreferenceStore.getVolumeLevel(requireContext()).toString()
        }
        updateVibrateIcon()
        updateVolumeIcon()
        updateMusicIcon()
        // Read again after updateMusicIcon, which may have changed it from the slider.
        savedVolume = PreferenceStore.getVolumeLevel(requireContext())
        binding.volumeSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    // The label follows every change, but only user moves store the level and push
                    // the curved volume; code that sets the slider itself must push the volume on
                    // its own.
                    binding.volumeText.text = progress.toString()
                    if (fromUser) {
                        savedVolume = progress
                        playViewModel.volume.value = progressToCurve(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    controlsLocked = true
                    // Removing the pending hide while the user drags keeps the controls visible;
                    // releasing the slider starts a fresh 5000 ms delay.
                    handler.removeCallbacks(hideControlsRunnable)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    controlsLocked = false
                    handler.removeCallbacks(hideControlsRunnable)
                    handler.postDelayed(hideControlsRunnable, 5000)
                }
            },
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Null states are ignored, and each non-null state restarts the circle animation
            // between its two scales.
            playViewModel.animationState.collect { state ->
                if (state != null) {
                    circleAnimator?.start(state.startScale, state.endScale, state.durationMillis.toLong())
                }
            }
        }
        binding.pauseImage.setOnClickListener {
            // Only pausing stops the animation and audio here; resuming only publishes isPaused =
            // false.
            isPaused = !isPaused
            playViewModel.isPaused.value = isPaused
            if (isPaused) stopPlayback()
        }
        binding.menuButton.setOnClickListener {
            confirmExit()
        }
        binding.fragmentContainer.setOnClickListener {
            // A tap on hidden controls reveals them and also toggles the switch, since this
            // listener runs on top of revealControls.
            if (needsReveal) revealControls()
            // The sound switch changes only for this page; nothing here writes it back to the
            // preferences.
            soundOn = !soundOn
            updateVolumeIcon()
            handler.removeCallbacks(hideControlsRunnable)
            handler.postDelayed(hideControlsRunnable, 5000)
        }
        binding.dividerView.setOnClickListener {
            if (needsReveal) revealControls()
            // With no volume mode the music switch cannot change, but the tap still reveals the
            // controls.
            if (volumeAvailable) {
                musicEnabled = !musicEnabled
                updateMusicIcon()
                handler.removeCallbacks(hideControlsRunnable)
                handler.postDelayed(hideControlsRunnable, 5000)
            }
        }
        binding.repeatImage.setOnClickListener {
            if (needsReveal) revealControls()
            vibrateEnabled = !vibrateEnabled
            playViewModel.vibrationEnabled.value = vibrateEnabled
            updateVibrateIcon()
            handler.removeCallbacks(hideControlsRunnable)
            handler.postDelayed(hideControlsRunnable, 5000)
        }
        circleAnimator = ImageAnimationState(binding.circleImage)
        playViewModel.timerText.observe(viewLifecycleOwner) { binding.timerText.text = it }
        playViewModel.startingText.observe(viewLifecycleOwner) { binding.startingText.text = it }
        binding.rootConstraint.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && needsReveal) {
                handler.removeCallbacks(hideControlsRunnable)
                revealControls()
            }
            false
        }
        // Starts the first hide delay, so the controls fade 5000 ms after the page opens unless
        // the user interacts.
        handler.postDelayed(hideControlsRunnable, 5000)
        // Follows the player's pauses and resumes while the page is shown.
        viewLifecycleOwner.lifecycleScope.launch { BreathworkLifecycleCollector(this@BreathworkPlayPageFragment).invoke() }
        // The play button pauses or resumes the player the exercise follows.
        binding.playImage.setOnClickListener(BreathworkPlayClickListener(this, 1))
        binding.playerCard.setOnClickListener {
            // Restarted during the exercise, the countdown's end resumes its timer.
            isResuming = isRunning
            countdownTimer.cancel()
            startCountdown()
        }
    }

    // Asks for confirmation while an exercise is running, otherwise leaves the page directly.
    fun confirmExit() {
        // Only a running session asks for confirmation; before the countdown ends, or when
        // isRunning is false, the page navigates up at once.
        if (isRunning) {
            val builder = context?.let { AlertDialog.Builder(it, R.style.CustomAlertDialog) }
            val dialogView =
                LayoutInflater.from(context).inflate(
                    R.layout.dialog_delete,
                    activity?.findViewById<ViewGroup>(android.R.id.content),
                    false,
                )
            builder?.setView(dialogView)
            val dialog = builder?.create()
            val messageText = dialogView.findViewById<TextView>(R.id.delete_textview)
            val keepButton = dialogView.findViewById<Button>(R.id.keep_button)
            val exitButton = dialogView.findViewById<Button>(R.id.remove_button)
            messageText.text = "Are you sure you want to exit this exercise?"
            exitButton.text = "Exit"
            exitButton.setOnClickListener {
                dialog?.dismiss()
                r_2.W(this@BreathworkPlayPageFragment).navigateUp()
            }
            keepButton.setOnClickListener { dialog?.dismiss() }
            dialog?.show()
            // A transparent background inset by 24 px on each side, so only the inflated dialog
            // layout is drawn, sized to its content.
            val background = InsetDrawable(ColorDrawable(0), 24)
            dialog?.window?.setBackgroundDrawable(background)
            dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            handler.removeCallbacks(hideControlsRunnable)
            handler.postDelayed(hideControlsRunnable, 5000)
            r_2.W(this).navigateUp()
        }
    }

    /** Leaving the exercise, under the name the click handlers use: confirmed while it runs. */
    fun exitExercise() = confirmExit()

    // TouchDispatchListener's other kind: the fade of the controls (d_2 kind 25), rescheduled on a
    // touch, and the touch itself, which reveals them.
    @JvmField val delayedRunnable = androidx.activity.d_2(this, 25)

    fun onScreenTouched() = revealControls()

    fun revealControls() {
        // Does nothing when the controls are already shown or the slider is being dragged, so
        // repeated touches do not restart the fade-in.
        if (!needsReveal || controlsLocked) return
        val fadeIn = AnimationFactory.alphaAnimation(0f, 1f, 500)

        listOf(
            binding.pauseImage,
            binding.dividerView,
            binding.fragmentContainer,
            binding.repeatImage,
            binding.menuButton,
        ).forEach { view ->
            view.startAnimation(fadeIn)
            view.isClickable = true
            view.isFocusable = true
            view.isEnabled = true
            view.visibility = View.VISIBLE
        }
        // The volume container comes back only when a volume mode exists and sound is on;
        // updateVolumeIcon below applies the same rule.
        if (volumeAvailable && soundOn) {
            binding.volumeContainer.startAnimation(fadeIn)
            binding.volumeContainer.isClickable = true
            binding.volumeContainer.isFocusable = true
            binding.volumeContainer.isEnabled = true
            binding.volumeContainer.visibility = View.VISIBLE
        }
        updateVibrateIcon()
        updateMusicIcon()
        updateVolumeIcon()
        // Cleared before the hide is rescheduled, so the runnable posted below is the only pending
        // hide and fires 5000 ms from now.
        needsReveal = false
        handler.removeCallbacks(hideControlsRunnable)
        handler.postDelayed(hideControlsRunnable, 5000)
    }

    fun stopPlayback() {
        // Pauses the circle animation, the activity's playback and breathwork audio, and its cue
        // scheduler, each only when the activity is a MainActivity.
        circleAnimator?.pause()
        (activity as? MainActivity)?.pausePlayback()
        (activity as? MainActivity)?.pauseBreathworkAudio()
        (activity as? MainActivity)?.cueScheduler?.D()
    }

    // Maps the 0..100 slider value onto a logarithmic volume curve in 0..1.
    fun progressToCurve(percent: Int): Float {
        // Percent is raised to at least 1, so 0 and 1 give the same small value of about 0.002; 50
        // gives 1 - ln 50 / ln 100, about 0.15; 99 and 100 both end at 1, since ln 1 is 0 and ln 0
        // is negative infinity, which the clamp catches.
        val safe = max(1, percent)
        val raw = 1 - (ln((100 - safe).toDouble()) / ln(100.0))
        return raw.toFloat().coerceIn(0f, 1f)
    }

    fun startCountdown() {
        // Each call makes a new session and drops the reference to the previous one without
        // cancelling it, so callers that restart the countdown must cancel the old one first.
        countdownTimer =
            CountdownSession(
                { countdown: Long ->
                    playViewModel.updateCountdown(countdown)
                },
                {
                    // At the end the session starts in the view model, which the sessionStarted
                    // observer turns into isRunning = true.
                    playViewModel.startSession()
                    androidx.activity.e_2(this, 1).invoke()
                },
            )
        countdownTimer.start()
    }

    fun fadeIn(view: View) {
        val fadeIn = AnimationFactory.alphaAnimation(0f, 1f, 300)
        // A view that is visible but partly transparent is also animated, so a view left mid-fade
        // ends fully shown.
        if (view.visibility != View.VISIBLE || view.alpha != 1f) {
            view.startAnimation(fadeIn)
            view.visibility = View.VISIBLE
        }
    }

    private fun fadeOut(view: View) {
        val fadeOut = AnimationFactory.alphaAnimation(1f, 0f, 300)
        // Any view not already INVISIBLE is faded and left INVISIBLE, including a GONE one, which
        // then takes up layout space again.
        if (view.visibility != View.INVISIBLE) {
            view.startAnimation(fadeOut)
            view.visibility = View.INVISIBLE
        }
    }

    fun updateVolumeIcon() {
        if (!volumeAvailable) {
            // With no volume mode the sound button is removed entirely and the volume container
            // hidden and disabled.
            binding.fragmentContainer.visibility = View.GONE
            binding.volumeContainer.visibility = View.INVISIBLE
            binding.volumeContainer.isFocusable = false
            binding.volumeContainer.isEnabled = false
            return
        }
        // The volume container follows the sound switch through the fades, which skip views
        // already in the target state.
        if (soundOn) {
            binding.soundButton.setImageResource(R.drawable.ic_volume_progress_icon_on)
            fadeIn(binding.volumeContainer)
        } else {
            binding.soundButton.setImageResource(R.drawable.ic_volume_progress_icon_off)
            fadeOut(binding.volumeContainer)
        }
    }

    fun updateMusicIcon() {
        // With musicEnabled false, a slider at 0 goes back to savedVolume: 70 gives a volume of 1
        // - ln 30 / ln 100, about 0.26. The volume is pushed here because setProgress from code
        // reaches the listener with fromUser false.
        if (!musicEnabled) {
            binding.musicButton.setImageResource(R.drawable.ic_breathwork_enabled_state_music_icon)
            if (binding.volumeSeekBar.progress == 0) {
                binding.volumeSeekBar.setProgress(savedVolume, false)
                playViewModel.volume.value = progressToCurve(savedVolume)
            }
        } else {
            // With musicEnabled true, a non-zero slider level is saved before the slider and the
            // volume are set to 0, so the next toggle can restore it.
            if (binding.volumeSeekBar.progress != 0) {
                savedVolume = binding.volumeSeekBar.progress
                binding.volumeText.text = "0"
            }
            binding.musicButton.setImageResource(R.drawable.ic_breathwork_disabled_state_music_icon)
            binding.volumeSeekBar.progress = 0
            playViewModel.volume.value = 0F
        }
        if (!volumeAvailable) binding.dividerView.visibility = View.GONE
    }

    fun updateVibrateIcon() {
        if (vibrateEnabled) {
            binding.repeatImage.setImageResource(R.drawable.ic_vibrate_icon_on)
            (activity as? MainActivity)?.updateSessionPosition()
        } else {
            binding.repeatImage.setImageResource(R.drawable.ic_vibrate_icon_off)
            (activity as? MainActivity)?.run { cuesEnabled = false; cueScheduler.D() }
        }
    }

    companion object {
        /** The page's fades for the click handlers, which call them on the class. */
        fun fadeIn(view: View) {
            // Same 300 ms fades as the instance versions, callable without a fragment instance.
            val fadeIn = AnimationFactory.alphaAnimation(0f, 1f, 300)
            if (view.visibility != View.VISIBLE || view.alpha != 1f) {
                view.startAnimation(fadeIn)
                view.visibility = View.VISIBLE
            }
        }

        fun fadeOut(view: View) {
            val fadeOut = AnimationFactory.alphaAnimation(1f, 0f, 300)
            if (view.visibility != View.INVISIBLE) {
                view.startAnimation(fadeOut)
                view.visibility = View.INVISIBLE
            }
        }

        // Read by TouchDispatchListener's breathwork kind.
        const val DEFAULT_INT = 0

        /** Hides the countdown's text once the exercise starts. */
        @JvmStatic
        fun hideView(view: View) {
            // Sets the view INVISIBLE at once, with no fade.
            view.visibility = View.INVISIBLE
        }
    }
}
