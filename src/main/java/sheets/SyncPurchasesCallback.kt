package sheets

import com.project.rbxproject.MainActivity
import com.revenuecat.purchases.CustomerInfo

/**
 * Purchase callbacks merged under this name (ctor (kind, productIds, activity)). Kind 5 gets the
 * customer info after MainActivity synced its purchases and hands it on as an update.
 */
class SyncPurchasesCallback(
    private val kind: Int,
    private val productIds: Set<*>,
    private val activity: MainActivity,
) : (CustomerInfo) -> Unit {

    override fun invoke(customerInfo: CustomerInfo) {
        activity.onReceived(customerInfo)
    }
}
