/*
 * Bottom sheet for choosing and previewing the sound played when a timer fades out, with a volume
 * slider. onCreate loads the stored sound and volume, onCreateView inflates and binds the layout,
 * and onViewCreated starts a preview player, fills the sound list and wires the buttons and
 * slider. The player is created after the binding exists and is released in onDestroyView, so it
 * does not outlive the view. onStart opens the sheet to full height.
 */
package app.ui2

import android.media.MediaPlayer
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import app.main.PreferenceStore
import app.mixes.AnalyticsTracker
import app.media.util.ResourceHelper
import ambient.player.SettingsViewModel
import ambient.ui.SoundListAdapter
import app.meditation.MeditationItem
import app.premium.PremiumChecker
import app.view.binding.SheetBinding
import strings.StringDecoder
import kotlin.math.ln

class FadeOutSoundsSheet : BottomSheetDialogFragment() {
    val viewModel: SettingsViewModel by activityViewModels()

    /**
     * Preview player created in abr_init and owned by this fragment; onDestroyView releases it
     * together with its underlying MediaPlayer.
     */
    @JvmField var soundPlayer: ResourceHelper? = null

    @JvmField var soundAdapter: SoundListAdapter? = null

    /**
     * Current sound choice, loaded in onCreate and then used both to start the preview and to mark
     * the matching list row.
     */
    @JvmField var selectedSound: String = ""

    var appComponent: AnalyticsTracker? = null

    /**
     * Slider level on a 0..100 scale; 50 is used until onCreate reads a stored value.
     */
    @JvmField var savedVolume = 50


    companion object {
        const val INITIAL_INDEX = 0

        // Maps a 0..100 slider value onto a logarithmic 0..1 volume
        @JvmStatic
        fun toLogVolume(volume: Int): Float {
            // Values below 1, including 0 and negatives, are raised to 1 so the logarithm stays
            // finite: 1 gives about 0.002, 50 gives about 0.15, and 99 gives exactly 1.
            val safeVolume = if (volume < 1) 1 else volume
            // At 100 the logarithm of zero is negative infinity, so the expression becomes
            // positive infinity and coerceIn caps it at 1.
            return (1 - ln(100 - safeVolume.toDouble()) / ln(100.0)).toFloat().coerceIn(0f, 1f)
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogStylePlayPage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before any view exists so that abr_init can start the preview and select the
        // matching row straight away.
        this.selectedSound = PreferenceStore.getLanguageCode(this.requireContext())
        StringDecoder.decode(-8362195900163200095L)
        // Mode 0 is the private preferences mode; the stored integer falls back to 50 when it is
        // absent.
        this.savedVolume = this.requireContext().getSharedPreferences(StringDecoder.decode(-8362195934522938463L), INITIAL_INDEX).getInt(StringDecoder.decode(-8362195986062546015L), 50)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.timer_fade_out_sound_bottom_sheet_dialog_fragment, container, false)
        // Bind the layout; the id of the first missing child is reported
        var missingId = R.id.ambient_volume_text
        val ambientVolumeText: TextView? = c_2.x(R.id.ambient_volume_text, view)
        if (ambientVolumeText != null) {
            missingId = R.id.bottom_sheet_pulley
            if (c_2.x<View>(R.id.bottom_sheet_pulley, view) != null) {
                missingId = R.id.cancel_button
                val cancelButton: MaterialButton? = c_2.x(R.id.cancel_button, view)
                if (cancelButton != null) {
                    missingId = R.id.ending_sound_recyclerview
                    val endingSoundRecyclerview: RecyclerView? = c_2.x(R.id.ending_sound_recyclerview, view)
                    if (endingSoundRecyclerview != null) {
                        missingId = R.id.ending_sound_title
                        if (c_2.x<TextView>(R.id.ending_sound_title, view) != null) {
                            missingId = R.id.set_button
                            val setButton: MaterialButton? = c_2.x(R.id.set_button, view)
                            if (setButton != null) {
                                missingId = R.id.sound_volume
                                val soundVolume: SeekBar? = c_2.x(R.id.sound_volume, view)
                                if (soundVolume != null) {
                                    missingId = R.id.title
                                    if (c_2.x<TextView>(R.id.title, view) != null) {
                                        missingId = R.id.volume_no_sound_icon
                                        if (c_2.x<ImageView>(R.id.volume_no_sound_icon, view) != null) {
                                            val root = view as ConstraintLayout
                                            // The pulley, ending sound title, title and no-sound
                                            // icon are only checked for presence; the binding
                                            // keeps the root and the five views the fragment
                                            // actually uses.
                                            this.binding = SheetBinding(root, ambientVolumeText, cancelButton, endingSoundRecyclerview, setButton, soundVolume, 1)
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        this.soundAdapter = null
        // The helper is released first, then its MediaPlayer, and holder is cleared so no later
        // code can reach the released player.
        this.soundPlayer?.let {
            it.release()
            (it.holder as MediaPlayer?)?.release()
            it.holder = null
        }
        this.soundPlayer = null
    }

    override fun onStart() {
        super.onStart()
        // The !! throws if the dialog or its design_bottom_sheet container is missing;
        // STATE_EXPANDED opens the sheet fully instead of at its peek height.
        val bottomSheet = this.dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behaviour = com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }
    private fun abr_init(view: View, savedInstanceState: Bundle?) {
        // Called from onViewCreated, so this performs the superclass call; binding has already
        // been assigned by onCreateView at this point.
        super.onViewCreated(view, savedInstanceState)
        this.appComponent = (this.requireActivity().application as MyApplication).getAppComponent()
        // Playback of the stored sound starts as soon as the helper is built, before the volume
        // below is applied.
        this.soundPlayer = ResourceHelper(this.requireContext()).apply { playSound(selectedSound) }

        this.soundPlayer?.let { player ->
            val vol = toLogVolume(savedVolume)
            (player.holder as MediaPlayer?)?.setVolume(vol, vol)
        }

        binding.cancelButton.setOnClickListener { this.dismiss() }

        binding.setButton.setOnClickListener(TimerBellClickListener(this, 0))


        // Twelve fixed entries in display order, each with a boolean flag that is handed to the
        // adapter.
        val songData = listOf(
            MeditationItem("None", false),
            MeditationItem("Bell 1", false),
            MeditationItem("Bell 2", true),
            MeditationItem("Tri-bell", true),
            MeditationItem("Singing bowl 1", false),
            MeditationItem("Singing bowl 2", true),
            MeditationItem("Singing bowl 3", true),
            MeditationItem("Triangle", false),
            MeditationItem("Ding", true),
            MeditationItem("Dreamy", false),
            MeditationItem("Tibetan shakers", true),
            MeditationItem("Bamboo flute", true)
        )

        // The premium state is read once here and passed to the adapter with the list and
        // callback.
        this.soundAdapter = SoundListAdapter(
            requireContext(),
            songData,
            ObserverCallback(this, 3)
            , PremiumChecker.isPremium()
        )
        this.binding.endingSoundRecyclerview.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        this.binding.endingSoundRecyclerview.adapter = this.soundAdapter
        // Runs after the adapter is attached, so the stored choice is marked in the visible list.
        this.soundAdapter?.selectSound(this.selectedSound)

        this.binding.soundVolume.setOnSeekBarChangeListener(ProgressSeekListener(this, 1))
        this.dialog?.setOnShowListener(BottomSheetShowListener(1))
    }

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SheetBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // All view setup is in abr_init, which also makes the superclass call.
        abr_init(view, savedInstanceState)
    }

}
