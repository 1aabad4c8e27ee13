/*
 * Stores and reads AccountEntity objects in the accounts table through Room, one entity per
 * forty-column row. Writes use statement adapters and shared DELETE statements prepared in the
 * constructor. Each public write method runs inside a transaction on the shared database, so a
 * batch that fails part-way rolls back whole. Reads look up column positions by name and rebuild
 * each entity field by field, turning 0/1 integers into booleans, decimal text into BigDecimal and
 * text into ApiKeyState through the converter methods at the end. Single reads run once per
 * subscription, observeAll re-runs whenever the table changes, and List reads run on the caller's
 * thread.
 */
package app.account;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrimex.threecommas.models.accounts.Account;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import app.util2.RoomConverters;

/**
 * Implements the AccountsDao queries against one RoomDatabase. Every adapter and shared statement
 * below is tied to the database given to the constructor, so an instance serves only that
 * database. Each column name appears in three places: the write SQL, the numeric bind indexes and
 * the read-side index lookups. A schema change therefore has to be made in all of those places
 * together, in the same order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDaoImpl extends AccountsDao {
  // Shared by every method: reads query it, writes open and end transactions on it, and observeAll
  // registers with its invalidation tracking. As a result, a committed write from any method here
  // makes active observeAll streams run their query again.
  public final RoomDatabase __db;

  // Executes INSERT OR REPLACE. Only insertAll uses it, handing over the whole list so that one
  // compiled statement is rebound and executed once per entity instead of being compiled per row.
  public final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity;

  // Executes UPDATE OR ABORT keyed on id and is used only by updateRow. A constraint clash aborts
  // the statement, and the exception leaves updateRow's transaction unmarked, so endTransaction
  // rolls it back.
  public final EntityDeletionOrUpdateAdapter<AccountEntity> __updateAdapterOfAccountEntity;

  // Executes UPDATE OR REPLACE keyed on id and is used only by updateAll. Under REPLACE, a clash
  // with another row's unique constraint deletes that other row instead of failing the update.
  public final EntityDeletionOrUpdateAdapter<AccountEntity> __replaceAdapterOfAccountEntity;

  // Reusable DELETE with no WHERE clause, behind deleteAll. Calls to acquire and release must be
  // paired so that the compiled statement goes back for the next caller.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable one-placeholder DELETE, behind deleteById. The id is rebound on every acquire. While
  // one caller holds the cached statement, a second acquire gets a freshly compiled copy instead
  // of waiting.
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Sets up every write path but compiles nothing yet. Each adapter compiles its SQL the first
  // time it is acquired and keeps that compiled statement for later calls, so constructing this
  // object does no database work.
  public AccountDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: createQuery supplies the SQL text once and bind fills one row. Room's
    // insert loop calls bind and then executes, once for each entity in the iterable it receives.
    this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // Forty columns and forty placeholders, in the same order. bind must use index n for the
        // n-th column listed, for example 31 for pretty_display_type and 40 for
        // shown_on_dashboard. The update statements' WHERE clauses key rows on id, and OR REPLACE
        // turns an insert with an existing id into an overwrite of that row instead of a
        // constraint failure.
        return "INSERT OR REPLACE INTO `accounts` (`id`,`nomics_id`,`name`,`market_code`,`api_key`,`api_key_invalid`,`api_key_state`,`include_in_summary`,`include_in_summary_available`,`primary_display_currency_code`,`primary_display_currency_amount`,`btc_amount`,`usd_amount`,`day_profit_primary_display_currency`,`day_profit_btc`,`day_profit_primary_display_currency_percentage`,`day_profit_btc_percentage`,`primary_display_currency_profit`,`btc_profit`,`primary_display_currency_profit_percentage`,`btc_profit_percentage`,`total_primary_display_currency_profit`,`total_btc_profit`,`fast_convert_available`,`deposit_available`,`smart_trading_supported`,`is_stats_supported`,`market_buy_supported`,`market_sell_supported`,`conditional_buy_supported`,`pretty_display_type`,`gordon_bots_supported`,`simple_bots_supported`,`composite_bots_supported`,`grid_bots_supported`,`bots_ttp_supported`,`bots_tsl_supported`,`supported_market_type`,`logo_url`,`shown_on_dashboard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // id is a primitive int bound as a long, so it is never NULL. No nullif wrapping is
        // applied, so an entity with id 0 is stored with id 0 rather than getting a new key.
        stmt.bindLong(1, value.getId());
        // Every nullable string follows this pattern: NULL when the getter returns null, the text
        // otherwise. The split is needed because the platform's bindString rejects a null
        // argument.
        if (value.getNomicsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNomicsId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getMarketCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMarketCode());
        }
        if (value.getApiKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApiKey());
        }
        // Primitive flag, so it is always written as 1 for true or 0 for false and can never be
        // NULL. Columns 24 to 30 and 32 to 37 use the same encoding.
        stmt.bindLong(6, value.isApiKeyInvalid() ? 1L : 0L);
        // The enum goes through __Account_ApiKeyState_enumToString, which stores the constant's
        // name; for example EXPIRE_SOON is stored as the text EXPIRE_SOON. The null check keeps a
        // missing state as NULL instead of passing null to bindString.
        if (value.getApiKeyState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __Account_ApiKeyState_enumToString(value.getApiKeyState()));
        }
        // A nullable Boolean is first turned into a nullable Integer so that all three states
        // survive: null becomes NULL, true becomes 1 and false becomes 0. Columns 9 and 40 use the
        // same two-step encoding, and the readers reverse it.
        final Integer _tmp_1;
        if (value.getIncludedInSummary() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIncludedInSummary() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        // The getter and column names differ here: getIncludedInSummarySwitchable fills
        // include_in_summary_available. The readers map that column back into the constructor slot
        // they call switchable-in-summary.
        if (value.getIncludedInSummarySwitchable() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIncludedInSummarySwitchable() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        // getPrimaryCoinCode fills primary_display_currency_code. Because getters and column names
        // often differ, the column list in the SQL is the only reliable guide to which index holds
        // which value.
        if (value.getPrimaryCoinCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrimaryCoinCode());
        }
        // Columns 11 to 23 are BigDecimals written as text by RoomConverters.bigDecimalToString,
        // and whenever the converter returns null the parameter is bound as NULL. On read,
        // findById, getAll and observeAll require seven of these thirteen columns to convert to
        // non-null values and throw otherwise. A null written into one of those seven can
        // therefore make later reads of that row fail.
        final String _tmp_3 = RoomConverters.bigDecimalToString(value.getAmountPrimaryCoin());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = RoomConverters.bigDecimalToString(value.getAmountBtc());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        // usd_amount (13) is one of the seven decimal columns the readers require. The write side
        // still accepts null here and binds NULL without complaint.
        final String _tmp_5 = RoomConverters.bigDecimalToString(value.getAmountUsd());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final String _tmp_6 = RoomConverters.bigDecimalToString(value.getDayProfitPrimaryCoin());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        // day_profit_btc (15) and day_profit_btc_percentage (17) are also required on read. Their
        // primary-currency counterparts at 14 and 16 are optional.
        final String _tmp_7 = RoomConverters.bigDecimalToString(value.getDayProfitBtc());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        final String _tmp_8 = RoomConverters.bigDecimalToString(value.getDayProfitPrimaryCoinPercent());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        final String _tmp_9 = RoomConverters.bigDecimalToString(value.getDayProfitBtcPercentage());
        if (_tmp_9 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_9);
        }
        // The month-profit getters map to columns whose names carry no period.
        // getMonthProfitPrimaryCoin goes to primary_display_currency_profit (18) and
        // getMonthProfitBtc to btc_profit (19), with their percentages at 20 and 21.
        final String _tmp_10 = RoomConverters.bigDecimalToString(value.getMonthProfitPrimaryCoin());
        if (_tmp_10 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_10);
        }
        final String _tmp_11 = RoomConverters.bigDecimalToString(value.getMonthProfitBtc());
        if (_tmp_11 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_11);
        }
        final String _tmp_12 = RoomConverters.bigDecimalToString(value.getMonthProfitPrimaryCoinPercent());
        if (_tmp_12 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_12);
        }
        final String _tmp_13 = RoomConverters.bigDecimalToString(value.getMonthProfitBtcPercentage());
        if (_tmp_13 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_13);
        }
        // Total profit in the primary currency (22) and in BTC (23) end the decimal block. 23 is
        // required non-null on read; 22 is not.
        final String _tmp_14 = RoomConverters.bigDecimalToString(value.getTotalProfitPrimaryCoin());
        if (_tmp_14 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_14);
        }
        final String _tmp_15 = RoomConverters.bigDecimalToString(value.getTotalProfitBtc());
        if (_tmp_15 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_15);
        }
        // Capability flags 24 to 30 are primitives, so "unknown" cannot be stored. The readers
        // turn any non-zero integer back into true.
        stmt.bindLong(24, value.isFastConvertAvailable() ? 1L : 0L);
        stmt.bindLong(25, value.isDepositAvailable() ? 1L : 0L);
        stmt.bindLong(26, value.isSmartTradingSupported() ? 1L : 0L);
        // The column is named is_stats_supported while the other flag columns have no is_ prefix.
        // Its getter is isStatsSupported.
        stmt.bindLong(27, value.isStatsSupported() ? 1L : 0L);
        stmt.bindLong(28, value.isMarketBuySupported() ? 1L : 0L);
        stmt.bindLong(29, value.isMarketSellSupported() ? 1L : 0L);
        stmt.bindLong(30, value.isConditionalBuySupported() ? 1L : 0L);
        // getMarketName fills pretty_display_type, another column whose name does not match its
        // getter.
        if (value.getMarketName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMarketName());
        }
        // Flags 32 to 37 use the same 1/0 encoding. Column 31 sits between the two flag blocks, so
        // adding a column anywhere in the middle shifts every later index in all three bind
        // methods.
        stmt.bindLong(32, value.isGordonBotsSupported() ? 1L : 0L);
        stmt.bindLong(33, value.isSimpleBotsSupported() ? 1L : 0L);
        stmt.bindLong(34, value.isCompositeBotsSupported() ? 1L : 0L);
        stmt.bindLong(35, value.isGridBotsSupported() ? 1L : 0L);
        stmt.bindLong(36, value.isBotsTtpSupported() ? 1L : 0L);
        stmt.bindLong(37, value.isBotsTslSupported() ? 1L : 0L);
        if (value.getSupportedMarketType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSupportedMarketType());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getLogoUrl());
        }
        // shown_on_dashboard (40) is the last nullable Boolean. getIdsShownOnDashboard and
        // observeIdsShownOnDashboard read it back with the same null/0/non-zero meaning.
        final Integer _tmp_16;
        if (value.getShownOnDashboard() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getShownOnDashboard() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_16);
        }
      }
    };
    // Update adapter with ABORT conflict handling, used by updateRow. Room's handle binds one
    // entity, executes this statement once and returns the changed-row count, which updateRow
    // discards.
    this.__updateAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all 40 columns of the row whose id matches. There are 41 placeholders: the
        // first 40 are the SET values in insert order and the last is the WHERE key. An id with no
        // row changes zero rows and inserts nothing, unlike insertAll.
        return "UPDATE OR ABORT `accounts` SET `id` = ?,`nomics_id` = ?,`name` = ?,`market_code` = ?,`api_key` = ?,`api_key_invalid` = ?,`api_key_state` = ?,`include_in_summary` = ?,`include_in_summary_available` = ?,`primary_display_currency_code` = ?,`primary_display_currency_amount` = ?,`btc_amount` = ?,`usd_amount` = ?,`day_profit_primary_display_currency` = ?,`day_profit_btc` = ?,`day_profit_primary_display_currency_percentage` = ?,`day_profit_btc_percentage` = ?,`primary_display_currency_profit` = ?,`btc_profit` = ?,`primary_display_currency_profit_percentage` = ?,`btc_profit_percentage` = ?,`total_primary_display_currency_profit` = ?,`total_btc_profit` = ?,`fast_convert_available` = ?,`deposit_available` = ?,`smart_trading_supported` = ?,`is_stats_supported` = ?,`market_buy_supported` = ?,`market_sell_supported` = ?,`conditional_buy_supported` = ?,`pretty_display_type` = ?,`gordon_bots_supported` = ?,`simple_bots_supported` = ?,`composite_bots_supported` = ?,`grid_bots_supported` = ?,`bots_ttp_supported` = ?,`bots_tsl_supported` = ?,`supported_market_type` = ?,`logo_url` = ?,`shown_on_dashboard` = ? WHERE `id` = ?";
      }

      // Binds 1 to 40 exactly as the insertion adapter does, then binds the key for the WHERE
      // clause. When a column changes, all three bind bodies must change together.
      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // Parameter 1 writes id back with the value it already has, because the SET list covers
        // every column, including the key.
        stmt.bindLong(1, value.getId());
        if (value.getNomicsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNomicsId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getMarketCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMarketCode());
        }
        if (value.getApiKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApiKey());
        }
        // Flags and nullable Booleans use the same encodings as the insertion adapter, so a row
        // written by either path reads back the same way.
        stmt.bindLong(6, value.isApiKeyInvalid() ? 1L : 0L);
        if (value.getApiKeyState() == null) {
          stmt.bindNull(7);
        } else {
          // An ApiKeyState constant the converter does not handle throws here, during bind. That
          // happens inside updateRow's transaction, which then rolls back.
          stmt.bindString(7, __Account_ApiKeyState_enumToString(value.getApiKeyState()));
        }
        final Integer _tmp_1;
        if (value.getIncludedInSummary() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIncludedInSummary() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIncludedInSummarySwitchable() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIncludedInSummarySwitchable() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getPrimaryCoinCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrimaryCoinCode());
        }
        final String _tmp_3 = RoomConverters.bigDecimalToString(value.getAmountPrimaryCoin());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = RoomConverters.bigDecimalToString(value.getAmountBtc());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5 = RoomConverters.bigDecimalToString(value.getAmountUsd());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final String _tmp_6 = RoomConverters.bigDecimalToString(value.getDayProfitPrimaryCoin());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final String _tmp_7 = RoomConverters.bigDecimalToString(value.getDayProfitBtc());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        final String _tmp_8 = RoomConverters.bigDecimalToString(value.getDayProfitPrimaryCoinPercent());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        final String _tmp_9 = RoomConverters.bigDecimalToString(value.getDayProfitBtcPercentage());
        if (_tmp_9 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_9);
        }
        final String _tmp_10 = RoomConverters.bigDecimalToString(value.getMonthProfitPrimaryCoin());
        if (_tmp_10 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_10);
        }
        final String _tmp_11 = RoomConverters.bigDecimalToString(value.getMonthProfitBtc());
        if (_tmp_11 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_11);
        }
        final String _tmp_12 = RoomConverters.bigDecimalToString(value.getMonthProfitPrimaryCoinPercent());
        if (_tmp_12 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_12);
        }
        final String _tmp_13 = RoomConverters.bigDecimalToString(value.getMonthProfitBtcPercentage());
        if (_tmp_13 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_13);
        }
        final String _tmp_14 = RoomConverters.bigDecimalToString(value.getTotalProfitPrimaryCoin());
        if (_tmp_14 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_14);
        }
        final String _tmp_15 = RoomConverters.bigDecimalToString(value.getTotalProfitBtc());
        if (_tmp_15 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_15);
        }
        stmt.bindLong(24, value.isFastConvertAvailable() ? 1L : 0L);
        stmt.bindLong(25, value.isDepositAvailable() ? 1L : 0L);
        stmt.bindLong(26, value.isSmartTradingSupported() ? 1L : 0L);
        stmt.bindLong(27, value.isStatsSupported() ? 1L : 0L);
        stmt.bindLong(28, value.isMarketBuySupported() ? 1L : 0L);
        stmt.bindLong(29, value.isMarketSellSupported() ? 1L : 0L);
        stmt.bindLong(30, value.isConditionalBuySupported() ? 1L : 0L);
        if (value.getMarketName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMarketName());
        }
        stmt.bindLong(32, value.isGordonBotsSupported() ? 1L : 0L);
        stmt.bindLong(33, value.isSimpleBotsSupported() ? 1L : 0L);
        stmt.bindLong(34, value.isCompositeBotsSupported() ? 1L : 0L);
        stmt.bindLong(35, value.isGridBotsSupported() ? 1L : 0L);
        stmt.bindLong(36, value.isBotsTtpSupported() ? 1L : 0L);
        stmt.bindLong(37, value.isBotsTslSupported() ? 1L : 0L);
        if (value.getSupportedMarketType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSupportedMarketType());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getLogoUrl());
        }
        final Integer _tmp_16;
        if (value.getShownOnDashboard() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getShownOnDashboard() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_16);
        }
        // Parameter 41 is the WHERE key and gets the same id as parameter 1, so "SET id = ?"
        // leaves the key unchanged. For example, an entity with id 7 binds 7 twice and rewrites
        // only the row whose id is 7.
        stmt.bindLong(41, value.getId());
      }
    };
    // The same statement with REPLACE conflict handling, used by updateAll through handleMultiple,
    // which binds and executes once per entity.
    this.__replaceAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values clash with a UNIQUE or PRIMARY KEY constraint
        // held by another row, SQLite deletes that other row and completes the update. id is set
        // to its own value, so any such clash can only come from another unique constraint on the
        // table, if it has one.
        return "UPDATE OR REPLACE `accounts` SET `id` = ?,`nomics_id` = ?,`name` = ?,`market_code` = ?,`api_key` = ?,`api_key_invalid` = ?,`api_key_state` = ?,`include_in_summary` = ?,`include_in_summary_available` = ?,`primary_display_currency_code` = ?,`primary_display_currency_amount` = ?,`btc_amount` = ?,`usd_amount` = ?,`day_profit_primary_display_currency` = ?,`day_profit_btc` = ?,`day_profit_primary_display_currency_percentage` = ?,`day_profit_btc_percentage` = ?,`primary_display_currency_profit` = ?,`btc_profit` = ?,`primary_display_currency_profit_percentage` = ?,`btc_profit_percentage` = ?,`total_primary_display_currency_profit` = ?,`total_btc_profit` = ?,`fast_convert_available` = ?,`deposit_available` = ?,`smart_trading_supported` = ?,`is_stats_supported` = ?,`market_buy_supported` = ?,`market_sell_supported` = ?,`conditional_buy_supported` = ?,`pretty_display_type` = ?,`gordon_bots_supported` = ?,`simple_bots_supported` = ?,`composite_bots_supported` = ?,`grid_bots_supported` = ?,`bots_ttp_supported` = ?,`bots_tsl_supported` = ?,`supported_market_type` = ?,`logo_url` = ?,`shown_on_dashboard` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // All 40 columns are overwritten on every call, null fields included. This adapter cannot
        // update part of a row; a field left null in the entity clears the stored value.
        stmt.bindLong(1, value.getId());
        if (value.getNomicsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNomicsId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getMarketCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMarketCode());
        }
        if (value.getApiKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApiKey());
        }
        stmt.bindLong(6, value.isApiKeyInvalid() ? 1L : 0L);
        if (value.getApiKeyState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __Account_ApiKeyState_enumToString(value.getApiKeyState()));
        }
        final Integer _tmp_1;
        if (value.getIncludedInSummary() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIncludedInSummary() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIncludedInSummarySwitchable() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIncludedInSummarySwitchable() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getPrimaryCoinCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrimaryCoinCode());
        }
        final String _tmp_3 = RoomConverters.bigDecimalToString(value.getAmountPrimaryCoin());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = RoomConverters.bigDecimalToString(value.getAmountBtc());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5 = RoomConverters.bigDecimalToString(value.getAmountUsd());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final String _tmp_6 = RoomConverters.bigDecimalToString(value.getDayProfitPrimaryCoin());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final String _tmp_7 = RoomConverters.bigDecimalToString(value.getDayProfitBtc());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        final String _tmp_8 = RoomConverters.bigDecimalToString(value.getDayProfitPrimaryCoinPercent());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        final String _tmp_9 = RoomConverters.bigDecimalToString(value.getDayProfitBtcPercentage());
        if (_tmp_9 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_9);
        }
        final String _tmp_10 = RoomConverters.bigDecimalToString(value.getMonthProfitPrimaryCoin());
        if (_tmp_10 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_10);
        }
        final String _tmp_11 = RoomConverters.bigDecimalToString(value.getMonthProfitBtc());
        if (_tmp_11 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_11);
        }
        final String _tmp_12 = RoomConverters.bigDecimalToString(value.getMonthProfitPrimaryCoinPercent());
        if (_tmp_12 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_12);
        }
        final String _tmp_13 = RoomConverters.bigDecimalToString(value.getMonthProfitBtcPercentage());
        if (_tmp_13 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_13);
        }
        final String _tmp_14 = RoomConverters.bigDecimalToString(value.getTotalProfitPrimaryCoin());
        if (_tmp_14 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_14);
        }
        final String _tmp_15 = RoomConverters.bigDecimalToString(value.getTotalProfitBtc());
        if (_tmp_15 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_15);
        }
        stmt.bindLong(24, value.isFastConvertAvailable() ? 1L : 0L);
        stmt.bindLong(25, value.isDepositAvailable() ? 1L : 0L);
        stmt.bindLong(26, value.isSmartTradingSupported() ? 1L : 0L);
        stmt.bindLong(27, value.isStatsSupported() ? 1L : 0L);
        stmt.bindLong(28, value.isMarketBuySupported() ? 1L : 0L);
        stmt.bindLong(29, value.isMarketSellSupported() ? 1L : 0L);
        stmt.bindLong(30, value.isConditionalBuySupported() ? 1L : 0L);
        if (value.getMarketName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMarketName());
        }
        stmt.bindLong(32, value.isGordonBotsSupported() ? 1L : 0L);
        stmt.bindLong(33, value.isSimpleBotsSupported() ? 1L : 0L);
        stmt.bindLong(34, value.isCompositeBotsSupported() ? 1L : 0L);
        stmt.bindLong(35, value.isGridBotsSupported() ? 1L : 0L);
        stmt.bindLong(36, value.isBotsTtpSupported() ? 1L : 0L);
        stmt.bindLong(37, value.isBotsTslSupported() ? 1L : 0L);
        if (value.getSupportedMarketType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSupportedMarketType());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getLogoUrl());
        }
        final Integer _tmp_16;
        if (value.getShownOnDashboard() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getShownOnDashboard() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_16);
        }
        // The WHERE key. An entity whose id matches no row is skipped silently, because zero
        // changed rows is not an error for UPDATE.
        stmt.bindLong(41, value.getId());
      }
    };
    // Shared statement for deleteAll. The subclass only supplies the SQL text; acquire and release
    // hand out and take back the compiled form.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row is removed by one statement. Active observeAll streams
        // then run their query again and emit an empty list after the commit.
        final String _query = "DELETE FROM accounts";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, which deleteById binds each time it acquires the statement.
        final String _query = "DELETE FROM accounts WHERE id = ?";
        return _query;
      }
    };
  }

  // Looks up one account by id, lazily: nothing touches the database until the Single is
  // subscribed, and each subscription runs the query again. It emits the entity, or fails with
  // EmptyResultSetException when no row matches, because a Single cannot emit null.
  @Override
  public Single<AccountEntity> findById(final int id) {
    final String _sql = "SELECT * FROM accounts WHERE id = ?";
    // Takes a pooled query object sized for one argument. The callable below holds it for as long
    // as the Single exists, and finalize returns it to the pool, not the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, when findById is called, so every later subscription queries the same
    // id.
    _statement.bindLong(_argIndex, id);
    // createSingle wraps the callable. Anything it throws, whether a missing column, a null
    // required decimal or unknown enum text, reaches the subscriber as onError.
    return RxRoom.createSingle(new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        // false requests the live cursor instead of an in-memory copy, and null means no
        // cancellation signal. The cursor must be closed, which the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run instead of assuming the order of
          // SELECT *. A column missing from the result makes getColumnIndexOrThrow throw, which
          // fails the Single.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNomicsId = CursorUtil.getColumnIndexOrThrow(_cursor, "nomics_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMarketCode = CursorUtil.getColumnIndexOrThrow(_cursor, "market_code");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key");
          final int _cursorIndexOfApiKeyInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key_invalid");
          final int _cursorIndexOfApiKeyState = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key_state");
          final int _cursorIndexOfIncludeInSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "include_in_summary");
          // include_in_summary_available feeds the switchable-in-summary constructor argument.
          final int _cursorIndexOfIncludeInSummarySwitchable = CursorUtil.getColumnIndexOrThrow(_cursor, "include_in_summary_available");
          final int _cursorIndexOfPrimaryCoinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_code");
          final int _cursorIndexOfAmountPrimaryCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_amount");
          final int _cursorIndexOfAmountBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_amount");
          final int _cursorIndexOfAmountUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_amount");
          final int _cursorIndexOfDayProfitPrimaryCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_primary_display_currency");
          final int _cursorIndexOfDayProfitBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_btc");
          final int _cursorIndexOfDayProfitPrimaryCoinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_primary_display_currency_percentage");
          final int _cursorIndexOfDayProfitBtcPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_btc_percentage");
          // primary_display_currency_profit and the three columns after it hold the values the
          // entity calls month profit.
          final int _cursorIndexOfMonthProfitPrimaryCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_profit");
          final int _cursorIndexOfMonthProfitBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_profit");
          final int _cursorIndexOfMonthProfitPrimaryCoinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_profit_percentage");
          final int _cursorIndexOfMonthProfitBtcPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_profit_percentage");
          final int _cursorIndexOfTotalProfitPrimaryCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "total_primary_display_currency_profit");
          final int _cursorIndexOfTotalProfitBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "total_btc_profit");
          final int _cursorIndexOfFastConvertAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "fast_convert_available");
          final int _cursorIndexOfDepositAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_available");
          final int _cursorIndexOfSmartTradingSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_trading_supported");
          final int _cursorIndexOfStatsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stats_supported");
          final int _cursorIndexOfMarketBuySupported = CursorUtil.getColumnIndexOrThrow(_cursor, "market_buy_supported");
          final int _cursorIndexOfMarketSellSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "market_sell_supported");
          final int _cursorIndexOfConditionalBuySupported = CursorUtil.getColumnIndexOrThrow(_cursor, "conditional_buy_supported");
          // pretty_display_type supplies the market-name field.
          final int _cursorIndexOfMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "pretty_display_type");
          final int _cursorIndexOfGordonBotsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "gordon_bots_supported");
          final int _cursorIndexOfSimpleBotsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_bots_supported");
          final int _cursorIndexOfCompositeBotsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_bots_supported");
          final int _cursorIndexOfGridBotsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "grid_bots_supported");
          final int _cursorIndexOfBotsTtpSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "bots_ttp_supported");
          final int _cursorIndexOfBotsTslSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "bots_tsl_supported");
          final int _cursorIndexOfSupportedMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "supported_market_type");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
          final int _cursorIndexOfShownOnDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "shown_on_dashboard");
          final AccountEntity _result;
          // Only the first row is read; with id as the key, at most one row can match. When there
          // is no row, _result stays null, and the check below turns that into an error.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // Primitive, so there is no NULL check. Every id written by this class comes from an
            // int getter.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNomicsId;
            // A nullable string is read only when the cell is not NULL, so a NULL comes back as
            // null without depending on how getString handles it.
            if (_cursor.isNull(_cursorIndexOfNomicsId)) {
              _tmpNomicsId = null;
            } else {
              _tmpNomicsId = _cursor.getString(_cursorIndexOfNomicsId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMarketCode;
            if (_cursor.isNull(_cursorIndexOfMarketCode)) {
              _tmpMarketCode = null;
            } else {
              _tmpMarketCode = _cursor.getString(_cursorIndexOfMarketCode);
            }
            final String _tmpApiKey;
            if (_cursor.isNull(_cursorIndexOfApiKey)) {
              _tmpApiKey = null;
            } else {
              _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            }
            final boolean _tmpApiKeyInvalid;
            final int _tmp;
            // Primitive flags treat any non-zero integer as true: 1 and 2 both give true, and 0
            // gives false.
            _tmp = _cursor.getInt(_cursorIndexOfApiKeyInvalid);
            _tmpApiKeyInvalid = _tmp != 0;
            final Account.ApiKeyState _tmpApiKeyState;
            // There is no isNull check here: Android's SQLite cursor returns null from getString
            // for a NULL cell, and the converter maps null back to null. Stored text other than
            // OK, EXPIRE_SOON or EXPIRED makes the converter throw and fails the whole lookup.
            _tmpApiKeyState = __Account_ApiKeyState_stringToEnum(_cursor.getString(_cursorIndexOfApiKeyState));
            final Boolean _tmpIncludeInSummary;
            final Integer _tmp_1;
            // Three-state read for nullable Booleans: NULL gives null, 0 gives false and any other
            // integer gives true. The intermediate Integer is what tells NULL apart from 0.
            if (_cursor.isNull(_cursorIndexOfIncludeInSummary)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIncludeInSummary);
            }
            if (_tmp_1 == null) {
              _tmpIncludeInSummary = null;
            } else {
              _tmpIncludeInSummary = _tmp_1 != 0;
            }
            final Boolean _tmpSwitchableInSummary;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIncludeInSummarySwitchable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIncludeInSummarySwitchable);
            }
            if (_tmp_2 == null) {
              _tmpSwitchableInSummary = null;
            } else {
              _tmpSwitchableInSummary = _tmp_2 != 0;
            }
            final String _tmpPrimaryCoinCode;
            if (_cursor.isNull(_cursorIndexOfPrimaryCoinCode)) {
              _tmpPrimaryCoinCode = null;
            } else {
              _tmpPrimaryCoinCode = _cursor.getString(_cursorIndexOfPrimaryCoinCode);
            }
            // Optional decimal: NULL text is passed to stringToBigDecimal, and whatever it
            // returns, null included, is stored in the entity.
            final BigDecimal _tmpAmountPrimaryCoin;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAmountPrimaryCoin)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAmountPrimaryCoin);
            }
            _tmpAmountPrimaryCoin = RoomConverters.stringToBigDecimal(_tmp_3);
            final BigDecimal _tmpAmountBtc;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAmountBtc)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAmountBtc);
            }
            // Required decimal: if stringToBigDecimal returns null, for example for a NULL
            // btc_amount cell, an IllegalStateException aborts the read. The same check guards
            // usd_amount, day_profit_btc, day_profit_btc_percentage, btc_profit,
            // btc_profit_percentage and total_btc_profit, seven of the thirteen decimal columns.
            final BigDecimal _tmp_5 = RoomConverters.stringToBigDecimal(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpAmountBtc = _tmp_5;
            }
            final BigDecimal _tmpAmountUsd;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAmountUsd)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAmountUsd);
            }
            final BigDecimal _tmp_7 = RoomConverters.stringToBigDecimal(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpAmountUsd = _tmp_7;
            }
            final BigDecimal _tmpDayProfitPrimaryCoin;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDayProfitPrimaryCoin)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDayProfitPrimaryCoin);
            }
            // The primary-currency figures, columns 11, 14, 16, 18, 20 and 22, have no such check
            // and may be null in the entity.
            _tmpDayProfitPrimaryCoin = RoomConverters.stringToBigDecimal(_tmp_8);
            final BigDecimal _tmpDayProfitBtc;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDayProfitBtc)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDayProfitBtc);
            }
            final BigDecimal _tmp_10 = RoomConverters.stringToBigDecimal(_tmp_9);
            if (_tmp_10 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpDayProfitBtc = _tmp_10;
            }
            final BigDecimal _tmpDayProfitPrimaryCoinPercent;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDayProfitPrimaryCoinPercent)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDayProfitPrimaryCoinPercent);
            }
            _tmpDayProfitPrimaryCoinPercent = RoomConverters.stringToBigDecimal(_tmp_11);
            final BigDecimal _tmpDayProfitBtcPercentage;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDayProfitBtcPercentage)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDayProfitBtcPercentage);
            }
            final BigDecimal _tmp_13 = RoomConverters.stringToBigDecimal(_tmp_12);
            if (_tmp_13 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpDayProfitBtcPercentage = _tmp_13;
            }
            final BigDecimal _tmpMonthProfitPrimaryCoin;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMonthProfitPrimaryCoin)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMonthProfitPrimaryCoin);
            }
            _tmpMonthProfitPrimaryCoin = RoomConverters.stringToBigDecimal(_tmp_14);
            final BigDecimal _tmpMonthProfitBtc;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMonthProfitBtc)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfMonthProfitBtc);
            }
            final BigDecimal _tmp_16 = RoomConverters.stringToBigDecimal(_tmp_15);
            if (_tmp_16 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpMonthProfitBtc = _tmp_16;
            }
            final BigDecimal _tmpMonthProfitPrimaryCoinPercent;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfMonthProfitPrimaryCoinPercent)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfMonthProfitPrimaryCoinPercent);
            }
            _tmpMonthProfitPrimaryCoinPercent = RoomConverters.stringToBigDecimal(_tmp_17);
            final BigDecimal _tmpMonthProfitBtcPercentage;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfMonthProfitBtcPercentage)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfMonthProfitBtcPercentage);
            }
            final BigDecimal _tmp_19 = RoomConverters.stringToBigDecimal(_tmp_18);
            if (_tmp_19 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpMonthProfitBtcPercentage = _tmp_19;
            }
            final BigDecimal _tmpTotalProfitPrimaryCoin;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTotalProfitPrimaryCoin)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTotalProfitPrimaryCoin);
            }
            _tmpTotalProfitPrimaryCoin = RoomConverters.stringToBigDecimal(_tmp_20);
            final BigDecimal _tmpTotalProfitBtc;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfTotalProfitBtc)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfTotalProfitBtc);
            }
            final BigDecimal _tmp_22 = RoomConverters.stringToBigDecimal(_tmp_21);
            if (_tmp_22 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpTotalProfitBtc = _tmp_22;
            }
            // Seven primitive capability flags decoded with the non-zero rule. Each boolean must
            // land in the constructor position for its column.
            final boolean _tmpFastConvertAvailable;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfFastConvertAvailable);
            _tmpFastConvertAvailable = _tmp_23 != 0;
            final boolean _tmpDepositAvailable;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfDepositAvailable);
            _tmpDepositAvailable = _tmp_24 != 0;
            final boolean _tmpSmartTradingSupported;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfSmartTradingSupported);
            _tmpSmartTradingSupported = _tmp_25 != 0;
            final boolean _tmpIsStatsSupported;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfStatsSupported);
            _tmpIsStatsSupported = _tmp_26 != 0;
            final boolean _tmpMarketBuySupported;
            final int _tmp_27;
            _tmp_27 = _cursor.getInt(_cursorIndexOfMarketBuySupported);
            _tmpMarketBuySupported = _tmp_27 != 0;
            final boolean _tmpMarketSellSupported;
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfMarketSellSupported);
            _tmpMarketSellSupported = _tmp_28 != 0;
            final boolean _tmpConditionalBuySupported;
            final int _tmp_29;
            _tmp_29 = _cursor.getInt(_cursorIndexOfConditionalBuySupported);
            _tmpConditionalBuySupported = _tmp_29 != 0;
            final String _tmpMarketName;
            if (_cursor.isNull(_cursorIndexOfMarketName)) {
              _tmpMarketName = null;
            } else {
              _tmpMarketName = _cursor.getString(_cursorIndexOfMarketName);
            }
            final boolean _tmpGordonBotsSupported;
            final int _tmp_30;
            _tmp_30 = _cursor.getInt(_cursorIndexOfGordonBotsSupported);
            _tmpGordonBotsSupported = _tmp_30 != 0;
            final boolean _tmpSimpleBotsSupported;
            final int _tmp_31;
            _tmp_31 = _cursor.getInt(_cursorIndexOfSimpleBotsSupported);
            _tmpSimpleBotsSupported = _tmp_31 != 0;
            final boolean _tmpCompositeBotsSupported;
            final int _tmp_32;
            _tmp_32 = _cursor.getInt(_cursorIndexOfCompositeBotsSupported);
            _tmpCompositeBotsSupported = _tmp_32 != 0;
            final boolean _tmpGridBotsSupported;
            final int _tmp_33;
            _tmp_33 = _cursor.getInt(_cursorIndexOfGridBotsSupported);
            _tmpGridBotsSupported = _tmp_33 != 0;
            final boolean _tmpBotsTtpSupported;
            final int _tmp_34;
            _tmp_34 = _cursor.getInt(_cursorIndexOfBotsTtpSupported);
            _tmpBotsTtpSupported = _tmp_34 != 0;
            final boolean _tmpBotsTslSupported;
            final int _tmp_35;
            _tmp_35 = _cursor.getInt(_cursorIndexOfBotsTslSupported);
            _tmpBotsTslSupported = _tmp_35 != 0;
            final String _tmpSupportedMarketType;
            if (_cursor.isNull(_cursorIndexOfSupportedMarketType)) {
              _tmpSupportedMarketType = null;
            } else {
              _tmpSupportedMarketType = _cursor.getString(_cursorIndexOfSupportedMarketType);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final Boolean _tmpShownOnDashboard;
            final Integer _tmp_36;
            if (_cursor.isNull(_cursorIndexOfShownOnDashboard)) {
              _tmp_36 = null;
            } else {
              _tmp_36 = _cursor.getInt(_cursorIndexOfShownOnDashboard);
            }
            if (_tmp_36 == null) {
              _tmpShownOnDashboard = null;
            } else {
              _tmpShownOnDashboard = _tmp_36 != 0;
            }
            // Constructor arguments follow the table's column order, 40 in all. If two arguments
            // of the same type were swapped, the code would still compile but the two fields would
            // receive each other's values.
            _result = new AccountEntity(_tmpId,_tmpNomicsId,_tmpName,_tmpMarketCode,_tmpApiKey,_tmpApiKeyInvalid,_tmpApiKeyState,_tmpIncludeInSummary,_tmpSwitchableInSummary,_tmpPrimaryCoinCode,_tmpAmountPrimaryCoin,_tmpAmountBtc,_tmpAmountUsd,_tmpDayProfitPrimaryCoin,_tmpDayProfitBtc,_tmpDayProfitPrimaryCoinPercent,_tmpDayProfitBtcPercentage,_tmpMonthProfitPrimaryCoin,_tmpMonthProfitBtc,_tmpMonthProfitPrimaryCoinPercent,_tmpMonthProfitBtcPercentage,_tmpTotalProfitPrimaryCoin,_tmpTotalProfitBtc,_tmpFastConvertAvailable,_tmpDepositAvailable,_tmpSmartTradingSupported,_tmpIsStatsSupported,_tmpMarketBuySupported,_tmpMarketSellSupported,_tmpConditionalBuySupported,_tmpMarketName,_tmpGordonBotsSupported,_tmpSimpleBotsSupported,_tmpCompositeBotsSupported,_tmpGridBotsSupported,_tmpBotsTtpSupported,_tmpBotsTslSupported,_tmpSupportedMarketType,_tmpLogoUrl,_tmpShownOnDashboard);
          } else {
            _result = null;
          }
          // EmptyResultSetException carries the SQL text, and its type lets a subscriber tell an
          // absent id apart from the other failures above.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether the row converted or threw. The query object is kept so
          // that the Single can be subscribed again.
          _cursor.close();
        }
      }

      // Returns the pooled query when this callable is garbage-collected, which can only happen
      // once the Single holding it is gone. Until then the query stays checked out of the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Loads every account once per subscription. An empty table gives an empty list, not an error,
  // unlike findById.
  @Override
  public Single<List<AccountEntity>> getAll() {
    final String _sql = "SELECT * FROM accounts";
    // Zero-argument query, so nothing is bound and the pooled object comes from the no-argument
    // size.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AccountEntity>>() {
      @Override
      public List<AccountEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNomicsId = CursorUtil.getColumnIndexOrThrow(_cursor, "nomics_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMarketCode = CursorUtil.getColumnIndexOrThrow(_cursor, "market_code");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key");
          final int _cursorIndexOfApiKeyInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key_invalid");
          final int _cursorIndexOfApiKeyState = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key_state");
          final int _cursorIndexOfIncludeInSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "include_in_summary");
          final int _cursorIndexOfIncludeInSummarySwitchable = CursorUtil.getColumnIndexOrThrow(_cursor, "include_in_summary_available");
          final int _cursorIndexOfPrimaryCoinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_code");
          final int _cursorIndexOfAmountPrimaryCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_amount");
          final int _cursorIndexOfAmountBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_amount");
          final int _cursorIndexOfAmountUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_amount");
          final int _cursorIndexOfDayProfitPrimaryCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_primary_display_currency");
          final int _cursorIndexOfDayProfitBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_btc");
          final int _cursorIndexOfDayProfitPrimaryCoinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_primary_display_currency_percentage");
          final int _cursorIndexOfDayProfitBtcPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_btc_percentage");
          final int _cursorIndexOfMonthProfitPrimaryCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_profit");
          final int _cursorIndexOfMonthProfitBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_profit");
          final int _cursorIndexOfMonthProfitPrimaryCoinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_profit_percentage");
          final int _cursorIndexOfMonthProfitBtcPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_profit_percentage");
          final int _cursorIndexOfTotalProfitPrimaryCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "total_primary_display_currency_profit");
          final int _cursorIndexOfTotalProfitBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "total_btc_profit");
          final int _cursorIndexOfFastConvertAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "fast_convert_available");
          final int _cursorIndexOfDepositAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_available");
          final int _cursorIndexOfSmartTradingSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_trading_supported");
          final int _cursorIndexOfStatsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stats_supported");
          final int _cursorIndexOfMarketBuySupported = CursorUtil.getColumnIndexOrThrow(_cursor, "market_buy_supported");
          final int _cursorIndexOfMarketSellSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "market_sell_supported");
          final int _cursorIndexOfConditionalBuySupported = CursorUtil.getColumnIndexOrThrow(_cursor, "conditional_buy_supported");
          final int _cursorIndexOfMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "pretty_display_type");
          final int _cursorIndexOfGordonBotsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "gordon_bots_supported");
          final int _cursorIndexOfSimpleBotsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_bots_supported");
          final int _cursorIndexOfCompositeBotsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_bots_supported");
          final int _cursorIndexOfGridBotsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "grid_bots_supported");
          final int _cursorIndexOfBotsTtpSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "bots_ttp_supported");
          final int _cursorIndexOfBotsTslSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "bots_tsl_supported");
          final int _cursorIndexOfSupportedMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "supported_market_type");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
          final int _cursorIndexOfShownOnDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "shown_on_dashboard");
          // The list is sized from the row count in advance. moveToNext starts from the cursor's
          // initial before-first position, so each row is visited exactly once.
          final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountEntity _item;
            final int _tmpId;
            // The loop body repeats findById's field-by-field conversion. A change to one reader
            // has to be copied into getAll and observeAll as well.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNomicsId;
            if (_cursor.isNull(_cursorIndexOfNomicsId)) {
              _tmpNomicsId = null;
            } else {
              _tmpNomicsId = _cursor.getString(_cursorIndexOfNomicsId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMarketCode;
            if (_cursor.isNull(_cursorIndexOfMarketCode)) {
              _tmpMarketCode = null;
            } else {
              _tmpMarketCode = _cursor.getString(_cursorIndexOfMarketCode);
            }
            final String _tmpApiKey;
            if (_cursor.isNull(_cursorIndexOfApiKey)) {
              _tmpApiKey = null;
            } else {
              _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            }
            final boolean _tmpApiKeyInvalid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfApiKeyInvalid);
            _tmpApiKeyInvalid = _tmp != 0;
            final Account.ApiKeyState _tmpApiKeyState;
            // Same enum conversion as findById. One row holding unrecognised text fails the whole
            // list instead of being skipped.
            _tmpApiKeyState = __Account_ApiKeyState_stringToEnum(_cursor.getString(_cursorIndexOfApiKeyState));
            final Boolean _tmpIncludeInSummary;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIncludeInSummary)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIncludeInSummary);
            }
            if (_tmp_1 == null) {
              _tmpIncludeInSummary = null;
            } else {
              _tmpIncludeInSummary = _tmp_1 != 0;
            }
            final Boolean _tmpSwitchableInSummary;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIncludeInSummarySwitchable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIncludeInSummarySwitchable);
            }
            if (_tmp_2 == null) {
              _tmpSwitchableInSummary = null;
            } else {
              _tmpSwitchableInSummary = _tmp_2 != 0;
            }
            final String _tmpPrimaryCoinCode;
            if (_cursor.isNull(_cursorIndexOfPrimaryCoinCode)) {
              _tmpPrimaryCoinCode = null;
            } else {
              _tmpPrimaryCoinCode = _cursor.getString(_cursorIndexOfPrimaryCoinCode);
            }
            final BigDecimal _tmpAmountPrimaryCoin;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAmountPrimaryCoin)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAmountPrimaryCoin);
            }
            _tmpAmountPrimaryCoin = RoomConverters.stringToBigDecimal(_tmp_3);
            final BigDecimal _tmpAmountBtc;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAmountBtc)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAmountBtc);
            }
            // One row with a null required decimal fails the whole list, and no partial result is
            // emitted.
            final BigDecimal _tmp_5 = RoomConverters.stringToBigDecimal(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpAmountBtc = _tmp_5;
            }
            final BigDecimal _tmpAmountUsd;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAmountUsd)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAmountUsd);
            }
            final BigDecimal _tmp_7 = RoomConverters.stringToBigDecimal(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpAmountUsd = _tmp_7;
            }
            final BigDecimal _tmpDayProfitPrimaryCoin;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDayProfitPrimaryCoin)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDayProfitPrimaryCoin);
            }
            _tmpDayProfitPrimaryCoin = RoomConverters.stringToBigDecimal(_tmp_8);
            final BigDecimal _tmpDayProfitBtc;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDayProfitBtc)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDayProfitBtc);
            }
            final BigDecimal _tmp_10 = RoomConverters.stringToBigDecimal(_tmp_9);
            if (_tmp_10 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpDayProfitBtc = _tmp_10;
            }
            final BigDecimal _tmpDayProfitPrimaryCoinPercent;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDayProfitPrimaryCoinPercent)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDayProfitPrimaryCoinPercent);
            }
            _tmpDayProfitPrimaryCoinPercent = RoomConverters.stringToBigDecimal(_tmp_11);
            final BigDecimal _tmpDayProfitBtcPercentage;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDayProfitBtcPercentage)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDayProfitBtcPercentage);
            }
            final BigDecimal _tmp_13 = RoomConverters.stringToBigDecimal(_tmp_12);
            if (_tmp_13 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpDayProfitBtcPercentage = _tmp_13;
            }
            final BigDecimal _tmpMonthProfitPrimaryCoin;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMonthProfitPrimaryCoin)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMonthProfitPrimaryCoin);
            }
            _tmpMonthProfitPrimaryCoin = RoomConverters.stringToBigDecimal(_tmp_14);
            final BigDecimal _tmpMonthProfitBtc;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMonthProfitBtc)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfMonthProfitBtc);
            }
            final BigDecimal _tmp_16 = RoomConverters.stringToBigDecimal(_tmp_15);
            if (_tmp_16 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpMonthProfitBtc = _tmp_16;
            }
            final BigDecimal _tmpMonthProfitPrimaryCoinPercent;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfMonthProfitPrimaryCoinPercent)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfMonthProfitPrimaryCoinPercent);
            }
            _tmpMonthProfitPrimaryCoinPercent = RoomConverters.stringToBigDecimal(_tmp_17);
            final BigDecimal _tmpMonthProfitBtcPercentage;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfMonthProfitBtcPercentage)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfMonthProfitBtcPercentage);
            }
            final BigDecimal _tmp_19 = RoomConverters.stringToBigDecimal(_tmp_18);
            if (_tmp_19 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpMonthProfitBtcPercentage = _tmp_19;
            }
            final BigDecimal _tmpTotalProfitPrimaryCoin;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTotalProfitPrimaryCoin)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTotalProfitPrimaryCoin);
            }
            _tmpTotalProfitPrimaryCoin = RoomConverters.stringToBigDecimal(_tmp_20);
            final BigDecimal _tmpTotalProfitBtc;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfTotalProfitBtc)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfTotalProfitBtc);
            }
            final BigDecimal _tmp_22 = RoomConverters.stringToBigDecimal(_tmp_21);
            if (_tmp_22 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpTotalProfitBtc = _tmp_22;
            }
            final boolean _tmpFastConvertAvailable;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfFastConvertAvailable);
            _tmpFastConvertAvailable = _tmp_23 != 0;
            final boolean _tmpDepositAvailable;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfDepositAvailable);
            _tmpDepositAvailable = _tmp_24 != 0;
            final boolean _tmpSmartTradingSupported;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfSmartTradingSupported);
            _tmpSmartTradingSupported = _tmp_25 != 0;
            final boolean _tmpIsStatsSupported;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfStatsSupported);
            _tmpIsStatsSupported = _tmp_26 != 0;
            final boolean _tmpMarketBuySupported;
            final int _tmp_27;
            _tmp_27 = _cursor.getInt(_cursorIndexOfMarketBuySupported);
            _tmpMarketBuySupported = _tmp_27 != 0;
            final boolean _tmpMarketSellSupported;
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfMarketSellSupported);
            _tmpMarketSellSupported = _tmp_28 != 0;
            final boolean _tmpConditionalBuySupported;
            final int _tmp_29;
            _tmp_29 = _cursor.getInt(_cursorIndexOfConditionalBuySupported);
            _tmpConditionalBuySupported = _tmp_29 != 0;
            final String _tmpMarketName;
            if (_cursor.isNull(_cursorIndexOfMarketName)) {
              _tmpMarketName = null;
            } else {
              _tmpMarketName = _cursor.getString(_cursorIndexOfMarketName);
            }
            final boolean _tmpGordonBotsSupported;
            final int _tmp_30;
            _tmp_30 = _cursor.getInt(_cursorIndexOfGordonBotsSupported);
            _tmpGordonBotsSupported = _tmp_30 != 0;
            final boolean _tmpSimpleBotsSupported;
            final int _tmp_31;
            _tmp_31 = _cursor.getInt(_cursorIndexOfSimpleBotsSupported);
            _tmpSimpleBotsSupported = _tmp_31 != 0;
            final boolean _tmpCompositeBotsSupported;
            final int _tmp_32;
            _tmp_32 = _cursor.getInt(_cursorIndexOfCompositeBotsSupported);
            _tmpCompositeBotsSupported = _tmp_32 != 0;
            final boolean _tmpGridBotsSupported;
            final int _tmp_33;
            _tmp_33 = _cursor.getInt(_cursorIndexOfGridBotsSupported);
            _tmpGridBotsSupported = _tmp_33 != 0;
            final boolean _tmpBotsTtpSupported;
            final int _tmp_34;
            _tmp_34 = _cursor.getInt(_cursorIndexOfBotsTtpSupported);
            _tmpBotsTtpSupported = _tmp_34 != 0;
            final boolean _tmpBotsTslSupported;
            final int _tmp_35;
            _tmp_35 = _cursor.getInt(_cursorIndexOfBotsTslSupported);
            _tmpBotsTslSupported = _tmp_35 != 0;
            final String _tmpSupportedMarketType;
            if (_cursor.isNull(_cursorIndexOfSupportedMarketType)) {
              _tmpSupportedMarketType = null;
            } else {
              _tmpSupportedMarketType = _cursor.getString(_cursorIndexOfSupportedMarketType);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final Boolean _tmpShownOnDashboard;
            final Integer _tmp_36;
            if (_cursor.isNull(_cursorIndexOfShownOnDashboard)) {
              _tmp_36 = null;
            } else {
              _tmp_36 = _cursor.getInt(_cursorIndexOfShownOnDashboard);
            }
            if (_tmp_36 == null) {
              _tmpShownOnDashboard = null;
            } else {
              _tmpShownOnDashboard = _tmp_36 != 0;
            }
            // Each row gives a new entity, built with the same argument order as findById.
            _item = new AccountEntity(_tmpId,_tmpNomicsId,_tmpName,_tmpMarketCode,_tmpApiKey,_tmpApiKeyInvalid,_tmpApiKeyState,_tmpIncludeInSummary,_tmpSwitchableInSummary,_tmpPrimaryCoinCode,_tmpAmountPrimaryCoin,_tmpAmountBtc,_tmpAmountUsd,_tmpDayProfitPrimaryCoin,_tmpDayProfitBtc,_tmpDayProfitPrimaryCoinPercent,_tmpDayProfitBtcPercentage,_tmpMonthProfitPrimaryCoin,_tmpMonthProfitBtc,_tmpMonthProfitPrimaryCoinPercent,_tmpMonthProfitBtcPercentage,_tmpTotalProfitPrimaryCoin,_tmpTotalProfitBtc,_tmpFastConvertAvailable,_tmpDepositAvailable,_tmpSmartTradingSupported,_tmpIsStatsSupported,_tmpMarketBuySupported,_tmpMarketSellSupported,_tmpConditionalBuySupported,_tmpMarketName,_tmpGordonBotsSupported,_tmpSimpleBotsSupported,_tmpCompositeBotsSupported,_tmpGridBotsSupported,_tmpBotsTtpSupported,_tmpBotsTslSupported,_tmpSupportedMarketType,_tmpLogoUrl,_tmpShownOnDashboard);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in findById, the query goes back to the pool only when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the full account list at subscription and again each time Room reports a change to the
  // accounts table, for example after insertAll or deleteById commits.
  @Override
  public Flowable<List<AccountEntity>> observeAll() {
    final String _sql = "SELECT * FROM accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. The table array names the only table whose
    // invalidation triggers another run, and RxRoom runs the callable on Room's query executor,
    // not on the subscriber's thread.
    return RxRoom.createFlowable(__db, false, new String[]{"accounts"}, new Callable<List<AccountEntity>>() {
      @Override
      public List<AccountEntity> call() throws Exception {
        // Each run opens a new cursor over the current table contents, so every emission is a
        // complete snapshot, not a list of changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNomicsId = CursorUtil.getColumnIndexOrThrow(_cursor, "nomics_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMarketCode = CursorUtil.getColumnIndexOrThrow(_cursor, "market_code");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key");
          final int _cursorIndexOfApiKeyInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key_invalid");
          final int _cursorIndexOfApiKeyState = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key_state");
          final int _cursorIndexOfIncludeInSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "include_in_summary");
          final int _cursorIndexOfIncludeInSummarySwitchable = CursorUtil.getColumnIndexOrThrow(_cursor, "include_in_summary_available");
          final int _cursorIndexOfPrimaryCoinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_code");
          final int _cursorIndexOfAmountPrimaryCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_amount");
          final int _cursorIndexOfAmountBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_amount");
          final int _cursorIndexOfAmountUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_amount");
          final int _cursorIndexOfDayProfitPrimaryCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_primary_display_currency");
          final int _cursorIndexOfDayProfitBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_btc");
          final int _cursorIndexOfDayProfitPrimaryCoinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_primary_display_currency_percentage");
          final int _cursorIndexOfDayProfitBtcPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_btc_percentage");
          final int _cursorIndexOfMonthProfitPrimaryCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_profit");
          final int _cursorIndexOfMonthProfitBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_profit");
          final int _cursorIndexOfMonthProfitPrimaryCoinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_profit_percentage");
          final int _cursorIndexOfMonthProfitBtcPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_profit_percentage");
          final int _cursorIndexOfTotalProfitPrimaryCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "total_primary_display_currency_profit");
          final int _cursorIndexOfTotalProfitBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "total_btc_profit");
          final int _cursorIndexOfFastConvertAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "fast_convert_available");
          final int _cursorIndexOfDepositAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_available");
          final int _cursorIndexOfSmartTradingSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_trading_supported");
          final int _cursorIndexOfStatsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "is_stats_supported");
          final int _cursorIndexOfMarketBuySupported = CursorUtil.getColumnIndexOrThrow(_cursor, "market_buy_supported");
          final int _cursorIndexOfMarketSellSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "market_sell_supported");
          final int _cursorIndexOfConditionalBuySupported = CursorUtil.getColumnIndexOrThrow(_cursor, "conditional_buy_supported");
          final int _cursorIndexOfMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "pretty_display_type");
          final int _cursorIndexOfGordonBotsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "gordon_bots_supported");
          final int _cursorIndexOfSimpleBotsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_bots_supported");
          final int _cursorIndexOfCompositeBotsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_bots_supported");
          final int _cursorIndexOfGridBotsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "grid_bots_supported");
          final int _cursorIndexOfBotsTtpSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "bots_ttp_supported");
          final int _cursorIndexOfBotsTslSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "bots_tsl_supported");
          final int _cursorIndexOfSupportedMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "supported_market_type");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
          final int _cursorIndexOfShownOnDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "shown_on_dashboard");
          final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNomicsId;
            // Same conversions as getAll. Because the stream is driven by invalidation, a bad row
            // written later fails the stream at that point, even after earlier emissions
            // succeeded.
            if (_cursor.isNull(_cursorIndexOfNomicsId)) {
              _tmpNomicsId = null;
            } else {
              _tmpNomicsId = _cursor.getString(_cursorIndexOfNomicsId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMarketCode;
            if (_cursor.isNull(_cursorIndexOfMarketCode)) {
              _tmpMarketCode = null;
            } else {
              _tmpMarketCode = _cursor.getString(_cursorIndexOfMarketCode);
            }
            final String _tmpApiKey;
            if (_cursor.isNull(_cursorIndexOfApiKey)) {
              _tmpApiKey = null;
            } else {
              _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            }
            final boolean _tmpApiKeyInvalid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfApiKeyInvalid);
            _tmpApiKeyInvalid = _tmp != 0;
            final Account.ApiKeyState _tmpApiKeyState;
            _tmpApiKeyState = __Account_ApiKeyState_stringToEnum(_cursor.getString(_cursorIndexOfApiKeyState));
            final Boolean _tmpIncludeInSummary;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIncludeInSummary)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIncludeInSummary);
            }
            if (_tmp_1 == null) {
              _tmpIncludeInSummary = null;
            } else {
              _tmpIncludeInSummary = _tmp_1 != 0;
            }
            final Boolean _tmpSwitchableInSummary;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIncludeInSummarySwitchable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIncludeInSummarySwitchable);
            }
            if (_tmp_2 == null) {
              _tmpSwitchableInSummary = null;
            } else {
              _tmpSwitchableInSummary = _tmp_2 != 0;
            }
            final String _tmpPrimaryCoinCode;
            if (_cursor.isNull(_cursorIndexOfPrimaryCoinCode)) {
              _tmpPrimaryCoinCode = null;
            } else {
              _tmpPrimaryCoinCode = _cursor.getString(_cursorIndexOfPrimaryCoinCode);
            }
            final BigDecimal _tmpAmountPrimaryCoin;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAmountPrimaryCoin)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAmountPrimaryCoin);
            }
            _tmpAmountPrimaryCoin = RoomConverters.stringToBigDecimal(_tmp_3);
            final BigDecimal _tmpAmountBtc;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAmountBtc)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAmountBtc);
            }
            // A null required decimal in any row throws here. Under RxJava's rules that ends the
            // Flowable with onError, so no further updates arrive on that subscription.
            final BigDecimal _tmp_5 = RoomConverters.stringToBigDecimal(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpAmountBtc = _tmp_5;
            }
            final BigDecimal _tmpAmountUsd;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAmountUsd)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAmountUsd);
            }
            final BigDecimal _tmp_7 = RoomConverters.stringToBigDecimal(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpAmountUsd = _tmp_7;
            }
            final BigDecimal _tmpDayProfitPrimaryCoin;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDayProfitPrimaryCoin)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDayProfitPrimaryCoin);
            }
            _tmpDayProfitPrimaryCoin = RoomConverters.stringToBigDecimal(_tmp_8);
            final BigDecimal _tmpDayProfitBtc;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDayProfitBtc)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDayProfitBtc);
            }
            final BigDecimal _tmp_10 = RoomConverters.stringToBigDecimal(_tmp_9);
            if (_tmp_10 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpDayProfitBtc = _tmp_10;
            }
            final BigDecimal _tmpDayProfitPrimaryCoinPercent;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDayProfitPrimaryCoinPercent)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDayProfitPrimaryCoinPercent);
            }
            _tmpDayProfitPrimaryCoinPercent = RoomConverters.stringToBigDecimal(_tmp_11);
            final BigDecimal _tmpDayProfitBtcPercentage;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDayProfitBtcPercentage)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDayProfitBtcPercentage);
            }
            final BigDecimal _tmp_13 = RoomConverters.stringToBigDecimal(_tmp_12);
            if (_tmp_13 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpDayProfitBtcPercentage = _tmp_13;
            }
            final BigDecimal _tmpMonthProfitPrimaryCoin;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMonthProfitPrimaryCoin)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMonthProfitPrimaryCoin);
            }
            _tmpMonthProfitPrimaryCoin = RoomConverters.stringToBigDecimal(_tmp_14);
            final BigDecimal _tmpMonthProfitBtc;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMonthProfitBtc)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfMonthProfitBtc);
            }
            final BigDecimal _tmp_16 = RoomConverters.stringToBigDecimal(_tmp_15);
            if (_tmp_16 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpMonthProfitBtc = _tmp_16;
            }
            final BigDecimal _tmpMonthProfitPrimaryCoinPercent;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfMonthProfitPrimaryCoinPercent)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfMonthProfitPrimaryCoinPercent);
            }
            _tmpMonthProfitPrimaryCoinPercent = RoomConverters.stringToBigDecimal(_tmp_17);
            final BigDecimal _tmpMonthProfitBtcPercentage;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfMonthProfitBtcPercentage)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfMonthProfitBtcPercentage);
            }
            final BigDecimal _tmp_19 = RoomConverters.stringToBigDecimal(_tmp_18);
            if (_tmp_19 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpMonthProfitBtcPercentage = _tmp_19;
            }
            final BigDecimal _tmpTotalProfitPrimaryCoin;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTotalProfitPrimaryCoin)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTotalProfitPrimaryCoin);
            }
            _tmpTotalProfitPrimaryCoin = RoomConverters.stringToBigDecimal(_tmp_20);
            final BigDecimal _tmpTotalProfitBtc;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfTotalProfitBtc)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfTotalProfitBtc);
            }
            final BigDecimal _tmp_22 = RoomConverters.stringToBigDecimal(_tmp_21);
            if (_tmp_22 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpTotalProfitBtc = _tmp_22;
            }
            final boolean _tmpFastConvertAvailable;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfFastConvertAvailable);
            _tmpFastConvertAvailable = _tmp_23 != 0;
            final boolean _tmpDepositAvailable;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfDepositAvailable);
            _tmpDepositAvailable = _tmp_24 != 0;
            final boolean _tmpSmartTradingSupported;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfSmartTradingSupported);
            _tmpSmartTradingSupported = _tmp_25 != 0;
            final boolean _tmpIsStatsSupported;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfStatsSupported);
            _tmpIsStatsSupported = _tmp_26 != 0;
            final boolean _tmpMarketBuySupported;
            final int _tmp_27;
            _tmp_27 = _cursor.getInt(_cursorIndexOfMarketBuySupported);
            _tmpMarketBuySupported = _tmp_27 != 0;
            final boolean _tmpMarketSellSupported;
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfMarketSellSupported);
            _tmpMarketSellSupported = _tmp_28 != 0;
            final boolean _tmpConditionalBuySupported;
            final int _tmp_29;
            _tmp_29 = _cursor.getInt(_cursorIndexOfConditionalBuySupported);
            _tmpConditionalBuySupported = _tmp_29 != 0;
            final String _tmpMarketName;
            if (_cursor.isNull(_cursorIndexOfMarketName)) {
              _tmpMarketName = null;
            } else {
              _tmpMarketName = _cursor.getString(_cursorIndexOfMarketName);
            }
            final boolean _tmpGordonBotsSupported;
            final int _tmp_30;
            _tmp_30 = _cursor.getInt(_cursorIndexOfGordonBotsSupported);
            _tmpGordonBotsSupported = _tmp_30 != 0;
            final boolean _tmpSimpleBotsSupported;
            final int _tmp_31;
            _tmp_31 = _cursor.getInt(_cursorIndexOfSimpleBotsSupported);
            _tmpSimpleBotsSupported = _tmp_31 != 0;
            final boolean _tmpCompositeBotsSupported;
            final int _tmp_32;
            _tmp_32 = _cursor.getInt(_cursorIndexOfCompositeBotsSupported);
            _tmpCompositeBotsSupported = _tmp_32 != 0;
            final boolean _tmpGridBotsSupported;
            final int _tmp_33;
            _tmp_33 = _cursor.getInt(_cursorIndexOfGridBotsSupported);
            _tmpGridBotsSupported = _tmp_33 != 0;
            final boolean _tmpBotsTtpSupported;
            final int _tmp_34;
            _tmp_34 = _cursor.getInt(_cursorIndexOfBotsTtpSupported);
            _tmpBotsTtpSupported = _tmp_34 != 0;
            final boolean _tmpBotsTslSupported;
            final int _tmp_35;
            _tmp_35 = _cursor.getInt(_cursorIndexOfBotsTslSupported);
            _tmpBotsTslSupported = _tmp_35 != 0;
            final String _tmpSupportedMarketType;
            if (_cursor.isNull(_cursorIndexOfSupportedMarketType)) {
              _tmpSupportedMarketType = null;
            } else {
              _tmpSupportedMarketType = _cursor.getString(_cursorIndexOfSupportedMarketType);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final Boolean _tmpShownOnDashboard;
            final Integer _tmp_36;
            if (_cursor.isNull(_cursorIndexOfShownOnDashboard)) {
              _tmp_36 = null;
            } else {
              _tmp_36 = _cursor.getInt(_cursorIndexOfShownOnDashboard);
            }
            if (_tmp_36 == null) {
              _tmpShownOnDashboard = null;
            } else {
              _tmpShownOnDashboard = _tmp_36 != 0;
            }
            _item = new AccountEntity(_tmpId,_tmpNomicsId,_tmpName,_tmpMarketCode,_tmpApiKey,_tmpApiKeyInvalid,_tmpApiKeyState,_tmpIncludeInSummary,_tmpSwitchableInSummary,_tmpPrimaryCoinCode,_tmpAmountPrimaryCoin,_tmpAmountBtc,_tmpAmountUsd,_tmpDayProfitPrimaryCoin,_tmpDayProfitBtc,_tmpDayProfitPrimaryCoinPercent,_tmpDayProfitBtcPercentage,_tmpMonthProfitPrimaryCoin,_tmpMonthProfitBtc,_tmpMonthProfitPrimaryCoinPercent,_tmpMonthProfitBtcPercentage,_tmpTotalProfitPrimaryCoin,_tmpTotalProfitBtc,_tmpFastConvertAvailable,_tmpDepositAvailable,_tmpSmartTradingSupported,_tmpIsStatsSupported,_tmpMarketBuySupported,_tmpMarketSellSupported,_tmpConditionalBuySupported,_tmpMarketName,_tmpGordonBotsSupported,_tmpSimpleBotsSupported,_tmpCompositeBotsSupported,_tmpGridBotsSupported,_tmpBotsTtpSupported,_tmpBotsTslSupported,_tmpSupportedMarketType,_tmpLogoUrl,_tmpShownOnDashboard);
            _result.add(_item);
          }
          // Each emission is a new ArrayList, so a subscriber can keep an earlier list without
          // later runs changing it.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release-on-collection rule as the other Single and Flowable queries.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Collects every id once per subscription. There is no ORDER BY, so the order of the ids is
  // whatever order SQLite scans the table in.
  @Override
  public Single<List<Integer>> getAllIds() {
    final String _sql = "SELECT id FROM accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Ids are boxed Integers, and the list is sized in advance from the cursor's row count.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // Column 0 is id because the query selects only that column. The int from getInt is
            // boxed into the list.
            _item = _cursor.getInt(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of getAllIds: runs on the calling thread and returns the list directly.
  @Override
  public List<Integer> getIds() {
    final String _sql = "SELECT id FROM accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking query inside a suspending transaction from a
    // thread that does not own it; it throws instead of running the query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        _item = _cursor.getInt(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released as soon as the cursor is closed, because nothing holds the query after this
      // method returns. The Single versions, by contrast, release in finalize.
      _statement.release();
    }
  }

  // Reads every id with its nullable dashboard flag, synchronously, and wraps each pair in an
  // IdShownOnDashboardHolder.
  @Override
  public List<IdShownOnDashboardHolder> getIdsShownOnDashboard() {
    final String _sql = "SELECT id, shown_on_dashboard FROM accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<IdShownOnDashboardHolder> _result = new ArrayList<IdShownOnDashboardHolder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IdShownOnDashboardHolder _item;
        final int _tmpId;
        // Positions 0 and 1 follow the SELECT list, so the column order in the SQL cannot change
        // unless these indexes change with it.
        _tmpId = _cursor.getInt(0);
        final Boolean _tmpShownOnDashboard;
        final Integer _tmp;
        // NULL stays null, 0 gives false and any other integer gives true, matching how the write
        // adapters encode shown_on_dashboard.
        if (_cursor.isNull(1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(1);
        }
        if (_tmp == null) {
          _tmpShownOnDashboard = null;
        } else {
          _tmpShownOnDashboard = _tmp != 0;
        }
        _item = new IdShownOnDashboardHolder(_tmpId,_tmpShownOnDashboard);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query as getIdsShownOnDashboard once per subscription and emits one list. Unlike
  // observeAll, it is not tied to table invalidation, so seeing later changes needs a new
  // subscription.
  @Override
  public Single<List<IdShownOnDashboardHolder>> observeIdsShownOnDashboard() {
    final String _sql = "SELECT id, shown_on_dashboard FROM accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<IdShownOnDashboardHolder>>() {
      @Override
      public List<IdShownOnDashboardHolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The conversion matches getIdsShownOnDashboard; only the threading and the point at
          // which the query is released differ.
          final List<IdShownOnDashboardHolder> _result = new ArrayList<IdShownOnDashboardHolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IdShownOnDashboardHolder _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final Boolean _tmpShownOnDashboard;
            final Integer _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(1);
            }
            if (_tmp == null) {
              _tmpShownOnDashboard = null;
            } else {
              _tmpShownOnDashboard = _tmp != 0;
            }
            _item = new IdShownOnDashboardHolder(_tmpId,_tmpShownOnDashboard);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Writes the whole list in one transaction: either every entity is inserted or replaced, or, if
  // any insert throws, endTransaction rolls all of them back. An empty list commits an empty
  // transaction.
  @Override
  public void insertAll(final List<AccountEntity> accountEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its INSERT OR REPLACE once per entity, in list order. A
      // later entity with the same id as an earlier one overwrites it, so the last one wins.
      __insertionAdapterOfAccountEntity.insert(accountEntities);
      // Reached only after every insert succeeded. Without this mark, endTransaction rolls the
      // transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, ending the transaction with a commit or a rollback, so an exception never
      // leaves it open on this thread.
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction. Active observeAll streams see an empty list after the
  // commit.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it ends, so
    // it is never handed to another caller while in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows; deleteAll does not report it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes the row with this id. An unknown id deletes nothing and does not fail.
  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Binding happens on the acquired statement each time, replacing whatever id an earlier call
    // left bound.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Deletes every row whose id is in the set, using one statement built for the set's size.
  @Override
  public void deleteByIds(final Set<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM accounts WHERE id IN (");
    // One placeholder per element. For ids {3, 5, 9} the SQL becomes DELETE FROM accounts WHERE id
    // IN (?,?,?), and 3, 5 and 9 are bound at positions 1, 2 and 3 in the set's iteration order.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, because the number of placeholders changes with the set's size
    // and a single shared statement could not serve every size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element fails here when it is unboxed to a long, before any transaction starts.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Only the execution happens inside the transaction; compiling and binding come first.
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is ignored. Ids in the set with no matching row simply
      // add nothing to it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each entity's row through UPDATE OR REPLACE in one transaction. Entities whose id
  // matches no row change nothing and are not inserted, so this method never adds accounts.
  @Override
  public void updateAll(final List<AccountEntity> accounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes once per entity and sums the changed-row counts; the sum
      // is discarded here.
      __replaceAdapterOfAccountEntity.handleMultiple(accounts);
      __db.setTransactionSuccessful();
    } finally {
      // Commits when every update ran and rolls back otherwise, so no partial set of updates
      // survives an exception.
      __db.endTransaction();
    }
  }

  // Runs the superclass's mergeAccounts inside a transaction, so whatever it reads and writes
  // through this database commits or rolls back as one unit.
  @Override
  public void mergeAccounts(final List<AccountEntity> accounts) {
    __db.beginTransaction();
    try {
      // Any write method of this class that it calls opens its own transaction, nested inside this
      // one. On Android's SQLite, a nested transaction that ends without being marked successful
      // makes the whole outer transaction roll back.
      super.mergeAccounts(accounts);
      // Reached only if the superclass method returned normally. An exception skips it, and
      // endTransaction then rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites one row by id with ABORT conflict handling. A constraint clash throws out of this
  // method after the transaction rolls back.
  @Override
  public void updateRow(final AccountEntity account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and executes once. An id that matches no row changes nothing and
      // raises no error.
      __updateAdapterOfAccountEntity.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Turns an ApiKeyState into the text stored in api_key_state. Each handled constant maps to its
  // own name, and null maps to null so that the bind methods can store NULL.
  public final String __Account_ApiKeyState_enumToString(
      final Account.ApiKeyState __value) {
    if (__value == null) {
      // The null test must come first, because a switch on a null enum throws
      // NullPointerException.
      return null;
    } else switch (__value) {
      case OK: {
        return "OK";
      }
      case EXPIRE_SOON: {
        return "EXPIRE_SOON";
      }
      case EXPIRED: {
        return "EXPIRED";
      }
      // Any constant without a case above throws IllegalArgumentException, so a new constant needs
      // a case here before an entity holding it can be saved.
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + __value);
      }
    }
  }

  // The reverse of the method above, used by all three entity readers. The match is exact and
  // case-sensitive, so stored text such as ok throws IllegalArgumentException.
  public final Account.ApiKeyState __Account_ApiKeyState_stringToEnum(
      final String __value) {
    // null comes from a NULL api_key_state cell and stays null.
    if (__value == null) {
      return null;
    } else {
      switch (__value) {
        case "OK": {
          return Account.ApiKeyState.OK;
        }
        case "EXPIRE_SOON": {
          return Account.ApiKeyState.EXPIRE_SOON;
        }
        case "EXPIRED": {
          return Account.ApiKeyState.EXPIRED;
        }
        default: {
          // The message includes the stored text that could not be matched, which helps trace the
          // bad row.
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __value);
        }
      }
    }
  }

  // Returns the shared immutable empty list from Collections, so a caller cannot add to it.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
