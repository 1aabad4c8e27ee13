/*
 * Holds the app's hand-written schema migrations and builds its Room database. Versions 1 to 20
 * are reached through Migration objects that run raw SQL, each moving the schema one version
 * forward. From 20 to 27, AppDb's autoMigrations list drives steps that Room generates, and the
 * nested spec classes here only tell Room which tables and columns were dropped. buildDatabase
 * registers the hand-written steps, and when the file is first opened Room runs whichever chain
 * leads from its stored version to 27.
 */
package com.evrimex.threecommas.db;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.DeleteColumn;
import androidx.room.DeleteTable;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@StabilityInferred(parameters = 0)
public final class AutoMigrationSpecs {
    /**
     * Shared holder for buildDatabase; callers go through INSTANCE, while the static Migration
     * fields need no instance.
     */
    public static final AutoMigrationSpecs INSTANCE = new AutoMigrationSpecs();
    /**
     * Room runs a Migration only when the stored version equals its start version. Every ADD
     * COLUMN declared NOT NULL carries a DEFAULT because SQLite rejects adding a NOT NULL column
     * without a non-null default, and that default fills every existing row.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accounts ADD COLUMN market_buy_supported INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE accounts ADD COLUMN pretty_display_type TEXT NOT NULL DEFAULT ''");
        }
    };
    /**
     * One row per account and currency code; ON DELETE CASCADE removes an account's entries when
     * its accounts row is deleted. IF NOT EXISTS keeps a rerun from failing on an existing table.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `account_portfolio_entries` (`currency_code` TEXT NOT NULL, `account_id` INTEGER NOT NULL, `account_state_entry_id` INTEGER NOT NULL, `currency_name` TEXT, `percentage` TEXT, `position` TEXT NOT NULL, `current_price` TEXT, `day_change_percent` TEXT, `btc_value` TEXT, `usd_value` TEXT, PRIMARY KEY(`account_id`, `currency_code`), FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
    };
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accounts ADD COLUMN conditional_buy_supported INTEGER NOT NULL DEFAULT 0");
        }
    };
    /**
     * The sub_ columns are nullable with no default, so users rows written before this step read
     * NULL in all five.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `bots_info` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `account_id` INTEGER NOT NULL, `account_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("ALTER TABLE users ADD COLUMN sub_id INTEGER");
            database.execSQL("ALTER TABLE users ADD COLUMN sub_name TEXT");
            database.execSQL("ALTER TABLE users ADD COLUMN sub_time_left INTEGER");
            database.execSQL("ALTER TABLE users ADD COLUMN sub_time_unit TEXT");
            database.execSQL("ALTER TABLE users ADD COLUMN sub_is_active INTEGER");
        }
    };
    /**
     * Profit columns are TEXT, so their default is the string '0' rather than a number;
     * currency_icon and sub_date_end stay NULL on old rows.
     */
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE account_portfolio_entries ADD COLUMN currency_icon TEXT");
            database.execSQL("ALTER TABLE users ADD COLUMN today_bots_profit_usd TEXT NOT NULL DEFAULT '0'");
            database.execSQL("ALTER TABLE users ADD COLUMN today_bots_profit_btc TEXT NOT NULL DEFAULT '0'");
            database.execSQL("ALTER TABLE users ADD COLUMN total_bots_profit_usd TEXT NOT NULL DEFAULT '0'");
            database.execSQL("ALTER TABLE users ADD COLUMN total_bots_profit_btc TEXT NOT NULL DEFAULT '0'");
            database.execSQL("ALTER TABLE users ADD COLUMN completed_trades_usd_profit TEXT NOT NULL DEFAULT '0'");
            database.execSQL("ALTER TABLE users ADD COLUMN completed_trades_btc_profit TEXT NOT NULL DEFAULT '0'");
            database.execSQL("ALTER TABLE users ADD COLUMN total_trades_usd_profit TEXT NOT NULL DEFAULT '0'");
            database.execSQL("ALTER TABLE users ADD COLUMN total_trades_btc_profit TEXT NOT NULL DEFAULT '0'");
            database.execSQL("ALTER TABLE users ADD COLUMN sub_date_end TEXT");
        }
    };
    /**
     * list_order is nullable, so existing accounts get NULL; Spec20To21 drops it from accounts
     * again, so the column exists only in schema versions 7 to 20.
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accounts ADD COLUMN list_order INTEGER");
        }
    };
    /**
     * Each new flag is an INTEGER defaulting to 0, so accounts rows written before this step hold
     * 0 in all five.
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accounts ADD COLUMN market_sell_supported INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE accounts ADD COLUMN simple_bots_supported INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE accounts ADD COLUMN composite_bots_supported INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE accounts ADD COLUMN bots_ttp_supported INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE accounts ADD COLUMN bots_tsl_supported INTEGER NOT NULL DEFAULT 0");
        }
    };
    /**
     * Sixteen columns across three tables. The counters, fast_convert_available and the two
     * today_trades profits are NOT NULL with defaults; every other addition is nullable and reads
     * NULL on old rows.
     */
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accounts ADD COLUMN logo_url TEXT");
            database.execSQL("ALTER TABLE accounts ADD COLUMN fast_convert_available INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE users ADD COLUMN active_trades INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE users ADD COLUMN total_trades INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE users ADD COLUMN active_bots INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE users ADD COLUMN total_bots INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE users ADD COLUMN google_play_id TEXT");
            database.execSQL("ALTER TABLE users ADD COLUMN sub_is_trial INTEGER");
            database.execSQL("ALTER TABLE users ADD COLUMN sub_is_recurrent INTEGER");
            database.execSQL("ALTER TABLE users ADD COLUMN sub_description TEXT");
            database.execSQL("ALTER TABLE users ADD COLUMN today_trades_usd_profit TEXT NOT NULL DEFAULT '0'");
            database.execSQL("ALTER TABLE users ADD COLUMN today_trades_btc_profit TEXT NOT NULL DEFAULT '0'");
            database.execSQL("ALTER TABLE account_portfolio_entries ADD COLUMN current_price_usd TEXT");
            database.execSQL("ALTER TABLE account_portfolio_entries ADD COLUMN borrowed TEXT");
            database.execSQL("ALTER TABLE account_portfolio_entries ADD COLUMN day_change_percent_usd TEXT");
            database.execSQL("ALTER TABLE account_portfolio_entries ADD COLUMN day_change_percent_btc TEXT");
        }
    };
    /**
     * shown_on_dashboard is nullable yet defaults to 1, so accounts that existed before this step
     * read 1; a later insert that writes NULL explicitly still stores NULL, since SQLite applies a
     * default only to omitted columns.
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accounts ADD COLUMN nomics_id TEXT");
            database.execSQL("ALTER TABLE accounts ADD COLUMN shown_on_dashboard INTEGER DEFAULT 1");
            database.execSQL("ALTER TABLE users ADD COLUMN sub_code TEXT");
        }
    };
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accounts ADD COLUMN grid_bots_supported INTEGER NOT NULL DEFAULT 0");
        }
    };
    /**
     * email_confirmed and has_paper_account become 0 for existing users; current_mode and
     * market_code start as NULL.
     */
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE users ADD COLUMN email_confirmed INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE users ADD COLUMN has_paper_account INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE users ADD COLUMN current_mode TEXT");
            database.execSQL("ALTER TABLE accounts ADD COLUMN market_code TEXT");
        }
    };
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accounts ADD COLUMN supported_market_type TEXT");
        }
    };
    /**
     * Every column is NOT NULL with no default, which CREATE TABLE allows, so each insert must
     * supply all values. The two _usd profit columns are dropped again by AutoMigrationSpec24To25.
     */
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `app_features_stats` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `active_count` INTEGER NOT NULL, `total_count` INTEGER NOT NULL, `today_profit_usd` TEXT NOT NULL, `today_profit_btc` TEXT NOT NULL, `total_profit_usd` TEXT NOT NULL, `total_profit_btc` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
    };
    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE users ADD COLUMN ref_code TEXT NOT NULL DEFAULT ''");
        }
    };
    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE accounts ADD COLUMN gordon_bots_supported INTEGER NOT NULL DEFAULT 0");
        }
    };
    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE accounts ADD COLUMN deposit_available INTEGER NOT NULL DEFAULT 0");
        }
    };
    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE users ADD COLUMN wert_payment_supported INTEGER NOT NULL DEFAULT 0");
        }
    };
    /**
     * Creates three tables keyed by TEXT account ids, unlike the INTEGER ids of accounts. Only
     * summary_account_portfolio_entries has a foreign key, cascading deletes from
     * accounts_summary; account_chart_data has none, so its rows stay when a summary row is
     * deleted. accounts_summary includes smart_selling_supported and five usd profit columns that
     * later specs drop.
     */
    public static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `accounts_summary` (`id` TEXT NOT NULL, `nomics_id` TEXT, `name` TEXT NOT NULL, `market_code` TEXT, `api_key` TEXT, `btc_amount` TEXT NOT NULL, `usd_amount` TEXT NOT NULL, `day_profit_btc` TEXT NOT NULL, `day_profit_usd` TEXT NOT NULL, `day_profit_btc_percentage` TEXT NOT NULL, `day_profit_usd_percentage` TEXT NOT NULL, `btc_profit` TEXT NOT NULL, `usd_profit` TEXT NOT NULL, `usd_profit_percentage` TEXT NOT NULL, `btc_profit_percentage` TEXT NOT NULL, `total_btc_profit` TEXT NOT NULL, `total_usd_profit` TEXT NOT NULL, `fast_convert_available` INTEGER NOT NULL, `deposit_available` INTEGER NOT NULL, `smart_trading_supported` INTEGER NOT NULL, `smart_selling_supported` INTEGER NOT NULL, `is_stats_supported` INTEGER NOT NULL, `market_buy_supported` INTEGER NOT NULL, `market_sell_supported` INTEGER NOT NULL, `conditional_buy_supported` INTEGER NOT NULL, `pretty_display_type` TEXT NOT NULL, `list_order` INTEGER, `gordon_bots_supported` INTEGER NOT NULL, `simple_bots_supported` INTEGER NOT NULL, `composite_bots_supported` INTEGER NOT NULL, `grid_bots_supported` INTEGER NOT NULL, `bots_ttp_supported` INTEGER NOT NULL, `bots_tsl_supported` INTEGER NOT NULL, `supported_market_type` TEXT, `logo_url` TEXT, `shown_on_dashboard` INTEGER, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `account_chart_data` (`account_id` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT, `percentage` TEXT, `amount` TEXT, `btc_value` TEXT, `usd_value` TEXT, PRIMARY KEY(`account_id`, `code`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `summary_account_portfolio_entries` (`account_id` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `currency_name` TEXT, `currency_icon` TEXT, `percentage` TEXT, `quantity` TEXT NOT NULL, `current_price` TEXT, `current_price_usd` TEXT, `day_change_percent` TEXT, `day_change_percent_usd` TEXT, `day_change_percent_btc` TEXT, `btc_value` TEXT, `usd_value` TEXT, PRIMARY KEY(`account_id`, `currency_code`), FOREIGN KEY(`account_id`) REFERENCES `accounts_summary`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
    };
    /**
     * Adds the same api_key_invalid flag to accounts and accounts_summary, existing rows getting
     * 0. This is the last hand-written step; every later version is reached through AppDb's
     * autoMigrations.
     */
    public static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE accounts ADD COLUMN api_key_invalid INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE accounts_summary ADD COLUMN api_key_invalid INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Builds an AppDb stored in the file db.db in the app's database directory; each call returns
     * a new instance rather than a cached one.
     */
    public final AppDb buildDatabase(Context ctx) {
        // Registration order does not matter, since Room looks steps up by their start and end
        // versions, and it adds AppDb's auto-migrations itself. For example, a file at version 18
        // runs 18→19 and 19→20 from here, then the seven automatic steps to 27.
        // fallbackToDestructiveMigration drops and recreates all tables, losing their data, when
        // no chain reaches 27 from the stored version, such as a file written at a version above
        // 27.
        RoomDatabase build = Room.databaseBuilder(ctx, AppDb.class, "db.db").addMigrations(MIGRATION_1_2).addMigrations(MIGRATION_2_3).addMigrations(MIGRATION_3_4).addMigrations(MIGRATION_4_5).addMigrations(MIGRATION_5_6).addMigrations(MIGRATION_6_7).addMigrations(MIGRATION_7_8).addMigrations(MIGRATION_8_9).addMigrations(MIGRATION_9_10).addMigrations(MIGRATION_10_11).addMigrations(MIGRATION_11_12).addMigrations(MIGRATION_12_13).addMigrations(MIGRATION_13_14).addMigrations(MIGRATION_14_15).addMigrations(MIGRATION_15_16).addMigrations(MIGRATION_16_17).addMigrations(MIGRATION_17_18).addMigrations(MIGRATION_18_19).addMigrations(MIGRATION_19_20).fallbackToDestructiveMigration().build();
        // The builder result is held as RoomDatabase, so the cast restores the AppDb type passed
        // to databaseBuilder.
        return (AppDb) build;
    }

    /**
     * Room cannot tell a removed column from a renamed one, so every column dropped in 20→21 must
     * be listed here. Room rebuilds each affected table without it and the values are lost;
     * list_order leaves accounts but stays in accounts_summary.
     */
    @DeleteColumn.Entries({@DeleteColumn(columnName = "smart_selling_supported", tableName = "accounts"), @DeleteColumn(columnName = "list_order", tableName = "accounts"), @DeleteColumn(columnName = "smart_selling_supported", tableName = "accounts_summary")})
    @StabilityInferred(parameters = 0)
    public static final class Spec20To21 implements AutoMigrationSpec {
        // onPostMigrate runs after Room finishes the step; in this and every spec below it only
        // calls the interface default, so no rows are rewritten afterwards.
        @Override
        public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            AutoMigrationSpec.super.onPostMigrate(supportSQLiteDatabase);
        }
    }

    /**
     * With no annotations, Room derives 21→22 from the exported schemas alone, which covers only
     * changes it can infer unaided, such as added tables or columns.
     */
    @StabilityInferred(parameters = 0)
    public static final class Spec21To22 implements AutoMigrationSpec {
        @Override
        public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            AutoMigrationSpec.super.onPostMigrate(supportSQLiteDatabase);
        }
    }

    /**
     * Drops generic_statistic with all its rows; Room needs this annotation to accept a table
     * vanishing from the schema between 22 and 23.
     */
    @DeleteTable(tableName = "generic_statistic")
    @StabilityInferred(parameters = 0)
    public static final class Spec22To23 implements AutoMigrationSpec {
        @Override
        public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            AutoMigrationSpec.super.onPostMigrate(supportSQLiteDatabase);
        }
    }

    /**
     * Also annotation-free, so Room infers 23→24 entirely by itself.
     */
    @StabilityInferred(parameters = 0)
    public static final class Spec23To24 implements AutoMigrationSpec {
        @Override
        public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            AutoMigrationSpec.super.onPostMigrate(supportSQLiteDatabase);
        }
    }

    /**
     * Drops twenty-two columns across users, accounts, accounts_summary and app_features_stats;
     * every one except auth_token names a usd value, while the matching btc columns remain. All
     * four tables are rebuilt, and the dropped values cannot be recovered by a later version.
     */
    @DeleteColumn.Entries({@DeleteColumn(columnName = "auth_token", tableName = "users"), @DeleteColumn(columnName = "day_profit_usd", tableName = "users"), @DeleteColumn(columnName = "day_profit_usd_percentage", tableName = "users"), @DeleteColumn(columnName = "usd_profit", tableName = "users"), @DeleteColumn(columnName = "today_bots_profit_usd", tableName = "users"), @DeleteColumn(columnName = "total_bots_profit_usd", tableName = "users"), @DeleteColumn(columnName = "today_trades_usd_profit", tableName = "users"), @DeleteColumn(columnName = "total_trades_usd_profit", tableName = "users"), @DeleteColumn(columnName = "usd_amount", tableName = "users"), @DeleteColumn(columnName = "completed_trades_usd_profit", tableName = "users"), @DeleteColumn(columnName = "day_profit_usd", tableName = "accounts"), @DeleteColumn(columnName = "day_profit_usd_percentage", tableName = "accounts"), @DeleteColumn(columnName = "usd_profit", tableName = "accounts"), @DeleteColumn(columnName = "usd_profit_percentage", tableName = "accounts"), @DeleteColumn(columnName = "total_usd_profit", tableName = "accounts"), @DeleteColumn(columnName = "day_profit_usd", tableName = "accounts_summary"), @DeleteColumn(columnName = "day_profit_usd_percentage", tableName = "accounts_summary"), @DeleteColumn(columnName = "usd_profit", tableName = "accounts_summary"), @DeleteColumn(columnName = "usd_profit_percentage", tableName = "accounts_summary"), @DeleteColumn(columnName = "total_usd_profit", tableName = "accounts_summary"), @DeleteColumn(columnName = "today_profit_usd", tableName = "app_features_stats"), @DeleteColumn(columnName = "total_profit_usd", tableName = "app_features_stats")})
    @StabilityInferred(parameters = 0)
    public static final class AutoMigrationSpec24To25 implements AutoMigrationSpec {
        @Override
        public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            AutoMigrationSpec.super.onPostMigrate(supportSQLiteDatabase);
        }
    }

    /**
     * Annotation-free again, so 25→26 is inferred from the schemas.
     */
    @StabilityInferred(parameters = 0)
    public static final class AutoMigrationSpec25To26 implements AutoMigrationSpec {
        @Override
        public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            AutoMigrationSpec.super.onPostMigrate(supportSQLiteDatabase);
        }
    }

    /**
     * Drops one users column in the step to 27. A version 28 needs a new AutoMigration in AppDb,
     * with a spec here only if it removes or renames a table or column.
     */
    @DeleteColumn(columnName = "ab_with_payment_trial", tableName = "users")
    @StabilityInferred(parameters = 0)
    public static final class AutoMigrationSpec26To27 implements AutoMigrationSpec {
        @Override
        public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            AutoMigrationSpec.super.onPostMigrate(supportSQLiteDatabase);
        }
    }
}
