package com.revenuecat.purchases.amazon

/**
 * Stand-in for RevenueCat's Amazon store billing (not served), with the two posted steps the
 * merged runnable androidx.activity.d_2 (kinds 27 and 28) calls. There is no Amazon store here:
 * a connection step finds no store, and a result callback hears that no store is available.
 */
class AmazonBilling {
    var connected = false

    companion object {
        @JvmStatic
        fun a(billing: AmazonBilling) {
            billing.connected = false
        }

        @JvmStatic
        fun b(onResult: Function1<*, *>) {
            @Suppress("UNCHECKED_CAST")
            (onResult as Function1<Any?, Any?>).invoke(IllegalStateException("No Amazon store"))
        }
    }
}
