package app.pricing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Run price population and start observing status updates.
 */
internal suspend fun refreshPrices(owner: SubscriptionViewModel) {
    owner.repository.populateDefaults()
    // Launched separately, so this returns once defaults are populated, without awaiting
    // collection.
    owner.viewModelScope.launch {
        observePrices(owner)
    }
}
