/*
 * Room implementation of AccountPortfolioDao, built around one RoomDatabase. The constructor
 * prepares an insertion adapter and a shared delete statement against that database, and every
 * write runs inside a database transaction. On write, BigDecimal fields are turned into strings by
 * RoomConverters, and a null is bound as SQL NULL; on read, they are parsed back by column name.
 * The query returns an Rx Single that does its work only when subscribed. replaceForAccount opens
 * an outer transaction, so the inherited delete and insert, each of which opens its own nested
 * one, commit or roll back together.
 */
package app.portfolio;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util2.RoomConverters;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AccountPortfolioDaoImpl extends AccountPortfolioDao {
    /**
     * Owns the connection and the transactions; the adapter, the shared statement and every query
     * here are created against it.
     */
    public final RoomDatabase __db;

    /**
     * Built once per DAO; createQuery gives the SQL text, and bind fills its 15 placeholders for
     * each entity passed to insert.
     */
    public final EntityInsertionAdapter<AccountPortfolioEntry> __insertionAdapterOfAccountPortfolioEntry;

    /**
     * Borrowed with acquire and returned with release, which deleteEntriesForAccount does in a
     * finally block so the statement is returned even when the delete fails.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteEntriesForAccount;

    public AccountPortfolioDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAccountPortfolioEntry =
            new EntityInsertionAdapter<AccountPortfolioEntry>(__db) {
                @Override
                public String createQuery() {
                    // The column order fixes the 1-based indices used in bind, from 1 account_id
                    // to 15 usd_value. OR REPLACE overwrites an existing row with the same
                    // (account_id, currency_code) primary key instead of failing.
                    return "INSERT OR REPLACE INTO `account_portfolio_entries` (`account_id`,`currency_code`,`account_state_entry_id`,`currency_name`,`currency_icon`,`percentage`,`position`,`borrowed`,`current_price`,`current_price_usd`,`day_change_percent`,`day_change_percent_usd`,`day_change_percent_btc`,`btc_value`,`usd_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                }

                @Override
                public void bind(SupportSQLiteStatement statement, AccountPortfolioEntry entity) {
                    // Int fields are bound directly. Each string and converted decimal is checked
                    // for null first and bound as SQL NULL in that case.
                    statement.bindLong(1, entity.getAccountId());
                    // The constructor already rejects a null currencyCode, so only the else branch
                    // is reached for this key column.
                    if (entity.getCurrencyCode() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, entity.getCurrencyCode());
                    }
                    statement.bindLong(3, entity.getAccountStateEntryId());
                    if (entity.getCurrencyName() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, entity.getCurrencyName());
                    }
                    if (entity.getCurrencyIconUrl() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, entity.getCurrencyIconUrl());
                    }
                    // Each BigDecimal goes through RoomConverters.bigDecimalToString, and a null
                    // result binds NULL, so an entry with a null percentage stores NULL at index
                    // 6.
                    final String _tmp = RoomConverters.bigDecimalToString(entity.getPercentage());
                    if (_tmp == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmp);
                    }
                    // quantity is written to the "position" column at index 7.
                    final String _tmp_1 = RoomConverters.bigDecimalToString(entity.getQuantity());
                    if (_tmp_1 == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _tmp_1);
                    }
                    final String _tmp_2 = RoomConverters.bigDecimalToString(entity.getBorrowed());
                    if (_tmp_2 == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmp_2);
                    }
                    // The BTC price goes into the unsuffixed "current_price" column at index 9;
                    // the USD price follows at index 10.
                    final String _tmp_3 = RoomConverters.bigDecimalToString(entity.getCurrentPriceBtc());
                    if (_tmp_3 == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmp_3);
                    }
                    final String _tmp_4 = RoomConverters.bigDecimalToString(entity.getCurrentPriceUsd());
                    if (_tmp_4 == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmp_4);
                    }
                    final String _tmp_5 =
                        RoomConverters.bigDecimalToString(entity.getDayChangePercent());
                    if (_tmp_5 == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmp_5);
                    }
                    final String _tmp_6 =
                        RoomConverters.bigDecimalToString(entity.getDayChangePercentUsd());
                    if (_tmp_6 == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmp_6);
                    }
                    final String _tmp_7 =
                        RoomConverters.bigDecimalToString(entity.getDayChangePercentBtc());
                    if (_tmp_7 == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmp_7);
                    }
                    // btcTotal and usdTotal fill btc_value and usd_value, the last two
                    // placeholders, 14 and 15.
                    final String _tmp_8 = RoomConverters.bigDecimalToString(entity.getBtcTotal());
                    if (_tmp_8 == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmp_8);
                    }
                    final String _tmp_9 = RoomConverters.bigDecimalToString(entity.getUsdTotal());
                    if (_tmp_9 == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, _tmp_9);
                    }
                }
            };
        // Its one placeholder is bound to the account id on each call; the SQL text matches the
        // @Query on the abstract method.
        this.__preparedStmtOfDeleteEntriesForAccount =
            new SharedSQLiteStatement(__db) {
                @Override
                public String createQuery() {
                    return "DELETE FROM account_portfolio_entries WHERE account_id = ?";
                }
            };
    }

    @Override
    public void insertEntries(List<AccountPortfolioEntry> items) {
        // Room check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole list, so either all rows are written or none are: an
        // exception before setTransactionSuccessful leaves endTransaction to roll back.
        __db.beginTransaction();
        try {
            // An empty list writes nothing, and the transaction still commits.
            __insertionAdapterOfAccountPortfolioEntry.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<AccountPortfolioEntry>> getEntriesForAccount(int accountId) {
        final String _sql =
            "SELECT * FROM account_portfolio_entries WHERE account_id = ?";
        // A pooled query sized for one argument. accountId is bound here, when the method is
        // called, not when the Single is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, accountId);
        // The callable runs only on subscription; until then the database is not touched. No
        // matching rows yields an empty list rather than an error.
        return RxRoom.createSingle(new Callable<List<AccountPortfolioEntry>>() {
            @Override
            public List<AccountPortfolioEntry> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name once per run, which keeps the reads
                    // independent of the column order that SELECT * returns; a missing column
                    // throws here, before any row is read.
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                    final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
                    final int _cursorIndexOfAccountStateEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_state_entry_id");
                    final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
                    final int _cursorIndexOfCurrencyIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_icon");
                    final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
                    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfBorrowed = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowed");
                    final int _cursorIndexOfCurrentPriceBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "current_price");
                    final int _cursorIndexOfCurrentPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "current_price_usd");
                    final int _cursorIndexOfDayChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "day_change_percent");
                    final int _cursorIndexOfDayChangePercentUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "day_change_percent_usd");
                    final int _cursorIndexOfDayChangePercentBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "day_change_percent_btc");
                    final int _cursorIndexOfBtcTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_value");
                    final int _cursorIndexOfUsdTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_value");
                    // Presized to the row count, since exactly one entry is added per row.
                    final List<AccountPortfolioEntry> _result = new ArrayList<AccountPortfolioEntry>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AccountPortfolioEntry _item;
                        final int _tmpAccountId;
                        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
                        final String _tmpCurrencyCode;
                        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                            _tmpCurrencyCode = null;
                        } else {
                            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                        }
                        final int _tmpAccountStateEntryId;
                        _tmpAccountStateEntryId = _cursor.getInt(_cursorIndexOfAccountStateEntryId);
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
                        // A NULL column gives a null string, and the converter's result is passed
                        // on as is, because percentage is nullable in the entity.
                        _tmpPercentage = RoomConverters.stringToBigDecimal(_tmp);
                        final BigDecimal _tmpQuantity;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfQuantity)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfQuantity);
                        }
                        // quantity is the one decimal that must be non-null, matching the
                        // constructor's check. A NULL "position", or any value the converter maps
                        // to null, fails the whole Single with IllegalStateException, and no
                        // partial list is returned.
                        final BigDecimal _tmpQuantity_1 = RoomConverters.stringToBigDecimal(_tmp_1);
                        if (_tmpQuantity_1 == null) {
                            throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                        } else {
                            _tmpQuantity = _tmpQuantity_1;
                        }
                        final BigDecimal _tmpBorrowed;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfBorrowed)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfBorrowed);
                        }
                        _tmpBorrowed = RoomConverters.stringToBigDecimal(_tmp_2);
                        final BigDecimal _tmpCurrentPriceBtc;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfCurrentPriceBtc)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfCurrentPriceBtc);
                        }
                        _tmpCurrentPriceBtc = RoomConverters.stringToBigDecimal(_tmp_3);
                        final BigDecimal _tmpCurrentPriceUsd;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCurrentPriceUsd)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfCurrentPriceUsd);
                        }
                        _tmpCurrentPriceUsd = RoomConverters.stringToBigDecimal(_tmp_4);
                        final BigDecimal _tmpDayChangePercent;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfDayChangePercent)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfDayChangePercent);
                        }
                        _tmpDayChangePercent = RoomConverters.stringToBigDecimal(_tmp_5);
                        final BigDecimal _tmpDayChangePercentUsd;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfDayChangePercentUsd)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfDayChangePercentUsd);
                        }
                        _tmpDayChangePercentUsd = RoomConverters.stringToBigDecimal(_tmp_6);
                        final BigDecimal _tmpDayChangePercentBtc;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfDayChangePercentBtc)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfDayChangePercentBtc);
                        }
                        _tmpDayChangePercentBtc = RoomConverters.stringToBigDecimal(_tmp_7);
                        final BigDecimal _tmpBtcTotal;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfBtcTotal)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfBtcTotal);
                        }
                        _tmpBtcTotal = RoomConverters.stringToBigDecimal(_tmp_8);
                        final BigDecimal _tmpUsdTotal;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfUsdTotal)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfUsdTotal);
                        }
                        _tmpUsdTotal = RoomConverters.stringToBigDecimal(_tmp_9);
                        // The arguments must follow the AccountPortfolioEntry constructor's order
                        // exactly, since several neighbouring parameters share the BigDecimal type
                        // and a swap would still compile.
                        _item = new AccountPortfolioEntry(_tmpAccountId,_tmpCurrencyCode,_tmpAccountStateEntryId,_tmpCurrencyName,_tmpCurrencyIconUrl,_tmpPercentage,_tmpQuantity,_tmpBorrowed,_tmpCurrentPriceBtc,_tmpCurrentPriceUsd,_tmpDayChangePercent,_tmpDayChangePercentUsd,_tmpDayChangePercentBtc,_tmpBtcTotal,_tmpUsdTotal);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor even when a row throws during conversion.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void deleteEntriesForAccount(int accountId) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins. Deleting zero rows is
        // not an error, and the transaction still commits.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntriesForAccount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release follows endTransaction so the statement is not handed out again while this
            // delete's transaction is still open.
            __preparedStmtOfDeleteEntriesForAccount.release(_stmt);
        }
    }

    @Override
    public void replaceForAccount(int accountId, List<AccountPortfolioEntry> items) {
        // The outer transaction makes the inherited delete and insert, each of which opens a
        // nested transaction, commit as one unit. If the insert throws, setTransactionSuccessful
        // is skipped and the delete is rolled back too. The IllegalArgumentException from
        // validation takes the same path before anything has been written.
        __db.beginTransaction();
        try {
            super.replaceForAccount(accountId, items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empty because RoomConverters is only called through static methods here, so no converter
     * instance has to be supplied.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
