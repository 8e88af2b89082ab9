/*
 * Shows a rating prompt as a bottom sheet that opens fully expanded, with five star images, a rate
 * button and a no-thanks button. onCreateView inflates the layout into rootView. onViewCreated
 * looks up the child views in rootView and gives each one a RateUsClickListener with its own
 * integer code, then shows every star as selected with the rating preset to 5. onDestroyView drops
 * all view references, so the view fields are non-null only between view creation and view
 * destruction.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication
import app.mixes.AnalyticsTracker
import app.ui2.RateUsClickListener
import imaging.ImageLoader

class RateUsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read by onViewCreated, which depends on that call order; it is null
     * again after onDestroyView.
     */
    var rootView: View? = null

    // UI elements
    var star1: ImageView? = null
    var star2: ImageView? = null
    var star3: ImageView? = null
    var star4: ImageView? = null
    var star5: ImageView? = null
    var rateUsButton: Button? = null

    // Rating state
    var rated = false
    var selectedRating = 1

    // App state
    var premiumStatus: AnalyticsTracker? = null

    companion object {
        const val NO_STYLE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for DialogStyle to take effect
        // on it.
        setStyle(
            NO_STYLE,
            R.style.DialogStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.rate_us_bottomsheetdialog, container, false)
        return rootView!!
    }

    override fun onDestroyView() {
        // Clear references to views to prevent memory leaks
        star1 = null
        star2 = null
        star3 = null
        star4 = null
        star5 = null
        rateUsButton = null
        rootView = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Finds the Material bottom-sheet container inside the dialog; because of the !! the
        // dialog must contain that view, or this throws NullPointerException.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from<View>(bottomSheet!!)

        // Opening expanded shows the whole sheet at once instead of stopping at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appRef = requireActivity().application as MyApplication
        // The cast requires the app's Application class to be MyApplication, or it throws
        // ClassCastException.
        premiumStatus = appRef.getAnalyticsTracker()

        star1 = rootView?.findViewById(R.id.star_1)
        star2 = rootView?.findViewById(R.id.star_2)
        star3 = rootView?.findViewById(R.id.star_3)
        star4 = rootView?.findViewById(R.id.star_4)
        star5 = rootView?.findViewById(R.id.star_5)
        rateUsButton = rootView?.findViewById(R.id.rate_us_button)

        // Every view shares RateUsClickListener and is told apart only by the integer passed with
        // this fragment: 5 for no-thanks, 6 for the rate button, and 0 to 4 for star1 to star5.
        rootView?.findViewById<Button>(R.id.no_thanks_button)?. setOnClickListener(RateUsClickListener(
            this,
            5
        ))

        rateUsButton?. setOnClickListener(RateUsClickListener(
            this,
            6
        ))

        star1?. setOnClickListener(RateUsClickListener(
            this,
            0
        ))

        star2?. setOnClickListener(RateUsClickListener(
            this,
            1
        ))

        star3?. setOnClickListener(RateUsClickListener(
            this,
            2
        ))

        star4?. setOnClickListener(RateUsClickListener(
            this,
            3
        ))

        star5?. setOnClickListener(RateUsClickListener(
            this,
            4
        ))

        // All five stars start with the selected drawable, which matches the preset rating of 5
        // set below.
        star1?. let { ImageLoader.load(this, R.drawable.ic_rate_us_selected_star, it) }
        star2?. let { ImageLoader.load(this, R.drawable.ic_rate_us_selected_star, it) }
        star3?. let { ImageLoader.load(this, R.drawable.ic_rate_us_selected_star, it) }
        star4?. let { ImageLoader.load(this, R.drawable.ic_rate_us_selected_star, it) }
        star5?. let { ImageLoader.load(this, R.drawable.ic_rate_us_selected_star, it) }

        // The button starts enabled and fully opaque because a rating already counts as chosen.
        rateUsButton?. isEnabled = true
        rateUsButton?. isClickable = true
        rateUsButton?. alpha = 1F
        rated = true
        selectedRating = 5
    }


}
