/*
 * Shows a bottom sheet with a vertical list of breathing-timer durations and confirm and cancel
 * buttons. onCreateView inflates the layout and packs its views into an AmbientItemGridBinding,
 * and onStart expands the sheet. onViewCreated then sets up the list adapter, writes the saved
 * user name into timeLive on the activity-scoped SettingsViewModel, observes that value, and
 * attaches click listeners to both buttons. The binding must be built in onCreateView before
 * onViewCreated reads it.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ambient.player.SettingsViewModel
import ambient.ui.DurationAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.functions.CallbackObserver
import app.main.PreferenceStore
import app.view.binding.AmbientItemGridBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.project.rbxproject.R

// AmbientItemGridBinding's variant 1 holds this dialog's views under its shared field names.
private val AmbientItemGridBinding.cancelButton get() = checkboxImage
private val AmbientItemGridBinding.recyclerView get() = lockedIcon as RecyclerView
private val AmbientItemGridBinding.confirmButton get() = checkboxView

/**
 * Bottom sheet that offers a fixed list of durations and syncs the saved value into the shared
 * SettingsViewModel.
 * A SelectionDialog with no listener, so both buttons only close it.
 */
class BreathworkTimerDialog: SelectionDialog() {

    lateinit var binding: AmbientItemGridBinding
    /**
     * The list shows these entries top to bottom in this order, with the "Custom" entry first at
     * index 0.
     */
    val durations = listOf("Custom", "2 min", "3 min", "5 min", "7 min", "10 min", "15 min")
    lateinit var timerAdapter: DurationAdapter
    @JvmField var onCloseListener: (() -> Unit)? = null

    /**
     * Scoped to the activity, so every fragment of that activity that uses activityViewModels gets
     * this same SettingsViewModel and the same timeLive.
     */
    val viewModelDelegate: SettingsViewModel by activityViewModels()

    override fun getTheme(): Int {
        return R.style.DialogStylePlayPage
    }

    var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_breathwork_default_timer_bottom_sheet_dialog_layout, container, false)

        // Each lookup fails at once with the resource name of the absent ID, so the binding never
        // holds a null view.
        val bottomSheetPulley = view.findViewById<View>(R.id.bottom_sheet_pulley)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bottom_sheet_pulley)}")

        val cancelButton = view.findViewById<MaterialButton>(R.id.cancel_button)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.cancel_button)}")

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.recycler_view)}")

        val confirmButton = view.findViewById<MaterialButton>(R.id.set_button)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.set_button)}")

        val infoTextView = view.findViewById<TextView>(R.id.timer_title)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.timer_title)}")

        // The cast throws ClassCastException unless the layout's root is a ConstraintLayout. The
        // getters at the top read these views back through the binding's own field names, so the
        // recycler is reached through lockedIcon.
        binding = AmbientItemGridBinding(view as ConstraintLayout, bottomSheetPulley, cancelButton, recyclerView, confirmButton, infoTextView)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        // This runs on every start, so the sheet opens expanded again each time the dialog is
        // shown; the !! throws if Material's container is absent.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        timerAdapter = DurationAdapter(durations, context, ObserverCallback(this, 0))

        // The layout manager is vertical and not reversed, so the durations appear top to bottom
        // in list order.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = timerAdapter

        // read saved name in synchronous way
        val name = PreferenceStore.getUserName(requireContext())

        // sync name into ViewModel
        viewModelDelegate.timeLive.value = name

        // observe timer changes
        viewModelDelegate.timeLive.observe(viewLifecycleOwner, CallbackObserver(1, TimerObserverCallback(0, this, name)))

        // By this point timeLive already holds the saved name, so LiveData hands that current
        // value to the observer above once the view lifecycle is started. The observer is removed
        // when the view is destroyed. Confirm gets DialogClickListener mode 0.
        binding.confirmButton.setOnClickListener(DialogClickListener(this, 0))

        // Cancel uses the same listener class as confirm and differs only by mode 1.
        binding.cancelButton.setOnClickListener(DialogClickListener(this, 1))
    }

}
