/*
 * Merges new pricing values over the cached pricing and stores the result through the DAO inside a
 * transaction.
 */
package app.pricing

internal suspend fun updatePrices(
    owner: SubscriptionViewModel,
    newMonthlyPrice: String?,
    newYearlyPrice: String?,
    newSpecialOfferPrice: String?,
    isYearlyFreeTrial: Boolean?,
    isSpecialOfferAvailable: Boolean?,
    currencyCode: String?,
    formattedPricePerMonth: String?,
    formattedPricePerYear: String?,
) {
    val repo = owner.repository
    // With no cached value yet, the no-argument SubscriptionPricing() supplies the base values,
    // including the id.
    val currentPricing = repo.pricingLiveData.value ?: SubscriptionPricing()
    // Each null argument keeps the current field, so callers pass only what changed. For example,
    // passing just newMonthlyPrice leaves the yearly price and currency as they were, and the id
    // is always carried over unchanged.
    val updatedPricing = SubscriptionPricing(
        id = currentPricing.id,
        monthlyPrice = newMonthlyPrice ?: currentPricing.monthlyPrice,
        yearlyPrice = newYearlyPrice ?: currentPricing.yearlyPrice,
        specialOfferPrice = newSpecialOfferPrice ?: currentPricing.specialOfferPrice,
        isYearlyFreeTrialAvailable = isYearlyFreeTrial ?: currentPricing.isYearlyFreeTrialAvailable,
        isSpecialOfferAvailable = isSpecialOfferAvailable ?: currentPricing.isSpecialOfferAvailable,
        currencyCode = currencyCode ?: currentPricing.currencyCode,
        formattedPricePerMonth = formattedPricePerMonth ?: currentPricing.formattedPricePerMonth,
        formattedPricePerYear = formattedPricePerYear ?: currentPricing.formattedPricePerYear
    )
    val dao = repo.dao
    callInTransaction(dao) {
        insertPricing(updatedPricing)
    }
}
