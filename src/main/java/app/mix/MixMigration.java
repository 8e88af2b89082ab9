/*
 * Schema upgrade steps for Room, with one class covering three migrations picked by the variant
 * field. The no-argument constructor always makes the 2-to-3 step with variant 1. The int
 * constructor tags the step 1-to-2 and keeps whatever variant it is given.
 */
package app.mix;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MixMigration extends Migration {
    public final int variant;

    public MixMigration() {
        super(2, 3);
        this.variant = 1;
    }

    public MixMigration(int variant) {
        super(1, 2);
        this.variant = variant;
    }

    /**
     * Variant 0 (mix_database 1 to 2) adds mix_table's totalSounds, variant 1 (2 to 3) adds
     * remote_mix_table, variant 2 (AppDatabase 1 to 2) adds subscription_pricing; each brings the
     * file to the schema RoomSchemaDelegate checks.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0:
                // SQLite only accepts an added NOT NULL column when it has a default, so existing
                // rows get totalSounds 0.
                db.execSQL("ALTER TABLE `mix_table` ADD COLUMN `totalSounds` INTEGER NOT NULL DEFAULT 0");
                break;
            case 1:
                // IF NOT EXISTS keeps the step from failing when the table is already present.
                db.execSQL("CREATE TABLE IF NOT EXISTS `remote_mix_table` (`id` INTEGER NOT NULL, `collectionId` TEXT NOT NULL, `mixes` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                break;
            default:
                db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_pricing` (`id` INTEGER NOT NULL, `monthly_price` TEXT NOT NULL, `yearly_price` TEXT NOT NULL, `special_offer_price` TEXT NOT NULL, `is_yearly_free_trial_available` INTEGER NOT NULL, `is_special_offer_available` INTEGER NOT NULL, `currency_code` TEXT NOT NULL, `formatted_price_per_month` TEXT NOT NULL, `formatted_price_per_year` TEXT NOT NULL, PRIMARY KEY(`id`))");
                break;
        }
    }
}
