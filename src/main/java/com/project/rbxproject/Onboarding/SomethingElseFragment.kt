/*
 * Shows an onboarding screen with a free-text answer field and logs a view event through the
 * application's analytics wrapper. It wires the field to an InputWatcher and the continue, back
 * and skip buttons to SomethingElseClickListener with the codes 2, 0 and 1. Each listener receives
 * the fragment itself.
 */
package com.project.rbxproject.Onboarding

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import app.mixes.AnalyticsTracker
import app.onboarding.SomethingElseClickListener
import app.ui2.InputWatcher
import app.view.binding.CounterBinding
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication

class SomethingElseFragment : Fragment() {

    lateinit var binding: CounterBinding
    /**
     * Set in onViewCreated from the application; using it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mixpanelWrapper : AnalyticsTracker

    companion object {
        const val defaultCode: Int = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_something_else, container, false)
        binding = CounterBinding.bind(view)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mixpanelWrapper = (requireActivity().application as MyApplication).mixpanelWrapper

        mixpanelWrapper.trackEvent("ob_something_else_view")

        binding.editTextAnswer.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            // Setting only the raw input type changes what the keyboard is told without changing
            // the field's own line handling, so the keyboard offers the Done action set above.
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            addTextChangedListener(InputWatcher(this@SomethingElseFragment, 2))
        }
        binding.continueButton.setOnClickListener(
            SomethingElseClickListener(
                this,
                2
            )
        )

        // Because of the safe call, no listener is set when the layout has no back button; the
        // same holds for skipButton below.
        binding.backButtonOb?.setOnClickListener(
            SomethingElseClickListener(
                this,
                0
            )
        )

        binding.skipButton?.setOnClickListener(
            SomethingElseClickListener(
                this,
                1
            )
        )

    }
}
