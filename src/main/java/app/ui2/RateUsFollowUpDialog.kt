/*
 * Follow-up bottom sheet for a star rating: the rating passed in the star_count argument is
 * redrawn as highlighted stars, and the user can type an answer before submitting. onViewCreated
 * looks up the views, paints the stars, configures the text field and attaches an InputWatcher
 * (case 1) that is given this fragment, while the submit button only logs an analytics event.
 * onStart opens the sheet fully each time it starts, and onDestroyView drops every view reference
 * so none outlives the view.
 */
package app.ui2

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.mixes.AnalyticsTracker
import app.ui2.InputWatcher as SwitchingTextWatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication

class RateUsFollowUpDialog : BottomSheetDialogFragment() {
    private var rootView: View? = null

    private var star1: ImageView? = null

    private var star2: ImageView? = null

    private var star3: ImageView? = null

    private var star4: ImageView? = null

    private var answerEditText: EditText? = null

    /**
     * A public JVM field, unlike the other views, so it is reachable from outside this class; null
     * outside the view's lifetime.
     */
    @JvmField var characterCountText: TextView? = null

    private var submitButton: Button? = null

    private var premiumManager: AnalyticsTracker? = null

    /**
     * Only 1 to 4 change the stars; any other value leaves all of them as the layout draws them.
     */
    private var starCount: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.rate_us_dialog_follow_up_view, container, false)
        return rootView
    }

    /**
     * premiumManager is kept, since it comes from the application rather than from the view.
     */
    override fun onDestroyView() {
        rootView = null
        star1 = null
        star2 = null
        star3 = null
        star4 = null
        answerEditText = null
        characterCountText = null
        submitButton = null
        super.onDestroyView()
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
        super.onViewCreated(view, savedInstanceState)
        premiumManager = (requireActivity().application as MyApplication).analyticsTracker
        star1 = rootView?.findViewById(R.id.star_1)
        star2 = rootView?.findViewById(R.id.star_2)
        star3 = rootView?.findViewById(R.id.star_3)
        star4 = rootView?.findViewById(R.id.star_4)
        // The fifth star is looked up but never highlighted
        rootView?.findViewById<ImageView>(R.id.star_5)

        answerEditText = rootView?.findViewById(R.id.edit_text_answer)
        characterCountText = rootView?.findViewById(R.id.character_cunt_tv)

        submitButton = rootView?.findViewById(R.id.submit_review_button)

        // getInt yields 0 when the key is absent, which highlights no star; a null arguments
        // bundle throws instead.
        starCount = arguments?.getInt("star_count")!!
        // Stars fill cumulatively from the left: for example 3 sets the selected drawable on
        // star1, star2 and star3 and leaves star4 unchanged.
        when (starCount) {
            1 -> {
                star1?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rate_us_selected_star))
            }

            2 -> {
                star1?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rate_us_selected_star))
                star2?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rate_us_selected_star))
            }

            3 -> {
                star1?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rate_us_selected_star))
                star2?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rate_us_selected_star))
                star3?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rate_us_selected_star))
            }

            4 -> {
                star1?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rate_us_selected_star))
                star2?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rate_us_selected_star))
                star3?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rate_us_selected_star))
                star4?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_rate_us_selected_star))
            }
        }

        answerEditText?.imeOptions = EditorInfo.IME_ACTION_DONE
        // setRawInputType changes only the type reported to the keyboard, so the keyboard offers
        // the Done action set above while the field keeps the text handling set by its layout.
        answerEditText?.setRawInputType(InputType.TYPE_CLASS_TEXT)

        answerEditText?.addTextChangedListener(SwitchingTextWatcher(this, 1))

        // Only an event is logged; the typed answer is not read or sent here.
        submitButton?.setOnClickListener {
            premiumManager?.logFirebaseEvent(
                "Rate us iteration 1 answer submit button clicked", Bundle()
            ) }
    }
}
