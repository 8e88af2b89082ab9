/*
 * Shows a full-height bottom sheet whose start button, dismiss button and close button are wired
 * when its view is created. It also observes the activity-scoped pricing data for as long as the
 * view lives. The view references it keeps are set in onViewCreated and cleared in onDestroyView.
 * Other code must not rely on them outside that window.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.mixes.AnalyticsTracker
import app.pricing.SubscriptionViewModel
import app.functions.CallbackObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication

/**
 * Bottom sheet that shares SubscriptionViewModel with the activity. Its dismiss and close buttons
 * just dismiss it; the start button also opens the premium screen.
 */
class MixLimitBottomSheet : BottomSheetDialogFragment() {

    private var rootView: View? = null
    @JvmField var startPremiumButton: MaterialButton? = null
    private var dismissButton : MaterialButton? = null
    private var closeButton: ImageView? = null
    @JvmField var premium: AnalyticsTracker? = null
    /**
     * Scoped to the activity, so this sheet and other fragments of the same activity see one
     * SubscriptionViewModel instance and its pricing state.
     */
    private val viewModel: SubscriptionViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or it has no effect on
        // this dialog.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.mix_limit_bottom_sheet_layout,container,false)
        return rootView!!
    }

    /**
     * Dropping the view references lets the old view hierarchy be collected while the fragment
     * instance may outlive it; the public fields read null after this point.
     */
    override fun onDestroyView() {
        startPremiumButton = null
        dismissButton = null
        closeButton = null
        rootView = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // The dialog and its sheet container only exist once the fragment is started; if the
        // container id is not found, the `!!` throws.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Forcing EXPANDED makes the sheet open at full height instead of the behavior's default
        // peek state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val application = requireActivity().application
        // The cast throws ClassCastException if the process's Application is not MyApplication.
        this.premium = (application as MyApplication).premium

        // look up views by id
        this.startPremiumButton = rootView?.findViewById(R.id.start_premium_free)
        this.dismissButton = rootView?.findViewById(R.id.dismiss)
        this.closeButton = rootView?.findViewById(R.id.close_dialog)
        val title = rootView?.findViewById<TextView>(R.id.title)
        val subtitle = rootView?.findViewById<TextView>(R.id.subtitle)
        closeButton?.setOnClickListener {
            dismiss()
        }
        dismissButton?.setOnClickListener {
            dismiss()
        }
        startPremiumButton?.setOnClickListener(LockedItemClickListener(this, 2))
        // Bound to viewLifecycleOwner, so updates stop after onDestroyView and a new observer is
        // attached each time the view is recreated.
        viewModel.pricing.observe(viewLifecycleOwner, CallbackObserver(7, ObserverCallback(this, 4)))

    }

    companion object { const val initialValue = 0 }
}
