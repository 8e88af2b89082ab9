// Stand-in for RevenueCat's Purchases SDK (com.revenuecat:purchases). There is no store here, so it
// answers unpaid: customer info has no active entitlement, offerings and purchases fail with a store
// error, restores and syncs find nothing. Only a test's own call to grantEntitlementForTest adds one
// (and resetForTest takes it back).
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.StoreTransaction

class Purchases private constructor() {

    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    private val entitlements = LinkedHashMap<String, EntitlementInfo>()

    private fun customerInfo() = CustomerInfo(EntitlementInfos(LinkedHashMap(entitlements)))

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    fun getCustomerInfo(onError: (PurchasesError) -> Any?, onSuccess: (CustomerInfo) -> Any?) {
        val info = customerInfo()
        post { onSuccess(info) }
    }

    fun getOfferings(onError: (PurchasesError) -> Any?, onSuccess: (Offerings) -> Any?) {
        post { onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "No store on this device")) }
    }

    fun purchase(params: PurchaseParams, onError: (PurchasesError, Boolean) -> Any?, onSuccess: (StoreTransaction, CustomerInfo) -> Any?) {
        post { onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "No store on this device"), false) }
    }

    /** Like a store account without purchases: the restore succeeds and finds no entitlement. */
    fun restorePurchases(onError: (PurchasesError) -> Any?, onSuccess: (CustomerInfo) -> Any?) {
        val info = customerInfo()
        post { onSuccess(info) }
    }

    fun syncPurchases(onError: (PurchasesError) -> Any?, onSuccess: (CustomerInfo) -> Any?) {
        val info = customerInfo()
        post { onSuccess(info) }
    }

    /** For tests only: makes the entitlement active and tells the listener, as a store purchase would. */
    fun grantEntitlementForTest(identifier: String) {
        entitlements[identifier] = EntitlementInfo(identifier, true)
        updatedCustomerInfoListener?.onReceived(customerInfo())
    }

    /** For tests only: takes back what grantEntitlementForTest gave, so the next test starts unpaid. */
    fun resetForTest() {
        entitlements.clear()
    }

    companion object {
        @JvmStatic
        val sharedInstance: Purchases by lazy { Purchases() }
    }
}

