package app.pricing

/**
 * Observe status updates from the repository.
 */
internal suspend fun observePrices(owner: SubscriptionViewModel) {
    // Runs until the status flow completes or its coroutine is cancelled.
    owner.repository.statusFlow.collect(PriceCollector(owner, 1))
}
