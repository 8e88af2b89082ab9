/*
 * Writes the Pro status through the repository's DAO inside a transaction.
 */
package app.pricing

/**
 * Sync the Pro status.
 */
internal suspend fun syncPriceStatus(owner: SubscriptionViewModel, isPro: Boolean) {
    val dao = owner.repository.dao
    callInTransaction(dao) {
        setProStatus(isPro)
    }
}
