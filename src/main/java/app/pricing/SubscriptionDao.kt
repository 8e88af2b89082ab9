/*
 * Room data access built directly over a RoomDatabase. Two insertion adapters write the status row
 * and the pricing row with INSERT OR REPLACE, and the suspend writers run them in a transaction.
 * The readers map the id-1 row from a cursor into a Flow or LiveData, which Room re-runs whenever
 * the named table changes. All reads go through one helper that closes the cursor.
 */
package app.pricing

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.project.rbxproject.room.SubscriptionStatus.UserSubscriptionStatus
import com.revenuecat.purchases.google.usecase.ypK.NuVsYS
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * AppDatabase's DAO (built by AppDatabase_Impl from the database alone): the Pro flag and the
 * pricing row, both kept at id 1.
 */
class SubscriptionDao(val database: RoomDatabase) {
    private val insertStatus = object : EntityInsertionAdapter<UserSubscriptionStatus>(database) {
        // OR REPLACE makes a write with an existing id overwrite that row instead of failing on
        // the key.
        override fun createQuery() = "INSERT OR REPLACE INTO `user_subscription_status` (`id`,`is_pro`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: UserSubscriptionStatus) {
            statement.bindLong(1, entity.id.toLong())
            // Booleans are stored as 1 or 0, and the readers below turn any non-zero value back
            // into true.
            statement.bindLong(2, if (entity.isPro) 1L else 0L)
        }
    }

    private val insertPricingAdapter = object : EntityInsertionAdapter<SubscriptionPricing>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `subscription_pricing` (`id`,`monthly_price`,`yearly_price`,`special_offer_price`,`is_yearly_free_trial_available`,`is_special_offer_available`,`currency_code`,`formatted_price_per_month`,`formatted_price_per_year`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: SubscriptionPricing) {
            // Argument indexes 1 to 9 must follow the column list of the query above, in the same
            // order.
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.monthlyPrice)
            statement.bindString(3, entity.yearlyPrice)
            statement.bindString(4, entity.specialOfferPrice)
            statement.bindLong(5, if (entity.isYearlyFreeTrialAvailable) 1L else 0L)
            statement.bindLong(6, if (entity.isSpecialOfferAvailable) 1L else 0L)
            statement.bindString(7, entity.currencyCode)
            statement.bindString(8, entity.formattedPricePerMonth)
            statement.bindString(9, entity.formattedPricePerYear)
        }
    }

    suspend fun setProStatus(isPro: Boolean) {
        // CoroutinesRoom.execute with inTransaction true runs the write on Room's transaction
        // executor, so a caller may suspend on it from the main thread.
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction { insertStatus.insert(UserSubscriptionStatus(isPro = isPro)) } })
    }

    suspend fun insertPricing(pricing: SubscriptionPricing) {
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction { insertPricingAdapter.insert(pricing) } })
    }

    suspend fun getMonthlyPrice(): String? {
        // The query text comes from a string constant and takes no bind arguments. The result is
        // the first column of the first row, or null on an empty table or a SQL NULL.
        val query = RoomSQLiteQuery.acquire(NuVsYS.lgtHPjEeZ, 0)
        return CoroutinesRoom.execute(database, false, Callable {
            read(query) { if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null }
        })
    }

    fun getStatus(): Flow<UserSubscriptionStatus?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM user_subscription_status WHERE id = 1", 0)
        // The query is not released because the flow re-runs the same query object on each change
        // to user_subscription_status. If there is no row, the flow emits null.
        return CoroutinesRoom.createFlow(database, false, arrayOf("user_subscription_status"), Callable {
            read(query, false) { if (it.moveToFirst()) UserSubscriptionStatus(it.getInt(0), it.getInt(1) != 0) else null }
        })
    }

    fun getPricing(): LiveData<SubscriptionPricing?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM subscription_pricing WHERE id = 1", 0)
        return database.invalidationTracker.createLiveData(arrayOf("subscription_pricing"), false, Callable {
            read(query, false) {
                // Columns are read by position 0 to 8, which relies on SELECT * returning them in
                // the table's order, matching the constructor's parameter order.
                if (it.moveToFirst()) SubscriptionPricing(
                    it.getInt(0), it.getString(1), it.getString(2), it.getString(3), it.getInt(4) != 0,
                    it.getInt(5) != 0, it.getString(6), it.getString(7), it.getString(8),
                ) else null
            }
        })
    }

    private fun <T> read(query: RoomSQLiteQuery, release: Boolean = true, map: (Cursor) -> T): T {
        val cursor = database.query(query)
        try {
            return map(cursor)
        } finally {
            cursor.close()
            // release is true only for one-shot reads. The observable queries keep their query
            // alive for reuse.
            if (release) query.release()
        }
    }
}
