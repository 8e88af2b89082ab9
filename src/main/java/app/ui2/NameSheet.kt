/*
 * Shows a bottom sheet with a text field for naming a beat, session or mix, configured by boolean
 * and string arguments read in onCreate before the view exists. onCreateView inflates the layout
 * into contentView, then onViewCreated finds the field, buttons and title in it, sets texts from
 * the flags and hands both button clicks to SaveDialogClickListener instances that receive this
 * sheet. onStart forces the sheet open and attaches a state listener. validateName is a public
 * check that compares a name case-insensitively against a list and reports rejections as toasts
 * through MainActivity.
 */
package app.ui2

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.beats.BeatCustomViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.project.rbxproject.MainActivity
import com.project.rbxproject.R
import common.text.ToastMessages
import app.mix.MixViewModel
import app.session.SessionViewModel
import java.util.Locale

class NameSheet : BottomSheetDialogFragment() {
    /**
     * Filled from the arguments in onCreate; a key that is absent leaves its boolean false.
     */
    var isSessionCreation: Boolean = false
    var isUpdating: Boolean = false
    var name: String = ""
    var isSaving: Boolean = false
    var isUpdatingMix: Boolean = false
    var mixName: String = ""
    var contentView: View? = null
    var editText: EditText? = null
    var exitButton: ImageView? = null
    var saveButton: Button? = null
    var titleView: TextView? = null
    var callback: MixCallback? = null
    /** The callback under the name the Custom tab's save path sets it by. */
    var listener: MixCallback?
        get() = callback
        set(value) { callback = value }
    /**
     * Scoped to the parent fragment, so the sheet must be shown as a child fragment, or
     * requireParentFragment throws IllegalStateException on first access; mixViewModel is shared
     * at activity scope instead.
     */
    val sessionViewModel: SessionViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val beatViewModel: BeatCustomViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val mixViewModel: MixViewModel by activityViewModels()

    /**
     * Every step goes through ?. so the call does nothing once the context or field is gone, which
     * lets both onDestroyView and onDismiss call it.
     */
    fun hideKeyboard() {
        editText?.clearFocus()
        val imm = context?.getSystemService("input_method") as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText?.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 0 is DialogFragment.STYLE_NORMAL, so only the theme is replaced.
        setStyle(0, R.style.DialogStyle)
        arguments?.let {
            isSessionCreation = it.getBoolean("isSessionCreation")
        }
        arguments?.let {
            isUpdating = it.getBoolean("isUpdating")
            name = (it.getString("name") as String?).toString()
        }
        arguments?.let {
            isSaving = it.getBoolean("isSavingMix")
            isUpdatingMix = it.getBoolean("isUpdatingMix")
            mixName = (it.getString("mixName") as String?).toString()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.save_item_bottomsheet, container, false)
        contentView = root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hideKeyboard()
    }

    @SuppressLint("PrivateResource")
    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Throws NullPointerException if the dialog has no design_bottom_sheet view; state 3 is
        // BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height on every start.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = 3
        behavior.addBottomSheetCallback(BottomSheetStateListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editText = contentView?.findViewById(R.id.edit_text)
        exitButton = contentView?.findViewById(R.id.exit_button)
        saveButton = contentView?.findViewById(R.id.save_button)
        titleView = contentView?.findViewById(R.id.title)
        // Posting defers the work until the field is attached to a window, which showSoftInput
        // needs.
        editText?.post {
            val imm = context?.getSystemService("input_method") as? InputMethodManager
            imm?.showSoftInput(editText, 0)
            editText?.requestFocus()
        }
        // Both buttons use one listener class; the integer argument tells the two instances apart.
        exitButton?.setOnClickListener(SaveDialogClickListener(this, 0))
        saveButton?.setOnClickListener(SaveDialogClickListener(this, 1))
        // Titles override in order: any sheet not creating a session says beat, then isSaving
        // switches it to mix; a session-creation sheet that is not saving keeps the layout's own
        // title.
        if (!isSessionCreation) {
            titleView?.text = "Name your beat"
        }
        if (isSaving) {
            titleView?.text = "Name your mix"
        }
        // Either update mode relabels the button; otherwise the layout's label stays.
        if (isUpdating || isUpdatingMix) {
            saveButton?.text = "Save"
        }
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val bottomSheet = bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        BottomSheetBehavior.from(bottomSheet!!)
    }

    /**
     * Returns true when the name may be used. Both sides are trimmed and lowercased with
     * Locale.ROOT, so " Rain " matches "rain". The keep-current-name rule is checked before the
     * duplicate rule: with names ["Rain"], name "rain", existingName "Rain" and isUpdating true it
     * returns true, but with both update flags false the same input shows NAME_EXISTS and returns
     * false.
     */
    fun validateName(name: String, existingName: String, names: List<String>): Boolean {
        var isExisting = false
        if (!names.isEmpty()) {
            for (match in names) {
                val nameLowercase = match.lowercase(Locale.ROOT).trim()
                if (nameLowercase == name.lowercase(Locale.ROOT).trim()) {
                    isExisting = true
                    break
                }
            }
        }
        // Keeping the current name while updating is always allowed
        if (name.lowercase(Locale.ROOT).trim() == existingName.lowercase(Locale.ROOT).trim() && (isUpdating || isUpdatingMix)) {
            return true
        }
        if (isExisting) {
            (activity as? MainActivity)?.showToast(ToastMessages.NAME_EXISTS)
            return false
        }
        if (name.length == 0) {
            (activity as? MainActivity)?.showToast("Please enter a title!")
            return false
        }
        return true
    }

    companion object { const val sheetCode = 0 }
}
