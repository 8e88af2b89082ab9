// Stand-in for RevenueCat's purchaseWith helper (ListenerConversionsCommonKt); see Purchases.kt.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreTransaction

fun Purchases.purchaseWith(params: PurchaseParams, onError: (PurchasesError, Boolean) -> Any?, onSuccess: (StoreTransaction, CustomerInfo) -> Any?) =
    purchase(params, onError, onSuccess)
