package app.view.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.shawnlin.numberpicker.NumberPicker

/** Views of main_timer_bottom_sheet_dialog_fragment_layout (TimerBottomSheetFragment). */
class PremiumBinding(
    @JvmField val mainTab: ConstraintLayout,
    @JvmField val endingSoundClickableView: ConstraintLayout,
    @JvmField val endingSoundTextView: TextView,
    @JvmField val exitButton: ImageView,
    @JvmField val fabMinusBackgroundClickable: View,
    @JvmField val fabMinusIcon: ImageView,
    @JvmField val fabPlusBackgroundClickable: View,
    @JvmField val fabPlusIcon: ImageView,
    @JvmField val fadeOutEndingSoundNameTextView: TextView,
    @JvmField val fadeOutIcon: ImageView,
    @JvmField val hourPicker: NumberPicker,
    @JvmField val minutePicker: NumberPicker,
    @JvmField val minuteTextView: TextView,
    @JvmField val pickerDivider: TextView,
    @JvmField val personalisationArea: CardView,
    @JvmField val startTimerButton: MaterialButton,
    @JvmField val timeToFadeOutTextView: TextView,
    @JvmField val titleTimerTextView: TextView,
    @JvmField val vibrateSwitch: SwitchCompat,
) : ViewBinding {
    override fun getRoot(): View = mainTab
}
