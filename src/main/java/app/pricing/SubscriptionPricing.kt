package app.pricing

/**
 * The one row (id 1) of subscription_pricing: the store's prices as last shown, and the offer flags.
 */
data class SubscriptionPricing(
    val id: Int = 1,
    val monthlyPrice: String = "",
    val yearlyPrice: String = "",
    val specialOfferPrice: String = "",
    val isYearlyFreeTrialAvailable: Boolean = false,
    val isSpecialOfferAvailable: Boolean = false,
    val currencyCode: String = "",
    val formattedPricePerMonth: String = "",
    val formattedPricePerYear: String = "",
)
