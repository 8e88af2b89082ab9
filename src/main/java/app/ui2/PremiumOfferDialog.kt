/*
 * Shows a bottom sheet that offers a premium subscription, expanded on start, with start, dismiss
 * and close controls. onCreateView keeps the inflated root in rootView. onViewCreated looks the
 * controls up from it, fetches the app's AnalyticsTracker, gives each control a
 * PremiumOfferClickListener with its own mode, and observes pricing from the activity-scoped
 * SubscriptionViewModel. onDestroyView clears the view references so they last no longer than the
 * view.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import app.functions.CallbackObserver
import app.mixes.AnalyticsTracker
import app.pricing.SubscriptionViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication

class PremiumOfferDialog: BottomSheetDialogFragment() {

    var rootView: View? = null

    @JvmField var startPremiumButton: MaterialButton? = null
    var dismissButton: MaterialButton? = null
    var closeButton: ImageView? = null
    /** The tracker, under the name PremiumOfferClickListener reads it by. */
    @JvmField var analytics: AnalyticsTracker? = null
    /**
     * This property passes reads and writes straight through to analytics, so both names always
     * see the same tracker.
     */
    var premiumManager: AnalyticsTracker?
        get() = analytics
        set(value) { analytics = value }

    private val viewModel: SubscriptionViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, and that happens after onCreate, so the
        // call sits here and not in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.layout_session_creation_bottom_sheet_locked_item, container, false)

        return rootView
    }

    override fun onDestroyView() {

        // The fragment can outlive its view, so every view reference is dropped here before the
        // superclass tears the view down.
        rootView = null

        startPremiumButton = null
        dismissButton = null
        closeButton = null

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the application object is not a MyApplication.
        premiumManager = (requireActivity().application as MyApplication).getAnalyticsTracker()

        startPremiumButton = rootView?.findViewById(R.id.start_premium_free)
        dismissButton = rootView?.findViewById(R.id.dismiss)
        closeButton = rootView?.findViewById(R.id.close_dialog)

        // The three controls share one listener class and are told apart only by modes 0, 1 and 2.
        startPremiumButton?.setOnClickListener(PremiumOfferClickListener(this, 0))
        dismissButton?.setOnClickListener(PremiumOfferClickListener(this, 1))
        closeButton?.setOnClickListener(PremiumOfferClickListener(this, 2))

        viewModel.pricing.observe(
            viewLifecycleOwner,
            CallbackObserver(7, ObserverCallback(this, 5))
        )

    }

    companion object { const val MODE = 0 }
}
