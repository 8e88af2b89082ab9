/*
 * The two mix_database migrations, one per version step, registered by MixViewModel.
 */
package app.mix;

public abstract class MixMigrations {
    public static final MixMigration MIGRATION_1_2 = new MixMigration(0);
    public static final MixMigration MIGRATION_2_3 = new MixMigration();
}
