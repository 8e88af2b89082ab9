package app.pricing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.room.withTransaction
import com.project.rbxproject.room.SubscriptionStatus.AppDatabase
import com.project.rbxproject.room.SubscriptionStatus.UserSubscriptionStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The Pro flag and store prices kept in AppDatabase, for the paywall, Home and the premium
 * screens (shared with the activity).
 */
class SubscriptionViewModel(application: Application) : AndroidViewModel(application) {
    val repository = SubscriptionRepository(database(application).getSubscriptionStatusDao())
    val pricing: LiveData<SubscriptionPricing?> = repository.pricingLiveData
    val isLoading = MutableLiveData(true)
    val isPro = MutableLiveData(false)
    var startTime = 0L
    var job: Job? = null
    // Set once MusicStopCoroutine has stopped a session and reset the players (posted from its background thread).
    @JvmField val playbackStopped = MutableLiveData(false)

    init {
        viewModelScope.launch { refreshPrices(this@SubscriptionViewModel) }
    }

    fun setProStatus(isPro: Boolean) {
        viewModelScope.launch { syncPriceStatus(this@SubscriptionViewModel, isPro) }
    }

    fun setPremium(isPremium: Boolean) = setProStatus(isPremium)

    private fun database(application: Application): AppDatabase =
        AppDatabase.INSTANCE ?: synchronized(AppDatabase::class.java) {
            AppDatabase.INSTANCE ?: Room.databaseBuilder(application.applicationContext, AppDatabase::class.java, "app_database")
                .openHelperFactory(AppDatabase.openHelperFactory)
                .addMigrations(AppDatabase.migration)
                .build().also { AppDatabase.INSTANCE = it }
        }
}

class SubscriptionRepository(val dao: SubscriptionDao) {
    val statusFlow: Flow<UserSubscriptionStatus?> = dao.getStatus()
    val pricingLiveData: LiveData<SubscriptionPricing?> = dao.getPricing()

    /** Stores the default pricing row when none is stored yet. */
    suspend fun populateDefaults() {
        if (dao.getMonthlyPrice() == null) dao.insertPricing(SubscriptionPricing())
    }
}

/** Takes each stored status into the view model (kind 0 from collectPrices, 1 from observePrices). */
class PriceCollector(private val owner: SubscriptionViewModel, private val kind: Int) : FlowCollector<UserSubscriptionStatus?> {
    override suspend fun emit(value: UserSubscriptionStatus?) {
        owner.isPro.value = value?.isPro == true
        owner.isLoading.value = false
    }
}

internal suspend fun <R> callInTransaction(dao: SubscriptionDao, block: suspend SubscriptionDao.() -> R): R =
    dao.database.withTransaction { dao.block() }
