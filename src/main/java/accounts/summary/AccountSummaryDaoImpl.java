/*
 * Keeps per-account summary rows and their portfolio entries in two SQLite tables through Room.
 * Writes go through two insertion adapters built in the constructor, each binding an entity's
 * getters to numbered placeholders in a fixed column order, and through a shared DELETE statement
 * keyed by account id; every write method runs inside a database transaction. Reads bind the
 * account id when the method is called and return an RxJava Single that runs the query on
 * subscription, mapping cursor columns back into entity constructors. BigDecimal values travel as
 * text through RoomConverters, booleans as 0/1 integers, and the API key state enum as its
 * constant name via the two converter methods near the end.
 */
package accounts.summary;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.summary.AccountSummaryEntity;
import app.util2.RoomConverters;
import com.evrimex.threecommas.models.accounts.Account;
import db.portfolio.SummaryAccountPortfolioEntryEntity;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract DAO's queries and writes. All members share the one RoomDatabase passed
 * to the constructor, and the adapters and statements are created once per instance and reused by
 * every call.
 */
@SuppressWarnings("unchecked")
public final class AccountSummaryDaoImpl extends AccountSummaryDao {
  /**
   * Every query, transaction and reusable statement below runs against this database; the adapters
   * and shared statements were built with the same instance, so they must stay paired with it.
   */
  public final RoomDatabase database;

  /**
   * Writes one accounts_summary row per entity; the SQL text in createQuery and the 39 positions
   * filled in bind must stay in the same order, or values land in the wrong columns.
   */
  public final EntityInsertionAdapter<AccountSummaryEntity> accountSummaryInsertionAdapter;

  /**
   * Writes rows of summary_account_portfolio_entries with 13 bound positions that follow the
   * column list in its createQuery.
   */
  public final EntityInsertionAdapter<SummaryAccountPortfolioEntryEntity> portfolioEntryInsertionAdapter;

  /**
   * Reusable DELETE of one summary row by id; like the other shared statement, it is acquired,
   * bound, executed and then released back for reuse.
   */
  public final SharedSQLiteStatement deleteAccountSummaryStatement;

  /**
   * Reusable DELETE that removes every portfolio entry carrying a given account_id;
   * deleteAccountEntries acquires and releases it around each call.
   */
  public final SharedSQLiteStatement deletePortfolioEntriesStatement;

  /**
   * Only builds adapters and statements; no SQL runs here. Each anonymous subclass supplies its
   * SQL through createQuery, which the Room base class calls when it first needs a compiled
   * statement.
   */
  public AccountSummaryDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // INSERT OR REPLACE follows SQLite's rule: a new row that collides on a primary or unique key
    // of accounts_summary removes the old row first, so saving the same account twice leaves one
    // updated row instead of failing.
    this.accountSummaryInsertionAdapter = new EntityInsertionAdapter<AccountSummaryEntity>(__db) {
      @Override
      public String createQuery() {
        // The 39 columns listed here fix the placeholder numbering used in bind; adding or moving
        // a column means changing both this list and every position number below, and the reader
        // in getAccountSummary as well.
        return "INSERT OR REPLACE INTO `accounts_summary` (`id`,`nomics_id`,`name`,`market_code`,`api_key`,`api_key_invalid`,`api_key_state`,`primary_display_currency_code`,`primary_display_currency_amount`,`btc_amount`,`usd_amount`,`day_profit_primary_display_currency`,`day_profit_btc`,`day_profit_primary_display_currency_percentage`,`day_profit_btc_percentage`,`primary_display_currency_profit`,`btc_profit`,`primary_display_currency_profit_percentage`,`btc_profit_percentage`,`total_primary_display_currency_profit`,`total_btc_profit`,`fast_convert_available`,`deposit_available`,`smart_trading_supported`,`is_stats_supported`,`market_buy_supported`,`market_sell_supported`,`conditional_buy_supported`,`pretty_display_type`,`list_order`,`gordon_bots_supported`,`simple_bots_supported`,`composite_bots_supported`,`grid_bots_supported`,`bots_ttp_supported`,`bots_tsl_supported`,`supported_market_type`,`logo_url`,`shown_on_dashboard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions are 1-based and follow the column list: position 6 is api_key_invalid and
      // position 39 is shown_on_dashboard. Nullable strings become SQL NULL, plain booleans become
      // 1 or 0, and BigDecimals are turned into text first, with a null converter result also
      // stored as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, AccountSummaryEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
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
        final int _tmp;
        // A primitive boolean can't be null, so this column always receives 1 for true or 0 for
        // false; the reader treats any non-zero value as true.
        _tmp = value.getApiKeyInvalid() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final String _tmp_1;
        // The state enum is stored by name through accountStatusToString, so OK is written as the
        // text "OK" and a null state as NULL; a constant that converter doesn't list throws here,
        // before the insert executes, and the surrounding transaction is rolled back.
        _tmp_1 = AccountSummaryDaoImpl.this.accountStatusToString(value.getApiKeyState());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Entity property names and column names differ in several places: this primary coin code
        // goes to primary_display_currency_code, and the reader maps that column back to the same
        // constructor slot.
        if (value.getPrimaryCoinCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrimaryCoinCode());
        }
        final String _tmp_2;
        // Amounts and profits are written as the strings RoomConverters produces and read back
        // with its stringToBigDecimal counterpart, so both converters must agree on the text
        // format for values to round-trip.
        _tmp_2 = RoomConverters.bigDecimalToString(value.getAmountPrimaryCoin());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = RoomConverters.bigDecimalToString(value.getAmountBtc());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = RoomConverters.bigDecimalToString(value.getAmountUsd());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = RoomConverters.bigDecimalToString(value.getDayProfitPrimaryCoin());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = RoomConverters.bigDecimalToString(value.getDayProfitBtc());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = RoomConverters.bigDecimalToString(value.getDayProfitPrimaryCoinPercent());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = RoomConverters.bigDecimalToString(value.getDayProfitBtcPercent());
        if (_tmp_8 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_8);
        }
        final String _tmp_9;
        // The month profit getters write to primary_display_currency_profit and btc_profit,
        // columns whose names carry no period; getAccountSummary reads these same columns into the
        // month profit constructor arguments.
        _tmp_9 = RoomConverters.bigDecimalToString(value.getMonthProfitPrimaryCoin());
        if (_tmp_9 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = RoomConverters.bigDecimalToString(value.getMonthProfitBtc());
        if (_tmp_10 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = RoomConverters.bigDecimalToString(value.getMonthProfitPrimaryCoinPercent());
        if (_tmp_11 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_11);
        }
        final String _tmp_12;
        _tmp_12 = RoomConverters.bigDecimalToString(value.getMonthProfitBtcPercent());
        if (_tmp_12 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_12);
        }
        final String _tmp_13;
        _tmp_13 = RoomConverters.bigDecimalToString(value.getTotalProfitPrimaryCoin());
        if (_tmp_13 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_13);
        }
        final String _tmp_14;
        _tmp_14 = RoomConverters.bigDecimalToString(value.getTotalProfitBtc());
        if (_tmp_14 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_14);
        }
        final int _tmp_15;
        // Feature flags from here through position 28 are each stored as 1 or 0 and decoded with a
        // non-zero test on read.
        _tmp_15 = value.getFastConvertAvailable() ? 1 : 0;
        stmt.bindLong(22, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getDepositAvailable() ? 1 : 0;
        stmt.bindLong(23, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.getSmartTradingSupported() ? 1 : 0;
        stmt.bindLong(24, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.getStatsSupported() ? 1 : 0;
        stmt.bindLong(25, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.getMarketBuySupported() ? 1 : 0;
        stmt.bindLong(26, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.getMarketSellSupported() ? 1 : 0;
        stmt.bindLong(27, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.getConditionalBuySupported() ? 1 : 0;
        stmt.bindLong(28, _tmp_21);
        // The market name getter is stored in the pretty_display_type column, and the reader fills
        // the market name argument from that column.
        if (value.getMarketName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMarketName());
        }
        // List order is a nullable Integer: a value such as 3 is widened to a long for binding,
        // while null is kept as SQL NULL so the reader can tell "no order" from 0.
        if (value.getListOrder() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getListOrder());
        }
        final int _tmp_22;
        _tmp_22 = value.getGordonBotsSupported() ? 1 : 0;
        stmt.bindLong(31, _tmp_22);
        final int _tmp_23;
        _tmp_23 = value.getSimpleBotsSupported() ? 1 : 0;
        stmt.bindLong(32, _tmp_23);
        final int _tmp_24;
        _tmp_24 = value.getCompositeBotsSupported() ? 1 : 0;
        stmt.bindLong(33, _tmp_24);
        final int _tmp_25;
        _tmp_25 = value.getGridBotsSupported() ? 1 : 0;
        stmt.bindLong(34, _tmp_25);
        final int _tmp_26;
        _tmp_26 = value.getBotsTtpSupported() ? 1 : 0;
        stmt.bindLong(35, _tmp_26);
        final int _tmp_27;
        _tmp_27 = value.getBotsTslSupported() ? 1 : 0;
        stmt.bindLong(36, _tmp_27);
        if (value.getSupportedMarketType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSupportedMarketType());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLogoUrl());
        }
        // The dashboard flag has three states that survive a round trip: null becomes NULL, true
        // becomes 1 and false becomes 0, and getAccountSummary turns them back into null, true and
        // false.
        final Integer _tmp_28;
        if (value.getShownOnDashboard() == null) {
          _tmp_28 = null;
        } else {
          _tmp_28 = value.getShownOnDashboard() ? 1 : 0;
        }
        if (_tmp_28 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_28);
        }
      }
    };
    // Uses the same INSERT OR REPLACE rule, so an entry that collides on the portfolio table's key
    // replaces the stored one instead of aborting the batch.
    this.portfolioEntryInsertionAdapter = new EntityInsertionAdapter<SummaryAccountPortfolioEntryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `summary_account_portfolio_entries` (`account_id`,`currency_code`,`currency_name`,`currency_icon`,`percentage`,`quantity`,`current_price`,`current_price_usd`,`day_change_percent`,`day_change_percent_usd`,`day_change_percent_btc`,`btc_value`,`usd_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryAccountPortfolioEntryEntity value) {
        // The account_id written here is the value getPortfolioEntries and deleteAccountEntries
        // later match on, so an entry saved with a null account id can't be found or deleted by
        // either.
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrencyCode());
        }
        if (value.getCurrencyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrencyName());
        }
        if (value.getCurrencyIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrencyIconUrl());
        }
        final String _tmp;
        _tmp = RoomConverters.bigDecimalToString(value.getPercentage());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = RoomConverters.bigDecimalToString(value.getQuantity());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        // The BTC price getter writes to the column named current_price, while the USD price has
        // its own current_price_usd column; getPortfolioEntries reads current_price back into the
        // BTC price slot.
        _tmp_2 = RoomConverters.bigDecimalToString(value.getCurrentPriceBtc());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = RoomConverters.bigDecimalToString(value.getCurrentPriceUsd());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = RoomConverters.bigDecimalToString(value.getDayChangePercent());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = RoomConverters.bigDecimalToString(value.getDayChangePercentUsd());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = RoomConverters.bigDecimalToString(value.getDayChangePercentBtc());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7;
        // BTC and USD totals are stored in btc_value and usd_value, and the reader maps those two
        // columns back to the same totals.
        _tmp_7 = RoomConverters.bigDecimalToString(value.getBtcTotal());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = RoomConverters.bigDecimalToString(value.getUsdTotal());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
      }
    };
    // Binds one argument, the account id, at position 1 when acquired.
    this.deleteAccountSummaryStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM accounts_summary WHERE id = ?";
        return _query;
      }
    };
    // Position 1 takes the account id; with no other condition, a call removes all of that
    // account's entries at once.
    this.deletePortfolioEntriesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM summary_account_portfolio_entries WHERE account_id = ?";
        return _query;
      }
    };
  }

  /**
   * The id is bound when this method is called, not on subscription, so each subscription of the
   * returned Single re-runs the same query with the same id. The Single emits the first matching
   * row or fails with EmptyResultSetException; a null id binds NULL, and because "id = NULL" is
   * never true in SQL that call always ends in the error.
   */
  @Override
  public Single<AccountSummaryEntity> getAccountSummary(final String accountId) {
    final String _sql = "SELECT * FROM accounts_summary WHERE id = ?";
    // The query is declared with exactly one argument, matching the single placeholder; it is
    // returned to Room only in the callable's finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    return RxRoom.createSingle(new Callable<AccountSummaryEntity>() {
      @Override
      public AccountSummaryEntity call() throws Exception {
        // Runs on whichever thread subscribes to the Single, so callers choose the scheduler; the
        // cursor is closed in the finally block whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name, so the order of columns that SELECT * returns
          // doesn't matter, but a column missing from the table makes the lookup throw before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNomicsId = CursorUtil.getColumnIndexOrThrow(_cursor, "nomics_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMarketCode = CursorUtil.getColumnIndexOrThrow(_cursor, "market_code");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key");
          final int _cursorIndexOfApiKeyInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key_invalid");
          final int _cursorIndexOfApiKeyState = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key_state");
          final int _cursorIndexOfPrimaryCoinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_code");
          final int _cursorIndexOfAmountPrimaryCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_amount");
          final int _cursorIndexOfAmountBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_amount");
          final int _cursorIndexOfAmountUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_amount");
          final int _cursorIndexOfDayProfitPrimaryCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_primary_display_currency");
          final int _cursorIndexOfDayProfitBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_btc");
          final int _cursorIndexOfDayProfitPrimaryCoinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_primary_display_currency_percentage");
          final int _cursorIndexOfDayProfitBtcPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_btc_percentage");
          final int _cursorIndexOfMonthProfitPrimaryCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_profit");
          final int _cursorIndexOfMonthProfitBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_profit");
          final int _cursorIndexOfMonthProfitPrimaryCoinPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_profit_percentage");
          final int _cursorIndexOfMonthProfitBtcPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_profit_percentage");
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
          final int _cursorIndexOfListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
          final int _cursorIndexOfGordonBotsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "gordon_bots_supported");
          final int _cursorIndexOfSimpleBotsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_bots_supported");
          final int _cursorIndexOfCompositeBotsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "composite_bots_supported");
          final int _cursorIndexOfGridBotsSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "grid_bots_supported");
          final int _cursorIndexOfBotsTtpSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "bots_ttp_supported");
          final int _cursorIndexOfBotsTslSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "bots_tsl_supported");
          final int _cursorIndexOfSupportedMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "supported_market_type");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
          final int _cursorIndexOfShownOnDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "shown_on_dashboard");
          final AccountSummaryEntity _result;
          // Only the first row is mapped; if more rows matched the id they would be ignored, and
          // with none the result stays null and turns into the EmptyResultSetException below.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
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
            // Any non-zero integer reads as true: a stored 1 gives true, a stored 0 gives false.
            _tmpApiKeyInvalid = _cursor.getInt(_cursorIndexOfApiKeyInvalid) != 0;
            final Account.ApiKeyState _tmpApiKeyState;
            final String _tmp;
            // The state text is read without a null check and passed straight to
            // accountStatusFromString; text other than the three known names throws
            // IllegalArgumentException, which fails the Single.
            _tmp = _cursor.getString(_cursorIndexOfApiKeyState);
            _tmpApiKeyState = accountStatusFromString(_tmp);
            final String _tmpPrimaryCoinCode;
            if (_cursor.isNull(_cursorIndexOfPrimaryCoinCode)) {
              _tmpPrimaryCoinCode = null;
            } else {
              _tmpPrimaryCoinCode = _cursor.getString(_cursorIndexOfPrimaryCoinCode);
            }
            final BigDecimal _tmpAmountPrimaryCoin;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAmountPrimaryCoin)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAmountPrimaryCoin);
            }
            // Primary-display-currency figures are allowed to be null and are passed on as null.
            _tmpAmountPrimaryCoin = RoomConverters.stringToBigDecimal(_tmp_1);
            final BigDecimal _tmpAmountBtc;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAmountBtc)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAmountBtc);
            }
            _tmpAmountBtc = RoomConverters.stringToBigDecimal(_tmp_2);
            // BTC and USD figures are required: if the column is NULL or the converter yields
            // null, an IllegalStateException is thrown and the Single fails instead of emitting a
            // partial entity. The same check repeats for each BTC-based and USD figure below,
            // while the primary-currency ones stay nullable.
            if (_tmpAmountBtc == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            }
            final BigDecimal _tmpAmountUsd;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAmountUsd)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAmountUsd);
            }
            _tmpAmountUsd = RoomConverters.stringToBigDecimal(_tmp_3);
            if (_tmpAmountUsd == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            }
            final BigDecimal _tmpDayProfitPrimaryCoin;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDayProfitPrimaryCoin)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDayProfitPrimaryCoin);
            }
            _tmpDayProfitPrimaryCoin = RoomConverters.stringToBigDecimal(_tmp_4);
            final BigDecimal _tmpDayProfitBtc;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDayProfitBtc)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDayProfitBtc);
            }
            _tmpDayProfitBtc = RoomConverters.stringToBigDecimal(_tmp_5);
            if (_tmpDayProfitBtc == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            }
            final BigDecimal _tmpDayProfitPrimaryCoinPercent;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDayProfitPrimaryCoinPercent)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDayProfitPrimaryCoinPercent);
            }
            _tmpDayProfitPrimaryCoinPercent = RoomConverters.stringToBigDecimal(_tmp_6);
            final BigDecimal _tmpDayProfitBtcPercent;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDayProfitBtcPercent)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDayProfitBtcPercent);
            }
            _tmpDayProfitBtcPercent = RoomConverters.stringToBigDecimal(_tmp_7);
            // The BTC day profit percentage is also required, unlike its primary-currency
            // counterpart just above.
            if (_tmpDayProfitBtcPercent == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            }
            final BigDecimal _tmpMonthProfitPrimaryCoin;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfMonthProfitPrimaryCoin)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfMonthProfitPrimaryCoin);
            }
            _tmpMonthProfitPrimaryCoin = RoomConverters.stringToBigDecimal(_tmp_8);
            final BigDecimal _tmpMonthProfitBtc;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMonthProfitBtc)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfMonthProfitBtc);
            }
            _tmpMonthProfitBtc = RoomConverters.stringToBigDecimal(_tmp_9);
            // Month profit in BTC is required; a NULL here fails the whole read even if every
            // other column is set.
            if (_tmpMonthProfitBtc == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            }
            final BigDecimal _tmpMonthProfitPrimaryCoinPercent;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMonthProfitPrimaryCoinPercent)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMonthProfitPrimaryCoinPercent);
            }
            _tmpMonthProfitPrimaryCoinPercent = RoomConverters.stringToBigDecimal(_tmp_10);
            final BigDecimal _tmpMonthProfitBtcPercent;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMonthProfitBtcPercent)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMonthProfitBtcPercent);
            }
            _tmpMonthProfitBtcPercent = RoomConverters.stringToBigDecimal(_tmp_11);
            if (_tmpMonthProfitBtcPercent == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            }
            final BigDecimal _tmpTotalProfitPrimaryCoin;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfTotalProfitPrimaryCoin)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfTotalProfitPrimaryCoin);
            }
            _tmpTotalProfitPrimaryCoin = RoomConverters.stringToBigDecimal(_tmp_12);
            final BigDecimal _tmpTotalProfitBtc;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfTotalProfitBtc)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfTotalProfitBtc);
            }
            _tmpTotalProfitBtc = RoomConverters.stringToBigDecimal(_tmp_13);
            // Total BTC profit is the last required decimal; all remaining columns are flags,
            // strings or nullable values.
            if (_tmpTotalProfitBtc == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            }
            final boolean _tmpFastConvertAvailable;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfFastConvertAvailable);
            // Each feature flag is read as an int and compared with 0, the inverse of the 1/0
            // written by the adapter.
            _tmpFastConvertAvailable = _tmp_14 != 0;
            final boolean _tmpDepositAvailable;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfDepositAvailable);
            _tmpDepositAvailable = _tmp_15 != 0;
            final boolean _tmpSmartTradingSupported;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfSmartTradingSupported);
            _tmpSmartTradingSupported = _tmp_16 != 0;
            final boolean _tmpIsStatsSupported;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfStatsSupported);
            _tmpIsStatsSupported = _tmp_17 != 0;
            final boolean _tmpMarketBuySupported;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfMarketBuySupported);
            _tmpMarketBuySupported = _tmp_18 != 0;
            final boolean _tmpMarketSellSupported;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfMarketSellSupported);
            _tmpMarketSellSupported = _tmp_19 != 0;
            final boolean _tmpConditionalBuySupported;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfConditionalBuySupported);
            _tmpConditionalBuySupported = _tmp_20 != 0;
            final String _tmpMarketName;
            if (_cursor.isNull(_cursorIndexOfMarketName)) {
              _tmpMarketName = null;
            } else {
              _tmpMarketName = _cursor.getString(_cursorIndexOfMarketName);
            }
            // NULL is checked before getInt so a missing order stays null instead of being read as
            // 0.
            final Integer _tmpListOrder;
            if (_cursor.isNull(_cursorIndexOfListOrder)) {
              _tmpListOrder = null;
            } else {
              _tmpListOrder = _cursor.getInt(_cursorIndexOfListOrder);
            }
            final boolean _tmpGordonBotsSupported;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfGordonBotsSupported);
            _tmpGordonBotsSupported = _tmp_21 != 0;
            final boolean _tmpSimpleBotsSupported;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfSimpleBotsSupported);
            _tmpSimpleBotsSupported = _tmp_22 != 0;
            final boolean _tmpCompositeBotsSupported;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfCompositeBotsSupported);
            _tmpCompositeBotsSupported = _tmp_23 != 0;
            final boolean _tmpGridBotsSupported;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfGridBotsSupported);
            _tmpGridBotsSupported = _tmp_24 != 0;
            final boolean _tmpBotsTtpSupported;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfBotsTtpSupported);
            _tmpBotsTtpSupported = _tmp_25 != 0;
            final boolean _tmpBotsTslSupported;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfBotsTslSupported);
            _tmpBotsTslSupported = _tmp_26 != 0;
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
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfShownOnDashboard)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfShownOnDashboard);
            }
            // Keeps the three-state flag: a NULL column gives null, 1 gives true and 0 gives
            // false.
            _tmpShownOnDashboard = _tmp_27 == null ? null : _tmp_27 != 0;
            // The 39 arguments follow the entity constructor's order, which matches the insert
            // column list; swapping two arguments of the same type would compile but silently
            // exchange the values.
            _result = new AccountSummaryEntity(_tmpId,_tmpNomicsId,_tmpName,_tmpMarketCode,_tmpApiKey,_tmpApiKeyInvalid,_tmpApiKeyState,_tmpPrimaryCoinCode,_tmpAmountPrimaryCoin,_tmpAmountBtc,_tmpAmountUsd,_tmpDayProfitPrimaryCoin,_tmpDayProfitBtc,_tmpDayProfitPrimaryCoinPercent,_tmpDayProfitBtcPercent,_tmpMonthProfitPrimaryCoin,_tmpMonthProfitBtc,_tmpMonthProfitPrimaryCoinPercent,_tmpMonthProfitBtcPercent,_tmpTotalProfitPrimaryCoin,_tmpTotalProfitBtc,_tmpFastConvertAvailable,_tmpDepositAvailable,_tmpSmartTradingSupported,_tmpIsStatsSupported,_tmpMarketBuySupported,_tmpMarketSellSupported,_tmpConditionalBuySupported,_tmpMarketName,_tmpListOrder,_tmpGordonBotsSupported,_tmpSimpleBotsSupported,_tmpCompositeBotsSupported,_tmpGridBotsSupported,_tmpBotsTtpSupported,_tmpBotsTslSupported,_tmpSupportedMarketType,_tmpLogoUrl,_tmpShownOnDashboard);
          } else {
            _result = null;
          }
          // The error message carries the SQL text, which helps tell which lookup found no row
          // when the Single fails.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to Room's pool only when the garbage collector finalizes this callable,
      // so the bound statement stays usable for every subscription of the Single.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Unlike getAccountSummary, no matching rows produce an empty list rather than an error; there
   * is no ORDER BY, so the entries come back in whatever order SQLite returns them.
   */
  @Override
  public Single<List<SummaryAccountPortfolioEntryEntity>> getPortfolioEntries(final String accountId) {
    final String _sql = "SELECT * FROM summary_account_portfolio_entries WHERE account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    return RxRoom.createSingle(new Callable<List<SummaryAccountPortfolioEntryEntity>>() {
      @Override
      public List<SummaryAccountPortfolioEntryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
          final int _cursorIndexOfCurrencyIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_icon");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfCurrentPriceBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "current_price");
          final int _cursorIndexOfCurrentPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "current_price_usd");
          final int _cursorIndexOfDayChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "day_change_percent");
          final int _cursorIndexOfDayChangePercentUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "day_change_percent_usd");
          final int _cursorIndexOfDayChangePercentBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "day_change_percent_btc");
          final int _cursorIndexOfBtcTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_value");
          final int _cursorIndexOfUsdTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_value");
          // Sized to the row count so the list doesn't need to grow while rows are added.
          final List<SummaryAccountPortfolioEntryEntity> _result = new ArrayList<SummaryAccountPortfolioEntryEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once and stops
          // after the last.
          while(_cursor.moveToNext()) {
            final SummaryAccountPortfolioEntryEntity _item;
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpCurrencyName;
            if (_cursor.isNull(_cursorIndexOfCurrencyName)) {
              _tmpCurrencyName = null;
            } else {
              _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
            }
            final String _tmpCurrencyIconUrl;
            if (_cursor.isNull(_cursorIndexOfCurrencyIconUrl)) {
              _tmpCurrencyIconUrl = null;
            } else {
              _tmpCurrencyIconUrl = _cursor.getString(_cursorIndexOfCurrencyIconUrl);
            }
            final BigDecimal _tmpPercentage;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPercentage);
            }
            // The percentage may be null and is passed to the constructor as is.
            _tmpPercentage = RoomConverters.stringToBigDecimal(_tmp);
            final BigDecimal _tmpQuantity;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfQuantity);
            }
            _tmpQuantity = RoomConverters.stringToBigDecimal(_tmp_1);
            // Quantity is the only required decimal in an entry: one row with a NULL quantity
            // throws and fails the whole Single, so none of the account's entries are delivered.
            if (_tmpQuantity == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            }
            final BigDecimal _tmpCurrentPriceBtc;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCurrentPriceBtc)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCurrentPriceBtc);
            }
            _tmpCurrentPriceBtc = RoomConverters.stringToBigDecimal(_tmp_2);
            final BigDecimal _tmpCurrentPriceUsd;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCurrentPriceUsd)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCurrentPriceUsd);
            }
            _tmpCurrentPriceUsd = RoomConverters.stringToBigDecimal(_tmp_3);
            final BigDecimal _tmpDayChangePercent;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDayChangePercent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDayChangePercent);
            }
            _tmpDayChangePercent = RoomConverters.stringToBigDecimal(_tmp_4);
            final BigDecimal _tmpDayChangePercentUsd;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDayChangePercentUsd)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDayChangePercentUsd);
            }
            _tmpDayChangePercentUsd = RoomConverters.stringToBigDecimal(_tmp_5);
            final BigDecimal _tmpDayChangePercentBtc;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDayChangePercentBtc)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDayChangePercentBtc);
            }
            _tmpDayChangePercentBtc = RoomConverters.stringToBigDecimal(_tmp_6);
            final BigDecimal _tmpBtcTotal;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBtcTotal)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfBtcTotal);
            }
            _tmpBtcTotal = RoomConverters.stringToBigDecimal(_tmp_7);
            final BigDecimal _tmpUsdTotal;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUsdTotal)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfUsdTotal);
            }
            _tmpUsdTotal = RoomConverters.stringToBigDecimal(_tmp_8);
            // Arguments follow the 13-column order of the portfolio insert, with the BTC price
            // taken from current_price.
            _item = new SummaryAccountPortfolioEntryEntity(_tmpAccountId,_tmpCurrencyCode,_tmpCurrencyName,_tmpCurrencyIconUrl,_tmpPercentage,_tmpQuantity,_tmpCurrentPriceBtc,_tmpCurrentPriceUsd,_tmpDayChangePercent,_tmpDayChangePercentUsd,_tmpDayChangePercentBtc,_tmpBtcTotal,_tmpUsdTotal);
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

  /**
   * Wraps the insert in its own transaction; if bind throws, for example on an unlisted state
   * value, endTransaction runs without the success mark and nothing is written.
   */
  @Override
  public void insertAccountSummary(final AccountSummaryEntity entity) {
    // Room's guard against running this blocking write inside a coroutine-based transaction on the
    // wrong thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      accountSummaryInsertionAdapter.insert(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * All entries go in under one transaction, so a failure on any entry rolls back the ones written
   * before it; an empty list writes nothing.
   */
  @Override
  public void insertPortfolioEntries(final List<SummaryAccountPortfolioEntryEntity> entries) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      portfolioEntryInsertionAdapter.insert(entries);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Removes every entry whose account_id equals the argument; a null id binds NULL, which matches
   * no row, so that call deletes nothing.
   */
  @Override
  public void deleteAccountEntries(final String accountId) {
    database.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts and released in the
    // finally block after the transaction ends, so it goes back for reuse even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = deletePortfolioEntriesStatement.acquire();
    int _argIndex = 1;
    if (accountId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountId);
    }
    database.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is not used; deleting for an
      // account with no entries is not an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deletePortfolioEntriesStatement.release(_stmt);
    }
  }

  /**
   * Runs the inherited replace logic inside one transaction. Android's SQLite transactions nest,
   * so if that logic calls the delete or insert methods here, their own begin and end pairs join
   * this one, and a failure in any step leaves the account's entries as they were.
   */
  @Override
  public void replaceAccountEntries(final String accountId,
      final List<SummaryAccountPortfolioEntryEntity> entries) {
    database.beginTransaction();
    try {
      super.replaceAccountEntries(accountId, entries);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Maps each known state to its constant name, for example EXPIRE_SOON to "EXPIRE_SOON", and null
   * to null so the column can hold NULL; any other constant throws IllegalArgumentException, which
   * aborts the insert that asked for it.
   */
  public final String accountStatusToString(Account.ApiKeyState accountStatus) {
    if (accountStatus == null) {
      return null;
    }
    switch(accountStatus) {
      case OK: {
        return "OK";
      }
      case EXPIRE_SOON: {
        return "EXPIRE_SOON";
      }
      case EXPIRED: {
        return "EXPIRED";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + accountStatus);
      }
    }
  }

  /**
   * Inverse of accountStatusToString: the match is exact and case-sensitive, so "EXPIRED" gives
   * EXPIRED while "expired" throws IllegalArgumentException, and null maps back to a null state.
   */
  public final Account.ApiKeyState accountStatusFromString(String accountStatus) {
    if (accountStatus == null) {
      return null;
    }
    switch(accountStatus) {
      case "EXPIRED": {
        return Account.ApiKeyState.EXPIRED;
      }
      case "OK": {
        return Account.ApiKeyState.OK;
      }
      case "EXPIRE_SOON": {
        return Account.ApiKeyState.EXPIRE_SOON;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + accountStatus);
      }
    }
  }

  /**
   * Returns the shared immutable empty list from Collections, so callers can't add to it.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
