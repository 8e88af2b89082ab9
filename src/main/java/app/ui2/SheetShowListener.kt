/*
 * Expands a bottom sheet dialog to the full display height when it is shown, and handles each
 * fragment type chosen by kind in its own way. Kind 0 treats the fragment as
 * CategoriesBottomSheetFragment, requires the sheet container and an Activity context, and locks
 * the sheet expanded with dragging turned off. Any other kind treats it as PlayPageBottomSheet and
 * tolerates missing views or a non-Activity context. That branch also makes the sheet hideable,
 * skips the collapsed state, and attaches a sheet callback plus a touch listener on the overlay
 * view.
 */
package app.ui2

import android.app.Activity
import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** onShow listener that opens a bottom sheet at full screen height; [kind] selects the fragment type. */
internal class SheetShowListener(
    private val fragment: BottomSheetDialogFragment,
    private val kind: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        when (kind) {
            0 -> {
                // A fragment of the wrong type throws ClassCastException here.
                val f = fragment as CategoriesBottomSheetFragment
                val initialHeight = CategoriesBottomSheetFragment.INITIAL_INDEX
                val container =
                    (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(container)
                val layoutParams = container.layoutParams
                val outMetrics = DisplayMetrics()
                (f.context as Activity).windowManager.defaultDisplay.getMetrics(outMetrics)
                layoutParams?.height = outMetrics.heightPixels
                container.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With dragging off, the sheet stays at the full height set above.
                behavior.isDraggable = false
            }

            else -> {
                val f = fragment as PlayPageBottomSheet
                val companion = PlayPageBottomSheet.Companion
                val bottomSheetDialog = dialog as BottomSheetDialog
                val container = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                val nestedScrollView = bottomSheetDialog.findViewById<NestedScrollView>(com.project.rbxproject.R.id.nested_scroll_view_play_page)
                val behavior = container?.let { BottomSheetBehavior.from(it) }
                val touchOverlay = bottomSheetDialog.findViewById<View>(com.project.rbxproject.R.id.touchable_view)
                val displaymetrics = DisplayMetrics()
                val context = f.context
                // Height is 0 when the context is not an Activity or no display is available, and
                // a height of 0 skips the resize below.
                val height = when (val act = (context as? Activity)) {
                    null -> 0
                    else -> {
                        act.windowManager?.defaultDisplay?.let {
                            it.getMetrics(displaymetrics)
                            displaymetrics.heightPixels
                        } ?: 0
                    }
                }

                if (height > 0 && container != null) {
                    val layoutParams = container.layoutParams?.apply { this.height = height }
                    container.layoutParams = layoutParams
                }

                behavior?.apply {
                    this.isHideable = true
                    // skipCollapsed makes a hide go straight from expanded to hidden.
                    this.skipCollapsed = true
                    this.isDraggable = false
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // Attached only when the container was found; otherwise the overlay listener
                // receives a null behavior.
                behavior?.addBottomSheetCallback(SheetDraggableCallback(behavior, f))
                touchOverlay?.setOnTouchListener(TouchDispatchListener(behavior, 0))
            }
        }
    }
}
