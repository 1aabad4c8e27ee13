/*
 * Upgrades the Room SQLite database from schema version 24 to 25. It first adds nullable TEXT
 * columns to four tables: app_features_stats, accounts_summary, accounts and users. It then
 * rebuilds each of those tables: it creates a _new_ table in the target layout, copies the kept
 * columns by name, drops the old table and renames the copy into place. Because the copies never
 * read the added columns, every added column is NULL in every row when migrate returns. The work
 * ends with the spec's onPostMigrate hook, which runs only once all four tables have their final
 * shape.
 */
package com.evrimex.threecommas.db;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room Migration that pairs its SQL with an AutoMigrationSpec. Room calls migrate while opening a
 * database stored at version 24 whose target is a later version.
 */
public class Migration24To25 extends Migration {
    /**
     * Each Migration instance creates its own spec. migrate uses it only for the final
     * onPostMigrate call, so whatever the hook does runs against the finished version-25 tables.
     */
    public final AutoMigrationSpec autoMigrationSpec = new AutoMigrationSpecs.AutoMigrationSpec24To25();

    /**
     * The start and end versions are the pair Room matches on, so this step applies only to a
     * database stored at exactly version 24.
     */
    public Migration24To25() {
        super(24, 25);
    }

    /**
     * Statements run strictly in the written order. execSQL throws on an SQL error, and any
     * statement after the failing one is then not run.
     */
    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // ADD COLUMN with DEFAULT NULL leaves every existing row NULL in the new column. SQLite
        // allows adding a column without a non-null default only when the column is nullable,
        // which all of these TEXT columns are. For example, a table with three rows gets three
        // NULLs in primary_display_currency.
        database.execSQL("ALTER TABLE `app_features_stats` ADD COLUMN `primary_display_currency` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `app_features_stats` ADD COLUMN `total_profit_primary_display_currency` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `app_features_stats` ADD COLUMN `today_profit_primary_display_currency` TEXT DEFAULT NULL");
        // accounts_summary and accounts each get the same seven currency columns. Each column
        // needs its own statement because SQLite's ADD COLUMN takes a single column.
        database.execSQL("ALTER TABLE `accounts_summary` ADD COLUMN `total_primary_display_currency_profit` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `accounts_summary` ADD COLUMN `primary_display_currency_code` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `accounts_summary` ADD COLUMN `primary_display_currency_profit` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `accounts_summary` ADD COLUMN `primary_display_currency_profit_percentage` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `accounts_summary` ADD COLUMN `primary_display_currency_amount` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `accounts_summary` ADD COLUMN `day_profit_primary_display_currency_percentage` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `accounts_summary` ADD COLUMN `day_profit_primary_display_currency` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `accounts` ADD COLUMN `total_primary_display_currency_profit` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `accounts` ADD COLUMN `primary_display_currency_code` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `accounts` ADD COLUMN `primary_display_currency_profit` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `accounts` ADD COLUMN `primary_display_currency_profit_percentage` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `accounts` ADD COLUMN `primary_display_currency_amount` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `accounts` ADD COLUMN `day_profit_primary_display_currency_percentage` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `accounts` ADD COLUMN `day_profit_primary_display_currency` TEXT DEFAULT NULL");
        // users gets ten such columns. The users rebuild below does not read them, so their NULL
        // values are simply not carried over.
        database.execSQL("ALTER TABLE `users` ADD COLUMN `primary_display_currency_code` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `users` ADD COLUMN `today_profit_primary_display_currency` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `users` ADD COLUMN `total_bots_profit_primary_display_currency` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `users` ADD COLUMN `primary_display_currency_profit` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `users` ADD COLUMN `total_profit_primary_display_currency` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `users` ADD COLUMN `completed_trades_profit_primary_display_currency` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `users` ADD COLUMN `primary_display_currency_amount` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `users` ADD COLUMN `day_profit_primary_display_currency_percentage` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `users` ADD COLUMN `today_bots_profit_primary_display_currency` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `users` ADD COLUMN `day_profit_primary_display_currency` TEXT DEFAULT NULL");
        // Target layout for users has 48 columns, with the ten currency columns declared as
        // nullable TEXT. Only columns named in the INSERT below reach the new table. Any column
        // the old table had but this statement omits is lost once users is dropped.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_users` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `email_confirmed` INTEGER NOT NULL, `auth_token` TEXT, `primary_display_currency_code` TEXT, `day_profit_primary_display_currency` TEXT, `day_profit_btc` TEXT NOT NULL, `day_profit_primary_display_currency_percentage` TEXT, `day_profit_btc_percentage` TEXT NOT NULL, `primary_display_currency_profit` TEXT, `btc_profit` TEXT NOT NULL, `active_bots` INTEGER NOT NULL, `total_bots` INTEGER NOT NULL, `today_bots_profit_primary_display_currency` TEXT, `today_bots_profit_btc` TEXT NOT NULL, `total_bots_profit_primary_display_currency` TEXT, `total_bots_profit_btc` TEXT NOT NULL, `active_trades` INTEGER NOT NULL, `total_trades` INTEGER NOT NULL, `completed_trades_profit_primary_display_currency` TEXT, `completed_trades_btc_profit` TEXT NOT NULL, `today_profit_primary_display_currency` TEXT, `today_trades_btc_profit` TEXT NOT NULL, `total_profit_primary_display_currency` TEXT, `total_trades_btc_profit` TEXT NOT NULL, `otp_required_for_login` INTEGER NOT NULL, `usd_balance` TEXT NOT NULL, `primary_display_currency_amount` TEXT, `btc_amount` TEXT, `sub_id` INTEGER, `google_play_id` TEXT, `sub_name` TEXT, `sub_description` TEXT, `sub_time_left` INTEGER, `sub_time_unit` TEXT, `sub_is_active` INTEGER, `sub_is_recurrent` INTEGER, `sub_is_trial` INTEGER, `sub_date_end` TEXT, `sub_code` TEXT, `current_mode` TEXT, `has_paper_account` INTEGER NOT NULL, `ref_code` TEXT NOT NULL, `wert_payment_supported` INTEGER NOT NULL, `payment_trial_subscription_days` TEXT, `payment_trial_available` INTEGER, `primary_display_currency_enabled` INTEGER, `ab_with_payment_trial` TEXT, PRIMARY KEY(`id`))");
        // Copies 38 of the 48 columns by name, so the order of the list need not match the CREATE
        // order. The remaining ten are nullable with no default, so they become NULL. If an old
        // row holds NULL in a column declared NOT NULL here, such as email or ref_code, this
        // INSERT fails and the migration stops.
        database.execSQL("INSERT INTO `_new_users` (`otp_required_for_login`,`payment_trial_subscription_days`,`completed_trades_btc_profit`,`sub_description`,`total_bots_profit_btc`,`sub_code`,`ref_code`,`day_profit_btc`,`total_bots`,`sub_is_active`,`btc_profit`,`today_bots_profit_btc`,`total_trades_btc_profit`,`primary_display_currency_enabled`,`total_trades`,`btc_amount`,`wert_payment_supported`,`day_profit_btc_percentage`,`sub_is_recurrent`,`id`,`sub_date_end`,`email`,`sub_name`,`current_mode`,`today_trades_btc_profit`,`sub_id`,`active_bots`,`payment_trial_available`,`email_confirmed`,`sub_is_trial`,`ab_with_payment_trial`,`usd_balance`,`google_play_id`,`active_trades`,`has_paper_account`,`auth_token`,`sub_time_unit`,`sub_time_left`) SELECT `otp_required_for_login`,`payment_trial_subscription_days`,`completed_trades_btc_profit`,`sub_description`,`total_bots_profit_btc`,`sub_code`,`ref_code`,`day_profit_btc`,`total_bots`,`sub_is_active`,`btc_profit`,`today_bots_profit_btc`,`total_trades_btc_profit`,`primary_display_currency_enabled`,`total_trades`,`btc_amount`,`wert_payment_supported`,`day_profit_btc_percentage`,`sub_is_recurrent`,`id`,`sub_date_end`,`email`,`sub_name`,`current_mode`,`today_trades_btc_profit`,`sub_id`,`active_bots`,`payment_trial_available`,`email_confirmed`,`sub_is_trial`,`ab_with_payment_trial`,`usd_balance`,`google_play_id`,`active_trades`,`has_paper_account`,`auth_token`,`sub_time_unit`,`sub_time_left` FROM `users`");
        // The drop must come before the rename because the name users has to be free for the ALTER
        // below. It also discards the ten columns added above, which the copy never read.
        database.execSQL("DROP TABLE `users`");
        database.execSQL("ALTER TABLE `_new_users` RENAME TO `users`");
        // accounts is rebuilt the same way: 38 columns are declared and 31 are copied, so the
        // seven currency columns start NULL. Every NOT NULL column in this layout is among the
        // copied ones. The copy can therefore fail only on NULLs already stored in those columns
        // of the old table.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_accounts` (`id` INTEGER NOT NULL, `nomics_id` TEXT, `name` TEXT NOT NULL, `market_code` TEXT, `api_key` TEXT, `api_key_invalid` INTEGER NOT NULL, `include_in_summary` INTEGER, `primary_display_currency_code` TEXT, `primary_display_currency_amount` TEXT, `btc_amount` TEXT NOT NULL, `usd_amount` TEXT NOT NULL, `day_profit_primary_display_currency` TEXT, `day_profit_btc` TEXT NOT NULL, `day_profit_primary_display_currency_percentage` TEXT, `day_profit_btc_percentage` TEXT NOT NULL, `primary_display_currency_profit` TEXT, `btc_profit` TEXT NOT NULL, `primary_display_currency_profit_percentage` TEXT, `btc_profit_percentage` TEXT NOT NULL, `total_primary_display_currency_profit` TEXT, `total_btc_profit` TEXT NOT NULL, `fast_convert_available` INTEGER NOT NULL, `deposit_available` INTEGER NOT NULL, `smart_trading_supported` INTEGER NOT NULL, `is_stats_supported` INTEGER NOT NULL, `market_buy_supported` INTEGER NOT NULL, `market_sell_supported` INTEGER NOT NULL, `conditional_buy_supported` INTEGER NOT NULL, `pretty_display_type` TEXT NOT NULL, `gordon_bots_supported` INTEGER NOT NULL, `simple_bots_supported` INTEGER NOT NULL, `composite_bots_supported` INTEGER NOT NULL, `grid_bots_supported` INTEGER NOT NULL, `bots_ttp_supported` INTEGER NOT NULL, `bots_tsl_supported` INTEGER NOT NULL, `supported_market_type` TEXT, `logo_url` TEXT, `shown_on_dashboard` INTEGER, PRIMARY KEY(`id`))");
        database.execSQL("INSERT INTO `_new_accounts` (`deposit_available`,`pretty_display_type`,`logo_url`,`grid_bots_supported`,`market_buy_supported`,`composite_bots_supported`,`day_profit_btc`,`market_sell_supported`,`btc_profit`,`btc_amount`,`gordon_bots_supported`,`bots_ttp_supported`,`day_profit_btc_percentage`,`id`,`btc_profit_percentage`,`usd_amount`,`total_btc_profit`,`smart_trading_supported`,`include_in_summary`,`shown_on_dashboard`,`nomics_id`,`market_code`,`api_key_invalid`,`is_stats_supported`,`fast_convert_available`,`api_key`,`simple_bots_supported`,`name`,`bots_tsl_supported`,`conditional_buy_supported`,`supported_market_type`) SELECT `deposit_available`,`pretty_display_type`,`logo_url`,`grid_bots_supported`,`market_buy_supported`,`composite_bots_supported`,`day_profit_btc`,`market_sell_supported`,`btc_profit`,`btc_amount`,`gordon_bots_supported`,`bots_ttp_supported`,`day_profit_btc_percentage`,`id`,`btc_profit_percentage`,`usd_amount`,`total_btc_profit`,`smart_trading_supported`,`include_in_summary`,`shown_on_dashboard`,`nomics_id`,`market_code`,`api_key_invalid`,`is_stats_supported`,`fast_convert_available`,`api_key`,`simple_bots_supported`,`name`,`bots_tsl_supported`,`conditional_buy_supported`,`supported_market_type` FROM `accounts`");
        database.execSQL("DROP TABLE `accounts`");
        database.execSQL("ALTER TABLE `_new_accounts` RENAME TO `accounts`");
        // accounts_summary follows the same pattern, with two differences from accounts: its key
        // id is TEXT, and it has list_order instead of include_in_summary. The INSERT below copies
        // list_order, so any stored ordering survives the rebuild.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_accounts_summary` (`id` TEXT NOT NULL, `nomics_id` TEXT, `name` TEXT NOT NULL, `market_code` TEXT, `api_key` TEXT, `api_key_invalid` INTEGER NOT NULL, `primary_display_currency_code` TEXT, `primary_display_currency_amount` TEXT, `btc_amount` TEXT NOT NULL, `usd_amount` TEXT NOT NULL, `day_profit_primary_display_currency` TEXT, `day_profit_btc` TEXT NOT NULL, `day_profit_primary_display_currency_percentage` TEXT, `day_profit_btc_percentage` TEXT NOT NULL, `primary_display_currency_profit` TEXT, `btc_profit` TEXT NOT NULL, `primary_display_currency_profit_percentage` TEXT, `btc_profit_percentage` TEXT NOT NULL, `total_primary_display_currency_profit` TEXT, `total_btc_profit` TEXT NOT NULL, `fast_convert_available` INTEGER NOT NULL, `deposit_available` INTEGER NOT NULL, `smart_trading_supported` INTEGER NOT NULL, `is_stats_supported` INTEGER NOT NULL, `market_buy_supported` INTEGER NOT NULL, `market_sell_supported` INTEGER NOT NULL, `conditional_buy_supported` INTEGER NOT NULL, `pretty_display_type` TEXT NOT NULL, `list_order` INTEGER, `gordon_bots_supported` INTEGER NOT NULL, `simple_bots_supported` INTEGER NOT NULL, `composite_bots_supported` INTEGER NOT NULL, `grid_bots_supported` INTEGER NOT NULL, `bots_ttp_supported` INTEGER NOT NULL, `bots_tsl_supported` INTEGER NOT NULL, `supported_market_type` TEXT, `logo_url` TEXT, `shown_on_dashboard` INTEGER, PRIMARY KEY(`id`))");
        database.execSQL("INSERT INTO `_new_accounts_summary` (`deposit_available`,`pretty_display_type`,`logo_url`,`grid_bots_supported`,`market_buy_supported`,`composite_bots_supported`,`day_profit_btc`,`market_sell_supported`,`btc_profit`,`btc_amount`,`list_order`,`gordon_bots_supported`,`bots_ttp_supported`,`day_profit_btc_percentage`,`id`,`btc_profit_percentage`,`usd_amount`,`total_btc_profit`,`smart_trading_supported`,`shown_on_dashboard`,`nomics_id`,`market_code`,`api_key_invalid`,`is_stats_supported`,`fast_convert_available`,`api_key`,`simple_bots_supported`,`name`,`bots_tsl_supported`,`conditional_buy_supported`,`supported_market_type`) SELECT `deposit_available`,`pretty_display_type`,`logo_url`,`grid_bots_supported`,`market_buy_supported`,`composite_bots_supported`,`day_profit_btc`,`market_sell_supported`,`btc_profit`,`btc_amount`,`list_order`,`gordon_bots_supported`,`bots_ttp_supported`,`day_profit_btc_percentage`,`id`,`btc_profit_percentage`,`usd_amount`,`total_btc_profit`,`smart_trading_supported`,`shown_on_dashboard`,`nomics_id`,`market_code`,`api_key_invalid`,`is_stats_supported`,`fast_convert_available`,`api_key`,`simple_bots_supported`,`name`,`bots_tsl_supported`,`conditional_buy_supported`,`supported_market_type` FROM `accounts_summary`");
        database.execSQL("DROP TABLE `accounts_summary`");
        database.execSQL("ALTER TABLE `_new_accounts_summary` RENAME TO `accounts_summary`");
        // app_features_stats keeps a column named primary_display_currency with no _code suffix.
        // Its layout has nine columns, three of which are the nullable currency ones.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_app_features_stats` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `active_count` INTEGER NOT NULL, `total_count` INTEGER NOT NULL, `primary_display_currency` TEXT, `today_profit_primary_display_currency` TEXT, `today_profit_btc` TEXT NOT NULL, `total_profit_primary_display_currency` TEXT, `total_profit_btc` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Copies the six pre-existing columns, leaving the three currency columns NULL in every
        // row.
        database.execSQL("INSERT INTO `_new_app_features_stats` (`total_profit_btc`,`total_count`,`name`,`today_profit_btc`,`id`,`active_count`) SELECT `total_profit_btc`,`total_count`,`name`,`today_profit_btc`,`id`,`active_count` FROM `app_features_stats`");
        database.execSQL("DROP TABLE `app_features_stats`");
        database.execSQL("ALTER TABLE `_new_app_features_stats` RENAME TO `app_features_stats`");
        // Runs last so the spec's hook sees all four rebuilt tables under their own names. If any
        // earlier statement throws, this line is never reached.
        autoMigrationSpec.onPostMigrate(database);
    }
}
