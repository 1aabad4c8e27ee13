/*
 * Stores user rows in the SQLite table `users` through Room and maps each UserEntity field to one
 * of 47 columns, in the same column order for insert, update and read. The constructor builds the
 * write helpers once: an insertion adapter that replaces rows by id, an update adapter keyed on
 * id, and shared statements for deleting every row, deleting one row and updating one token. Reads
 * either run at once on the caller's thread or are wrapped in RxJava types that run the query only
 * when subscribed, and the Flowable re-queries whenever `users` changes. Two methods wrap
 * inherited UserDao logic in a transaction. BigDecimal fields are stored as text through
 * RoomConverters, and booleans are stored as integers.
 */
package app.user;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util2.RoomConverters;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDaoImpl extends UserDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, which also
   * provides the begin, mark-successful and end transaction calls used around each write.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole UserEntity with INSERT OR REPLACE. An insert whose id already exists replaces
   * that row instead of failing with a constraint error. insertUser uses it.
   */
  public final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * Rewrites every column of the row whose id matches the entity's id. updateUserRecord uses it.
   * Under OR ABORT, a constraint failure aborts the statement and reaches the caller as an
   * exception.
   */
  public final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  /**
   * Removes every row in `users`. Like the other shared statements, it holds one compiled
   * statement that callers reuse by pairing each acquire with a release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Removes the row with one id. deleteUser acquires and releases it on each subscription.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  /**
   * Sets only auth_token for one id. Its placeholders take the token first and the id second, and
   * updateAuthToken binds them in that order.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateAuthToken;

  /**
   * Builds the helpers only; no SQL runs here. Each anonymous subclass supplies its SQL through
   * createQuery, and the Room base class prepares that SQL when the statement is first acquired,
   * not when the DAO is constructed.
   */
  public UserDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Used only through insertUser, which calls insert inside its own transaction.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions. bind must put each field at the index of its
        // column, 1 through 47, and a mismatch stores values in the wrong columns without any
        // error, because SQLite columns accept any type. OR REPLACE deletes any row that conflicts
        // on a unique key before inserting the new one.
        return "INSERT OR REPLACE INTO `users` (`id`,`email`,`email_confirmed`,`auth_token`,`primary_display_currency_code`,`day_profit_primary_display_currency`,`day_profit_btc`,`day_profit_primary_display_currency_percentage`,`day_profit_btc_percentage`,`primary_display_currency_profit`,`btc_profit`,`active_bots`,`total_bots`,`today_bots_profit_primary_display_currency`,`today_bots_profit_btc`,`total_bots_profit_primary_display_currency`,`total_bots_profit_btc`,`active_trades`,`total_trades`,`completed_trades_profit_primary_display_currency`,`completed_trades_btc_profit`,`today_profit_primary_display_currency`,`today_trades_btc_profit`,`total_profit_primary_display_currency`,`total_trades_btc_profit`,`otp_required_for_login`,`usd_balance`,`primary_display_currency_amount`,`btc_amount`,`sub_id`,`google_play_id`,`sub_name`,`sub_description`,`sub_time_left`,`sub_time_unit`,`sub_is_active`,`sub_is_recurrent`,`sub_is_trial`,`sub_date_end`,`sub_code`,`current_mode`,`has_paper_account`,`ref_code`,`wert_payment_supported`,`payment_trial_subscription_days`,`payment_trial_available`,`primary_display_currency_enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserEntity entity) {
        // id is bound without a null check because getId returns a primitive int. The counts at
        // positions 12, 13, 18 and 19 follow the same rule.
        statement.bindLong(1, entity.getId());
        // A nullable string binds SQL NULL through bindNull instead of passing null to bindString,
        // which Android's SQLite statements reject with an exception.
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEmail());
        }
        // A non-null boolean is stored as an integer, with true as 1 and false as 0.
        // otp_required_for_login, has_paper_account and wert_payment_supported, at positions 26,
        // 42 and 44, use the same mapping.
        final int _tmp = entity.getEmailConfirmed() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getAuthToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAuthToken());
        }
        if (entity.getPrimaryDisplayCurrencyCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPrimaryDisplayCurrencyCode());
        }
        // Each BigDecimal field goes through RoomConverters.bigDecimalToString, and the column
        // holds the text the converter returns. Whenever the converter returns null, the column is
        // bound as NULL. Fourteen profit and percentage fields follow this pattern, from position
        // 6 through 25.
        final String _tmp_1 = RoomConverters.bigDecimalToString(entity.getDayProfitPrimaryDisplayCurrency());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = RoomConverters.bigDecimalToString(entity.getDayProfitBtc());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        final String _tmp_3 = RoomConverters.bigDecimalToString(entity.getDayProfitPrimaryDisplayCurrencyPercentage());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final String _tmp_4 = RoomConverters.bigDecimalToString(entity.getDayProfitBtcPercentage());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        final String _tmp_5 = RoomConverters.bigDecimalToString(entity.getPrimaryDisplayCurrencyProfit());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        final String _tmp_6 = RoomConverters.bigDecimalToString(entity.getBtcProfit());
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_6);
        }
        // The bot counts are primitive ints and are bound directly at 12 and 13.
        statement.bindLong(12, entity.getActiveBots());
        statement.bindLong(13, entity.getTotalBots());
        final String _tmp_7 = RoomConverters.bigDecimalToString(entity.getTodayBotsProfitPrimaryDisplayCurrency());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_7);
        }
        final String _tmp_8 = RoomConverters.bigDecimalToString(entity.getTodayBotsProfitBtc());
        if (_tmp_8 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_8);
        }
        final String _tmp_9 = RoomConverters.bigDecimalToString(entity.getTotalBotsProfitPrimaryDisplayCurrency());
        if (_tmp_9 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_9);
        }
        final String _tmp_10 = RoomConverters.bigDecimalToString(entity.getTotalBotsProfitBtc());
        if (_tmp_10 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_10);
        }
        // The trade counts are primitive ints and are bound directly at 18 and 19, between the bot
        // profit group and the completed trade group.
        statement.bindLong(18, entity.getActiveTrades());
        statement.bindLong(19, entity.getTotalTrades());
        final String _tmp_11 = RoomConverters.bigDecimalToString(entity.getCompletedTradesProfitPrimaryDisplayCurrency());
        if (_tmp_11 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_11);
        }
        final String _tmp_12 = RoomConverters.bigDecimalToString(entity.getCompletedTradesBtcProfit());
        if (_tmp_12 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_12);
        }
        final String _tmp_13 = RoomConverters.bigDecimalToString(entity.getTodayProfitPrimaryDisplayCurrency());
        if (_tmp_13 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_13);
        }
        final String _tmp_14 = RoomConverters.bigDecimalToString(entity.getTodayTradesBtcProfit());
        if (_tmp_14 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_14);
        }
        final String _tmp_15 = RoomConverters.bigDecimalToString(entity.getTotalProfitPrimaryDisplayCurrency());
        if (_tmp_15 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_15);
        }
        final String _tmp_16 = RoomConverters.bigDecimalToString(entity.getTotalTradesBtcProfit());
        if (_tmp_16 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_16);
        }
        // otp_required_for_login is a primitive boolean, so it always stores 1 or 0 and never
        // NULL.
        final int _tmp_17 = entity.getOtpRequiredForLogin() ? 1 : 0;
        statement.bindLong(26, _tmp_17);
        // usd_balance is written as NULL when the converter returns null, but getUserById rejects
        // a NULL here. A row saved that way cannot be read back through that method.
        final String _tmp_18 = RoomConverters.bigDecimalToString(entity.getUsdBalance());
        if (_tmp_18 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_18);
        }
        final String _tmp_19 = RoomConverters.bigDecimalToString(entity.getPrimaryDisplayCurrencyAmount());
        if (_tmp_19 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_19);
        }
        final String _tmp_20 = RoomConverters.bigDecimalToString(entity.getBtcAmount());
        if (_tmp_20 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_20);
        }
        // sub_id is a nullable Integer. It is unboxed into bindLong only after the null check,
        // which avoids a NullPointerException from unboxing null. sub_time_left at 34 works the
        // same way.
        if (entity.getSubId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getSubId());
        }
        // The subscription text fields at 31, 32, 33, 35, 39, 40 and 41 all follow the nullable
        // string pattern, so an absent value is stored as NULL, not as an empty string.
        if (entity.getGooglePlayId() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getGooglePlayId());
        }
        if (entity.getSubName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getSubName());
        }
        if (entity.getSubDescription() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getSubDescription());
        }
        if (entity.getSubTimeLeft() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getSubTimeLeft());
        }
        if (entity.getSubTimeUnit() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getSubTimeUnit());
        }
        // A nullable Boolean has three stored states: null becomes NULL, true becomes 1 and false
        // becomes 0. Positions 37, 38, 46 and 47 use the same mapping, so a later read can tell an
        // unset flag from a false one.
        final Integer _tmp_21 = entity.getSubIsActive() == null ? null : (entity.getSubIsActive() ? 1 : 0);
        if (_tmp_21 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_21);
        }
        final Integer _tmp_22 = entity.getSubIsRecurrent() == null ? null : (entity.getSubIsRecurrent() ? 1 : 0);
        if (_tmp_22 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_22);
        }
        final Integer _tmp_23 = entity.getSubIsTrial() == null ? null : (entity.getSubIsTrial() ? 1 : 0);
        if (_tmp_23 == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, _tmp_23);
        }
        if (entity.getSubDateEnd() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getSubDateEnd());
        }
        if (entity.getSubCode() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getSubCode());
        }
        if (entity.getCurrentMode() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getCurrentMode());
        }
        // has_paper_account and, at 261, wert_payment_supported are primitive booleans and always
        // store 1 or 0.
        final int _tmp_24 = entity.getHasPaperAccount() ? 1 : 0;
        statement.bindLong(42, _tmp_24);
        if (entity.getRefCode() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getRefCode());
        }
        final int _tmp_25 = entity.getWertPaymentSupported() ? 1 : 0;
        statement.bindLong(44, _tmp_25);
        // payment_trial_subscription_days has type BigDecimal, so it is stored as converted text,
        // like the profit fields, not as an integer.
        final String _tmp_26 = RoomConverters.bigDecimalToString(entity.getPaymentTrialSubscriptionDays());
        if (_tmp_26 == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, _tmp_26);
        }
        // payment_trial_available and, at 275, primary_display_currency_enabled are nullable
        // Booleans and keep the NULL, 1 or 0 mapping.
        final Integer _tmp_27 = entity.getPaymentTrialAvailable() == null ? null : (entity.getPaymentTrialAvailable() ? 1 : 0);
        if (_tmp_27 == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, _tmp_27);
        }
        final Integer _tmp_28 = entity.getPrimaryDisplayCurrencyEnabled() == null ? null : (entity.getPrimaryDisplayCurrencyEnabled() ? 1 : 0);
        if (_tmp_28 == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, _tmp_28);
        }
      }
    };
    // Binds positions 1 through 47 the same way as the insertion adapter, then adds a 48th
    // argument for the WHERE clause.
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // SET includes id, bound to the same value as the WHERE id, so the key stays unchanged. An
        // entity whose id has no row matches nothing, and the statement changes no rows without
        // raising an error.
        return "UPDATE OR ABORT `users` SET `id` = ?,`email` = ?,`email_confirmed` = ?,`auth_token` = ?,`primary_display_currency_code` = ?,`day_profit_primary_display_currency` = ?,`day_profit_btc` = ?,`day_profit_primary_display_currency_percentage` = ?,`day_profit_btc_percentage` = ?,`primary_display_currency_profit` = ?,`btc_profit` = ?,`active_bots` = ?,`total_bots` = ?,`today_bots_profit_primary_display_currency` = ?,`today_bots_profit_btc` = ?,`total_bots_profit_primary_display_currency` = ?,`total_bots_profit_btc` = ?,`active_trades` = ?,`total_trades` = ?,`completed_trades_profit_primary_display_currency` = ?,`completed_trades_btc_profit` = ?,`today_profit_primary_display_currency` = ?,`today_trades_btc_profit` = ?,`total_profit_primary_display_currency` = ?,`total_trades_btc_profit` = ?,`otp_required_for_login` = ?,`usd_balance` = ?,`primary_display_currency_amount` = ?,`btc_amount` = ?,`sub_id` = ?,`google_play_id` = ?,`sub_name` = ?,`sub_description` = ?,`sub_time_left` = ?,`sub_time_unit` = ?,`sub_is_active` = ?,`sub_is_recurrent` = ?,`sub_is_trial` = ?,`sub_date_end` = ?,`sub_code` = ?,`current_mode` = ?,`has_paper_account` = ?,`ref_code` = ?,`wert_payment_supported` = ?,`payment_trial_subscription_days` = ?,`payment_trial_available` = ?,`primary_display_currency_enabled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserEntity entity) {
        // Positions 1 to 47 must mirror the insertion adapter's bind exactly, because both
        // statements list the columns in the same order. Adding or reordering a column needs
        // matching edits in both adapters and in the getUserById mapping.
        statement.bindLong(1, entity.getId());
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEmail());
        }
        // Same mapping as the insert path: true is stored as 1 and false as 0.
        final int _tmp = entity.getEmailConfirmed() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getAuthToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAuthToken());
        }
        if (entity.getPrimaryDisplayCurrencyCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPrimaryDisplayCurrencyCode());
        }
        // Decimal fields take the same converter path as on insert, so the stored text has the
        // same form whether the row was inserted or updated.
        final String _tmp_1 = RoomConverters.bigDecimalToString(entity.getDayProfitPrimaryDisplayCurrency());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = RoomConverters.bigDecimalToString(entity.getDayProfitBtc());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        final String _tmp_3 = RoomConverters.bigDecimalToString(entity.getDayProfitPrimaryDisplayCurrencyPercentage());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final String _tmp_4 = RoomConverters.bigDecimalToString(entity.getDayProfitBtcPercentage());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        final String _tmp_5 = RoomConverters.bigDecimalToString(entity.getPrimaryDisplayCurrencyProfit());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        final String _tmp_6 = RoomConverters.bigDecimalToString(entity.getBtcProfit());
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_6);
        }
        // Counts stay plain integers here, as on insert.
        statement.bindLong(12, entity.getActiveBots());
        statement.bindLong(13, entity.getTotalBots());
        final String _tmp_7 = RoomConverters.bigDecimalToString(entity.getTodayBotsProfitPrimaryDisplayCurrency());
        if (_tmp_7 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_7);
        }
        final String _tmp_8 = RoomConverters.bigDecimalToString(entity.getTodayBotsProfitBtc());
        if (_tmp_8 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_8);
        }
        final String _tmp_9 = RoomConverters.bigDecimalToString(entity.getTotalBotsProfitPrimaryDisplayCurrency());
        if (_tmp_9 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_9);
        }
        final String _tmp_10 = RoomConverters.bigDecimalToString(entity.getTotalBotsProfitBtc());
        if (_tmp_10 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_10);
        }
        statement.bindLong(18, entity.getActiveTrades());
        statement.bindLong(19, entity.getTotalTrades());
        final String _tmp_11 = RoomConverters.bigDecimalToString(entity.getCompletedTradesProfitPrimaryDisplayCurrency());
        if (_tmp_11 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_11);
        }
        final String _tmp_12 = RoomConverters.bigDecimalToString(entity.getCompletedTradesBtcProfit());
        if (_tmp_12 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_12);
        }
        final String _tmp_13 = RoomConverters.bigDecimalToString(entity.getTodayProfitPrimaryDisplayCurrency());
        if (_tmp_13 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_13);
        }
        final String _tmp_14 = RoomConverters.bigDecimalToString(entity.getTodayTradesBtcProfit());
        if (_tmp_14 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_14);
        }
        final String _tmp_15 = RoomConverters.bigDecimalToString(entity.getTotalProfitPrimaryDisplayCurrency());
        if (_tmp_15 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_15);
        }
        final String _tmp_16 = RoomConverters.bigDecimalToString(entity.getTotalTradesBtcProfit());
        if (_tmp_16 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_16);
        }
        final int _tmp_17 = entity.getOtpRequiredForLogin() ? 1 : 0;
        statement.bindLong(26, _tmp_17);
        final String _tmp_18 = RoomConverters.bigDecimalToString(entity.getUsdBalance());
        if (_tmp_18 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_18);
        }
        final String _tmp_19 = RoomConverters.bigDecimalToString(entity.getPrimaryDisplayCurrencyAmount());
        if (_tmp_19 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_19);
        }
        final String _tmp_20 = RoomConverters.bigDecimalToString(entity.getBtcAmount());
        if (_tmp_20 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_20);
        }
        // Nullable Integer fields are checked before unboxing, as on insert.
        if (entity.getSubId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getSubId());
        }
        if (entity.getGooglePlayId() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getGooglePlayId());
        }
        if (entity.getSubName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getSubName());
        }
        if (entity.getSubDescription() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getSubDescription());
        }
        if (entity.getSubTimeLeft() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getSubTimeLeft());
        }
        if (entity.getSubTimeUnit() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getSubTimeUnit());
        }
        // Three-state Boolean mapping, as on insert: null becomes NULL, true 1 and false 0.
        final Integer _tmp_21 = entity.getSubIsActive() == null ? null : (entity.getSubIsActive() ? 1 : 0);
        if (_tmp_21 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_21);
        }
        final Integer _tmp_22 = entity.getSubIsRecurrent() == null ? null : (entity.getSubIsRecurrent() ? 1 : 0);
        if (_tmp_22 == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, _tmp_22);
        }
        final Integer _tmp_23 = entity.getSubIsTrial() == null ? null : (entity.getSubIsTrial() ? 1 : 0);
        if (_tmp_23 == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, _tmp_23);
        }
        if (entity.getSubDateEnd() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getSubDateEnd());
        }
        if (entity.getSubCode() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getSubCode());
        }
        if (entity.getCurrentMode() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getCurrentMode());
        }
        final int _tmp_24 = entity.getHasPaperAccount() ? 1 : 0;
        statement.bindLong(42, _tmp_24);
        if (entity.getRefCode() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getRefCode());
        }
        final int _tmp_25 = entity.getWertPaymentSupported() ? 1 : 0;
        statement.bindLong(44, _tmp_25);
        final String _tmp_26 = RoomConverters.bigDecimalToString(entity.getPaymentTrialSubscriptionDays());
        if (_tmp_26 == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, _tmp_26);
        }
        final Integer _tmp_27 = entity.getPaymentTrialAvailable() == null ? null : (entity.getPaymentTrialAvailable() ? 1 : 0);
        if (_tmp_27 == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, _tmp_27);
        }
        final Integer _tmp_28 = entity.getPrimaryDisplayCurrencyEnabled() == null ? null : (entity.getPrimaryDisplayCurrencyEnabled() ? 1 : 0);
        if (_tmp_28 == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, _tmp_28);
        }
        // The 48th placeholder is the WHERE id, and it reuses getId, so the update targets the row
        // whose id the entity already carries. Example: an entity with id 7 runs SET id = 7, and
        // the rest of the columns, WHERE id = 7.
        statement.bindLong(48, entity.getId());
      }
    };
    // Takes no arguments and removes all rows each time it is executed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
    // The single placeholder takes the user id when deleteUser binds it.
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users WHERE id = ?";
        return _query;
      }
    };
    // The first placeholder is the new token, which may be NULL, and the second is the id.
    this.__preparedStmtOfUpdateAuthToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE users SET auth_token = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns a stream of the user with the given id. The stream runs the query again each time the
   * `users` table is changed through this database.
   */
  @Override
  public Flowable<UserEntity> getUserById(final int id) {
    final String _sql = "SELECT * FROM users WHERE id = ?";
    // Acquires a pooled query with room for one argument and binds the id now. The query is
    // released only in finalize below, so the same bound query serves every re-run of the
    // Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table array tells Room which table's changes trigger a new query, and false means the
    // read is not wrapped in a transaction. Room runs the callable on the database's query
    // executor. When no row matches and the callable returns null, that run emits nothing instead
    // of a null item.
    return RxRoom.createFlowable(__db, false, new String[] {"users"}, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // Opens a new cursor on every run. The finally block closes it even when a mapping step
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name because SELECT * gives no fixed order.
          // getColumnIndexOrThrow throws if the table lacks any of these 47 columns, so the schema
          // and the entity must agree.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "email_confirmed");
          final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_token");
          final int _cursorIndexOfPrimaryDisplayCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_code");
          final int _cursorIndexOfDayProfitPrimaryDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_primary_display_currency");
          final int _cursorIndexOfDayProfitBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_btc");
          final int _cursorIndexOfDayProfitPrimaryDisplayCurrencyPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_primary_display_currency_percentage");
          final int _cursorIndexOfDayProfitBtcPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "day_profit_btc_percentage");
          final int _cursorIndexOfPrimaryDisplayCurrencyProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_profit");
          final int _cursorIndexOfBtcProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_profit");
          final int _cursorIndexOfActiveBots = CursorUtil.getColumnIndexOrThrow(_cursor, "active_bots");
          final int _cursorIndexOfTotalBots = CursorUtil.getColumnIndexOrThrow(_cursor, "total_bots");
          final int _cursorIndexOfTodayBotsProfitPrimaryDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "today_bots_profit_primary_display_currency");
          final int _cursorIndexOfTodayBotsProfitBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "today_bots_profit_btc");
          final int _cursorIndexOfTotalBotsProfitPrimaryDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "total_bots_profit_primary_display_currency");
          final int _cursorIndexOfTotalBotsProfitBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "total_bots_profit_btc");
          final int _cursorIndexOfActiveTrades = CursorUtil.getColumnIndexOrThrow(_cursor, "active_trades");
          final int _cursorIndexOfTotalTrades = CursorUtil.getColumnIndexOrThrow(_cursor, "total_trades");
          final int _cursorIndexOfCompletedTradesProfitPrimaryDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_trades_profit_primary_display_currency");
          final int _cursorIndexOfCompletedTradesBtcProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_trades_btc_profit");
          final int _cursorIndexOfTodayProfitPrimaryDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "today_profit_primary_display_currency");
          final int _cursorIndexOfTodayTradesBtcProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "today_trades_btc_profit");
          final int _cursorIndexOfTotalProfitPrimaryDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "total_profit_primary_display_currency");
          final int _cursorIndexOfTotalTradesBtcProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "total_trades_btc_profit");
          final int _cursorIndexOfOtpRequiredForLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "otp_required_for_login");
          final int _cursorIndexOfUsdBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_balance");
          final int _cursorIndexOfPrimaryDisplayCurrencyAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_amount");
          final int _cursorIndexOfBtcAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_amount");
          final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_id");
          final int _cursorIndexOfGooglePlayId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_play_id");
          final int _cursorIndexOfSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_name");
          final int _cursorIndexOfSubDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_description");
          final int _cursorIndexOfSubTimeLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_time_left");
          final int _cursorIndexOfSubTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_time_unit");
          final int _cursorIndexOfSubIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_is_active");
          final int _cursorIndexOfSubIsRecurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_is_recurrent");
          final int _cursorIndexOfSubIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_is_trial");
          final int _cursorIndexOfSubDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_date_end");
          final int _cursorIndexOfSubCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_code");
          final int _cursorIndexOfCurrentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_mode");
          final int _cursorIndexOfHasPaperAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "has_paper_account");
          final int _cursorIndexOfRefCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_code");
          final int _cursorIndexOfWertPaymentSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "wert_payment_supported");
          final int _cursorIndexOfPaymentTrialSubscriptionDays = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_trial_subscription_days");
          final int _cursorIndexOfPaymentTrialAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_trial_available");
          final int _cursorIndexOfPrimaryDisplayCurrencyEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_display_currency_enabled");
          // _result is left null when the id has no row.
          final UserEntity _result;
          // Only the first row is mapped, and any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read directly, with no null check, matching the primitive int on the write
            // side.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final boolean _tmpEmailConfirmed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEmailConfirmed);
            // Any non-zero stored integer reads as true. For example, 2 gives true and 0 gives
            // false.
            _tmpEmailConfirmed = _tmp != 0;
            final String _tmpAuthToken;
            if (_cursor.isNull(_cursorIndexOfAuthToken)) {
              _tmpAuthToken = null;
            } else {
              _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
            }
            final String _tmpPrimaryDisplayCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfPrimaryDisplayCurrencyCode)) {
              _tmpPrimaryDisplayCurrencyCode = null;
            } else {
              _tmpPrimaryDisplayCurrencyCode = _cursor.getString(_cursorIndexOfPrimaryDisplayCurrencyCode);
            }
            final BigDecimal _tmpDayProfitPrimaryDisplayCurrency;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDayProfitPrimaryDisplayCurrency)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDayProfitPrimaryDisplayCurrency);
            }
            // A nullable decimal field accepts NULL: the text, or null, is passed to the converter
            // and its result is stored unchanged.
            _tmpDayProfitPrimaryDisplayCurrency = RoomConverters.stringToBigDecimal(_tmp_1);
            final BigDecimal _tmpDayProfitBtc;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDayProfitBtc)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDayProfitBtc);
            }
            // day_profit_btc must not be null. If the column is NULL or the converter returns
            // null, the read throws IllegalStateException and the stream ends with that error
            // instead of emitting a user. The same check guards day_profit_btc_percentage,
            // btc_profit, today_bots_profit_btc, total_bots_profit_btc,
            // completed_trades_btc_profit, today_trades_btc_profit, total_trades_btc_profit and
            // usd_balance.
            final BigDecimal _tmp_3 = RoomConverters.stringToBigDecimal(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpDayProfitBtc = _tmp_3;
            }
            final BigDecimal _tmpDayProfitPrimaryDisplayCurrencyPercentage;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDayProfitPrimaryDisplayCurrencyPercentage)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDayProfitPrimaryDisplayCurrencyPercentage);
            }
            _tmpDayProfitPrimaryDisplayCurrencyPercentage = RoomConverters.stringToBigDecimal(_tmp_4);
            final BigDecimal _tmpDayProfitBtcPercentage;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDayProfitBtcPercentage)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDayProfitBtcPercentage);
            }
            final BigDecimal _tmp_6 = RoomConverters.stringToBigDecimal(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpDayProfitBtcPercentage = _tmp_6;
            }
            final BigDecimal _tmpPrimaryDisplayCurrencyProfit;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPrimaryDisplayCurrencyProfit)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPrimaryDisplayCurrencyProfit);
            }
            _tmpPrimaryDisplayCurrencyProfit = RoomConverters.stringToBigDecimal(_tmp_7);
            final BigDecimal _tmpBtcProfit;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBtcProfit)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBtcProfit);
            }
            final BigDecimal _tmp_9 = RoomConverters.stringToBigDecimal(_tmp_8);
            if (_tmp_9 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpBtcProfit = _tmp_9;
            }
            final int _tmpActiveBots;
            // Bot and trade counts are read with getInt directly, without the isNull branch that
            // the nullable columns use.
            _tmpActiveBots = _cursor.getInt(_cursorIndexOfActiveBots);
            final int _tmpTotalBots;
            _tmpTotalBots = _cursor.getInt(_cursorIndexOfTotalBots);
            final BigDecimal _tmpTodayBotsProfitPrimaryDisplayCurrency;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTodayBotsProfitPrimaryDisplayCurrency)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTodayBotsProfitPrimaryDisplayCurrency);
            }
            _tmpTodayBotsProfitPrimaryDisplayCurrency = RoomConverters.stringToBigDecimal(_tmp_10);
            final BigDecimal _tmpTodayBotsProfitBtc;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTodayBotsProfitBtc)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfTodayBotsProfitBtc);
            }
            final BigDecimal _tmp_12 = RoomConverters.stringToBigDecimal(_tmp_11);
            if (_tmp_12 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpTodayBotsProfitBtc = _tmp_12;
            }
            final BigDecimal _tmpTotalBotsProfitPrimaryDisplayCurrency;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfTotalBotsProfitPrimaryDisplayCurrency)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfTotalBotsProfitPrimaryDisplayCurrency);
            }
            _tmpTotalBotsProfitPrimaryDisplayCurrency = RoomConverters.stringToBigDecimal(_tmp_13);
            final BigDecimal _tmpTotalBotsProfitBtc;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfTotalBotsProfitBtc)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfTotalBotsProfitBtc);
            }
            final BigDecimal _tmp_15 = RoomConverters.stringToBigDecimal(_tmp_14);
            if (_tmp_15 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpTotalBotsProfitBtc = _tmp_15;
            }
            final int _tmpActiveTrades;
            _tmpActiveTrades = _cursor.getInt(_cursorIndexOfActiveTrades);
            final int _tmpTotalTrades;
            _tmpTotalTrades = _cursor.getInt(_cursorIndexOfTotalTrades);
            final BigDecimal _tmpCompletedTradesProfitPrimaryDisplayCurrency;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCompletedTradesProfitPrimaryDisplayCurrency)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfCompletedTradesProfitPrimaryDisplayCurrency);
            }
            // The completed-trade profit in the primary display currency may be null. The matching
            // btc column, read next, may not.
            _tmpCompletedTradesProfitPrimaryDisplayCurrency = RoomConverters.stringToBigDecimal(_tmp_16);
            final BigDecimal _tmpCompletedTradesBtcProfit;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCompletedTradesBtcProfit)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCompletedTradesBtcProfit);
            }
            final BigDecimal _tmp_18 = RoomConverters.stringToBigDecimal(_tmp_17);
            if (_tmp_18 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpCompletedTradesBtcProfit = _tmp_18;
            }
            final BigDecimal _tmpTodayProfitPrimaryDisplayCurrency;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfTodayProfitPrimaryDisplayCurrency)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfTodayProfitPrimaryDisplayCurrency);
            }
            _tmpTodayProfitPrimaryDisplayCurrency = RoomConverters.stringToBigDecimal(_tmp_19);
            final BigDecimal _tmpTodayTradesBtcProfit;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTodayTradesBtcProfit)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTodayTradesBtcProfit);
            }
            final BigDecimal _tmp_21 = RoomConverters.stringToBigDecimal(_tmp_20);
            if (_tmp_21 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpTodayTradesBtcProfit = _tmp_21;
            }
            final BigDecimal _tmpTotalProfitPrimaryDisplayCurrency;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfTotalProfitPrimaryDisplayCurrency)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfTotalProfitPrimaryDisplayCurrency);
            }
            _tmpTotalProfitPrimaryDisplayCurrency = RoomConverters.stringToBigDecimal(_tmp_22);
            final BigDecimal _tmpTotalTradesBtcProfit;
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfTotalTradesBtcProfit)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfTotalTradesBtcProfit);
            }
            final BigDecimal _tmp_24 = RoomConverters.stringToBigDecimal(_tmp_23);
            if (_tmp_24 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpTotalTradesBtcProfit = _tmp_24;
            }
            // otp_required_for_login uses the same non-zero-is-true read as email_confirmed.
            final boolean _tmpOtpRequiredForLogin;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfOtpRequiredForLogin);
            _tmpOtpRequiredForLogin = _tmp_25 != 0;
            final BigDecimal _tmpUsdBalance;
            final String _tmp_26;
            if (_cursor.isNull(_cursorIndexOfUsdBalance)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getString(_cursorIndexOfUsdBalance);
            }
            // usd_balance is one of the non-null decimals. A NULL value throws here rather than
            // producing a user with a null balance.
            final BigDecimal _tmp_27 = RoomConverters.stringToBigDecimal(_tmp_26);
            if (_tmp_27 == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            } else {
              _tmpUsdBalance = _tmp_27;
            }
            final BigDecimal _tmpPrimaryDisplayCurrencyAmount;
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfPrimaryDisplayCurrencyAmount)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfPrimaryDisplayCurrencyAmount);
            }
            _tmpPrimaryDisplayCurrencyAmount = RoomConverters.stringToBigDecimal(_tmp_28);
            final BigDecimal _tmpBtcAmount;
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfBtcAmount)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfBtcAmount);
            }
            // btc_amount is nullable, unlike the btc profit columns, and passes straight through
            // the converter.
            _tmpBtcAmount = RoomConverters.stringToBigDecimal(_tmp_29);
            final Integer _tmpSubId;
            if (_cursor.isNull(_cursorIndexOfSubId)) {
              _tmpSubId = null;
            } else {
              // A nullable Integer reads NULL as null rather than 0, which keeps the distinction
              // the write side made.
              _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
            }
            final String _tmpGooglePlayId;
            if (_cursor.isNull(_cursorIndexOfGooglePlayId)) {
              _tmpGooglePlayId = null;
            } else {
              _tmpGooglePlayId = _cursor.getString(_cursorIndexOfGooglePlayId);
            }
            final String _tmpSubName;
            if (_cursor.isNull(_cursorIndexOfSubName)) {
              _tmpSubName = null;
            } else {
              _tmpSubName = _cursor.getString(_cursorIndexOfSubName);
            }
            final String _tmpSubDescription;
            if (_cursor.isNull(_cursorIndexOfSubDescription)) {
              _tmpSubDescription = null;
            } else {
              _tmpSubDescription = _cursor.getString(_cursorIndexOfSubDescription);
            }
            final Integer _tmpSubTimeLeft;
            if (_cursor.isNull(_cursorIndexOfSubTimeLeft)) {
              _tmpSubTimeLeft = null;
            } else {
              _tmpSubTimeLeft = _cursor.getInt(_cursorIndexOfSubTimeLeft);
            }
            final String _tmpSubTimeUnit;
            if (_cursor.isNull(_cursorIndexOfSubTimeUnit)) {
              _tmpSubTimeUnit = null;
            } else {
              _tmpSubTimeUnit = _cursor.getString(_cursorIndexOfSubTimeUnit);
            }
            final Boolean _tmpSubIsActive;
            final Integer _tmp_30;
            if (_cursor.isNull(_cursorIndexOfSubIsActive)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getInt(_cursorIndexOfSubIsActive);
            }
            // Three-state read: NULL stays null, 0 becomes false and any other value becomes true.
            // This mirrors the null, 1 and 0 write.
            _tmpSubIsActive = _tmp_30 == null ? null : _tmp_30 != 0;
            final Boolean _tmpSubIsRecurrent;
            final Integer _tmp_31;
            if (_cursor.isNull(_cursorIndexOfSubIsRecurrent)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getInt(_cursorIndexOfSubIsRecurrent);
            }
            _tmpSubIsRecurrent = _tmp_31 == null ? null : _tmp_31 != 0;
            final Boolean _tmpSubIsTrial;
            final Integer _tmp_32;
            if (_cursor.isNull(_cursorIndexOfSubIsTrial)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getInt(_cursorIndexOfSubIsTrial);
            }
            _tmpSubIsTrial = _tmp_32 == null ? null : _tmp_32 != 0;
            final String _tmpSubDateEnd;
            if (_cursor.isNull(_cursorIndexOfSubDateEnd)) {
              _tmpSubDateEnd = null;
            } else {
              _tmpSubDateEnd = _cursor.getString(_cursorIndexOfSubDateEnd);
            }
            final String _tmpSubCode;
            if (_cursor.isNull(_cursorIndexOfSubCode)) {
              _tmpSubCode = null;
            } else {
              _tmpSubCode = _cursor.getString(_cursorIndexOfSubCode);
            }
            final String _tmpCurrentMode;
            if (_cursor.isNull(_cursorIndexOfCurrentMode)) {
              _tmpCurrentMode = null;
            } else {
              _tmpCurrentMode = _cursor.getString(_cursorIndexOfCurrentMode);
            }
            final boolean _tmpHasPaperAccount;
            final int _tmp_33;
            // has_paper_account and, at 929, wert_payment_supported are primitive booleans, so a
            // stored NULL cannot be kept. getInt's value decides the result.
            _tmp_33 = _cursor.getInt(_cursorIndexOfHasPaperAccount);
            _tmpHasPaperAccount = _tmp_33 != 0;
            final String _tmpRefCode;
            if (_cursor.isNull(_cursorIndexOfRefCode)) {
              _tmpRefCode = null;
            } else {
              _tmpRefCode = _cursor.getString(_cursorIndexOfRefCode);
            }
            final boolean _tmpWertPaymentSupported;
            final int _tmp_34;
            _tmp_34 = _cursor.getInt(_cursorIndexOfWertPaymentSupported);
            _tmpWertPaymentSupported = _tmp_34 != 0;
            final BigDecimal _tmpPaymentTrialSubscriptionDays;
            final String _tmp_35;
            if (_cursor.isNull(_cursorIndexOfPaymentTrialSubscriptionDays)) {
              _tmp_35 = null;
            } else {
              _tmp_35 = _cursor.getString(_cursorIndexOfPaymentTrialSubscriptionDays);
            }
            _tmpPaymentTrialSubscriptionDays = RoomConverters.stringToBigDecimal(_tmp_35);
            final Boolean _tmpPaymentTrialAvailable;
            final Integer _tmp_36;
            if (_cursor.isNull(_cursorIndexOfPaymentTrialAvailable)) {
              _tmp_36 = null;
            } else {
              _tmp_36 = _cursor.getInt(_cursorIndexOfPaymentTrialAvailable);
            }
            _tmpPaymentTrialAvailable = _tmp_36 == null ? null : _tmp_36 != 0;
            final Boolean _tmpPrimaryDisplayCurrencyEnabled;
            final Integer _tmp_37;
            if (_cursor.isNull(_cursorIndexOfPrimaryDisplayCurrencyEnabled)) {
              _tmp_37 = null;
            } else {
              _tmp_37 = _cursor.getInt(_cursorIndexOfPrimaryDisplayCurrencyEnabled);
            }
            _tmpPrimaryDisplayCurrencyEnabled = _tmp_37 == null ? null : _tmp_37 != 0;
            // The arguments must follow the order of UserEntity's constructor. Swapping two
            // arguments of the same type would still compile and would mix the values without any
            // error.
            _result = new UserEntity(_tmpId,_tmpEmail,_tmpEmailConfirmed,_tmpAuthToken,_tmpPrimaryDisplayCurrencyCode,_tmpDayProfitPrimaryDisplayCurrency,_tmpDayProfitBtc,_tmpDayProfitPrimaryDisplayCurrencyPercentage,_tmpDayProfitBtcPercentage,_tmpPrimaryDisplayCurrencyProfit,_tmpBtcProfit,_tmpActiveBots,_tmpTotalBots,_tmpTodayBotsProfitPrimaryDisplayCurrency,_tmpTodayBotsProfitBtc,_tmpTotalBotsProfitPrimaryDisplayCurrency,_tmpTotalBotsProfitBtc,_tmpActiveTrades,_tmpTotalTrades,_tmpCompletedTradesProfitPrimaryDisplayCurrency,_tmpCompletedTradesBtcProfit,_tmpTodayProfitPrimaryDisplayCurrency,_tmpTodayTradesBtcProfit,_tmpTotalProfitPrimaryDisplayCurrency,_tmpTotalTradesBtcProfit,_tmpOtpRequiredForLogin,_tmpUsdBalance,_tmpPrimaryDisplayCurrencyAmount,_tmpBtcAmount,_tmpSubId,_tmpGooglePlayId,_tmpSubName,_tmpSubDescription,_tmpSubTimeLeft,_tmpSubTimeUnit,_tmpSubIsActive,_tmpSubIsRecurrent,_tmpSubIsTrial,_tmpSubDateEnd,_tmpSubCode,_tmpCurrentMode,_tmpHasPaperAccount,_tmpRefCode,_tmpWertPaymentSupported,_tmpPaymentTrialSubscriptionDays,_tmpPaymentTrialAvailable,_tmpPrimaryDisplayCurrencyEnabled);
          } else {
            // Returning null makes this run of the Flowable emit nothing rather than fail.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it on both the normal path and the exception path.
          _cursor.close();
        }
      }

      // Releases the pooled query once the garbage collector finalizes the callable. The query
      // cannot be released after one run, because every re-run of the Flowable needs it still
      // bound.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up only the id and auth_token of one user on the caller's thread, and returns null when
   * no row has that id.
   */
  @Override
  public UserDao.IdTokenHolder getIdTokenHolder(final int id) {
    final String _sql = "SELECT id, auth_token FROM users WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Fails when called from within a suspending transaction's context, before any query is
    // opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserDao.IdTokenHolder _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // Columns are read by position, 0 for id and 1 for auth_token. This holds only while the
        // SELECT lists them in that order.
        _tmpId = _cursor.getInt(0);
        final String _tmpToken;
        if (_cursor.isNull(1)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(1);
        }
        // auth_token may be null here, so the holder can carry an id with no token.
        _result = new UserDao.IdTokenHolder(_tmpId, _tmpToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the reactive methods, this method releases the query at once, because the query
      // runs only once.
      _statement.release();
    }
  }

  /**
   * Runs the same query as getIdTokenHolder, but only when the Maybe is subscribed. A missing row
   * completes the Maybe empty, because Maybe.fromCallable treats a null return as no value.
   */
  @Override
  public Maybe<UserDao.IdTokenHolder> getIdTokenHolderMaybe(final int id) {
    final String _sql = "SELECT id, auth_token FROM users WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // No scheduler is applied, so the query runs on whatever thread subscribes, and it runs again
    // on each subscription.
    return Maybe.fromCallable(new Callable<IdTokenHolder>() {
      @Override
      public IdTokenHolder call() throws Exception {
        // Reuses the query bound at creation, so every subscription looks up the same id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserDao.IdTokenHolder _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpToken;
            if (_cursor.isNull(1)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(1);
            }
            _result = new UserDao.IdTokenHolder(_tmpId, _tmpToken);
          } else {
            _result = null;
          }
          // When _result is null, the Maybe completes without emitting anything.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the query only when the callable is finalized, because repeated subscriptions
        // reuse it until then.
        _statement.release();
      }
    });
  }

  /**
   * Inserts the user, or replaces the row with the same id, inside its own transaction.
   */
  @Override
  public void insertUser(final UserEntity user) {
    // Fails when called from within a suspending transaction's context, before the transaction
    // begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(user);
      // Marks success only after insert returns. If insert throws, endTransaction runs without
      // this mark and the write rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited implementation inside a transaction.
  @Override
  public void saveUser(final UserEntity user) {
    // The transaction begins before super runs, so every database write the inherited code makes
    // through this database commits or rolls back together.
    __db.beginTransaction();
    try {
      // If the inherited code throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back its writes.
      super.saveUser(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Changes only auth_token for userId and leaves every other column as it is. An unknown id
   * updates zero rows without error.
   */
  @Override
  public void updateAuthToken(final int userId, final String newToken) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAuthToken.acquire();
    int _argIndex = 1;
    // A null token sets the column to NULL.
    if (newToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newToken);
    }
    // The id goes into the second placeholder, after the token, to match the WHERE clause.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    // The arguments are bound before the transaction starts, and the statement runs inside it so
    // the change commits only once success is marked.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, whether or not the update succeeded, so
      // the next caller can acquire it.
      __preparedStmtOfUpdateAuthToken.release(_stmt);
    }
  }

  // Runs the inherited implementation inside a transaction.
  @Override
  public void updateAuthorizedUser(final UserEntity user) {
    // Opens the transaction before the inherited code runs, so its writes commit together or, if
    // it throws, roll back together.
    __db.beginTransaction();
    try {
      super.updateAuthorizedUser(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row that has the entity's id, inside a transaction.
   */
  @Override
  public void updateUserRecord(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. The changed-row count is discarded, so when
      // no row has the id the call changes nothing and reports nothing.
      __updateAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every id in `users` into a list each time the Single is subscribed. There is no ORDER
   * BY, so the order is whatever SQLite returns. An empty table gives an empty list.
   */
  @Override
  public Single<List<Integer>> getAllUserIds() {
    final String _sql = "SELECT id FROM users";
    // The query takes no arguments. It is acquired once and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor's row count sizes the list up front, so the list does not grow while it
          // fills. For example, three rows give a capacity of 3.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited, including the first.
          while(_cursor.moveToNext()) {
            final Integer _item;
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

  /**
   * Returns an immutable empty list, so this DAO reports no dependency classes.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  /**
   * Nothing is deleted until the Completable is subscribed, and each subscription runs the delete
   * again. An id with no row completes normally.
   */
  @Override
  public Completable deleteUser(final int userId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired inside call, not when deleteUser is invoked, so a
        // Completable that is never subscribed holds no statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        // Runs the delete inside a transaction. If executeUpdateDelete throws, success is never
        // marked and the Completable ends with that error.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Completable.fromCallable ignores the returned value, so null only signals that the
          // work finished.
          return null;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, on both paths, so it returns to the
          // shared slot for the next subscriber.
          __preparedStmtOfDeleteUser.release(_stmt);
        }
      }
    });
  }
}
