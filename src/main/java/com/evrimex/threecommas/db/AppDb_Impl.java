/*
 * Defines the app's Room database: it creates ten SQLite tables, checks that an opened file
 * matches the expected schema, supplies the migration steps up to schema version 27, and hands out
 * DAO objects that all share this database instance. Room's open helper drives the flow. On a
 * fresh file createAllTables builds the tables, onValidateSchema compares them with the expected
 * layout after creation or migration, and onOpen turns on foreign keys and starts table-change
 * tracking. The table list appears again in dropAllTables, createInvalidationTracker and
 * clearAllTables, so adding or renaming a table means editing each of those along with the DDL and
 * the validation block. The nine DAO accessors each create their object lazily under a shared
 * lock, so concurrent callers all get one instance per DAO.
 */
package com.evrimex.threecommas.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.account.AccountDaoImpl;
import app.account.AccountsDao;
import app.account.chart.AccountChartDao;
import app.account.chart.AccountChartDaoImpl;
import app.data.favourite.FavouriteCoinDao;
import app.data.favourite.FavouriteCoinDaoImpl;
import app.portfolio.AccountPortfolioDao;
import app.portfolio.AccountPortfolioDaoImpl;
import stats.AppFeatureStatsDao;
import stats.AppFeatureStatsDaoImpl;
import app.summary.db.SummaryStatsDao;
import app.summary.db.SummaryStatsDao2;
import app.user.UserDao;
import app.user.UserDaoImpl;
import accounts.summary.AccountSummaryDao;
import accounts.summary.AccountSummaryDaoImpl;
import botinfo.BotInfoDao;
import botinfo.BotInfoDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AppDb that fills in every hook Room calls on a database: the open helper
 * with its create, migrate, open and validate callbacks, the invalidation tracker, bulk clearing,
 * the type-converter and migration lists, and one accessor per DAO. All state beyond the base
 * class is the set of cached DAO fields, and each is set at most once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDb_Impl extends AppDb {
  // Each DAO field starts null and is set once by its accessor. It is volatile so that the
  // unlocked null check in the accessor either sees null or sees a fully constructed object that
  // another thread published.
  public volatile AccountSummaryDao accountSummaryDao;

  // Backs userDao(). It holds a UserDaoImpl built on the first call, and every later call returns
  // that same object for the life of this database instance.
  public volatile UserDao userDao;

  // Backs accountsDao(). The first call stores an AccountDaoImpl here, and later calls return it
  // without taking the lock.
  public volatile AccountsDao accountDao;

  // Holds the AccountChartDao instance built in accountChartDao(), as an AccountChartDaoImpl.
  public volatile AccountChartDao accountPortfolioDao;

  // Backs botInfoDao(). Like every DAO field in this class it is only ever assigned when it is
  // still null, so one BotInfoDaoImpl serves all callers.
  public volatile BotInfoDao botInfoDao;

  // Holds the AccountPortfolioDao instance built in accountPortfolioDao(), as an
  // AccountPortfolioDaoImpl.
  public volatile AccountPortfolioDao appFeatureStatsDao;

  // Holds the AppFeatureStatsDao instance built in appFeatureStatsDao(), as an
  // AppFeatureStatsDaoImpl.
  public volatile AppFeatureStatsDao summaryStatsDao;

  // Holds the SummaryStatsDao instance built in summaryStatsDao(), as a SummaryStatsDao2.
  public volatile SummaryStatsDao accountChartDataDao;

  // Backs favouriteCoinDao(). It is filled on the first call with a FavouriteCoinDaoImpl bound to
  // this database.
  public volatile FavouriteCoinDao favouriteCoinDao;

  // Builds the SQLite open helper that Room uses for every connection to this database. The
  // RoomOpenHelper callback below carries table creation, the migration hooks and the schema
  // checks. The factory held in the configuration then turns that callback into the concrete
  // helper. Room calls this while the database is being initialised, before any DAO can run a
  // query.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper is given the delegate with schema version 27 and, after it, two hash strings.
    // When the file on disk is older than 27, migrations run before validation. On open the stored
    // identity hash is compared against these strings, and the open is rejected if it matches
    // neither. The first string must equal the hash that createAllTables writes into
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(27) {
      // Runs when the file has no schema yet, and again right after dropAllTables during a
      // destructive rebuild. It issues one CREATE per table and then stamps room_master_table. IF
      // NOT EXISTS makes a repeat run harmless. Each parent table is created before any table that
      // references it.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Parent of favourite_coins through id. Money-like values such as usd_balance and
        // btc_profit are declared TEXT. Many primary-display-currency columns are nullable while
        // their btc counterparts are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `email_confirmed` INTEGER NOT NULL, `auth_token` TEXT, `primary_display_currency_code` TEXT, `day_profit_primary_display_currency` TEXT, `day_profit_btc` TEXT NOT NULL, `day_profit_primary_display_currency_percentage` TEXT, `day_profit_btc_percentage` TEXT NOT NULL, `primary_display_currency_profit` TEXT, `btc_profit` TEXT NOT NULL, `active_bots` INTEGER NOT NULL, `total_bots` INTEGER NOT NULL, `today_bots_profit_primary_display_currency` TEXT, `today_bots_profit_btc` TEXT NOT NULL, `total_bots_profit_primary_display_currency` TEXT, `total_bots_profit_btc` TEXT NOT NULL, `active_trades` INTEGER NOT NULL, `total_trades` INTEGER NOT NULL, `completed_trades_profit_primary_display_currency` TEXT, `completed_trades_btc_profit` TEXT NOT NULL, `today_profit_primary_display_currency` TEXT, `today_trades_btc_profit` TEXT NOT NULL, `total_profit_primary_display_currency` TEXT, `total_trades_btc_profit` TEXT NOT NULL, `otp_required_for_login` INTEGER NOT NULL, `usd_balance` TEXT NOT NULL, `primary_display_currency_amount` TEXT, `btc_amount` TEXT, `sub_id` INTEGER, `google_play_id` TEXT, `sub_name` TEXT, `sub_description` TEXT, `sub_time_left` INTEGER, `sub_time_unit` TEXT, `sub_is_active` INTEGER, `sub_is_recurrent` INTEGER, `sub_is_trial` INTEGER, `sub_date_end` TEXT, `sub_code` TEXT, `current_mode` TEXT, `has_paper_account` INTEGER NOT NULL, `ref_code` TEXT NOT NULL, `wert_payment_supported` INTEGER NOT NULL, `payment_trial_subscription_days` TEXT, `payment_trial_available` INTEGER, `primary_display_currency_enabled` INTEGER, PRIMARY KEY(`id`))");
        // Parent of account_portfolio_entries, which cascades on delete from here. Rows are keyed
        // by an INTEGER id, whereas accounts_summary uses a TEXT id for a largely similar set of
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`id` INTEGER NOT NULL, `nomics_id` TEXT, `name` TEXT NOT NULL, `market_code` TEXT, `api_key` TEXT, `api_key_invalid` INTEGER NOT NULL, `api_key_state` TEXT, `include_in_summary` INTEGER, `include_in_summary_available` INTEGER, `primary_display_currency_code` TEXT, `primary_display_currency_amount` TEXT, `btc_amount` TEXT NOT NULL, `usd_amount` TEXT NOT NULL, `day_profit_primary_display_currency` TEXT, `day_profit_btc` TEXT NOT NULL, `day_profit_primary_display_currency_percentage` TEXT, `day_profit_btc_percentage` TEXT NOT NULL, `primary_display_currency_profit` TEXT, `btc_profit` TEXT NOT NULL, `primary_display_currency_profit_percentage` TEXT, `btc_profit_percentage` TEXT NOT NULL, `total_primary_display_currency_profit` TEXT, `total_btc_profit` TEXT NOT NULL, `fast_convert_available` INTEGER NOT NULL, `deposit_available` INTEGER NOT NULL, `smart_trading_supported` INTEGER NOT NULL, `is_stats_supported` INTEGER NOT NULL, `market_buy_supported` INTEGER NOT NULL, `market_sell_supported` INTEGER NOT NULL, `conditional_buy_supported` INTEGER NOT NULL, `pretty_display_type` TEXT NOT NULL, `gordon_bots_supported` INTEGER NOT NULL, `simple_bots_supported` INTEGER NOT NULL, `composite_bots_supported` INTEGER NOT NULL, `grid_bots_supported` INTEGER NOT NULL, `bots_ttp_supported` INTEGER NOT NULL, `bots_tsl_supported` INTEGER NOT NULL, `supported_market_type` TEXT, `logo_url` TEXT, `shown_on_dashboard` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_portfolio_entries` (`account_id` INTEGER NOT NULL, `currency_code` TEXT NOT NULL, `account_state_entry_id` INTEGER NOT NULL, `currency_name` TEXT, `currency_icon` TEXT, `percentage` TEXT, `position` TEXT NOT NULL, `borrowed` TEXT, `current_price` TEXT, `current_price_usd` TEXT, `day_change_percent` TEXT, `day_change_percent_usd` TEXT, `day_change_percent_btc` TEXT, `btc_value` TEXT, `usd_value` TEXT, PRIMARY KEY(`account_id`, `currency_code`), FOREIGN KEY(`account_id`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // account_id here has no FOREIGN KEY clause. Deleting an accounts row therefore leaves its
        // matching bots_info rows in place, and nothing checks that the id exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bots_info` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `account_id` INTEGER NOT NULL, `account_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by INTEGER id, with the counts stored as INTEGER and the profits as TEXT. It has
        // no foreign keys, so its rows are independent of users and accounts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_features_stats` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `active_count` INTEGER NOT NULL, `total_count` INTEGER NOT NULL, `primary_display_currency` TEXT, `today_profit_primary_display_currency` TEXT, `today_profit_btc` TEXT NOT NULL, `total_profit_primary_display_currency` TEXT, `total_profit_btc` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Has the same family of columns as accounts plus list_order, but its id is TEXT and it
        // lacks the two include_in_summary columns. summary_account_portfolio_entries points at
        // this id, so the two must stay the same type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accounts_summary` (`id` TEXT NOT NULL, `nomics_id` TEXT, `name` TEXT NOT NULL, `market_code` TEXT, `api_key` TEXT, `api_key_invalid` INTEGER NOT NULL, `api_key_state` TEXT, `primary_display_currency_code` TEXT, `primary_display_currency_amount` TEXT, `btc_amount` TEXT NOT NULL, `usd_amount` TEXT NOT NULL, `day_profit_primary_display_currency` TEXT, `day_profit_btc` TEXT NOT NULL, `day_profit_primary_display_currency_percentage` TEXT, `day_profit_btc_percentage` TEXT NOT NULL, `primary_display_currency_profit` TEXT, `btc_profit` TEXT NOT NULL, `primary_display_currency_profit_percentage` TEXT, `btc_profit_percentage` TEXT NOT NULL, `total_primary_display_currency_profit` TEXT, `total_btc_profit` TEXT NOT NULL, `fast_convert_available` INTEGER NOT NULL, `deposit_available` INTEGER NOT NULL, `smart_trading_supported` INTEGER NOT NULL, `is_stats_supported` INTEGER NOT NULL, `market_buy_supported` INTEGER NOT NULL, `market_sell_supported` INTEGER NOT NULL, `conditional_buy_supported` INTEGER NOT NULL, `pretty_display_type` TEXT NOT NULL, `list_order` INTEGER, `gordon_bots_supported` INTEGER NOT NULL, `simple_bots_supported` INTEGER NOT NULL, `composite_bots_supported` INTEGER NOT NULL, `grid_bots_supported` INTEGER NOT NULL, `bots_ttp_supported` INTEGER NOT NULL, `bots_tsl_supported` INTEGER NOT NULL, `supported_market_type` TEXT, `logo_url` TEXT, `shown_on_dashboard` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by (account_id, code), both TEXT, with no foreign key. Its rows are therefore not
        // removed by deletes on either accounts table and must be cleared explicitly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_chart_data` (`account_id` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT, `percentage` TEXT, `amount` TEXT, `btc_value` TEXT, `usd_value` TEXT, PRIMARY KEY(`account_id`, `code`))");
        // Mirrors account_portfolio_entries, but with a TEXT account_id, a required quantity
        // column in place of position and borrowed, and no account_state_entry_id. The cascade
        // ties its rows to accounts_summary rather than to accounts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `summary_account_portfolio_entries` (`account_id` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `currency_name` TEXT, `currency_icon` TEXT, `percentage` TEXT, `quantity` TEXT NOT NULL, `current_price` TEXT, `current_price_usd` TEXT, `day_change_percent` TEXT, `day_change_percent_usd` TEXT, `day_change_percent_btc` TEXT, `btc_value` TEXT, `usd_value` TEXT, PRIMARY KEY(`account_id`, `currency_code`), FOREIGN KEY(`account_id`) REFERENCES `accounts_summary`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Every column except id is TEXT NOT NULL. An insert must therefore supply all 39 value
        // columns, and a null in any one of them makes the insert fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `summary_stats` (`id` INTEGER NOT NULL, `btc_amount` TEXT NOT NULL, `usd_amount` TEXT NOT NULL, `eth_amount` TEXT NOT NULL, `eur_amount` TEXT NOT NULL, `day_profit_btc` TEXT NOT NULL, `day_profit_usd` TEXT NOT NULL, `day_profit_eth` TEXT NOT NULL, `day_profit_eur` TEXT NOT NULL, `week_profit_btc` TEXT NOT NULL, `week_profit_usd` TEXT NOT NULL, `week_profit_eth` TEXT NOT NULL, `week_profit_eur` TEXT NOT NULL, `month_profit_btc` TEXT NOT NULL, `month_profit_usd` TEXT NOT NULL, `month_profit_eth` TEXT NOT NULL, `month_profit_eur` TEXT NOT NULL, `day_profit_btc_percentage` TEXT NOT NULL, `day_profit_usd_percentage` TEXT NOT NULL, `day_profit_eth_percentage` TEXT NOT NULL, `day_profit_eur_percentage` TEXT NOT NULL, `week_profit_btc_percentage` TEXT NOT NULL, `week_profit_usd_percentage` TEXT NOT NULL, `week_profit_eth_percentage` TEXT NOT NULL, `week_profit_eur_percentage` TEXT NOT NULL, `month_profit_btc_percentage` TEXT NOT NULL, `month_profit_usd_percentage` TEXT NOT NULL, `month_profit_eth_percentage` TEXT NOT NULL, `month_profit_eur_percentage` TEXT NOT NULL, `btc_price` TEXT NOT NULL, `eth_price` TEXT NOT NULL, `top_market_name` TEXT NOT NULL, `top_day_change_percent` TEXT NOT NULL, `top_bid` TEXT NOT NULL, `top_ask` TEXT NOT NULL, `top_last` TEXT NOT NULL, `top_quote_volume` TEXT NOT NULL, `top_currency` TEXT NOT NULL, `day_change_percent_btc` TEXT NOT NULL, `day_change_percent_eth` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The three-part key (user_id, id, code) lets one user store the same coin id under
        // different codes. Deleting a users row cascades here and removes that user's coins.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_coins` (`user_id` INTEGER NOT NULL, `id` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `logo_url` TEXT, `price_coin` TEXT NOT NULL, `price` TEXT NOT NULL, `rank` INTEGER NOT NULL, `market_cap` TEXT NOT NULL, `circulating_supply` TEXT, `max_supply` TEXT, `day_value` TEXT NOT NULL, `day_percent` TEXT NOT NULL, `week_value` TEXT NOT NULL, `week_percent` TEXT NOT NULL, `month_value` TEXT NOT NULL, `month_percent` TEXT NOT NULL, `year_value` TEXT NOT NULL, `year_percent` TEXT NOT NULL, `market_cap_change_value` TEXT NOT NULL, `market_cap_change_percent` TEXT NOT NULL, `week_spark_line_timestamps` TEXT NOT NULL, `week_spark_line_prices` TEXT NOT NULL, PRIMARY KEY(`user_id`, `id`, `code`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Holds the identity hash row that RoomOpenHelper reads on each open to confirm the file
        // was built for this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under id 42 even if this runs again. The hash
        // written here must equal the first hash string passed to RoomOpenHelper, otherwise the
        // open-time check rejects the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '221c4a613e137212426355d3a7d65890')");
      }

      // Used when Room falls back to a destructive migration. It drops all ten tables and then
      // notifies callbacks so app code can react to the data loss. room_master_table is not
      // dropped; the createAllTables call that follows overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // users is dropped before favourite_coins, which references it. With foreign keys on,
        // SQLite performs an implicit DELETE when dropping a parent, and that delete cascades into
        // the child rows before the child table itself is dropped.
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `accounts`");
        _db.execSQL("DROP TABLE IF EXISTS `account_portfolio_entries`");
        _db.execSQL("DROP TABLE IF EXISTS `bots_info`");
        _db.execSQL("DROP TABLE IF EXISTS `app_features_stats`");
        _db.execSQL("DROP TABLE IF EXISTS `accounts_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `account_chart_data`");
        // This table follows its parent accounts_summary. By this point a cascading implicit
        // delete may already have emptied it, but the DROP still removes the table itself.
        _db.execSQL("DROP TABLE IF EXISTS `summary_account_portfolio_entries`");
        _db.execSQL("DROP TABLE IF EXISTS `summary_stats`");
        _db.execSQL("DROP TABLE IF EXISTS `favourite_coins`");
        // mCallbacks comes from the base class and may be null when none were registered, hence
        // the guard. Registered callbacks are notified in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // When this runs the tables are already gone and have not yet been recreated, so a
            // callback must not query them here.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards to registered callbacks, in
      // list order; by then every table and the master row exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation, migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection on the base class first, so that the tracker setup and the
        // callbacks below, and later DAO work, all use this connection.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off on each new connection. Without this line the
        // three ON DELETE CASCADE clauses would not delete child rows, and references to missing
        // parents would go unchecked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking for the tables listed in createInvalidationTracker, so observers
        // of those tables are notified after writes on this connection.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, so they see foreign keys enabled and tracking in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes the sync triggers Room keeps for full-text
      // tables. createAllTables declares no full-text tables, so for this schema there are none to
      // find.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: this schema has no full-text shadow tables or views, so nothing needs
      // rebuilding after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each of the ten tables it builds the expected TableInfo, reads the actual one from the
      // file, and compares the two. The first mismatch returns a failed result naming the table
      // and its entity class along with both descriptions, and later tables are not checked. Room
      // turns a failed result into an exception during open, so any change to the DDL above must
      // be mirrored here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 47 equals the number of users columns. The Column arguments are the
        // name, declared type, NOT NULL flag, position in the primary key (0 when the column is
        // not part of it), default value (none anywhere here) and origin.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(47);
        // Key position 1 marks id as the only primary-key column, matching PRIMARY KEY(`id`).
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The flag true here pairs with email TEXT NOT NULL in the DDL. Every column's flag must
        // agree with its DDL in this way, or validation fails.
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email_confirmed", new TableInfo.Column("email_confirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("auth_token", new TableInfo.Column("auth_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("primary_display_currency_code", new TableInfo.Column("primary_display_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("day_profit_primary_display_currency", new TableInfo.Column("day_profit_primary_display_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("day_profit_btc", new TableInfo.Column("day_profit_btc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("day_profit_primary_display_currency_percentage", new TableInfo.Column("day_profit_primary_display_currency_percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("day_profit_btc_percentage", new TableInfo.Column("day_profit_btc_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("primary_display_currency_profit", new TableInfo.Column("primary_display_currency_profit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("btc_profit", new TableInfo.Column("btc_profit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("active_bots", new TableInfo.Column("active_bots", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("total_bots", new TableInfo.Column("total_bots", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("today_bots_profit_primary_display_currency", new TableInfo.Column("today_bots_profit_primary_display_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("today_bots_profit_btc", new TableInfo.Column("today_bots_profit_btc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("total_bots_profit_primary_display_currency", new TableInfo.Column("total_bots_profit_primary_display_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("total_bots_profit_btc", new TableInfo.Column("total_bots_profit_btc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("active_trades", new TableInfo.Column("active_trades", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("total_trades", new TableInfo.Column("total_trades", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("completed_trades_profit_primary_display_currency", new TableInfo.Column("completed_trades_profit_primary_display_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("completed_trades_btc_profit", new TableInfo.Column("completed_trades_btc_profit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("today_profit_primary_display_currency", new TableInfo.Column("today_profit_primary_display_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("today_trades_btc_profit", new TableInfo.Column("today_trades_btc_profit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("total_profit_primary_display_currency", new TableInfo.Column("total_profit_primary_display_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("total_trades_btc_profit", new TableInfo.Column("total_trades_btc_profit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("otp_required_for_login", new TableInfo.Column("otp_required_for_login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("usd_balance", new TableInfo.Column("usd_balance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("primary_display_currency_amount", new TableInfo.Column("primary_display_currency_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // btc_amount is nullable in users but NOT NULL in accounts and accounts_summary; each
        // table's check follows its own DDL.
        _columnsUsers.put("btc_amount", new TableInfo.Column("btc_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every sub_ column, and google_play_id between them, is nullable, so a users row can
        // exist with none of them set.
        _columnsUsers.put("sub_id", new TableInfo.Column("sub_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("google_play_id", new TableInfo.Column("google_play_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("sub_name", new TableInfo.Column("sub_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("sub_description", new TableInfo.Column("sub_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("sub_time_left", new TableInfo.Column("sub_time_left", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("sub_time_unit", new TableInfo.Column("sub_time_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("sub_is_active", new TableInfo.Column("sub_is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("sub_is_recurrent", new TableInfo.Column("sub_is_recurrent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("sub_is_trial", new TableInfo.Column("sub_is_trial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("sub_date_end", new TableInfo.Column("sub_date_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("sub_code", new TableInfo.Column("sub_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("current_mode", new TableInfo.Column("current_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("has_paper_account", new TableInfo.Column("has_paper_account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("ref_code", new TableInfo.Column("ref_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("wert_payment_supported", new TableInfo.Column("wert_payment_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("payment_trial_subscription_days", new TableInfo.Column("payment_trial_subscription_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("payment_trial_available", new TableInfo.Column("payment_trial_available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("primary_display_currency_enabled", new TableInfo.Column("primary_display_currency_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // users declares no foreign keys. No table in this schema declares indices, so every index
        // set below stays empty as well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        // TableInfo equality compares the table name, the columns and the foreign keys, and
        // compares indices only when both sides have them.
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          // The message lists the expected layout and then the found one, which shows which column
          // drifted. Returning here means no table after users is checked on this open.
          return new RoomOpenHelper.ValidationResult(false, "users(com.evrimex.threecommas.db.user.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // 40 columns, with key position 1 on id only. accounts declares no foreign keys of its
        // own, even though account_portfolio_entries points at it.
        final HashMap<String, TableInfo.Column> _columnsAccounts = new HashMap<String, TableInfo.Column>(40);
        _columnsAccounts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("nomics_id", new TableInfo.Column("nomics_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("market_code", new TableInfo.Column("market_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("api_key", new TableInfo.Column("api_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("api_key_invalid", new TableInfo.Column("api_key_invalid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("api_key_state", new TableInfo.Column("api_key_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two include_in_summary columns are nullable INTEGERs that exist only in accounts,
        // not in accounts_summary.
        _columnsAccounts.put("include_in_summary", new TableInfo.Column("include_in_summary", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("include_in_summary_available", new TableInfo.Column("include_in_summary_available", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("primary_display_currency_code", new TableInfo.Column("primary_display_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("primary_display_currency_amount", new TableInfo.Column("primary_display_currency_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("btc_amount", new TableInfo.Column("btc_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("usd_amount", new TableInfo.Column("usd_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("day_profit_primary_display_currency", new TableInfo.Column("day_profit_primary_display_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("day_profit_btc", new TableInfo.Column("day_profit_btc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("day_profit_primary_display_currency_percentage", new TableInfo.Column("day_profit_primary_display_currency_percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("day_profit_btc_percentage", new TableInfo.Column("day_profit_btc_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("primary_display_currency_profit", new TableInfo.Column("primary_display_currency_profit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("btc_profit", new TableInfo.Column("btc_profit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("primary_display_currency_profit_percentage", new TableInfo.Column("primary_display_currency_profit_percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("btc_profit_percentage", new TableInfo.Column("btc_profit_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("total_primary_display_currency_profit", new TableInfo.Column("total_primary_display_currency_profit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("total_btc_profit", new TableInfo.Column("total_btc_profit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("fast_convert_available", new TableInfo.Column("fast_convert_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("deposit_available", new TableInfo.Column("deposit_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("smart_trading_supported", new TableInfo.Column("smart_trading_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("is_stats_supported", new TableInfo.Column("is_stats_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("market_buy_supported", new TableInfo.Column("market_buy_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("market_sell_supported", new TableInfo.Column("market_sell_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("conditional_buy_supported", new TableInfo.Column("conditional_buy_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("pretty_display_type", new TableInfo.Column("pretty_display_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("gordon_bots_supported", new TableInfo.Column("gordon_bots_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("simple_bots_supported", new TableInfo.Column("simple_bots_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("composite_bots_supported", new TableInfo.Column("composite_bots_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("grid_bots_supported", new TableInfo.Column("grid_bots_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("bots_ttp_supported", new TableInfo.Column("bots_ttp_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("bots_tsl_supported", new TableInfo.Column("bots_tsl_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("supported_market_type", new TableInfo.Column("supported_market_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("shown_on_dashboard", new TableInfo.Column("shown_on_dashboard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccounts = new TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts);
        final TableInfo _existingAccounts = TableInfo.read(_db, "accounts");
        if (!_infoAccounts.equals(_existingAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, "accounts(com.evrimex.threecommas.db.accounts.AccountEntity).\n"
                  + " Expected:\n" + _infoAccounts + "\n"
                  + " Found:\n" + _existingAccounts);
        }
        // 15 columns with a two-column key. account_id is key position 1 and currency_code is
        // position 2, in the same order as PRIMARY KEY(`account_id`, `currency_code`).
        final HashMap<String, TableInfo.Column> _columnsAccountPortfolioEntries = new HashMap<String, TableInfo.Column>(15);
        _columnsAccountPortfolioEntries.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPortfolioEntries.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPortfolioEntries.put("account_state_entry_id", new TableInfo.Column("account_state_entry_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPortfolioEntries.put("currency_name", new TableInfo.Column("currency_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPortfolioEntries.put("currency_icon", new TableInfo.Column("currency_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPortfolioEntries.put("percentage", new TableInfo.Column("percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Besides the key columns, only position and account_state_entry_id are required in this
        // table.
        _columnsAccountPortfolioEntries.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPortfolioEntries.put("borrowed", new TableInfo.Column("borrowed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPortfolioEntries.put("current_price", new TableInfo.Column("current_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPortfolioEntries.put("current_price_usd", new TableInfo.Column("current_price_usd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPortfolioEntries.put("day_change_percent", new TableInfo.Column("day_change_percent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPortfolioEntries.put("day_change_percent_usd", new TableInfo.Column("day_change_percent_usd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPortfolioEntries.put("day_change_percent_btc", new TableInfo.Column("day_change_percent_btc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPortfolioEntries.put("btc_value", new TableInfo.Column("btc_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPortfolioEntries.put("usd_value", new TableInfo.Column("usd_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 1 because there is a single foreign key, the one to accounts.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountPortfolioEntries = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the parent table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns. Read together: account_id references accounts.id,
        // deletes cascade and updates are not propagated.
        _foreignKeysAccountPortfolioEntries.add(new TableInfo.ForeignKey("accounts", "CASCADE", "NO ACTION",Arrays.asList("account_id"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAccountPortfolioEntries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountPortfolioEntries = new TableInfo("account_portfolio_entries", _columnsAccountPortfolioEntries, _foreignKeysAccountPortfolioEntries, _indicesAccountPortfolioEntries);
        final TableInfo _existingAccountPortfolioEntries = TableInfo.read(_db, "account_portfolio_entries");
        if (!_infoAccountPortfolioEntries.equals(_existingAccountPortfolioEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "account_portfolio_entries(com.evrimex.threecommas.db.portfolios.AccountPortfolioEntryEntity).\n"
                  + " Expected:\n" + _infoAccountPortfolioEntries + "\n"
                  + " Found:\n" + _existingAccountPortfolioEntries);
        }
        // Four required columns with id as the key. account_id is checked only as an INTEGER
        // column, and there is no foreign-key entry for it to match.
        final HashMap<String, TableInfo.Column> _columnsBotsInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsBotsInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBotsInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBotsInfo.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBotsInfo.put("account_name", new TableInfo.Column("account_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBotsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBotsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBotsInfo = new TableInfo("bots_info", _columnsBotsInfo, _foreignKeysBotsInfo, _indicesBotsInfo);
        final TableInfo _existingBotsInfo = TableInfo.read(_db, "bots_info");
        if (!_infoBotsInfo.equals(_existingBotsInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "bots_info(com.evrimex.threecommas.db.bots.BotInfoEntity).\n"
                  + " Expected:\n" + _infoBotsInfo + "\n"
                  + " Found:\n" + _existingBotsInfo);
        }
        // Nine columns. Only the three primary-display-currency columns are nullable; the name,
        // the counts and both btc profit columns are required.
        final HashMap<String, TableInfo.Column> _columnsAppFeaturesStats = new HashMap<String, TableInfo.Column>(9);
        _columnsAppFeaturesStats.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppFeaturesStats.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppFeaturesStats.put("active_count", new TableInfo.Column("active_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppFeaturesStats.put("total_count", new TableInfo.Column("total_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppFeaturesStats.put("primary_display_currency", new TableInfo.Column("primary_display_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppFeaturesStats.put("today_profit_primary_display_currency", new TableInfo.Column("today_profit_primary_display_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppFeaturesStats.put("today_profit_btc", new TableInfo.Column("today_profit_btc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppFeaturesStats.put("total_profit_primary_display_currency", new TableInfo.Column("total_profit_primary_display_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppFeaturesStats.put("total_profit_btc", new TableInfo.Column("total_profit_btc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppFeaturesStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppFeaturesStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppFeaturesStats = new TableInfo("app_features_stats", _columnsAppFeaturesStats, _foreignKeysAppFeaturesStats, _indicesAppFeaturesStats);
        final TableInfo _existingAppFeaturesStats = TableInfo.read(_db, "app_features_stats");
        if (!_infoAppFeaturesStats.equals(_existingAppFeaturesStats)) {
          return new RoomOpenHelper.ValidationResult(false, "app_features_stats(com.evrimex.threecommas.db.statistic.appfeature.AppFeatureStatsEntity).\n"
                  + " Expected:\n" + _infoAppFeaturesStats + "\n"
                  + " Found:\n" + _existingAppFeaturesStats);
        }
        // 39 columns. id is TEXT here, unlike the INTEGER id of accounts, and no foreign-key entry
        // exists even though the summary portfolio table references this id.
        final HashMap<String, TableInfo.Column> _columnsAccountsSummary = new HashMap<String, TableInfo.Column>(39);
        // A TEXT key. The cascade from summary_account_portfolio_entries matches its account_id
        // text against these values.
        _columnsAccountsSummary.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("nomics_id", new TableInfo.Column("nomics_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("market_code", new TableInfo.Column("market_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("api_key", new TableInfo.Column("api_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("api_key_invalid", new TableInfo.Column("api_key_invalid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("api_key_state", new TableInfo.Column("api_key_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("primary_display_currency_code", new TableInfo.Column("primary_display_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("primary_display_currency_amount", new TableInfo.Column("primary_display_currency_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("btc_amount", new TableInfo.Column("btc_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("usd_amount", new TableInfo.Column("usd_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("day_profit_primary_display_currency", new TableInfo.Column("day_profit_primary_display_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("day_profit_btc", new TableInfo.Column("day_profit_btc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("day_profit_primary_display_currency_percentage", new TableInfo.Column("day_profit_primary_display_currency_percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("day_profit_btc_percentage", new TableInfo.Column("day_profit_btc_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("primary_display_currency_profit", new TableInfo.Column("primary_display_currency_profit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("btc_profit", new TableInfo.Column("btc_profit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("primary_display_currency_profit_percentage", new TableInfo.Column("primary_display_currency_profit_percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("btc_profit_percentage", new TableInfo.Column("btc_profit_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("total_primary_display_currency_profit", new TableInfo.Column("total_primary_display_currency_profit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("total_btc_profit", new TableInfo.Column("total_btc_profit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("fast_convert_available", new TableInfo.Column("fast_convert_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("deposit_available", new TableInfo.Column("deposit_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("smart_trading_supported", new TableInfo.Column("smart_trading_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("is_stats_supported", new TableInfo.Column("is_stats_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("market_buy_supported", new TableInfo.Column("market_buy_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("market_sell_supported", new TableInfo.Column("market_sell_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("conditional_buy_supported", new TableInfo.Column("conditional_buy_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("pretty_display_type", new TableInfo.Column("pretty_display_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // list_order is a nullable INTEGER that accounts lacks, so summary rows may carry no order
        // value.
        _columnsAccountsSummary.put("list_order", new TableInfo.Column("list_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("gordon_bots_supported", new TableInfo.Column("gordon_bots_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("simple_bots_supported", new TableInfo.Column("simple_bots_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("composite_bots_supported", new TableInfo.Column("composite_bots_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("grid_bots_supported", new TableInfo.Column("grid_bots_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("bots_ttp_supported", new TableInfo.Column("bots_ttp_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("bots_tsl_supported", new TableInfo.Column("bots_tsl_supported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("supported_market_type", new TableInfo.Column("supported_market_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountsSummary.put("shown_on_dashboard", new TableInfo.Column("shown_on_dashboard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountsSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountsSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountsSummary = new TableInfo("accounts_summary", _columnsAccountsSummary, _foreignKeysAccountsSummary, _indicesAccountsSummary);
        final TableInfo _existingAccountsSummary = TableInfo.read(_db, "accounts_summary");
        if (!_infoAccountsSummary.equals(_existingAccountsSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "accounts_summary(com.evrimex.threecommas.db.summary.account.SummaryEntity).\n"
                  + " Expected:\n" + _infoAccountsSummary + "\n"
                  + " Found:\n" + _existingAccountsSummary);
        }
        // Seven columns keyed by (account_id, code), both TEXT. Every other column is nullable, so
        // a row can hold just its key.
        final HashMap<String, TableInfo.Column> _columnsAccountChartData = new HashMap<String, TableInfo.Column>(7);
        _columnsAccountChartData.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountChartData.put("code", new TableInfo.Column("code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountChartData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountChartData.put("percentage", new TableInfo.Column("percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountChartData.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountChartData.put("btc_value", new TableInfo.Column("btc_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountChartData.put("usd_value", new TableInfo.Column("usd_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountChartData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountChartData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountChartData = new TableInfo("account_chart_data", _columnsAccountChartData, _foreignKeysAccountChartData, _indicesAccountChartData);
        final TableInfo _existingAccountChartData = TableInfo.read(_db, "account_chart_data");
        if (!_infoAccountChartData.equals(_existingAccountChartData)) {
          return new RoomOpenHelper.ValidationResult(false, "account_chart_data(com.evrimex.threecommas.db.account_chart_data.AccountChartDataEntity).\n"
                  + " Expected:\n" + _infoAccountChartData + "\n"
                  + " Found:\n" + _existingAccountChartData);
        }
        // 13 columns keyed by (account_id, currency_code); quantity is the only required column
        // outside the key.
        final HashMap<String, TableInfo.Column> _columnsSummaryAccountPortfolioEntries = new HashMap<String, TableInfo.Column>(13);
        _columnsSummaryAccountPortfolioEntries.put("account_id", new TableInfo.Column("account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryAccountPortfolioEntries.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryAccountPortfolioEntries.put("currency_name", new TableInfo.Column("currency_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryAccountPortfolioEntries.put("currency_icon", new TableInfo.Column("currency_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryAccountPortfolioEntries.put("percentage", new TableInfo.Column("percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryAccountPortfolioEntries.put("quantity", new TableInfo.Column("quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryAccountPortfolioEntries.put("current_price", new TableInfo.Column("current_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryAccountPortfolioEntries.put("current_price_usd", new TableInfo.Column("current_price_usd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryAccountPortfolioEntries.put("day_change_percent", new TableInfo.Column("day_change_percent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryAccountPortfolioEntries.put("day_change_percent_usd", new TableInfo.Column("day_change_percent_usd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryAccountPortfolioEntries.put("day_change_percent_btc", new TableInfo.Column("day_change_percent_btc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryAccountPortfolioEntries.put("btc_value", new TableInfo.Column("btc_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryAccountPortfolioEntries.put("usd_value", new TableInfo.Column("usd_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryAccountPortfolioEntries = new HashSet<TableInfo.ForeignKey>(1);
        // Links account_id to accounts_summary.id with deletes cascading. Both sides are TEXT, so
        // the match compares text values.
        _foreignKeysSummaryAccountPortfolioEntries.add(new TableInfo.ForeignKey("accounts_summary", "CASCADE", "NO ACTION",Arrays.asList("account_id"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSummaryAccountPortfolioEntries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSummaryAccountPortfolioEntries = new TableInfo("summary_account_portfolio_entries", _columnsSummaryAccountPortfolioEntries, _foreignKeysSummaryAccountPortfolioEntries, _indicesSummaryAccountPortfolioEntries);
        final TableInfo _existingSummaryAccountPortfolioEntries = TableInfo.read(_db, "summary_account_portfolio_entries");
        if (!_infoSummaryAccountPortfolioEntries.equals(_existingSummaryAccountPortfolioEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "summary_account_portfolio_entries(com.evrimex.threecommas.db.summary.portfolio.SummaryAccountPortfolioEntryEntity).\n"
                  + " Expected:\n" + _infoSummaryAccountPortfolioEntries + "\n"
                  + " Found:\n" + _existingSummaryAccountPortfolioEntries);
        }
        // 40 columns, all NOT NULL. id is the only INTEGER column and the only key column.
        final HashMap<String, TableInfo.Column> _columnsSummaryStats = new HashMap<String, TableInfo.Column>(40);
        _columnsSummaryStats.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("btc_amount", new TableInfo.Column("btc_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("usd_amount", new TableInfo.Column("usd_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("eth_amount", new TableInfo.Column("eth_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("eur_amount", new TableInfo.Column("eur_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("day_profit_btc", new TableInfo.Column("day_profit_btc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("day_profit_usd", new TableInfo.Column("day_profit_usd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("day_profit_eth", new TableInfo.Column("day_profit_eth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("day_profit_eur", new TableInfo.Column("day_profit_eur", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("week_profit_btc", new TableInfo.Column("week_profit_btc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("week_profit_usd", new TableInfo.Column("week_profit_usd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("week_profit_eth", new TableInfo.Column("week_profit_eth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("week_profit_eur", new TableInfo.Column("week_profit_eur", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("month_profit_btc", new TableInfo.Column("month_profit_btc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("month_profit_usd", new TableInfo.Column("month_profit_usd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("month_profit_eth", new TableInfo.Column("month_profit_eth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("month_profit_eur", new TableInfo.Column("month_profit_eur", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("day_profit_btc_percentage", new TableInfo.Column("day_profit_btc_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("day_profit_usd_percentage", new TableInfo.Column("day_profit_usd_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("day_profit_eth_percentage", new TableInfo.Column("day_profit_eth_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("day_profit_eur_percentage", new TableInfo.Column("day_profit_eur_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("week_profit_btc_percentage", new TableInfo.Column("week_profit_btc_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("week_profit_usd_percentage", new TableInfo.Column("week_profit_usd_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("week_profit_eth_percentage", new TableInfo.Column("week_profit_eth_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("week_profit_eur_percentage", new TableInfo.Column("week_profit_eur_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("month_profit_btc_percentage", new TableInfo.Column("month_profit_btc_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("month_profit_usd_percentage", new TableInfo.Column("month_profit_usd_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("month_profit_eth_percentage", new TableInfo.Column("month_profit_eth_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("month_profit_eur_percentage", new TableInfo.Column("month_profit_eur_percentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("btc_price", new TableInfo.Column("btc_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("eth_price", new TableInfo.Column("eth_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("top_market_name", new TableInfo.Column("top_market_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("top_day_change_percent", new TableInfo.Column("top_day_change_percent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("top_bid", new TableInfo.Column("top_bid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("top_ask", new TableInfo.Column("top_ask", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("top_last", new TableInfo.Column("top_last", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("top_quote_volume", new TableInfo.Column("top_quote_volume", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("top_currency", new TableInfo.Column("top_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("day_change_percent_btc", new TableInfo.Column("day_change_percent_btc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryStats.put("day_change_percent_eth", new TableInfo.Column("day_change_percent_eth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSummaryStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSummaryStats = new TableInfo("summary_stats", _columnsSummaryStats, _foreignKeysSummaryStats, _indicesSummaryStats);
        final TableInfo _existingSummaryStats = TableInfo.read(_db, "summary_stats");
        if (!_infoSummaryStats.equals(_existingSummaryStats)) {
          return new RoomOpenHelper.ValidationResult(false, "summary_stats(com.evrimex.threecommas.db.statistic.summary.SummaryStatsEntity).\n"
                  + " Expected:\n" + _infoSummaryStats + "\n"
                  + " Found:\n" + _existingSummaryStats);
        }
        // 23 columns. Key positions 1, 2 and 3 on user_id, id and code follow PRIMARY
        // KEY(`user_id`, `id`, `code`), and rank is the only INTEGER column outside the key.
        final HashMap<String, TableInfo.Column> _columnsFavouriteCoins = new HashMap<String, TableInfo.Column>(23);
        _columnsFavouriteCoins.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("code", new TableInfo.Column("code", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("price_coin", new TableInfo.Column("price_coin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("market_cap", new TableInfo.Column("market_cap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("circulating_supply", new TableInfo.Column("circulating_supply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("max_supply", new TableInfo.Column("max_supply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("day_value", new TableInfo.Column("day_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("day_percent", new TableInfo.Column("day_percent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("week_value", new TableInfo.Column("week_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("week_percent", new TableInfo.Column("week_percent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("month_value", new TableInfo.Column("month_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("month_percent", new TableInfo.Column("month_percent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("year_value", new TableInfo.Column("year_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("year_percent", new TableInfo.Column("year_percent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("market_cap_change_value", new TableInfo.Column("market_cap_change_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("market_cap_change_percent", new TableInfo.Column("market_cap_change_percent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("week_spark_line_timestamps", new TableInfo.Column("week_spark_line_timestamps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteCoins.put("week_spark_line_prices", new TableInfo.Column("week_spark_line_prices", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteCoins = new HashSet<TableInfo.ForeignKey>(1);
        // Through this cascade, deleting a users row removes that user's favourite coins, given
        // that onOpen has switched foreign keys on.
        _foreignKeysFavouriteCoins.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION",Arrays.asList("user_id"),Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFavouriteCoins = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteCoins = new TableInfo("favourite_coins", _columnsFavouriteCoins, _foreignKeysFavouriteCoins, _indicesFavouriteCoins);
        final TableInfo _existingFavouriteCoins = TableInfo.read(_db, "favourite_coins");
        if (!_infoFavouriteCoins.equals(_existingFavouriteCoins)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_coins(com.evrimex.threecommas.db.currencies.FavouriteCoinEntity).\n"
                  + " Expected:\n" + _infoFavouriteCoins + "\n"
                  + " Found:\n" + _existingFavouriteCoins);
        }
        // Reached only when all ten tables matched; a valid result needs no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "221c4a613e137212426355d3a7d65890", "aa1225e5cf39875e2e2c1ab18ff9bc02");
    // The helper configuration carries the context, the file name taken from the Room
    // configuration, and the callback built above. Without that callback, creation, migration and
    // validation would never run.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Delegates to whichever factory the Room configuration holds; this class does not choose the
    // SQLite implementation itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that records writes per table and wakes observers and observable queries
  // registered on those tables.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Passes all ten table names. A table left off this list could not be observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","accounts","account_portfolio_entries","bots_info","app_features_stats","accounts_summary","account_chart_data","summary_account_portfolio_entries","summary_stats","favourite_coins");
  }

  // Deletes every row from all ten tables in one transaction, then checkpoints and compacts the
  // file. The table definitions and room_master_table stay in place, so the database remains
  // usable right after.
  @Override
  public void clearAllTables() {
    // Throws if called from the main thread, unless the database was built to allow main-thread
    // queries; the deletes and VACUUM below can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base-class transaction also coordinates with the invalidation tracker, so observers
      // learn about the cleared tables after it ends.
      super.beginTransaction();
      // Defers foreign-key checks to commit time, so deleting users before favourite_coins, or
      // accounts before their entries, cannot fail partway. By commit every child table has been
      // emptied too, so no check fails.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The deletes follow the CREATE order. With checks deferred, the order does not affect
      // whether the clear succeeds.
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `accounts`");
      _db.execSQL("DELETE FROM `account_portfolio_entries`");
      _db.execSQL("DELETE FROM `bots_info`");
      _db.execSQL("DELETE FROM `app_features_stats`");
      _db.execSQL("DELETE FROM `accounts_summary`");
      _db.execSQL("DELETE FROM `account_chart_data`");
      _db.execSQL("DELETE FROM `summary_account_portfolio_entries`");
      _db.execSQL("DELETE FROM `summary_stats`");
      _db.execSQL("DELETE FROM `favourite_coins`");
      // Without this mark, endTransaction rolls back and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete threw, so the transaction is closed either way before the
      // checkpoint.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still open
      // on this connection. It rebuilds the file to release the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation needs. When the
  // database is initialised, Room checks that an instance of each listed converter was supplied to
  // the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call, so callers may keep or change it without affecting later
    // calls.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value is the list returned by a static method on the matching implementation class. The
    // method names differ from class to class.
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getDependencies());
    _typeConvertersMap.put(AccountsDao.class, AccountDaoImpl.emptyClassList());
    _typeConvertersMap.put(AccountSummaryDao.class, AccountSummaryDaoImpl.emptyClassList());
    _typeConvertersMap.put(AccountChartDao.class, AccountChartDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BotInfoDao.class, BotInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AccountPortfolioDao.class, AccountPortfolioDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppFeatureStatsDao.class, AppFeatureStatsDaoImpl.getRequiredConverters());
    // SummaryStatsDao is paired with SummaryStatsDao2, the same class that summaryStatsDao()
    // instantiates.
    _typeConvertersMap.put(SummaryStatsDao.class, SummaryStatsDao2.getRequiredConverters());
    _typeConvertersMap.put(FavouriteCoinDao.class, FavouriteCoinDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no migration here needs an AutoMigrationSpec instance, so Room has no
  // specs to match against those given to the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns the migration steps Room may chain when the stored version is older than 27. The specs
  // map passed in is not used.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Seven consecutive steps, from 20→21 through 26→27. A file at version 20 is upgraded by
    // running all seven in order, and a file at 25 by the last two. The final target, 27, matches
    // the version given to the delegate in createOpenHelper.
    return Arrays.asList(new Migration20To21(),
                new Migration21To22(),
                new Migration22To23(),
                new Migration23To24(),
                new Migration24To25(),
                new Migration25To26(),
                new Migration26To27());
  }

  // Double-checked lazy creation. The first read skips locking once the DAO exists, and the second
  // check inside the lock stops two racing threads from each building one. Every accessor below
  // follows the same pattern and locks on this database object.
  @Override
  public AccountSummaryDao accountSummaryDao() {
    // Fast path. Because the field is volatile, a non-null value seen here is a fully constructed
    // object.
    if (accountSummaryDao != null) {
      return accountSummaryDao;
    } else {
      // All accessors share this lock, so first calls to different DAOs from different threads
      // briefly wait for one another.
      synchronized(this) {
        // Checked again because another thread may have created the DAO while this one waited for
        // the lock.
        if(accountSummaryDao == null) {
          accountSummaryDao = new AccountSummaryDaoImpl(this);
        }
        return accountSummaryDao;
      }
    }
  }

  // Same lazy pattern: one UserDaoImpl receives this database and is reused for every later call.
  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  // Lazily builds one AccountDaoImpl and caches it in accountDao.
  @Override
  public AccountsDao accountsDao() {
    if (accountDao != null) {
      return accountDao;
    } else {
      synchronized(this) {
        if(accountDao == null) {
          accountDao = new AccountDaoImpl(this);
        }
        return accountDao;
      }
    }
  }

  // Caches its AccountChartDaoImpl in the field named accountPortfolioDao, so edits must touch
  // this method and that field together.
  @Override
  public AccountChartDao accountChartDao() {
    if (accountPortfolioDao != null) {
      return accountPortfolioDao;
    } else {
      synchronized(this) {
        if(accountPortfolioDao == null) {
          accountPortfolioDao = new AccountChartDaoImpl(this);
        }
        return accountPortfolioDao;
      }
    }
  }

  // Lazily builds and caches one BotInfoDaoImpl, constructed with this database.
  @Override
  public BotInfoDao botInfoDao() {
    if (botInfoDao != null) {
      return botInfoDao;
    } else {
      synchronized(this) {
        if(botInfoDao == null) {
          botInfoDao = new BotInfoDaoImpl(this);
        }
        return botInfoDao;
      }
    }
  }

  // Caches its AccountPortfolioDaoImpl in the field named appFeatureStatsDao; the accessor and its
  // field carry different names.
  @Override
  public AccountPortfolioDao accountPortfolioDao() {
    if (appFeatureStatsDao != null) {
      return appFeatureStatsDao;
    } else {
      synchronized(this) {
        if(appFeatureStatsDao == null) {
          appFeatureStatsDao = new AccountPortfolioDaoImpl(this);
        }
        return appFeatureStatsDao;
      }
    }
  }

  // Caches its AppFeatureStatsDaoImpl in the field named summaryStatsDao.
  @Override
  public AppFeatureStatsDao appFeatureStatsDao() {
    if (summaryStatsDao != null) {
      return summaryStatsDao;
    } else {
      synchronized(this) {
        if(summaryStatsDao == null) {
          summaryStatsDao = new AppFeatureStatsDaoImpl(this);
        }
        return summaryStatsDao;
      }
    }
  }

  // Caches a SummaryStatsDao2 in the field named accountChartDataDao. The same class supplies the
  // converter list that getRequiredTypeConverters pairs with SummaryStatsDao.
  @Override
  public SummaryStatsDao summaryStatsDao() {
    if (accountChartDataDao != null) {
      return accountChartDataDao;
    } else {
      synchronized(this) {
        if(accountChartDataDao == null) {
          accountChartDataDao = new SummaryStatsDao2(this);
        }
        return accountChartDataDao;
      }
    }
  }

  // Lazily builds one FavouriteCoinDaoImpl, using the same lock and the same double check as the
  // other accessors.
  @Override
  public FavouriteCoinDao favouriteCoinDao() {
    if (favouriteCoinDao != null) {
      return favouriteCoinDao;
    } else {
      synchronized(this) {
        if(favouriteCoinDao == null) {
          favouriteCoinDao = new FavouriteCoinDaoImpl(this);
        }
        return favouriteCoinDao;
      }
    }
  }
}
