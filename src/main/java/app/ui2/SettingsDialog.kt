package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import ambient.player.SettingsViewModel
import com.project.rbxproject.R

/**
 * Confirms or cancels the selection SettingsViewModel holds (SettingsDialogClickListener: confirm stores it,
 * cancel puts the stored one back). Nothing in the tree opens it or says what it selects (see README).
 */
class SettingsDialog : DialogFragment() {
    @JvmField val viewModel: Lazy<SettingsViewModel> = activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.settings_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.selection_text).text = viewModel.value.selection.value as String?
        view.findViewById<View>(R.id.confirm_button).setOnClickListener(SettingsDialogClickListener(this, 0))
        view.findViewById<View>(R.id.cancel_button).setOnClickListener(SettingsDialogClickListener(this, 1))
    }
}
