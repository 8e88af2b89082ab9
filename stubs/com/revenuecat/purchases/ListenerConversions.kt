// Stand-in for RevenueCat's callback helpers (ListenerConversionsKt); see Purchases.kt.
package com.revenuecat.purchases

private val ignoreError: (PurchasesError) -> Any? = { }

fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Any? = ignoreError, onSuccess: (CustomerInfo) -> Any?) =
    getCustomerInfo(onError, onSuccess)

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Any? = ignoreError, onSuccess: (Offerings) -> Any?) =
    getOfferings(onError, onSuccess)

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Any? = ignoreError, onSuccess: (CustomerInfo) -> Any?) =
    restorePurchases(onError, onSuccess)

fun Purchases.syncPurchasesWith(onError: (PurchasesError) -> Any? = ignoreError, onSuccess: (CustomerInfo) -> Any?) =
    syncPurchases(onError, onSuccess)
