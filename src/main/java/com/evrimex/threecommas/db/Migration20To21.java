/*
 * Moves the Room database from schema version 20 to 21 by rebuilding the accounts and
 * accounts_summary tables. Each table goes through the same four steps: create a temporary table
 * with the new column set, copy the rows across by column name, drop the old table, then rename
 * the temporary one into its place. Once both tables are rebuilt, migrate hands the database to
 * this version's AutoMigrationSpec for its post-migration step.
 */
package com.evrimex.threecommas.db;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration20To21 extends Migration {
    /**
     * Holds the spec for this version step; its onPostMigrate is the last call in migrate.
     */
    public final AutoMigrationSpec autoMigrationSpec = new AutoMigrationSpecs.Spec20To21();

    /**
     * The version pair 20 and 21 tells Room to apply this migration when it upgrades a database
     * across the step from version 20 to version 21.
     */
    public Migration20To21() {
        super(20, 21);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // SQLite's ALTER TABLE cannot change the type or constraints of an existing column, so the
        // table is rebuilt. This statement defines the full target layout, including its NOT NULL
        // rules and the primary key on id, under a temporary name.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_accounts` (`id` INTEGER NOT NULL, `nomics_id` TEXT, "
                + "`name` TEXT NOT NULL, `market_code` TEXT, `api_key` TEXT, "
                + "`api_key_invalid` INTEGER NOT NULL, `btc_amount` TEXT NOT NULL, "
                + "`usd_amount` TEXT NOT NULL, `day_profit_btc` TEXT NOT NULL, `day_profit_usd` TEXT NOT NULL, "
                + "`day_profit_btc_percentage` TEXT NOT NULL, `day_profit_usd_percentage` TEXT NOT NULL, "
                + "`btc_profit` TEXT NOT NULL, `usd_profit` TEXT NOT NULL, `usd_profit_percentage` TEXT NOT NULL, "
                + "`btc_profit_percentage` TEXT NOT NULL, `total_btc_profit` TEXT NOT NULL, "
                + "`total_usd_profit` TEXT NOT NULL, `fast_convert_available` INTEGER NOT NULL, "
                + "`deposit_available` INTEGER NOT NULL, `smart_trading_supported` INTEGER NOT NULL, "
                + "`is_stats_supported` INTEGER NOT NULL, `market_buy_supported` INTEGER NOT NULL, "
                + "`market_sell_supported` INTEGER NOT NULL, `conditional_buy_supported` INTEGER NOT NULL, "
                + "`pretty_display_type` TEXT NOT NULL, `gordon_bots_supported` INTEGER NOT NULL, "
                + "`simple_bots_supported` INTEGER NOT NULL, `composite_bots_supported` INTEGER NOT NULL, "
                + "`grid_bots_supported` INTEGER NOT NULL, `bots_ttp_supported` INTEGER NOT NULL, "
                + "`bots_tsl_supported` INTEGER NOT NULL, `supported_market_type` TEXT, `logo_url` TEXT, "
                + "`shown_on_dashboard` INTEGER, PRIMARY KEY(`id`))");
        // The INSERT and SELECT lists match columns by name, so their order need not follow the
        // CREATE statement. For example, a row with id 7 in accounts lands in _new_accounts with
        // id 7 and the same values. The statement throws and the migration fails if an old row
        // holds NULL in a column that is now NOT NULL, or if a listed column is missing from the
        // old table. Any old column that is not named in the lists is not carried over.
        database.execSQL("INSERT INTO `_new_accounts` (`usd_profit_percentage`,`deposit_available`,`total_usd_profit`,"
                + "`pretty_display_type`,`logo_url`,`grid_bots_supported`,`market_buy_supported`,"
                + "`composite_bots_supported`,`day_profit_btc`,`market_sell_supported`,`btc_profit`,`usd_profit`,"
                + "`day_profit_usd_percentage`,`btc_amount`,`gordon_bots_supported`,`bots_ttp_supported`,"
                + "`day_profit_btc_percentage`,`id`,`day_profit_usd`,`btc_profit_percentage`,`usd_amount`,"
                + "`total_btc_profit`,`smart_trading_supported`,`shown_on_dashboard`,`nomics_id`,`market_code`,"
                + "`api_key_invalid`,`is_stats_supported`,`fast_convert_available`,`api_key`,`simple_bots_supported`,"
                + "`name`,`bots_tsl_supported`,`conditional_buy_supported`,`supported_market_type`) SELECT "
                + "`usd_profit_percentage`,`deposit_available`,`total_usd_profit`,`pretty_display_type`,`logo_url`,"
                + "`grid_bots_supported`,`market_buy_supported`,`composite_bots_supported`,`day_profit_btc`,"
                + "`market_sell_supported`,`btc_profit`,`usd_profit`,`day_profit_usd_percentage`,`btc_amount`,"
                + "`gordon_bots_supported`,`bots_ttp_supported`,`day_profit_btc_percentage`,`id`,`day_profit_usd`,"
                + "`btc_profit_percentage`,`usd_amount`,`total_btc_profit`,`smart_trading_supported`,`shown_on_dashboard`,"
                + "`nomics_id`,`market_code`,`api_key_invalid`,`is_stats_supported`,`fast_convert_available`,`api_key`,"
                + "`simple_bots_supported`,`name`,`bots_tsl_supported`,`conditional_buy_supported`,`supported_market_type` "
                + "FROM `accounts`");
        // The drop comes after the copy, because dropping first would lose every row. It must also
        // come before the rename, since while accounts exists it still holds that name.
        database.execSQL("DROP TABLE `accounts`");
        database.execSQL("ALTER TABLE `_new_accounts` RENAME TO `accounts`");

        // Applies the same rebuild to accounts_summary. Here id is TEXT rather than INTEGER, and
        // the table also keeps a nullable list_order column.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_accounts_summary` (`id` TEXT NOT NULL, "
                + "`nomics_id` TEXT, `name` TEXT NOT NULL, `market_code` TEXT, `api_key` TEXT, "
                + "`api_key_invalid` INTEGER NOT NULL, `btc_amount` TEXT NOT NULL, `usd_amount` TEXT NOT NULL, "
                + "`day_profit_btc` TEXT NOT NULL, `day_profit_usd` TEXT NOT NULL, "
                + "`day_profit_btc_percentage` TEXT NOT NULL, `day_profit_usd_percentage` TEXT NOT NULL, "
                + "`btc_profit` TEXT NOT NULL, `usd_profit` TEXT NOT NULL, `usd_profit_percentage` TEXT NOT NULL, "
                + "`btc_profit_percentage` TEXT NOT NULL, `total_btc_profit` TEXT NOT NULL, "
                + "`total_usd_profit` TEXT NOT NULL, `fast_convert_available` INTEGER NOT NULL, "
                + "`deposit_available` INTEGER NOT NULL, `smart_trading_supported` INTEGER NOT NULL, "
                + "`is_stats_supported` INTEGER NOT NULL, `market_buy_supported` INTEGER NOT NULL, "
                + "`market_sell_supported` INTEGER NOT NULL, `conditional_buy_supported` INTEGER NOT NULL, "
                + "`pretty_display_type` TEXT NOT NULL, `list_order` INTEGER, "
                + "`gordon_bots_supported` INTEGER NOT NULL, `simple_bots_supported` INTEGER NOT NULL, "
                + "`composite_bots_supported` INTEGER NOT NULL, `grid_bots_supported` INTEGER NOT NULL, "
                + "`bots_ttp_supported` INTEGER NOT NULL, `bots_tsl_supported` INTEGER NOT NULL, `supported_market_type` TEXT, "
                + "`logo_url` TEXT, `shown_on_dashboard` INTEGER, PRIMARY KEY(`id`))");

        // Copies list_order along with the account columns the two tables share. The same failures
        // on NOT NULL values and missing columns apply here as for accounts.
        database.execSQL("INSERT INTO `_new_accounts_summary` (`usd_profit_percentage`,`deposit_available`,"
                + "`total_usd_profit`,`pretty_display_type`,`logo_url`,`grid_bots_supported`,`market_buy_supported`,"
                + "`composite_bots_supported`,`day_profit_btc`,`market_sell_supported`,`btc_profit`,`usd_profit`,"
                + "`day_profit_usd_percentage`,`btc_amount`,`list_order`,`gordon_bots_supported`,`bots_ttp_supported`,"
                + "`day_profit_btc_percentage`,`id`,`day_profit_usd`,`btc_profit_percentage`,`usd_amount`,"
                + "`total_btc_profit`,`smart_trading_supported`,`shown_on_dashboard`,`nomics_id`,`market_code`,"
                + "`api_key_invalid`,`is_stats_supported`,`fast_convert_available`,`api_key`,"
                + "`simple_bots_supported`,`name`,`bots_tsl_supported`,`conditional_buy_supported`,"
                + "`supported_market_type`) SELECT `usd_profit_percentage`,`deposit_available`,"
                + "`total_usd_profit`,`pretty_display_type`,`logo_url`,`grid_bots_supported`,`market_buy_supported`,"
                + "`composite_bots_supported`,`day_profit_btc`,`market_sell_supported`,`btc_profit`,`usd_profit`,"
                + "`day_profit_usd_percentage`,`btc_amount`,`list_order`,`gordon_bots_supported`,`bots_ttp_supported`,"
                + "`day_profit_btc_percentage`,`id`,`day_profit_usd`,`btc_profit_percentage`,`usd_amount`,"
                + "`total_btc_profit`,`smart_trading_supported`,`shown_on_dashboard`,`nomics_id`,`market_code`,"
                + "`api_key_invalid`,`is_stats_supported`,`fast_convert_available`,`api_key`,"
                + "`simple_bots_supported`,`name`,`bots_tsl_supported`,`conditional_buy_supported`,"
                + "`supported_market_type` FROM `accounts_summary`");

        // Follows the same copy, then drop, then rename order as for accounts.
        database.execSQL("DROP TABLE `accounts_summary`");
        database.execSQL("ALTER TABLE `_new_accounts_summary` RENAME TO `accounts_summary`");
        // Called only after both renames, so the spec's post-migration step sees the final
        // accounts and accounts_summary tables rather than the temporary ones.
        autoMigrationSpec.onPostMigrate(database);
    }
}
