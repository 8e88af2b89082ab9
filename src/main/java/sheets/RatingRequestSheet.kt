package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.project.rbxproject.R
import listeners.ReviewFlowListener

/**
 * Asks the user to rate the app. Rating starts the in-app review flow, as the launch counter in
 * MainActivity does; either button closes the sheet.
 */
class RatingRequestSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.rating_request_sheet, container, false)
        view.findViewById<Button>(R.id.rating_request_rate).setOnClickListener {
            val manager = ReviewManagerFactory.create(requireContext())
            manager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(1, manager, requireActivity()))
            dismiss()
        }
        view.findViewById<Button>(R.id.rating_request_later).setOnClickListener { dismiss() }
        return view
    }
}
