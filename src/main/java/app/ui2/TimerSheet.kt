/*
 * Lets the user pick a duration in hours and minutes on two number pickers inside an expanded
 * bottom sheet, keeping the chosen values in the hours and minutes fields. onCreate reads two mode
 * flags from the arguments, onCreateView inflates the view binding, and onViewCreated, which needs
 * that binding, resets the values, configures pickers and text fields, and hands input to separate
 * listener objects that each receive this sheet. In breathwork-duration mode, and only when a
 * stored preference flag is true, both pickers are prefilled from numbers found in the saved user
 * name. The set button starts dimmed when both values are zero.
 */
package app.ui2

import ambient.player.SettingsViewModel
import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.project.rbxproject.R
import com.project.rbxproject.databinding.TimerLayoutBinding
import com.project.rbxproject.premium.MyApplication
import strings.StringDecoder
import app.support.NumberFormatter
import listeners.Callback
import app.main.PreferenceStore
import java.util.Locale

class TimerSheet : BottomSheetDialogFragment() {
    var isCreatingSession: Boolean = false
    var isCreatingBreathworkTimerDuration: Boolean = false
    var hours: Long = 0L
    var minutes: Long = 0L
    var callback: Callback? = null
    var listener: TimerListener? = null
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TimerLayoutBinding
    /**
     * Scoped to this sheet itself, not to its activity or a parent fragment.
     */
    val settingsViewModel: SettingsViewModel by viewModels()

    /**
     * Supplies the theme the dialog is created with, in place of a setStyle call.
     */
    override fun getTheme(): Int {
        return R.style.DialogStyleTimer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isCreatingSession = it.getBoolean("is_creating_session")
            isCreatingBreathworkTimerDuration = it.getBoolean("isCreatingBreathworkTimerDuration")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val timerBinding = TimerLayoutBinding.inflate(inflater, container, false)
        binding = timerBinding
        return timerBinding.root
    }

    @SuppressLint("PrivateResource")
    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // 3 is STATE_EXPANDED, applied on every start.
        behavior.state = 3
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as MyApplication).refreshPremiumStatus()
        // Reset on each new view so values from an earlier view do not reach the prefill or the
        // alpha check below.
        hours = 0L
        minutes = 0L
        val pickerTypeface = ResourcesCompat.getFont(requireContext(), R.font.outfit_regular)
        val selectedTypeface = ResourcesCompat.getFont(requireContext(), R.font.outfit_regular)
        if (isCreatingSession) {
            binding.titleTextView.text = "Set beat duration"
        } else {
            binding.titleTextView.text = "Custom Timer"
        }
        // These ranges match the clamping applied to the prefilled values further down.
        binding.hourPicker.setMinValue(0)
        binding.hourPicker.setMaxValue(99)
        binding.minutePicker.setMinValue(0)
        binding.minutePicker.setMaxValue(59)
        binding.hourPicker.setTypeface(pickerTypeface)
        binding.hourPicker.setSelectedTypeface(selectedTypeface)
        binding.minutePicker.setTypeface(pickerTypeface)
        binding.minutePicker.setSelectedTypeface(selectedTypeface)
        binding.hourPicker.setValue(0)
        binding.minutePicker.setValue(0)
        // Each listener gets this sheet plus an integer that tells instances of the same class
        // apart, such as 0 for the hours watcher and 1 for the minutes watcher; only the hours
        // field also gets a key listener.
        binding.editTextHours.setOnClickListener(TimerClickListener(this, 2))
        binding.editTextMinutes.setOnClickListener(TimerClickListener(this, 3))
        binding.editTextHours.addTextChangedListener(NumberPickerTextWatcher(this, 0))
        binding.editTextHours.setOnFocusChangeListener(ClearOnUnfocusListener(this, 0))
        binding.editTextHours.setOnKeyListener(BackspaceResetKeyListener(this))
        binding.editTextMinutes.addTextChangedListener(NumberPickerTextWatcher(this, 1))
        binding.editTextMinutes.setOnFocusChangeListener(ClearOnUnfocusListener(this, 1))
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        val layoutParams = bottomSheet?.layoutParams
        // Height of the whole display from the system resources, not of this window; it is handed
        // with the sheet and its layout params to a global layout listener, which runs on every
        // layout pass of the dialog's root view.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val rootView = dialog?.window?.decorView?.rootView
        if (rootView != null) {
            rootView.viewTreeObserver?.addOnGlobalLayoutListener(
                KeyboardHeightListener(rootView, layoutParams, screenHeight, bottomSheet)
            )
        }
        binding.hourPicker.setFormatter(NumberFormatter(9))
        binding.minutePicker.setFormatter(NumberFormatter(10))
        if (isCreatingBreathworkTimerDuration) {
            val context = requireContext()
            StringDecoder.decode(-8362200010446902367L)
            // Prefill happens only when this stored boolean is true; a missing entry reads as
            // false.
            if (context.getSharedPreferences(StringDecoder.decode(-8362200044806640735L), 0)
                    .getBoolean(StringDecoder.decode(-8362200096346248287L), false)) {
                // Splitting on single spaces means runs of spaces give empty words, which
                // toIntOrNull turns into null and skips.
                val words = PreferenceStore.getUserName(requireContext()).split(" ")
                var hourTotal = 0
                var minuteTotal = 0
                // Add up each number followed by an "hour" or "min" word
                for (index in words.indices) {
                    // A number counts only when a word follows it: "Focus 2 hours 15 minutes"
                    // gives hourTotal 2 and minuteTotal 15, since "hours" contains "hour" and
                    // "minutes" contains "min", while a trailing "20" with nothing after it is
                    // ignored. "hour" is tested first, so a word containing both adds to hours.
                    val amount = words[index].toIntOrNull()
                    if (amount != null) {
                        val unit = words.getOrNull(index + 1)
                        if (unit != null) {
                            val unitLowercase = unit.lowercase(Locale.ROOT)
                            if (unitLowercase.contains("hour")) {
                                hourTotal += amount
                            } else if (unitLowercase.contains("min")) {
                                minuteTotal += amount
                            }
                        }
                    }
                }
                // Whole hours in the minute sum are carried into hours, so "90 min" gives
                // 1 hour 30 minutes; both values are kept within the picker ranges.
                val hourValue = (hourTotal + minuteTotal / 60).coerceIn(0, 99)
                // Large or negative totals clamp: "150 hours" becomes 99, and "-30 min" carries 0
                // hours and leaves -30 minutes, which clamps to 0.
                val minuteValue = (minuteTotal % 60).coerceIn(0, 59)
                hours = hourValue.toLong()
                minutes = minuteValue.toLong()
                binding.hourPicker.setValue(hourValue)
                binding.minutePicker.setValue(minuteValue)
            }
        }
        binding.cancelButton.setOnClickListener(TimerClickListener(this, 0))
        // The dimming reflects only the values at setup, so a nonzero prefill shows the button at
        // full opacity.
        if (minutes == 0L && hours == 0L) {
            binding.setButton.alpha = 0.5f
        } else {
            binding.setButton.alpha = 1.0f
        }
        // Registered only after the pickers hold their starting values.
        binding.hourPicker.setOnValueChangedListener(TimerValueListener(this, 0))
        binding.minutePicker.setOnValueChangedListener(TimerValueListener(this, 1))
        binding.setButton.setOnClickListener(TimerClickListener(this, 1))
        // Expanded again here with skipCollapsed set, so dragging the sheet down hides it instead
        // of stopping at the collapsed height.
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val sheetView = bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(sheetView!!)
        behavior.state = 3
        behavior.skipCollapsed = true
    }
}
