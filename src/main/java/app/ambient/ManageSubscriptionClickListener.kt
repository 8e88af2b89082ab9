/*
 * Runs one of three click actions for the manage subscription page, chosen by selector. Selector 0
 * navigates up. Selector 1 opens the premium screen and logs an analytics event that shows whether
 * the stored id is a known subscription id. Any other selector opens the Play Store subscriptions
 * page, but only when the active network reports internet capability, and otherwise shows a toast.
 */
package app.ambient

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import app.main.PreferenceStore
import app.mixes.AnalyticsTracker
import com.project.rbxproject.Fragments.ManageSubscriptionFragment
import com.project.rbxproject.MainActivity

class ManageSubscriptionClickListener(private val fragment: ManageSubscriptionFragment, private val selector: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (selector) {
            // entry 0

            // Navigating back
            0 -> {
                s1.r_2.W(fragment).navigateUp()
            }


            // entry 1

            1 -> {

                // Checking the stored subscription type and tracking it accordingly
                when(PreferenceStore.getDeviceId(fragment.requireActivity())){
                    // Opening the premium screen and logging the event with the subscription type
                    "yearly_id", "monthly_id", "yearly_set", "monthly_set", "yearly_set_2", "monthly_set_2", "yearly_set_special_offer", "yearly_set_2_sepecial_offer" -> {

                        (fragment.activity as? MainActivity)?.openPremiumScreen("Settings Page", "Manage Subscription", "Manage Subscription")

                        // Both branches open the same premium screen; only the event name differs,
                        // with the stored id attached either way.
                        AnalyticsTracker.trackEvent("sku_type",
                            PreferenceStore.getDeviceId(fragment.requireActivity()),
                            fragment.mixpanelWrapper,
                            "manage_subscription_clicked"
                        )
                    }
                    else -> {

                        (fragment.activity as? MainActivity)?.openPremiumScreen("Settings Page", "Manage Subscription", "Manage Subscription")

                        AnalyticsTracker.trackEvent("sku_type_not_found",
                            PreferenceStore.getDeviceId(fragment.requireActivity()),
                            fragment.mixpanelWrapper,
                            "manage_subscription_clicked"
                        )
                    }
                }
            }

            // entry 2

            else -> {
                // The application context is used to fetch the connectivity service, so the lookup
                // does not hold onto the fragment's context.
                val connectivityManager = fragment.requireContext()
                    .applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork)
                    // A missing active network and a network without internet capability both lead
                    // to the same "No internet connection" toast.
                    if (networkCapabilities != null && networkCapabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_INTERNET
                        )
                    ) {
                        // The plain view intent is tried first. If no activity can handle it, the
                        // same intent is retried in a new task, restricted to the store app's
                        // package.
                        try {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/account/subscriptions")
                            )
                            fragment.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/account/subscriptions")
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.setPackage("com.android.vending")
                            fragment.startActivity(intent)
                        }
                    } else {
                        // The toast appears only when the fragment is hosted by MainActivity.
                        if (fragment.activity is MainActivity) {
                            (fragment.activity as? MainActivity)?.showToast("No internet connection")
                        }
                    }
                } else {
                    if (fragment.activity is MainActivity) {
                        (fragment.activity as? MainActivity)?.showToast("No internet connection")
                    }
                }

            }
        }
    }
}
