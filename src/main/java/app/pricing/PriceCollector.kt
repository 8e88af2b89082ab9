package app.pricing

/**
 * Collect status updates from the repository.
 */
internal suspend fun collectPrices(owner: SubscriptionViewModel) {
    // Suspends until the status flow completes or this coroutine is cancelled.
    owner.repository.statusFlow.collect(PriceCollector(owner, 0))
}
