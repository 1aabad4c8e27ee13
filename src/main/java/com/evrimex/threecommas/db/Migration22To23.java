/*
 * Moves the database from version 22 to 23 by dropping the generic_statistic table and creating a
 * new summary_stats table, then runs this version's AutoMigrationSpec post-migration step. No rows
 * pass from the old table to the new one, so summary_stats starts empty after the upgrade, and the
 * drop must succeed before the create runs.
 */
package com.evrimex.threecommas.db;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration22To23 extends Migration {
    public final AutoMigrationSpec autoMigrationSpec = new AutoMigrationSpecs.Spec22To23();

    public Migration22To23() {
        super(22, 23);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {

        // DROP TABLE without IF EXISTS throws when generic_statistic is absent, which aborts the
        // migration. The table's rows are discarded rather than copied.
        database.execSQL("DROP TABLE `generic_statistic`");

        // Every value column is TEXT NOT NULL, so each later insert must supply all of them. They
        // cover BTC, USD, ETH and EUR amounts, day, week and month profits with their percentages,
        // prices, and top-market fields. The id column is the INTEGER primary key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `summary_stats` (`id` INTEGER NOT NULL, "
                + "`btc_amount` TEXT NOT NULL, `usd_amount` TEXT NOT NULL, `eth_amount` TEXT NOT NULL, "
                + "`eur_amount` TEXT NOT NULL, `day_profit_btc` TEXT NOT NULL, `day_profit_usd` TEXT NOT NULL, "
                + "`day_profit_eth` TEXT NOT NULL, `day_profit_eur` TEXT NOT NULL, "
                + "`week_profit_btc` TEXT NOT NULL, `week_profit_usd` TEXT NOT NULL, "
                + "`week_profit_eth` TEXT NOT NULL, `week_profit_eur` TEXT NOT NULL, "
                + "`month_profit_btc` TEXT NOT NULL, `month_profit_usd` TEXT NOT NULL, "
                + "`month_profit_eth` TEXT NOT NULL, `month_profit_eur` TEXT NOT NULL, "
                + "`day_profit_btc_percentage` TEXT NOT NULL, `day_profit_usd_percentage` TEXT NOT NULL, "
                + "`day_profit_eth_percentage` TEXT NOT NULL, `day_profit_eur_percentage` TEXT NOT NULL, "
                + "`week_profit_btc_percentage` TEXT NOT NULL, `week_profit_usd_percentage` TEXT NOT NULL, "
                + "`week_profit_eth_percentage` TEXT NOT NULL, `week_profit_eur_percentage` TEXT NOT NULL, "
                + "`month_profit_btc_percentage` TEXT NOT NULL, `month_profit_usd_percentage` TEXT NOT NULL, "
                + "`month_profit_eth_percentage` TEXT NOT NULL, `month_profit_eur_percentage` TEXT NOT NULL, "
                + "`btc_price` TEXT NOT NULL, `eth_price` TEXT NOT NULL, "
                + "`top_market_name` TEXT NOT NULL, `top_day_change_percent` TEXT NOT NULL, "
                + "`top_bid` TEXT NOT NULL, `top_ask` TEXT NOT NULL, `top_last` TEXT NOT NULL, "
                + "`top_quote_volume` TEXT NOT NULL, `top_currency` TEXT NOT NULL, "
                + "`day_change_percent_btc` TEXT NOT NULL, `day_change_percent_eth` TEXT NOT NULL, "
                + "PRIMARY KEY(`id`))");

        // Runs only after summary_stats exists, so the post-migration step sees the new table.
        autoMigrationSpec.onPostMigrate(database);
    }
}
