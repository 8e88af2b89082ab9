/*
 * Serves as the show callback for a BottomSheetDialog: once the dialog appears it finds Material's
 * design_bottom_sheet container and sets its BottomSheetBehavior so the sheet opens fully
 * expanded, can be dragged and hidden, and skips the collapsed state.
 */
package app.ui2

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val mode: Int): DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        when(mode) {
            0 -> {
                // expand the sheet fully
                val bottomSheet = dialog as BottomSheetDialog
                val sheet = bottomSheet.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(sheet!!)
                behavior.isHideable = true
                behavior.skipCollapsed = true
                behavior.isDraggable = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            else -> {
                // expand the sheet fully
                val bottomSheet = dialog as BottomSheetDialog
                val sheet = bottomSheet.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(sheet!!)
                behavior.isHideable = true
                behavior.skipCollapsed = true
                behavior.isDraggable = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
