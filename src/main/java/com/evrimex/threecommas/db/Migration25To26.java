/*
 * Upgrades the database from version 25 to 26 by adding a nullable TEXT api_key_state column, NULL
 * in existing rows, to accounts_summary and accounts. It then runs the spec's onPostMigrate hook;
 * no table is rebuilt.
 */
package com.evrimex.threecommas.db;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration25To26 extends Migration {
    public final AutoMigrationSpec autoMigrationSpec = new AutoMigrationSpecs.AutoMigrationSpec25To26();

    public Migration25To26() {
        super(25, 26);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `accounts_summary` ADD COLUMN `api_key_state` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `accounts` ADD COLUMN `api_key_state` TEXT DEFAULT NULL");
        autoMigrationSpec.onPostMigrate(database);
    }
}
