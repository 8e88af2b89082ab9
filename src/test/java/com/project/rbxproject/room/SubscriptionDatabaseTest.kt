/*
 * Checks under Robolectric that SubscriptionViewModel stores the Pro flag and store prices in the
 * app_database SQLite file and reads them back, waiting on its observed values with
 * TestSupport.await because results arrive later. The second test writes a version 1 file by hand
 * first, so the view model must open an older schema.
 */
package com.project.rbxproject.room

import android.database.sqlite.SQLiteDatabase
import app.pricing.SubscriptionPricing
import app.pricing.SubscriptionViewModel
import app.pricing.updatePrices
import com.project.rbxproject.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubscriptionDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule val clean = TestSupport.CleanState()

    /** The Pro flag and the store prices are written and read back through SubscriptionViewModel. */
    @Test
    fun proFlagAndPricesAreStoredAndReadBack() {
        val viewModel = SubscriptionViewModel(app)
        assertEquals(SubscriptionPricing(), TestSupport.await(viewModel.pricing) { it != null })
        TestSupport.await(viewModel.isLoading) { it == false }
        assertEquals(false, viewModel.isPro.value)

        viewModel.setProStatus(true)
        TestSupport.await(viewModel.isPro) { it == true }

        runBlocking { updatePrices(viewModel, "4,99 €", "39,99 €", null, true, null, "EUR", "4,99 €/mo", "39,99 €/yr") }
        TestSupport.await(viewModel.pricing) { it?.monthlyPrice == "4,99 €" }
        // A null argument keeps the stored value.
        runBlocking { updatePrices(viewModel, null, null, "19,99 €", null, true, null, null, null) }
        val pricing = TestSupport.await(viewModel.pricing) { it?.specialOfferPrice == "19,99 €" }!!
        // The first call supplied both prices, the currency and the labels; the second added the
        // special offer and the second flag, so both flags end up true.
        assertEquals(SubscriptionPricing(1, "4,99 €", "39,99 €", "19,99 €", true, true, "EUR", "4,99 €/mo", "39,99 €/yr"), pricing)
    }

    /** A version 1 file (status table only) gains the pricing table and keeps the stored Pro flag. */
    @Test
    fun versionOneFileGainsThePricingTable() {
        val old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("app_database"), null)
        old.execSQL("CREATE TABLE `user_subscription_status` (`id` INTEGER NOT NULL, `is_pro` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        old.execSQL("INSERT INTO user_subscription_status VALUES (1, 1)")
        // Setting user_version to 1 marks the file as the old schema; its one row is id 1 with
        // is_pro 1.
        old.version = 1
        old.close()

        val viewModel = SubscriptionViewModel(app)
        // Pro reads true without any setProStatus call, which shows the inserted row survived the
        // upgrade.
        TestSupport.await(viewModel.isPro) { it == true }
        assertEquals(SubscriptionPricing(), TestSupport.await(viewModel.pricing) { it != null })
    }
}
