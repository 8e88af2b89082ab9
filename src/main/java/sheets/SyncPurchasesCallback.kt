package sheets

import app.main.DeferredAction
import com.project.rbxproject.MainActivity
import com.revenuecat.purchases.CustomerInfo

/**
 * Purchase callbacks merged under this name (ctor (kind, productIds, activity)). Kind 5 gets the
 * customer info after MainActivity synced its purchases and, as SyncPurchasesHandler does, hands
 * it to DeferredAction on the UI thread.
 */
class SyncPurchasesCallback(
    private val kind: Int,
    private val productIds: Set<*>,
    private val activity: MainActivity,
) : (CustomerInfo) -> Unit {

    override fun invoke(customerInfo: CustomerInfo) {
        activity.runOnUiThread(DeferredAction(0, activity, customerInfo))
    }
}
