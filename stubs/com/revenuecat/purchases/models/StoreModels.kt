// Stand-in for RevenueCat's store models; see ../Purchases.kt. A product carries its own price data,
// which a test builds; nothing here comes from a store.
package com.revenuecat.purchases.models

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class PricingPhase(val price: Price)

class SubscriptionOption(val freePhase: PricingPhase?)

class StoreProduct(val id: String, val price: Price, val subscriptionOptions: List<SubscriptionOption>?, val periodMonths: Int) {
    /** The price spread over twelve months; null for a product without a period. */
    fun pricePerYear(): Price? = perMonths(12)

    fun formattedPricePerMonth(): String? = perMonths(1)?.formatted

    private fun perMonths(months: Int): Price? {
        if (periodMonths <= 0) return null
        val micros = price.amountMicros * months / periodMonths
        val text = java.text.NumberFormat.getCurrencyInstance().apply { currency = java.util.Currency.getInstance(price.currencyCode) }
            .format(micros / 1_000_000.0)
        return Price(text, micros, price.currencyCode)
    }
}

class StoreTransaction(val productIds: List<String>)
