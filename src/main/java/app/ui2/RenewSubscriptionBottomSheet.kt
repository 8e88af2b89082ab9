/*
 * Inflates its layout through view binding, opens the sheet fully on every start and wires the
 * three buttons described in the class comment.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.project.rbxproject.R
import com.project.rbxproject.databinding.RenewSubscriptionBottomSheetLayoutBinding

/**
 * Bottom sheet offering to renew the subscription: the start button closes it and opens the premium
 * screen (DialogButtonClickListener kind 1); close and dismiss only close it.
 */
class RenewSubscriptionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: RenewSubscriptionBottomSheetLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Somename)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return RenewSubscriptionBottomSheetLayoutBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog

        val bottomSheetInternal: View? =
            bottomSheetDialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        // Throws if the dialog has no design_bottom_sheet view.
        val behavior = BottomSheetBehavior.from<View>(bottomSheetInternal!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The root's parent is the sheet container, so the rounded-corner background goes on the
        // sheet itself, not only on the inflated layout.
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundResource(R.drawable.card_corner_radius_for_bottom_sheet)


        // binding was set in onCreateView before this runs, so the apply block is not skipped
        // here.
        binding?.apply {
            closeDialog.setOnClickListener{
                dismiss()
            }

            startPremiumFree.setOnClickListener(DialogButtonClickListener(this@RenewSubscriptionBottomSheet, 1))

            // Here dismiss is the binding's view of that name; inside the click lambda, dismiss()
            // resolves to the fragment's method.
            dismiss.setOnClickListener {
                dismiss()
            }
        }
    }
}
