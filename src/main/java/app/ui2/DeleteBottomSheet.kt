/*
 * A bottom sheet that asks the user to confirm a delete. newInstance puts the item name and a mix
 * flag in the arguments, and onViewCreated builds the heading from them. The callback is a plain
 * field, so the caller sets it after newInstance. It is not in the arguments bundle, so a sheet
 * the system rebuilds has it null, and Delete then only closes the sheet.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.project.rbxproject.R

/**
 * Asks whether to delete the named item; Delete calls callback.deleteMix() and closes the sheet,
 * Cancel only closes it.
 */
class DeleteBottomSheet : BottomSheetDialogFragment() {
    var callback: OnDeleteSheetInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.delete_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing title leaves the name empty, giving a heading such as Delete "".
        val name = arguments?.getString(ARG_TITLE) ?: ""
        // For example, newInstance("Rain", true) shows Delete mix "Rain"? and newInstance("Rain",
        // false) shows Delete "Rain"?.
        val heading = if (arguments?.getBoolean(ARG_IS_MIX) == true) "Delete mix" else "Delete"
        view.findViewById<TextView>(R.id.delete_sheet_title).text = "$heading \"$name\"?"
        view.findViewById<View>(R.id.delete_sheet_confirm).setOnClickListener {
            callback?.deleteMix()
            dismiss()
        }
        view.findViewById<View>(R.id.delete_sheet_cancel).setOnClickListener { dismiss() }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_IS_MIX = "is_mix"

        fun newInstance(title: String, isMix: Boolean) = DeleteBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putBoolean(ARG_IS_MIX, isMix)
            }
        }
    }
}
