/*
 * Shows a bottom sheet that lists four ending sounds with a volume slider, and plays the choice as
 * a preview through a BreathworkAudioPlayer. onCreate reads the saved sound key and volume from
 * PreferenceStore. onCreateView inflates the layout and wraps the required views in a
 * SheetBinding. onViewCreated builds the player, the adapter and the listeners, then pushes the
 * saved values back into the UI. The slider sets player volume through toLogVolume, and
 * onDestroyView pauses both phase players and drops the player, so the next view creates a new
 * one.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import app.main.PreferenceStore
import app.mixes.BreathworkAudioPlayer
import ambient.player.SettingsViewModel
import ambient.ui.SoundListAdapter
import app.view.binding.SheetBinding
import app.breathwork.BreathPhase
import app.meditation.MeditationItem
import app.premium.PremiumChecker
import app.mixes.AnalyticsTracker
import kotlin.math.ln

/**
 * Bottom sheet for selecting the ending sound and its volume
 * */

class BreathworkSoundSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SheetBinding
    val viewModel: SettingsViewModel by activityViewModels()
    @JvmField var soundAdapter: SoundListAdapter? = null
    /**
     * Both values are overwritten in onCreate and only reach the UI at the end of onViewCreated,
     * after the adapter exists.
     */
    @JvmField var selectedKey = ""
    @JvmField var initialVolume = 50
    @JvmField var initialized = false

    companion object {
        const val BASE_INDEX = 0

        /**
         * Converts linear progress (1–100) to logarithmic volume (0.0–1.0)
         * using y = 1 - ln(100 - x) / ln(100).
         */
        @JvmStatic fun toLogVolume(progress: Int): Float {
            // Progress below 1 is raised to 1 so that the log input stays under 100. For example,
            // progress 50 gives 1 - ln 50 / ln 100 ≈ 1 - 0.85 = 0.15, and progress 1 gives about
            // 0.002.
            val x = progress.coerceAtLeast(1)
            val base = 100.0
            val value = 1 - (ln(base - x) / ln(base))
            // At progress 100, ln(0) is negative infinity, so the value becomes positive infinity
            // and the clamp returns 1.
            return value.toFloat().coerceIn(0f, 1f)
        }
    }

    @JvmField var player: BreathworkAudioPlayer? = null
    private lateinit var audioSession: AnalyticsTracker
    private var isApplied = false

    override fun getTheme(): Int = R.style.DialogStylePlayPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load the saved sound and volume
        selectedKey = PreferenceStore.getAuthToken(requireContext())
        initialVolume = PreferenceStore.getVolumeLevel(requireContext())
    }

    /**
     * Inflate and bind views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_breathwork_sound_bottom_sheet_layout, container, false)
        // Local lookup helper: a missing view fails at once with its resource name, so a null
        // never reaches the binding.
        fun <T : View> find(id: Int): T = c_2.x<T>(id, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val ambientVolumeText = find<TextView>(R.id.ambient_volume_text)
        // Views fetched without keeping the result are only checked for presence.
        find<View>(R.id.bottom_sheet_pulley)
        val cancelButton = find<MaterialButton>(R.id.cancel_button)
        val recyclerView = find<RecyclerView>(R.id.ending_sound_recyclerview)
        find<TextView>(R.id.ending_sound_title)
        val setButton = find<MaterialButton>(R.id.set_button)
        val soundVolume = find<SeekBar>(R.id.sound_volume)
        find<TextView>(R.id.title)
        find<ImageView>(R.id.volume_no_sound_icon)
        binding = SheetBinding(
            root as ConstraintLayout,
            ambientVolumeText,
            cancelButton,
            recyclerView,
            setButton,
            soundVolume,
            0
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stop and clean up audio
        player?.let {
            it.inhalePlaying = false
            it.inhalePlayer?.pause()
            it.exhalePlayer?.pause()
            it.phase = BreathPhase.INHALE
        }
        // Nulled so that listeners from the old view do nothing; onViewCreated builds a new
        // player.
        player = null
    }


    /**
     * Keep sheet expanded on start.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The !! requires a shown dialog that has the Material design_bottom_sheet view; otherwise
        // this throws.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Setup adapters, audio player, volume control, and button actions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize analytics
        audioSession = (requireActivity().application as MyApplication).analyticsTracker

        // Also expands when the dialog is shown; unlike onStart, a missing sheet view is skipped
        // here instead of throwing.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Initialize audio player
        player = BreathworkAudioPlayer(requireContext())
        // The player reports to the application-wide analytics tracker obtained above.
        player?.analytics = audioSession

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.setButton.setOnClickListener(SaveNameClickListener(this, 0))

        val soundList = listOf(
            MeditationItem("None", false),
            MeditationItem("Breathing", false),
            MeditationItem("Music", true),
            MeditationItem("Bell", true)

        )

        val onItemClick : (MeditationItem) -> Unit = { ObserverCallback(this, 1).invoke(it) }


        // Read once; the adapter is not rebuilt if premium status changes while the sheet is open.
        val isPremium = PremiumChecker.isPremium()

        soundAdapter = SoundListAdapter(requireContext(), soundList, onItemClick,isPremium)
        binding.endingSoundRecyclerview.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.endingSoundRecyclerview.adapter = soundAdapter

        // Load saved preferences
        viewModel.authTokenLive.value = PreferenceStore.getAuthToken(requireContext())
        // Publishes the saved values to the activity-scoped view model, so other fragments sharing
        // it see the same state.
        viewModel.volumeLevelLive.value = PreferenceStore.getVolumeLevel(requireContext())

        // Setup breathing phase control
        player?.phase = BreathPhase.INHALE
        // Resets the player to the start of an inhale with two 10-unit phases before setMode
        // receives the saved key.
        player?.inhaleEnded = false
        player?.exhaleEnded = false
        player?.inhaleDuration = 10
        player?.exhaleDuration = 10
        player?.pattern = "New1"
        player?.setMode( PreferenceStore.getAuthToken(requireContext()))

        // Apply initial volume
        player?.setVolume(toLogVolume(viewModel.volumeLevelLive.value ?: 50))

        // Volume SeekBar
        binding.soundVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Also runs for programmatic changes, since fromUser is not checked.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val curved = toLogVolume(progress)
                player?.setVolume(curved)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Runs after the adapter is attached, so the saved key is matched against the list that
        // was just loaded.
        soundAdapter?.selectSound(selectedKey)
        // Setting progress fires onProgressChanged when the value changes, which applies the saved
        // volume through the log curve.
        binding.soundVolume.progress = initialVolume
    }
}
