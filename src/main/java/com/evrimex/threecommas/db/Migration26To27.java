/*
 * Upgrades the database from version 26 to 27 in three steps. It adds a nullable
 * include_in_summary_available flag to accounts, creates a favourite_coins table whose rows belong
 * to users rows, and rebuilds users so that it keeps every column except ab_with_payment_trial.
 * The rebuild uses the same create, copy, drop, rename order as the earlier migrations. The spec's
 * onPostMigrate hook runs last, against the finished schema.
 */
package com.evrimex.threecommas.db;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration26To27 extends Migration {
    public final AutoMigrationSpec autoMigrationSpec = new AutoMigrationSpecs.AutoMigrationSpec26To27();

    /**
     * Start version 26 and end version 27 are the keys Room uses to place this step in an upgrade
     * path.
     */
    public Migration26To27() {
        super(26, 27);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Declared as INTEGER with DEFAULT NULL, so every existing accounts row gets NULL for this
        // flag.
        database.execSQL("ALTER TABLE `accounts` ADD COLUMN `include_in_summary_available` INTEGER DEFAULT NULL");
        // The composite key (user_id, id, code) allows a given id and code pair only once per
        // user. Each user_id must match an existing users.id. While SQLite foreign-key enforcement
        // is on, ON DELETE CASCADE removes a user's rows when that user is deleted. The table is
        // new and empty at this point, so the users rebuild below cannot cascade away any
        // favourites.
        database.execSQL("CREATE TABLE IF NOT EXISTS `favourite_coins` (`user_id` INTEGER NOT NULL, `id` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `logo_url` TEXT, `price_coin` TEXT NOT NULL, `price` TEXT NOT NULL, `rank` INTEGER NOT NULL, `market_cap` TEXT NOT NULL, `circulating_supply` TEXT, `max_supply` TEXT, `day_value` TEXT NOT NULL, `day_percent` TEXT NOT NULL, `week_value` TEXT NOT NULL, `week_percent` TEXT NOT NULL, `month_value` TEXT NOT NULL, `month_percent` TEXT NOT NULL, `year_value` TEXT NOT NULL, `year_percent` TEXT NOT NULL, `market_cap_change_value` TEXT NOT NULL, `market_cap_change_percent` TEXT NOT NULL, `week_spark_line_timestamps` TEXT NOT NULL, `week_spark_line_prices` TEXT NOT NULL, PRIMARY KEY(`user_id`, `id`, `code`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same layout as the version-25 users table minus ab_with_payment_trial, leaving 47
        // columns. Because the old table is dropped, that column's data is lost.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_users` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `email_confirmed` INTEGER NOT NULL, `auth_token` TEXT, `primary_display_currency_code` TEXT, `day_profit_primary_display_currency` TEXT, `day_profit_btc` TEXT NOT NULL, `day_profit_primary_display_currency_percentage` TEXT, `day_profit_btc_percentage` TEXT NOT NULL, `primary_display_currency_profit` TEXT, `btc_profit` TEXT NOT NULL, `active_bots` INTEGER NOT NULL, `total_bots` INTEGER NOT NULL, `today_bots_profit_primary_display_currency` TEXT, `today_bots_profit_btc` TEXT NOT NULL, `total_bots_profit_primary_display_currency` TEXT, `total_bots_profit_btc` TEXT NOT NULL, `active_trades` INTEGER NOT NULL, `total_trades` INTEGER NOT NULL, `completed_trades_profit_primary_display_currency` TEXT, `completed_trades_btc_profit` TEXT NOT NULL, `today_profit_primary_display_currency` TEXT, `today_trades_btc_profit` TEXT NOT NULL, `total_profit_primary_display_currency` TEXT, `total_trades_btc_profit` TEXT NOT NULL, `otp_required_for_login` INTEGER NOT NULL, `usd_balance` TEXT NOT NULL, `primary_display_currency_amount` TEXT, `btc_amount` TEXT, `sub_id` INTEGER, `google_play_id` TEXT, `sub_name` TEXT, `sub_description` TEXT, `sub_time_left` INTEGER, `sub_time_unit` TEXT, `sub_is_active` INTEGER, `sub_is_recurrent` INTEGER, `sub_is_trial` INTEGER, `sub_date_end` TEXT, `sub_code` TEXT, `current_mode` TEXT, `has_paper_account` INTEGER NOT NULL, `ref_code` TEXT NOT NULL, `wert_payment_supported` INTEGER NOT NULL, `payment_trial_subscription_days` TEXT, `payment_trial_available` INTEGER, `primary_display_currency_enabled` INTEGER, PRIMARY KEY(`id`))");
        // Copies all 47 remaining columns, now including the ten currency columns, so their stored
        // values survive this rebuild. The column list and the SELECT list match position by
        // position.
        database.execSQL("INSERT INTO `_new_users` (`otp_required_for_login`,`payment_trial_subscription_days`,`completed_trades_btc_profit`,`sub_description`,`primary_display_currency_code`,`total_bots_profit_btc`,`sub_code`,`ref_code`,`day_profit_btc`,`total_bots`,`sub_is_active`,`btc_profit`,`today_bots_profit_btc`,`total_trades_btc_profit`,`primary_display_currency_enabled`,`total_trades`,`btc_amount`,`wert_payment_supported`,`day_profit_btc_percentage`,`sub_is_recurrent`,`id`,`today_profit_primary_display_currency`,`sub_date_end`,`email`,`total_bots_profit_primary_display_currency`,`primary_display_currency_profit`,`sub_name`,`current_mode`,`today_trades_btc_profit`,`sub_id`,`total_profit_primary_display_currency`,`active_bots`,`payment_trial_available`,`email_confirmed`,`completed_trades_profit_primary_display_currency`,`primary_display_currency_amount`,`sub_is_trial`,`day_profit_primary_display_currency_percentage`,`today_bots_profit_primary_display_currency`,`usd_balance`,`google_play_id`,`active_trades`,`has_paper_account`,`auth_token`,`day_profit_primary_display_currency`,`sub_time_unit`,`sub_time_left`) SELECT `otp_required_for_login`,`payment_trial_subscription_days`,`completed_trades_btc_profit`,`sub_description`,`primary_display_currency_code`,`total_bots_profit_btc`,`sub_code`,`ref_code`,`day_profit_btc`,`total_bots`,`sub_is_active`,`btc_profit`,`today_bots_profit_btc`,`total_trades_btc_profit`,`primary_display_currency_enabled`,`total_trades`,`btc_amount`,`wert_payment_supported`,`day_profit_btc_percentage`,`sub_is_recurrent`,`id`,`today_profit_primary_display_currency`,`sub_date_end`,`email`,`total_bots_profit_primary_display_currency`,`primary_display_currency_profit`,`sub_name`,`current_mode`,`today_trades_btc_profit`,`sub_id`,`total_profit_primary_display_currency`,`active_bots`,`payment_trial_available`,`email_confirmed`,`completed_trades_profit_primary_display_currency`,`primary_display_currency_amount`,`sub_is_trial`,`day_profit_primary_display_currency_percentage`,`today_bots_profit_primary_display_currency`,`usd_balance`,`google_play_id`,`active_trades`,`has_paper_account`,`auth_token`,`day_profit_primary_display_currency`,`sub_time_unit`,`sub_time_left` FROM `users`");
        // The drop must come before the rename. favourite_coins refers to users by name, so its
        // foreign key resolves to the renamed table once the ALTER below has run.
        database.execSQL("DROP TABLE `users`");
        database.execSQL("ALTER TABLE `_new_users` RENAME TO `users`");
        // Runs after users is back under its own name, so the hook sees the final version-27
        // schema.
        autoMigrationSpec.onPostMigrate(database);
    }
}
