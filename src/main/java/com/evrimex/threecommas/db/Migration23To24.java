/*
 * Moves the database from version 23 to 24 by adding a nullable include_in_summary column to
 * accounts, then runs this version's post-migration step.
 */
package com.evrimex.threecommas.db;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration23To24 extends Migration {
    public final AutoMigrationSpec autoMigrationSpec = new AutoMigrationSpecs.Spec23To24();

    public Migration23To24() {
        super(23, 24);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Existing accounts rows read NULL in the new column.
        database.execSQL("ALTER TABLE `accounts` ADD COLUMN `include_in_summary` INTEGER DEFAULT NULL");
        autoMigrationSpec.onPostMigrate(database);
    }
}
