/*
 * Shows the subscription management screen. onCreateView inflates the layout and binds
 * PlanCardBinding. onViewCreated then fetches the application's AnalyticsTracker and gives the
 * overlay image, the update button and the cancel button each a ManageSubscriptionClickListener
 * with its own code: 0, 1 and 2.
 */
package com.project.rbxproject.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ambient.ManageSubscriptionClickListener
import app.mixes.AnalyticsTracker
import viewbinding.PlanCardBinding
import com.project.rbxproject.R
import com.project.rbxproject.premium.MyApplication

class ManageSubscriptionFragment : Fragment() {

    /**
     * Set in onCreateView. Using it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PlanCardBinding
    var subscriptionManager: AnalyticsTracker? = null
    /**
     * A read-only alias that always returns the current subscriptionManager, including null before
     * onViewCreated.
     */
    val mixpanelWrapper get() = subscriptionManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootLayout = inflater.inflate(R.layout.fragment_manage_subscription, container, false)
        binding = PlanCardBinding.bind(rootLayout)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireActivity()

        // Requires the application to be MyApplication; any other application class fails this
        // cast.
        subscriptionManager =
            (context.application as MyApplication).getAnalyticsTracker()


        (binding.actionOverlay as ImageView).setOnClickListener(
            ManageSubscriptionClickListener(
                this, 0
            )
        )

        binding.updateSubscriptionButton.setOnClickListener(
            ManageSubscriptionClickListener(
                this, 1
            )
        )

        binding.cancelSubscriptionButton.setOnClickListener(
            ManageSubscriptionClickListener(
                this, 2
            )
        )

    }

    companion object {
        /**
         * Unlike the other fragment's DEFAULT_INDEX, this is a plain val rather than a const.
         */
        val DEFAULT_INDEX = 0

    }

}
