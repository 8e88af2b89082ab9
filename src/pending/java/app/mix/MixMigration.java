package app.mix;

import androidx.room.migration.Migration;

public final class MixMigration extends Migration {
    public final int variant;

    /**
     * The no-argument form is the 2 to 3 migration, with variant fixed at 1.
     */
    public MixMigration() {
        super(2, 3);
        this.variant = 1;
    }

    public MixMigration(int variant) {
        // Always 1 to 2, whatever variant is passed.
        super(1, 2);
        this.variant = variant;
    }
}
