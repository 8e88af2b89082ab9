/*
 * Builds a bottom sheet where the user picks hours and minutes, sees a fade-out duration in
 * seconds and toggles a vibrate switch. onCreateView inflates the layout and gathers its children
 * into a PremiumBinding, failing at once if a required view is missing. onViewCreated then
 * restores the pickers, the switch and the fade-out value from shared preferences and
 * PreferenceStore. It attaches click, value-change and checked-change listeners that each receive
 * this fragment, and observes two SettingsViewModel LiveData values that are shared with the host
 * activity.
 */
package app.ui2

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import com.shawnlin.numberpicker.NumberPicker
import app.view.binding.PremiumBinding
import app.ui2.FadeOutSoundsSheet
import app.ui2.PickerValueListener
import app.ui2.TimerButtonClickListener
import app.ui2.TimerViewUpdater
import app.functions.CallbackObserver
import app.support.NumberFormatter
import strings.StringDecoder
import app.main.PreferenceStore as TimerPreferences
import ambient.player.SettingsViewModel

class TimerBottomSheetFragment : BottomSheetDialogFragment() {

    @JvmField var hours = 0
    @JvmField var minutes = 0

    /**
     * Built in onCreateView and null before that, so every use goes through a safe call.
     */
    @JvmField var binding: PremiumBinding? = null

    /**
     * Read from the arguments only on first creation and cleared once the child sheet has been
     * shown.
     */
    var openFadeOutSounds: Boolean = false

    /**
     * 7 is only the starting value; onViewCreated replaces it with the result of
     * TimerPreferences.getFontSize.
     */
    @JvmField var fadeOutSeconds: Int = 7

    /**
     * Scoped to the host activity, so other fragments in that activity see the same LiveData
     * values.
     */
    val viewModel: SettingsViewModel by activityViewModels()

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * BottomSheetDialogFragment builds its dialog with the theme returned here.
     */
    override fun getTheme(): Int {
        return R.style.DialogStyleTimer
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is recreated from saved state, the argument is not read again, so the
        // new instance keeps false and does not reopen the fade-out sheet.
        if (savedInstanceState == null) {
            arguments?.let { openFadeOutSounds = it.getBoolean("openFadeOutSoundsBottomSheet") }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.main_timer_bottom_sheet_dialog_fragment_layout, container, false)

        // Fails the same way generated view bindings do when a required child view is absent
        fun <T : View> requireChild(id: Int): T {
            // If the lookup gives null, the exception message names the missing view by its full
            // resource name.
            val found: View? = com.bumptech.glide.c_2.x(id, view)
            @Suppress("UNCHECKED_CAST")
            return found as T? ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        // These lookups discard their result, yet they still make the inflation fail here when
        // that view is absent from the layout.
        requireChild<ImageView>(R.id.drop_down_icon)
        val endingSoundClickableView = requireChild<ConstraintLayout>(R.id.ending_sound_clickable_view)
        val endingSoundTextView = requireChild<TextView>(R.id.ending_sound_text_view)
        val exitButton = requireChild<ImageView>(R.id.exit_button)
        val fabMinusBackgroundClickable = requireChild<View>(R.id.fab_minus_background_clickable)
        val fabMinusIcon = requireChild<ImageView>(R.id.fab_minus_icon)
        val fabPlusBackgroundClickable = requireChild<View>(R.id.fab_plus_background_clickable)
        val fabPlusIcon = requireChild<ImageView>(R.id.fab_plus_icon)
        val fadeOutEndingSoundNameTextView = requireChild<TextView>(R.id.fade_out_ending_sound_name_text_view)
        val fadeOutIcon = requireChild<ImageView>(R.id.fade_out_icon)
        requireChild<TextView>(R.id.fade_out_text_view)
        requireChild<TextView>(R.id.fade_out_text_view_subhead)
        val hourPicker = requireChild<NumberPicker>(R.id.hour_picker)
        requireChild<TextView>(R.id.hour_text_view)
        val minutePicker = requireChild<NumberPicker>(R.id.minute_picker)
        val minuteTextView = requireChild<TextView>(R.id.minute_text_view)
        requireChild<ImageView>(R.id.note_icon)
        val pickerDivider = requireChild<TextView>(R.id.picker_divider)
        val personalisationArea = requireChild<CardView>(R.id.settings_cardview)
        val startTimerButton = requireChild<MaterialButton>(R.id.start_timer_button)
        val timeToFadeOutTextView = requireChild<TextView>(R.id.time_to_fade_out_text_view)
        val titleTimerTextView = requireChild<TextView>(R.id.title_timer_text_view)
        val vibrateSwitch = requireChild<SwitchCompat>(R.id.vibrate_switch)
        requireChild<ImageView>(R.id.vibration_icon)
        requireChild<TextView>(R.id.vibration_text_view)
        requireChild<TextView>(R.id.vibration_text_view_subtext)

        // The layout root itself has to be a ConstraintLayout, or this cast throws
        // ClassCastException.
        val mainTab = view as ConstraintLayout
        binding = PremiumBinding(
            mainTab = mainTab,
            endingSoundClickableView = endingSoundClickableView,
            endingSoundTextView = endingSoundTextView,
            exitButton = exitButton,
            fabMinusBackgroundClickable = fabMinusBackgroundClickable,
            fabMinusIcon = fabMinusIcon,
            fabPlusBackgroundClickable = fabPlusBackgroundClickable,
            fabPlusIcon = fabPlusIcon,
            fadeOutEndingSoundNameTextView = fadeOutEndingSoundNameTextView,
            fadeOutIcon = fadeOutIcon,
            hourPicker = hourPicker,
            minutePicker = minutePicker,
            minuteTextView = minuteTextView,
            pickerDivider = pickerDivider,
            personalisationArea = personalisationArea,
            startTimerButton = startTimerButton,
            timeToFadeOutTextView = timeToFadeOutTextView,
            titleTimerTextView = titleTimerTextView,
            vibrateSwitch = vibrateSwitch
        )
        return mainTab
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Repeats the expansion each time the dialog starts; it throws if the dialog has no
        // design_bottom_sheet view.
        val behavior = BottomSheetBehavior.from<View>(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity().application as MyApplication).getAnalyticsTracker()

        // Ensure the dialog starts fully expanded
        val bottomSheet = (dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED  // Expands the dialog initially
        // With skipCollapsed set, a drag-down goes straight from expanded to hidden without
        // stopping at the collapsed state.
        behavior.skipCollapsed = true

        // The field and the shared LiveData receive the same stored value, so observers of
        // fadeOutSeconds see what this sheet shows.
        fadeOutSeconds = TimerPreferences.getFontSize(requireContext())
        viewModel.fadeOutSeconds.value = TimerPreferences.getFontSize(requireContext())
        viewModel.languageCode.value = TimerPreferences.getLanguageCode(requireContext())

        // For example, a stored 7 is displayed as "7 Sec".
        binding?.timeToFadeOutTextView?.text = "$fadeOutSeconds Sec"
        binding?.vibrateSwitch?.let {
            val context = requireContext()
            StringDecoder.decode(-8362197313207440479L)
            // The switch shows as checked when no boolean is stored under this key.
            it.isChecked = context.getSharedPreferences(StringDecoder.decode(-8362197347567178847L),
                Context.MODE_PRIVATE).getBoolean(StringDecoder.decode(-8362197399106786399L), true)
        }


        hours = 0
        minutes = 0

        val font: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.outfit_regular)

        // Ranges are set before any value is assigned: hours from 0 to 23, minutes from 0 to 59.
        binding?.hourPicker?.minValue = 0
        binding?.hourPicker?.maxValue = 23

        binding?.minutePicker?.minValue = 0
        binding?.minutePicker?.maxValue = 59
        binding?.hourPicker?.setTypeface(font)
        binding?.hourPicker?.setSelectedTypeface(font)
        binding?.minutePicker?.setTypeface(font)
        binding?.minutePicker?.setSelectedTypeface(font)

        // Both pickers start at 0 and are then overwritten from shared preferences, which fall
        // back to 0 when nothing is stored.
        binding?.hourPicker?.value = 0
        binding?.minutePicker?.value = 0
        binding?.hourPicker?.setFormatter(NumberFormatter(11))
        binding?.minutePicker?.setFormatter(NumberFormatter(12))

        binding?.hourPicker?.let {
            val context = requireContext()
            StringDecoder.decode(-8362197682574627935L)
            it.value = context.getSharedPreferences(StringDecoder.decode(-8362197716934366303L),
                Context.MODE_PRIVATE).getInt(StringDecoder.decode(-8362197768473973855L), 0)
        }
        binding?.minutePicker?.let {
            val context = requireContext()
            StringDecoder.decode(-8362198043351880799L)
            it.value = context.getSharedPreferences(StringDecoder.decode(-8362198077711619167L),
                Context.MODE_PRIVATE).getInt(StringDecoder.decode(-8362198129251226719L), 0)
        }

        val hoursContext = requireContext()
        StringDecoder.decode(-8362197682574627935L)
        // The fields read the same preference file and keys as the pickers above. For example, a
        // stored 1 and 30 give hours = 1 and minutes = 30, with the pickers showing 1 and 30.
        hours = hoursContext.getSharedPreferences(StringDecoder.decode(-8362197716934366303L),
            Context.MODE_PRIVATE).getInt(StringDecoder.decode(-8362197768473973855L), 0)
        val minutesContext = requireContext()
        StringDecoder.decode(-8362198043351880799L)
        minutes = minutesContext.getSharedPreferences(StringDecoder.decode(-8362198077711619167L),
            Context.MODE_PRIVATE).getInt(StringDecoder.decode(-8362198129251226719L), 0)

        // Value listeners are attached only after the stored values are in place, so restoring
        // those values does not reach PickerValueListener; the hour picker gets code 0 and the
        // minute picker code 1.
        binding?. hourPicker?. let {
            it. setOnValueChangedListener(PickerValueListener(this, 0))
        }

        binding?.minutePicker?. let {
            it.setOnValueChangedListener(PickerValueListener(this, 1))
        }




        // TimerButtonClickListener is shared by five views, each with its own code: 0 for the
        // ending-sound row, 1 for exit, 2 for start, 3 for minus and 4 for plus.
        binding?. endingSoundClickableView?. setOnClickListener(TimerButtonClickListener(this, 0))
        // The fade-out sheet opens as a child of this sheet, and the flag is reset so that a later
        // onViewCreated on this same instance does not open it again.
        if (openFadeOutSounds) {
            FadeOutSoundsSheet().apply {
                show(this@TimerBottomSheetFragment.childFragmentManager, tag)
            }.also { openFadeOutSounds = false }
        }

        binding?.exitButton?. setOnClickListener(TimerButtonClickListener(this, 1))

        binding?.startTimerButton?. setOnClickListener(TimerButtonClickListener(this, 2))

        binding?. vibrateSwitch?. setOnCheckedChangeListener(com.google.android.material.chip.a_2(this, 1))

        binding?.fabMinusBackgroundClickable?. setOnClickListener(TimerButtonClickListener(this, 3))
        binding?.fabPlusBackgroundClickable?. setOnClickListener(TimerButtonClickListener(this, 4))

        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed; once the view is started, each one receives the value assigned earlier in
        // this method.
        viewModel.languageCode.observe(
            viewLifecycleOwner,
            CallbackObserver(3, TimerViewUpdater(this, 0))
        )

        viewModel.fadeOutSeconds.observe(
            viewLifecycleOwner,
            CallbackObserver(3, TimerViewUpdater(this, 1))
        )

    }
}
