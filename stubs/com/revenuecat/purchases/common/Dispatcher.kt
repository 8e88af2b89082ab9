package com.revenuecat.purchases.common

/**
 * Stand-in for RevenueCat's internal dispatcher (not served), with the step the merged runnable
 * androidx.activity.d_2 (its last kinds) calls: an error thrown on the dispatcher is rethrown.
 */
class Dispatcher {
    companion object {
        @JvmStatic
        fun a(error: Throwable): Nothing = throw error
    }
}
