// Stand-in for RevenueCat's data classes (customer info, entitlements, offerings, packages,
// errors); see Purchases.kt. Only what the app reads is here.
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct

class CustomerInfo(val entitlements: EntitlementInfos) {
    val activeSubscriptions: Set<String> get() = entitlements.active.values.map { it.productIdentifier }.toSet()
    val allPurchasedProductIds: Set<String> get() = entitlements.all.values.map { it.productIdentifier }.toSet()
    /**
     * One fixed ID for every customer, unlike the library, which gives each user their own.
     */
    val originalAppUserId: String = "\$RCAnonymousID:local"
}

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }
}

class EntitlementInfo(val identifier: String, val isActive: Boolean) {
    /**
     * The same as the entitlement identifier, so activeSubscriptions and allPurchasedProductIds
     * hold entitlement names, not store product IDs as in the library.
     */
    val productIdentifier: String get() = identifier
}

enum class PackageType { UNKNOWN, CUSTOM, LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY }

class Package(val identifier: String, val packageType: PackageType, val product: StoreProduct, val offering: String)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    fun getOffering(identifier: String?): Offering? = all[identifier]
}

enum class PurchasesErrorCode(val description: String) {
    StoreProblemError("There was a problem with the store."),
    PurchaseCancelledError("Purchase was cancelled."),
}

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String get() = code.description
    override fun toString() = "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}

class PurchaseParams(val activity: Activity, val packageToPurchase: Package, val oldProductId: String?) {
    class Builder(private val activity: Activity, private val packageToPurchase: Package) {
        private var oldProductId: String? = null
        fun oldProductId(id: String) = apply { oldProductId = id }
        fun build() = PurchaseParams(activity, packageToPurchase, oldProductId)
    }
}
