/*
 * Shows a bottom sheet for controlling a sleep timer. Each button forwards to the activity-scoped
 * SettingsViewModel and, where the activity is a MainActivity, restarts or resets that activity's
 * timer too. Two LiveData streams are observed for the view's lifetime, one to reschedule the
 * timer and one to show its text. The sheet is forced open at full height when the view is
 * created.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.view.binding.RenewSubscriptionBinding
import ambient.player.SettingsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.project.rbxproject.MainActivity
import com.project.rbxproject.R

class TimerManagerBottomSheet : BottomSheetDialogFragment() {
    /**
     * The style returned here is applied when the dialog is created.
     */
    override fun getTheme(): Int {
        return R.style.DialogStyleTimer
    }
    val viewModel: SettingsViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RenewSubscriptionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_currently_playing_timer_manager_bottomsheetdialog, container, false
        )
        binding = RenewSubscriptionBinding.bind(view)


        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up click listeners
        binding.pauseButton.setOnClickListener{
            viewModel.onAddTime()
        }
        binding.pauseButton.setOnClickListener{
            viewModel.onAddTime()
            (activity as? MainActivity)?.let { it.restartTimer(it.remainingTime + ConstantTimeSleep.minutes * 60_000L) }
        }
        binding.exitButton.setOnClickListener {
            viewModel.onReduceTime()
            (activity as? MainActivity)?.let { it.restartTimer(it.remainingTime - ConstantTimeSleep.minutes * 60_000L) }
        }

        // Pause or resume the running timer, and close the sheet (clearing a timer that ended).
        binding.pauseResumeButton.setOnClickListener(MixDialogClickListener(this, 1))
        view.findViewById<View>(R.id.timer_manager_close).setOnClickListener(MixDialogClickListener(this, 0))
        // Cancels in the ViewModel first, then resets the activity's timer, then closes the sheet.
        binding.cancelButton.setOnClickListener {
            viewModel.cancelTimer()
            (activity as? MainActivity)?.resetTimer()
            dismiss()
        }
        // Captured by the observer below, so it keeps its value across emissions for the life of
        // this view and starts again at 0 when the view is recreated.
        var initialValue = 0
        // Each emission reschedules with the running total. With minutes = 10, an emission of 0
        // raises the total to 10 and schedules 10. A later nonzero emission schedules 10 again.
        viewModel.timeLive.observe(viewLifecycleOwner) { remainingTime ->
            if (remainingTime == 0L) {
                initialValue += ConstantTimeSleep.minutes
            }
            viewModel.scheduleTimer(initialValue)
        }
        viewModel.timerTextLive.observe(viewLifecycleOwner
        ) {
            binding.timerText.text = it
        }


        // The dialog exists by now because a DialogFragment builds it before inflating the view.
        // If the container id is missing, the `!!` throws.
        val bottomSheet = (dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed, dragging the sheet down hides it instead of stopping at the
        // collapsed height.
        behavior.skipCollapsed = true

    }

}
