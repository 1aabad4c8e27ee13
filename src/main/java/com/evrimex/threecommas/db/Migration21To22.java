/*
 * Moves the database from version 21 to 22 by adding four nullable columns to users, then runs
 * this version's AutoMigrationSpec post-migration step.
 */
package com.evrimex.threecommas.db;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration21To22 extends Migration {
    public final AutoMigrationSpec autoMigrationSpec = new AutoMigrationSpecs.Spec21To22();

    public Migration21To22() {
        super(21, 22);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Each added column defaults to NULL, so existing users rows read NULL there. Each ALTER
        // TABLE fails if its column already exists.
        database.execSQL("ALTER TABLE `users` ADD COLUMN `payment_trial_subscription_days` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `users` ADD COLUMN `primary_display_currency_enabled` INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE `users` ADD COLUMN `payment_trial_available` INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE `users` ADD COLUMN `ab_with_payment_trial` TEXT DEFAULT NULL");
        autoMigrationSpec.onPostMigrate(database);
    }
}
