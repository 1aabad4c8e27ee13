/*
 * Stores and reads rows of the summary_stats table, one row per id, each holding 37 decimal money,
 * profit, price and percentage values plus two text fields. The constructor builds three reusable
 * statement objects (an insert-or-replace adapter, an update adapter and a delete-all statement).
 * The write methods each wrap one of them in a database transaction. Every write binds the
 * entity's fields to numbered SQL parameters in the column order of the SQL text. The read path
 * reverses this mapping through a cursor and hands the result out as a Maybe. The insert, update
 * and select code must therefore agree on the same 40 column names and their order.
 */
package app.summary.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import app.util2.RoomConverters;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO for the summary_stats table, extending SummaryStatsDao. All access goes through the
 * single RoomDatabase given to the constructor. The write helpers are created once and held in
 * final fields, so repeated calls reuse the same adapter objects rather than rebuilding SQL text
 * per call.
 */
public final class SummaryStatsDao2 extends SummaryStatsDao {
  /**
   * Database handle used by every method, both to run statements and to open, mark and end
   * transactions. The adapters below are also constructed against this same handle.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE. Its bind method maps all 40 entity values to
   * parameters 1 to 40. The insert method calls it inside a transaction.
   */
  public final EntityInsertionAdapter<SummaryStatsEntity> __insertionAdapterOfSummaryStatsEntity;

  /**
   * Writes a whole entity over the row with the same id. Its bind method fills 41 parameters: the
   * 40 SET values plus the id again for the WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<SummaryStatsEntity> __updateAdapterOfSummaryStatsEntity;

  /**
   * Parameterless DELETE statement that is borrowed with acquire and returned with release on each
   * deleteAll call, so one compiled statement can be shared across calls.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires up the statement objects; no row is read or written here. Each adapter supplies its
   * SQL through createQuery and its values through bind, and these are used when the public
   * methods run.
   */
  public SummaryStatsDao2(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: its SQL and its bind method must list the same fields in the same order,
    // because parameters are matched purely by position.
    this.__insertionAdapterOfSummaryStatsEntity = new EntityInsertionAdapter<SummaryStatsEntity>(__db) {
      @Override
      public String createQuery() {
        // Forty columns and forty placeholders, one per column. Under SQLite's OR REPLACE,
        // inserting an id that already exists removes the old row and writes the new one, so
        // insert also acts as an overwrite for a known id.
        return "INSERT OR REPLACE INTO `summary_stats` (`id`,`btc_amount`,`usd_amount`,`eth_amount`,`eur_amount`,`day_profit_btc`,`day_profit_usd`,`day_profit_eth`,`day_profit_eur`,`week_profit_btc`,`week_profit_usd`,`week_profit_eth`,`week_profit_eur`,`month_profit_btc`,`month_profit_usd`,`month_profit_eth`,`month_profit_eur`,`day_profit_btc_percentage`,`day_profit_usd_percentage`,`day_profit_eth_percentage`,`day_profit_eur_percentage`,`week_profit_btc_percentage`,`week_profit_usd_percentage`,`week_profit_eth_percentage`,`week_profit_eur_percentage`,`month_profit_btc_percentage`,`month_profit_usd_percentage`,`month_profit_eth_percentage`,`month_profit_eur_percentage`,`btc_price`,`eth_price`,`top_market_name`,`top_day_change_percent`,`top_bid`,`top_ask`,`top_last`,`top_quote_volume`,`top_currency`,`day_change_percent_btc`,`day_change_percent_eth`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryStatsEntity value) {
        // Parameter 1 is the id, widened to a long for bindLong; the read path takes it back with
        // getInt.
        stmt.bindLong(1, value.getId());
        // Each decimal field goes through the converter to a String and is bound with bindString,
        // so the column receives text rather than a floating-point number. Parameters 2 to 5 take
        // the four amount fields in the order btc, usd, eth, eur.
        final String _tmp = RoomConverters.bigDecimalToString(value.getBtcAmount());
        // A null result from the converter is bound as SQL NULL, because
        // SupportSQLiteStatement.bindString does not accept a null value. The same two-way choice
        // repeats for every nullable parameter below.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = RoomConverters.bigDecimalToString(value.getUsdAmount());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = RoomConverters.bigDecimalToString(value.getEthAmount());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = RoomConverters.bigDecimalToString(value.getEurAmount());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        // Parameters 6 to 9 hold the day profit in btc, usd, eth and eur order, which matches the
        // day_profit_* columns in the INSERT column list.
        final String _tmp_4 = RoomConverters.bigDecimalToString(value.getBtcDayProfit());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final String _tmp_5 = RoomConverters.bigDecimalToString(value.getUsdDayProfit());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
        final String _tmp_6 = RoomConverters.bigDecimalToString(value.getEthDayProfit());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
        final String _tmp_7 = RoomConverters.bigDecimalToString(value.getEurDayProfit());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_7);
        }
        // Parameters 10 to 13 are the week profit values, in the same currency order as the day
        // block.
        final String _tmp_8 = RoomConverters.bigDecimalToString(value.getBtcWeekProfit());
        if (_tmp_8 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_8);
        }
        final String _tmp_9 = RoomConverters.bigDecimalToString(value.getUsdWeekProfit());
        if (_tmp_9 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_9);
        }
        final String _tmp_10 = RoomConverters.bigDecimalToString(value.getEthWeekProfit());
        if (_tmp_10 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_10);
        }
        final String _tmp_11 = RoomConverters.bigDecimalToString(value.getEurWeekProfit());
        if (_tmp_11 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_11);
        }
        // Parameters 14 to 17 are the month profit values, again ordered btc, usd, eth, eur.
        final String _tmp_12 = RoomConverters.bigDecimalToString(value.getBtcMonthProfit());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_12);
        }
        final String _tmp_13 = RoomConverters.bigDecimalToString(value.getUsdMonthProfit());
        if (_tmp_13 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_13);
        }
        final String _tmp_14 = RoomConverters.bigDecimalToString(value.getEthMonthProfit());
        if (_tmp_14 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_14);
        }
        final String _tmp_15 = RoomConverters.bigDecimalToString(value.getEurMonthProfit());
        if (_tmp_15 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_15);
        }
        // Parameters 18 to 29 are the twelve percentage fields. Day is at 18 to 21, week at 22 to
        // 25 and month at 26 to 29, each block ordered btc, usd, eth, eur.
        final String _tmp_16 = RoomConverters.bigDecimalToString(value.getBtcDayProfitPercent());
        if (_tmp_16 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_16);
        }
        final String _tmp_17 = RoomConverters.bigDecimalToString(value.getUsdDayProfitPercent());
        if (_tmp_17 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_17);
        }
        final String _tmp_18 = RoomConverters.bigDecimalToString(value.getEthDayProfitPercent());
        if (_tmp_18 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_18);
        }
        final String _tmp_19 = RoomConverters.bigDecimalToString(value.getEurDayProfitPercent());
        if (_tmp_19 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_19);
        }
        // Week percentages start at 22; for example the eur week percentage lands on 25, the
        // week_profit_eur_percentage column.
        final String _tmp_20 = RoomConverters.bigDecimalToString(value.getBtcWeekProfitPercent());
        if (_tmp_20 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_20);
        }
        final String _tmp_21 = RoomConverters.bigDecimalToString(value.getUsdWeekProfitPercent());
        if (_tmp_21 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_21);
        }
        final String _tmp_22 = RoomConverters.bigDecimalToString(value.getEthWeekProfitPercent());
        if (_tmp_22 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_22);
        }
        final String _tmp_23 = RoomConverters.bigDecimalToString(value.getEurWeekProfitPercent());
        if (_tmp_23 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_23);
        }
        // Month percentages occupy 26 to 29 and close the percentage block.
        final String _tmp_24 = RoomConverters.bigDecimalToString(value.getBtcMonthProfitPercent());
        if (_tmp_24 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_24);
        }
        final String _tmp_25 = RoomConverters.bigDecimalToString(value.getUsdMonthProfitPercent());
        if (_tmp_25 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_25);
        }
        final String _tmp_26 = RoomConverters.bigDecimalToString(value.getEthMonthProfitPercent());
        if (_tmp_26 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_26);
        }
        final String _tmp_27 = RoomConverters.bigDecimalToString(value.getEurMonthProfitPercent());
        if (_tmp_27 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_27);
        }
        // Parameters 30 and 31 are the btc and eth prices.
        final String _tmp_28 = RoomConverters.bigDecimalToString(value.getBtcPrice());
        if (_tmp_28 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_28);
        }
        final String _tmp_29 = RoomConverters.bigDecimalToString(value.getEthPrice());
        if (_tmp_29 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_29);
        }
        // The market name is already a String, so no converter is involved; its null check is made
        // on the getter's value directly before binding at 32.
        if (value.getTopMarketName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTopMarketName());
        }
        // Parameters 33 to 37 are the decimal values for the top market: day change percent, bid,
        // ask, last and quote volume, in that order.
        final String _tmp_30 = RoomConverters.bigDecimalToString(value.getTopDayChangePercent());
        if (_tmp_30 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_30);
        }
        final String _tmp_31 = RoomConverters.bigDecimalToString(value.getTopBid());
        if (_tmp_31 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_31);
        }
        final String _tmp_32 = RoomConverters.bigDecimalToString(value.getTopAsk());
        if (_tmp_32 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_32);
        }
        final String _tmp_33 = RoomConverters.bigDecimalToString(value.getTopLast());
        if (_tmp_33 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_33);
        }
        final String _tmp_34 = RoomConverters.bigDecimalToString(value.getTopQuoteVolume());
        if (_tmp_34 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_34);
        }
        // Parameter 38 is the top currency, another plain String bound as NULL when absent.
        if (value.getTopCurrency() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTopCurrency());
        }
        // Parameters 39 and 40 are the btc and eth day change percentages. Position 40 is the last
        // placeholder, so adding a column means extending both this list and the SQL text.
        final String _tmp_35 = RoomConverters.bigDecimalToString(value.getBtcDayChangePercent());
        if (_tmp_35 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_35);
        }
        final String _tmp_36 = RoomConverters.bigDecimalToString(value.getEthDayChangePercent());
        if (_tmp_36 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_36);
        }
      }
    };
    // Update adapter: handle runs this statement for one entity and the bind method supplies the
    // new values plus the key.
    this.__updateAdapterOfSummaryStatsEntity = new EntityDeletionOrUpdateAdapter<SummaryStatsEntity>(__db) {
      @Override
      public String createQuery() {
        // SET covers all 40 columns, including id, and the trailing WHERE id = ? is the 41st
        // placeholder. OR ABORT means a constraint violation stops this statement and undoes its
        // own changes. An id with no matching row simply changes zero rows without an error.
        return "UPDATE OR ABORT `summary_stats` SET `id` = ?,`btc_amount` = ?,`usd_amount` = ?,`eth_amount` = ?,`eur_amount` = ?,`day_profit_btc` = ?,`day_profit_usd` = ?,`day_profit_eth` = ?,`day_profit_eur` = ?,`week_profit_btc` = ?,`week_profit_usd` = ?,`week_profit_eth` = ?,`week_profit_eur` = ?,`month_profit_btc` = ?,`month_profit_usd` = ?,`month_profit_eth` = ?,`month_profit_eur` = ?,`day_profit_btc_percentage` = ?,`day_profit_usd_percentage` = ?,`day_profit_eth_percentage` = ?,`day_profit_eur_percentage` = ?,`week_profit_btc_percentage` = ?,`week_profit_usd_percentage` = ?,`week_profit_eth_percentage` = ?,`week_profit_eur_percentage` = ?,`month_profit_btc_percentage` = ?,`month_profit_usd_percentage` = ?,`month_profit_eth_percentage` = ?,`month_profit_eur_percentage` = ?,`btc_price` = ?,`eth_price` = ?,`top_market_name` = ?,`top_day_change_percent` = ?,`top_bid` = ?,`top_ask` = ?,`top_last` = ?,`top_quote_volume` = ?,`top_currency` = ?,`day_change_percent_btc` = ?,`day_change_percent_eth` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryStatsEntity value) {
        // Parameters 1 to 40 are bound exactly as in the insert adapter above. A change to the
        // field order in one bind method must be made in the other as well, or values will land in
        // the wrong columns.
        stmt.bindLong(1, value.getId());
        final String _tmp = RoomConverters.bigDecimalToString(value.getBtcAmount());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = RoomConverters.bigDecimalToString(value.getUsdAmount());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = RoomConverters.bigDecimalToString(value.getEthAmount());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = RoomConverters.bigDecimalToString(value.getEurAmount());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4 = RoomConverters.bigDecimalToString(value.getBtcDayProfit());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final String _tmp_5 = RoomConverters.bigDecimalToString(value.getUsdDayProfit());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
        final String _tmp_6 = RoomConverters.bigDecimalToString(value.getEthDayProfit());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
        final String _tmp_7 = RoomConverters.bigDecimalToString(value.getEurDayProfit());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_7);
        }
        final String _tmp_8 = RoomConverters.bigDecimalToString(value.getBtcWeekProfit());
        if (_tmp_8 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_8);
        }
        final String _tmp_9 = RoomConverters.bigDecimalToString(value.getUsdWeekProfit());
        if (_tmp_9 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_9);
        }
        final String _tmp_10 = RoomConverters.bigDecimalToString(value.getEthWeekProfit());
        if (_tmp_10 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_10);
        }
        final String _tmp_11 = RoomConverters.bigDecimalToString(value.getEurWeekProfit());
        if (_tmp_11 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_11);
        }
        final String _tmp_12 = RoomConverters.bigDecimalToString(value.getBtcMonthProfit());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_12);
        }
        final String _tmp_13 = RoomConverters.bigDecimalToString(value.getUsdMonthProfit());
        if (_tmp_13 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_13);
        }
        final String _tmp_14 = RoomConverters.bigDecimalToString(value.getEthMonthProfit());
        if (_tmp_14 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_14);
        }
        final String _tmp_15 = RoomConverters.bigDecimalToString(value.getEurMonthProfit());
        if (_tmp_15 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_15);
        }
        final String _tmp_16 = RoomConverters.bigDecimalToString(value.getBtcDayProfitPercent());
        if (_tmp_16 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_16);
        }
        final String _tmp_17 = RoomConverters.bigDecimalToString(value.getUsdDayProfitPercent());
        if (_tmp_17 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_17);
        }
        final String _tmp_18 = RoomConverters.bigDecimalToString(value.getEthDayProfitPercent());
        if (_tmp_18 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_18);
        }
        final String _tmp_19 = RoomConverters.bigDecimalToString(value.getEurDayProfitPercent());
        if (_tmp_19 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_19);
        }
        final String _tmp_20 = RoomConverters.bigDecimalToString(value.getBtcWeekProfitPercent());
        if (_tmp_20 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_20);
        }
        final String _tmp_21 = RoomConverters.bigDecimalToString(value.getUsdWeekProfitPercent());
        if (_tmp_21 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_21);
        }
        final String _tmp_22 = RoomConverters.bigDecimalToString(value.getEthWeekProfitPercent());
        if (_tmp_22 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_22);
        }
        final String _tmp_23 = RoomConverters.bigDecimalToString(value.getEurWeekProfitPercent());
        if (_tmp_23 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_23);
        }
        final String _tmp_24 = RoomConverters.bigDecimalToString(value.getBtcMonthProfitPercent());
        if (_tmp_24 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_24);
        }
        final String _tmp_25 = RoomConverters.bigDecimalToString(value.getUsdMonthProfitPercent());
        if (_tmp_25 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_25);
        }
        final String _tmp_26 = RoomConverters.bigDecimalToString(value.getEthMonthProfitPercent());
        if (_tmp_26 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_26);
        }
        final String _tmp_27 = RoomConverters.bigDecimalToString(value.getEurMonthProfitPercent());
        if (_tmp_27 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_27);
        }
        final String _tmp_28 = RoomConverters.bigDecimalToString(value.getBtcPrice());
        if (_tmp_28 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_28);
        }
        final String _tmp_29 = RoomConverters.bigDecimalToString(value.getEthPrice());
        if (_tmp_29 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_29);
        }
        if (value.getTopMarketName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTopMarketName());
        }
        final String _tmp_30 = RoomConverters.bigDecimalToString(value.getTopDayChangePercent());
        if (_tmp_30 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_30);
        }
        final String _tmp_31 = RoomConverters.bigDecimalToString(value.getTopBid());
        if (_tmp_31 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_31);
        }
        final String _tmp_32 = RoomConverters.bigDecimalToString(value.getTopAsk());
        if (_tmp_32 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_32);
        }
        final String _tmp_33 = RoomConverters.bigDecimalToString(value.getTopLast());
        if (_tmp_33 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_33);
        }
        final String _tmp_34 = RoomConverters.bigDecimalToString(value.getTopQuoteVolume());
        if (_tmp_34 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_34);
        }
        if (value.getTopCurrency() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTopCurrency());
        }
        final String _tmp_35 = RoomConverters.bigDecimalToString(value.getBtcDayChangePercent());
        if (_tmp_35 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_35);
        }
        final String _tmp_36 = RoomConverters.bigDecimalToString(value.getEthDayChangePercent());
        if (_tmp_36 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_36);
        }
        // Parameter 41 feeds the WHERE clause. Because parameter 1 also receives getId(), the SET
        // writes the same id back, so the row keeps its key; for example, an entity with id 1
        // binds 1 at positions 1 and 41.
        stmt.bindLong(41, value.getId());
      }
    };
    // Statement for deleteAll, compiled from the SQL below and handed out through acquire and
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of summary_stats is removed, whatever its id.
        return "DELETE FROM summary_stats";
      }
    };
  }

  /**
   * Looks up one row by id and returns it as a Maybe. The query is prepared and bound when this
   * method is called, but it is executed only when the Maybe is subscribed, and again on each
   * later subscription.
   */
  @Override
  public Maybe<SummaryStatsEntity> getSummaryById(final int id) {
    final String _sql = "SELECT * FROM summary_stats WHERE id = ?";
    // Takes a RoomSQLiteQuery from Room's pool sized for one argument. That query object stays
    // held until the callable's finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound here, once. Every subscription to the returned Maybe therefore queries the
    // same id.
    _statement.bindLong(_argIndex, id);
    // With RxJava's Maybe.fromCallable, a null return completes the Maybe empty and a thrown
    // exception is delivered as an error. So a missing row becomes an empty result, while a bad
    // row becomes an error.
    return Maybe.fromCallable(new Callable<SummaryStatsEntity>() {
      @Override
      public SummaryStatsEntity call() throws Exception {
        // Runs the query on the calling thread. The false argument asks DBUtil not to copy the
        // cursor into memory, and the null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The try/finally guarantees the cursor is closed on every path, including the
        // IllegalStateException thrown for null decimal columns below.
        try {
          // Column positions are looked up by name rather than assumed from SELECT *, so the
          // physical column order of the table does not matter. getColumnIndexOrThrow throws if
          // any named column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBtcAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_amount");
          final int _cursorIndexOfUsdAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_amount");
          final int _cursorIndexOfEthAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_amount");
          final int _cursorIndexOfEurAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "eur_amount");
          final int _cursorIndexOfBtcDayProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_btc");
          final int _cursorIndexOfUsdDayProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_usd");
          final int _cursorIndexOfEthDayProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_eth");
          final int _cursorIndexOfEurDayProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_eur");
          final int _cursorIndexOfBtcWeekProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "week_profit_btc");
          final int _cursorIndexOfUsdWeekProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "week_profit_usd");
          final int _cursorIndexOfEthWeekProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "week_profit_eth");
          final int _cursorIndexOfEurWeekProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "week_profit_eur");
          final int _cursorIndexOfBtcMonthProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "month_profit_btc");
          final int _cursorIndexOfUsdMonthProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "month_profit_usd");
          final int _cursorIndexOfEthMonthProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "month_profit_eth");
          final int _cursorIndexOfEurMonthProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "month_profit_eur");
          final int _cursorIndexOfBtcDayProfitPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_btc_percentage");
          final int _cursorIndexOfUsdDayProfitPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_usd_percentage");
          final int _cursorIndexOfEthDayProfitPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_eth_percentage");
          final int _cursorIndexOfEurDayProfitPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_eur_percentage");
          final int _cursorIndexOfBtcWeekProfitPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "week_profit_btc_percentage");
          final int _cursorIndexOfUsdWeekProfitPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "week_profit_usd_percentage");
          final int _cursorIndexOfEthWeekProfitPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "week_profit_eth_percentage");
          final int _cursorIndexOfEurWeekProfitPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "week_profit_eur_percentage");
          final int _cursorIndexOfBtcMonthProfitPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "month_profit_btc_percentage");
          final int _cursorIndexOfUsdMonthProfitPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "month_profit_usd_percentage");
          final int _cursorIndexOfEthMonthProfitPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "month_profit_eth_percentage");
          final int _cursorIndexOfEurMonthProfitPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "month_profit_eur_percentage");
          final int _cursorIndexOfBtcPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_price");
          final int _cursorIndexOfEthPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_price");
          final int _cursorIndexOfTopMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "top_market_name");
          final int _cursorIndexOfTopDayChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "top_day_change_percent");
          final int _cursorIndexOfTopBid = CursorUtil.getColumnIndexOrThrow(_cursor, "top_bid");
          final int _cursorIndexOfTopAsk = CursorUtil.getColumnIndexOrThrow(_cursor, "top_ask");
          final int _cursorIndexOfTopLast = CursorUtil.getColumnIndexOrThrow(_cursor, "top_last");
          final int _cursorIndexOfTopQuoteVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "top_quote_volume");
          final int _cursorIndexOfTopCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "top_currency");
          final int _cursorIndexOfBtcDayChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "day_change_percent_btc");
          final int _cursorIndexOfEthDayChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "day_change_percent_eth");
          // Holds either the built entity or null. The null case is what turns into an empty
          // Maybe.
          final SummaryStatsEntity _result;
          // moveToFirst returns false when no row matches the id. If more than one row matched,
          // only the first would be read.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read as an int, matching the int id parameter of this method.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final BigDecimal _tmpBtcAmount;
            // A NULL column is checked with isNull before getString, so the converter receives
            // null rather than a value read from a NULL cell.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBtcAmount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBtcAmount);
            }
            // If the converter yields null, the read fails with IllegalStateException instead of
            // passing null into the entity. For example, an entity inserted with a null btc amount
            // is stored as NULL at parameter 2, and reading it back fails at this point.
            final BigDecimal _tmp_1 = RoomConverters.stringToBigDecimal(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpBtcAmount = _tmp_1;
            }
            // The same read-convert-require pattern repeats for each remaining decimal column. Any
            // one of them being NULL fails the whole lookup, not just that field.
            final BigDecimal _tmpUsdAmount;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUsdAmount)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUsdAmount);
            }
            final BigDecimal _tmp_3 = RoomConverters.stringToBigDecimal(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpUsdAmount = _tmp_3;
            }
            final BigDecimal _tmpEthAmount;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEthAmount)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEthAmount);
            }
            final BigDecimal _tmp_5 = RoomConverters.stringToBigDecimal(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpEthAmount = _tmp_5;
            }
            final BigDecimal _tmpEurAmount;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEurAmount)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfEurAmount);
            }
            final BigDecimal _tmp_7 = RoomConverters.stringToBigDecimal(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpEurAmount = _tmp_7;
            }
            // Day profit values are read next, in the same btc, usd, eth, eur order that the
            // constructor call at the end expects.
            final BigDecimal _tmpBtcDayProfit;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBtcDayProfit)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBtcDayProfit);
            }
            final BigDecimal _tmp_9 = RoomConverters.stringToBigDecimal(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpBtcDayProfit = _tmp_9;
            }
            final BigDecimal _tmpUsdDayProfit;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUsdDayProfit)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUsdDayProfit);
            }
            final BigDecimal _tmp_11 = RoomConverters.stringToBigDecimal(_tmp_10);
            if (_tmp_11 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpUsdDayProfit = _tmp_11;
            }
            final BigDecimal _tmpEthDayProfit;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfEthDayProfit)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfEthDayProfit);
            }
            final BigDecimal _tmp_13 = RoomConverters.stringToBigDecimal(_tmp_12);
            if (_tmp_13 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpEthDayProfit = _tmp_13;
            }
            final BigDecimal _tmpEurDayProfit;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfEurDayProfit)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfEurDayProfit);
            }
            final BigDecimal _tmp_15 = RoomConverters.stringToBigDecimal(_tmp_14);
            if (_tmp_15 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpEurDayProfit = _tmp_15;
            }
            // Week profit block. The temporaries are numbered in pairs, an even String followed by
            // an odd BigDecimal, which keeps each raw value next to its converted form.
            final BigDecimal _tmpBtcWeekProfit;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfBtcWeekProfit)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfBtcWeekProfit);
            }
            final BigDecimal _tmp_17 = RoomConverters.stringToBigDecimal(_tmp_16);
            if (_tmp_17 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpBtcWeekProfit = _tmp_17;
            }
            final BigDecimal _tmpUsdWeekProfit;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfUsdWeekProfit)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfUsdWeekProfit);
            }
            final BigDecimal _tmp_19 = RoomConverters.stringToBigDecimal(_tmp_18);
            if (_tmp_19 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpUsdWeekProfit = _tmp_19;
            }
            final BigDecimal _tmpEthWeekProfit;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfEthWeekProfit)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfEthWeekProfit);
            }
            final BigDecimal _tmp_21 = RoomConverters.stringToBigDecimal(_tmp_20);
            if (_tmp_21 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpEthWeekProfit = _tmp_21;
            }
            final BigDecimal _tmpEurWeekProfit;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfEurWeekProfit)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfEurWeekProfit);
            }
            final BigDecimal _tmp_23 = RoomConverters.stringToBigDecimal(_tmp_22);
            if (_tmp_23 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpEurWeekProfit = _tmp_23;
            }
            // Month profit block, followed by the twelve percentage columns in day, week, month
            // order.
            final BigDecimal _tmpBtcMonthProfit;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfBtcMonthProfit)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfBtcMonthProfit);
            }
            final BigDecimal _tmp_25 = RoomConverters.stringToBigDecimal(_tmp_24);
            if (_tmp_25 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpBtcMonthProfit = _tmp_25;
            }
            final BigDecimal _tmpUsdMonthProfit;
            final String _tmp_26;
            if (_cursor.isNull(_cursorIndexOfUsdMonthProfit)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getString(_cursorIndexOfUsdMonthProfit);
            }
            final BigDecimal _tmp_27 = RoomConverters.stringToBigDecimal(_tmp_26);
            if (_tmp_27 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpUsdMonthProfit = _tmp_27;
            }
            final BigDecimal _tmpEthMonthProfit;
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfEthMonthProfit)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfEthMonthProfit);
            }
            final BigDecimal _tmp_29 = RoomConverters.stringToBigDecimal(_tmp_28);
            if (_tmp_29 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpEthMonthProfit = _tmp_29;
            }
            final BigDecimal _tmpEurMonthProfit;
            final String _tmp_30;
            if (_cursor.isNull(_cursorIndexOfEurMonthProfit)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getString(_cursorIndexOfEurMonthProfit);
            }
            final BigDecimal _tmp_31 = RoomConverters.stringToBigDecimal(_tmp_30);
            if (_tmp_31 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpEurMonthProfit = _tmp_31;
            }
            // Percentage columns are held to the same non-null rule as the amounts.
            final BigDecimal _tmpBtcDayProfitPercent;
            final String _tmp_32;
            if (_cursor.isNull(_cursorIndexOfBtcDayProfitPercent)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getString(_cursorIndexOfBtcDayProfitPercent);
            }
            final BigDecimal _tmp_33 = RoomConverters.stringToBigDecimal(_tmp_32);
            if (_tmp_33 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpBtcDayProfitPercent = _tmp_33;
            }
            final BigDecimal _tmpUsdDayProfitPercent;
            final String _tmp_34;
            if (_cursor.isNull(_cursorIndexOfUsdDayProfitPercent)) {
              _tmp_34 = null;
            } else {
              _tmp_34 = _cursor.getString(_cursorIndexOfUsdDayProfitPercent);
            }
            final BigDecimal _tmp_35 = RoomConverters.stringToBigDecimal(_tmp_34);
            if (_tmp_35 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpUsdDayProfitPercent = _tmp_35;
            }
            final BigDecimal _tmpEthDayProfitPercent;
            final String _tmp_36;
            if (_cursor.isNull(_cursorIndexOfEthDayProfitPercent)) {
              _tmp_36 = null;
            } else {
              _tmp_36 = _cursor.getString(_cursorIndexOfEthDayProfitPercent);
            }
            final BigDecimal _tmp_37 = RoomConverters.stringToBigDecimal(_tmp_36);
            if (_tmp_37 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpEthDayProfitPercent = _tmp_37;
            }
            final BigDecimal _tmpEurDayProfitPercent;
            final String _tmp_38;
            if (_cursor.isNull(_cursorIndexOfEurDayProfitPercent)) {
              _tmp_38 = null;
            } else {
              _tmp_38 = _cursor.getString(_cursorIndexOfEurDayProfitPercent);
            }
            final BigDecimal _tmp_39 = RoomConverters.stringToBigDecimal(_tmp_38);
            if (_tmp_39 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpEurDayProfitPercent = _tmp_39;
            }
            final BigDecimal _tmpBtcWeekProfitPercent;
            final String _tmp_40;
            if (_cursor.isNull(_cursorIndexOfBtcWeekProfitPercent)) {
              _tmp_40 = null;
            } else {
              _tmp_40 = _cursor.getString(_cursorIndexOfBtcWeekProfitPercent);
            }
            final BigDecimal _tmp_41 = RoomConverters.stringToBigDecimal(_tmp_40);
            if (_tmp_41 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpBtcWeekProfitPercent = _tmp_41;
            }
            final BigDecimal _tmpUsdWeekProfitPercent;
            final String _tmp_42;
            if (_cursor.isNull(_cursorIndexOfUsdWeekProfitPercent)) {
              _tmp_42 = null;
            } else {
              _tmp_42 = _cursor.getString(_cursorIndexOfUsdWeekProfitPercent);
            }
            final BigDecimal _tmp_43 = RoomConverters.stringToBigDecimal(_tmp_42);
            if (_tmp_43 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpUsdWeekProfitPercent = _tmp_43;
            }
            final BigDecimal _tmpEthWeekProfitPercent;
            final String _tmp_44;
            if (_cursor.isNull(_cursorIndexOfEthWeekProfitPercent)) {
              _tmp_44 = null;
            } else {
              _tmp_44 = _cursor.getString(_cursorIndexOfEthWeekProfitPercent);
            }
            final BigDecimal _tmp_45 = RoomConverters.stringToBigDecimal(_tmp_44);
            if (_tmp_45 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpEthWeekProfitPercent = _tmp_45;
            }
            final BigDecimal _tmpEurWeekProfitPercent;
            final String _tmp_46;
            if (_cursor.isNull(_cursorIndexOfEurWeekProfitPercent)) {
              _tmp_46 = null;
            } else {
              _tmp_46 = _cursor.getString(_cursorIndexOfEurWeekProfitPercent);
            }
            final BigDecimal _tmp_47 = RoomConverters.stringToBigDecimal(_tmp_46);
            if (_tmp_47 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpEurWeekProfitPercent = _tmp_47;
            }
            final BigDecimal _tmpBtcMonthProfitPercent;
            final String _tmp_48;
            if (_cursor.isNull(_cursorIndexOfBtcMonthProfitPercent)) {
              _tmp_48 = null;
            } else {
              _tmp_48 = _cursor.getString(_cursorIndexOfBtcMonthProfitPercent);
            }
            final BigDecimal _tmp_49 = RoomConverters.stringToBigDecimal(_tmp_48);
            if (_tmp_49 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpBtcMonthProfitPercent = _tmp_49;
            }
            final BigDecimal _tmpUsdMonthProfitPercent;
            final String _tmp_50;
            if (_cursor.isNull(_cursorIndexOfUsdMonthProfitPercent)) {
              _tmp_50 = null;
            } else {
              _tmp_50 = _cursor.getString(_cursorIndexOfUsdMonthProfitPercent);
            }
            final BigDecimal _tmp_51 = RoomConverters.stringToBigDecimal(_tmp_50);
            if (_tmp_51 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpUsdMonthProfitPercent = _tmp_51;
            }
            final BigDecimal _tmpEthMonthProfitPercent;
            final String _tmp_52;
            if (_cursor.isNull(_cursorIndexOfEthMonthProfitPercent)) {
              _tmp_52 = null;
            } else {
              _tmp_52 = _cursor.getString(_cursorIndexOfEthMonthProfitPercent);
            }
            final BigDecimal _tmp_53 = RoomConverters.stringToBigDecimal(_tmp_52);
            if (_tmp_53 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpEthMonthProfitPercent = _tmp_53;
            }
            final BigDecimal _tmpEurMonthProfitPercent;
            final String _tmp_54;
            if (_cursor.isNull(_cursorIndexOfEurMonthProfitPercent)) {
              _tmp_54 = null;
            } else {
              _tmp_54 = _cursor.getString(_cursorIndexOfEurMonthProfitPercent);
            }
            final BigDecimal _tmp_55 = RoomConverters.stringToBigDecimal(_tmp_54);
            if (_tmp_55 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpEurMonthProfitPercent = _tmp_55;
            }
            // The btc and eth prices are required non-null like the other decimal values.
            final BigDecimal _tmpBtcPrice;
            final String _tmp_56;
            if (_cursor.isNull(_cursorIndexOfBtcPrice)) {
              _tmp_56 = null;
            } else {
              _tmp_56 = _cursor.getString(_cursorIndexOfBtcPrice);
            }
            final BigDecimal _tmp_57 = RoomConverters.stringToBigDecimal(_tmp_56);
            if (_tmp_57 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpBtcPrice = _tmp_57;
            }
            final BigDecimal _tmpEthPrice;
            final String _tmp_58;
            if (_cursor.isNull(_cursorIndexOfEthPrice)) {
              _tmp_58 = null;
            } else {
              _tmp_58 = _cursor.getString(_cursorIndexOfEthPrice);
            }
            final BigDecimal _tmp_59 = RoomConverters.stringToBigDecimal(_tmp_58);
            if (_tmp_59 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpEthPrice = _tmp_59;
            }
            // The top market name is text and has no non-null check, so a NULL column is passed on
            // as null to the entity.
            final String _tmpTopMarketName;
            if (_cursor.isNull(_cursorIndexOfTopMarketName)) {
              _tmpTopMarketName = null;
            } else {
              _tmpTopMarketName = _cursor.getString(_cursorIndexOfTopMarketName);
            }
            // The top-market decimal values (day change percent, bid, ask, last, quote volume)
            // must all be non-null, even though the market name beside them may be null.
            final BigDecimal _tmpTopDayChangePercent;
            final String _tmp_60;
            if (_cursor.isNull(_cursorIndexOfTopDayChangePercent)) {
              _tmp_60 = null;
            } else {
              _tmp_60 = _cursor.getString(_cursorIndexOfTopDayChangePercent);
            }
            final BigDecimal _tmp_61 = RoomConverters.stringToBigDecimal(_tmp_60);
            if (_tmp_61 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpTopDayChangePercent = _tmp_61;
            }
            final BigDecimal _tmpTopBid;
            final String _tmp_62;
            if (_cursor.isNull(_cursorIndexOfTopBid)) {
              _tmp_62 = null;
            } else {
              _tmp_62 = _cursor.getString(_cursorIndexOfTopBid);
            }
            final BigDecimal _tmp_63 = RoomConverters.stringToBigDecimal(_tmp_62);
            if (_tmp_63 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpTopBid = _tmp_63;
            }
            final BigDecimal _tmpTopAsk;
            final String _tmp_64;
            if (_cursor.isNull(_cursorIndexOfTopAsk)) {
              _tmp_64 = null;
            } else {
              _tmp_64 = _cursor.getString(_cursorIndexOfTopAsk);
            }
            final BigDecimal _tmp_65 = RoomConverters.stringToBigDecimal(_tmp_64);
            if (_tmp_65 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpTopAsk = _tmp_65;
            }
            final BigDecimal _tmpTopLast;
            final String _tmp_66;
            if (_cursor.isNull(_cursorIndexOfTopLast)) {
              _tmp_66 = null;
            } else {
              _tmp_66 = _cursor.getString(_cursorIndexOfTopLast);
            }
            final BigDecimal _tmp_67 = RoomConverters.stringToBigDecimal(_tmp_66);
            if (_tmp_67 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpTopLast = _tmp_67;
            }
            final BigDecimal _tmpTopQuoteVolume;
            final String _tmp_68;
            if (_cursor.isNull(_cursorIndexOfTopQuoteVolume)) {
              _tmp_68 = null;
            } else {
              _tmp_68 = _cursor.getString(_cursorIndexOfTopQuoteVolume);
            }
            final BigDecimal _tmp_69 = RoomConverters.stringToBigDecimal(_tmp_68);
            if (_tmp_69 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpTopQuoteVolume = _tmp_69;
            }
            // The top currency, like the market name, may come back null without an error.
            final String _tmpTopCurrency;
            if (_cursor.isNull(_cursorIndexOfTopCurrency)) {
              _tmpTopCurrency = null;
            } else {
              _tmpTopCurrency = _cursor.getString(_cursorIndexOfTopCurrency);
            }
            // The last two decimal columns, the btc and eth day change percentages, follow the
            // same required rule.
            final BigDecimal _tmpBtcDayChangePercent;
            final String _tmp_70;
            if (_cursor.isNull(_cursorIndexOfBtcDayChangePercent)) {
              _tmp_70 = null;
            } else {
              _tmp_70 = _cursor.getString(_cursorIndexOfBtcDayChangePercent);
            }
            final BigDecimal _tmp_71 = RoomConverters.stringToBigDecimal(_tmp_70);
            if (_tmp_71 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpBtcDayChangePercent = _tmp_71;
            }
            final BigDecimal _tmpEthDayChangePercent;
            final String _tmp_72;
            if (_cursor.isNull(_cursorIndexOfEthDayChangePercent)) {
              _tmp_72 = null;
            } else {
              _tmp_72 = _cursor.getString(_cursorIndexOfEthDayChangePercent);
            }
            final BigDecimal _tmp_73 = RoomConverters.stringToBigDecimal(_tmp_72);
            if (_tmp_73 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpEthDayChangePercent = _tmp_73;
            }
            // Arguments are passed positionally. Their order must match the entity constructor and
            // mirrors the parameter order used by the two bind methods.
            _result = new SummaryStatsEntity(_tmpId,_tmpBtcAmount,_tmpUsdAmount,_tmpEthAmount,_tmpEurAmount,_tmpBtcDayProfit,_tmpUsdDayProfit,_tmpEthDayProfit,_tmpEurDayProfit,_tmpBtcWeekProfit,_tmpUsdWeekProfit,_tmpEthWeekProfit,_tmpEurWeekProfit,_tmpBtcMonthProfit,_tmpUsdMonthProfit,_tmpEthMonthProfit,_tmpEurMonthProfit,_tmpBtcDayProfitPercent,_tmpUsdDayProfitPercent,_tmpEthDayProfitPercent,_tmpEurDayProfitPercent,_tmpBtcWeekProfitPercent,_tmpUsdWeekProfitPercent,_tmpEthWeekProfitPercent,_tmpEurWeekProfitPercent,_tmpBtcMonthProfitPercent,_tmpUsdMonthProfitPercent,_tmpEthMonthProfitPercent,_tmpEurMonthProfitPercent,_tmpBtcPrice,_tmpEthPrice,_tmpTopMarketName,_tmpTopDayChangePercent,_tmpTopBid,_tmpTopAsk,_tmpTopLast,_tmpTopQuoteVolume,_tmpTopCurrency,_tmpBtcDayChangePercent,_tmpEthDayChangePercent);
          } else {
            // No matching row: returning null here makes the Maybe complete empty instead of
            // emitting a value.
            _result = null;
          }
          return _result;
        } finally {
          // Closing releases the cursor's resources after each run. The pooled query itself stays
          // bound for later subscriptions.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room only when this callable is garbage collected. Releasing
      // it earlier would break a second subscription to the same Maybe, which reuses the already
      // bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes the entity through the INSERT OR REPLACE adapter, so an existing row with the same id
   * is overwritten rather than rejected.
   */
  @Override
  public void insert(final SummaryStatsEntity summaryStats) {
    // Room rejects this blocking call if it is made from inside a suspending transaction. The
    // check runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the single insert, so it is committed only after
    // setTransactionSuccessful is reached.
    __db.beginTransaction();
    try {
      // Binds all 40 fields through the adapter's bind method and executes the statement.
      __insertionAdapterOfSummaryStatsEntity.insert(summaryStats);
      // Marks the transaction for commit. If insert throws, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed and either committed
      // or rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Empties summary_stats inside a transaction, using the shared DELETE statement.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction opens and is given back in the finally
    // block, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. That count is discarded, so an
      // already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction, which frees the shared statement for the next deleteAll
      // only after this call's work has been committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Overwrites the row whose id matches the entity. An id with no row leaves the table unchanged,
   * unlike insert, which would add a row.
   */
  @Override
  public void update(final SummaryStatsEntity summaryStats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the 41 parameters and runs the UPDATE. It returns the affected row count,
      // which this method does not use.
      __updateAdapterOfSummaryStatsEntity.handle(summaryStats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that this DAO needs no converter instances from the database. The RoomConverters calls
   * above are static methods and need no instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
