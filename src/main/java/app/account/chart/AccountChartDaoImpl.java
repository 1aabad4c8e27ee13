/*
 * Implements the chart DAO against a RoomDatabase. The constructor builds an INSERT OR REPLACE
 * adapter and a shared DELETE statement once, and they are reused. observeChartData turns the
 * SELECT into a Flowable that runs the query again whenever account_chart_data changes, and each
 * write runs in its own transaction. replaceChartData opens an outer transaction around the
 * inherited check, delete and insert, so the inner transactions join it and the replacement
 * commits or rolls back as a whole.
 */
package app.account.chart;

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

import io.reactivex.Flowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AccountChartDaoImpl extends AccountChartDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<AccountChartEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public AccountChartDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // The placeholder order in the query fixes the bind indexes below: 1 account_id, 2 code, 3
        // name, 4 percentage, 5 amount, 6 btc_value, 7 usd_value. Changing only one side puts
        // values in the wrong columns.
        this.insertionAdapter = new EntityInsertionAdapter<AccountChartEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `account_chart_data` (`account_id`,`code`,`name`,`percentage`,`amount`,`btc_value`,`usd_value`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AccountChartEntity entity) {
                if (entity.getAccountId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAccountId());
                }
                if (entity.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCode());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                // The four BigDecimal columns are stored as text through RoomConverters. A null
                // result is bound as SQL NULL instead of being passed to bindString.
                String _tmp = RoomConverters.bigDecimalToString(entity.getPercentage());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                String _tmp2 = RoomConverters.bigDecimalToString(entity.getAmount());
                if (_tmp2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp2);
                }
                String _tmp3 = RoomConverters.bigDecimalToString(entity.getBtcValue());
                if (_tmp3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp3);
                }
                String _tmp4 = RoomConverters.bigDecimalToString(entity.getUsdValue());
                if (_tmp4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp4);
                }
            }
        };
        // SharedSQLiteStatement hands out one compiled statement. Each acquire must be matched by
        // a release, as deleteChartData does on both its success and failure paths.
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM account_chart_data WHERE account_id = ?";
            }
        };
    }

    @Override
    public Flowable<List<AccountChartEntity>> observeChartData(String accountId) {
        final String _sql = "SELECT * FROM account_chart_data WHERE account_id = ?";
        // The query object comes from Room's pool with room for one argument. It is held until the
        // Flowable's callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (accountId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accountId);
        }
        // The table name array tells Room which changes make it run call() again, so any write to
        // account_chart_data makes the Flowable emit a fresh list. The false flag means the read
        // is not wrapped in a transaction.
        return RxRoom.createFlowable(this.database, false, new String[]{"account_chart_data"}, new Callable<List<AccountChartEntity>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<AccountChartEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(AccountChartDaoImpl.this.database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per run. A missing column throws
                    // instead of reading the wrong field.
                    int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                    int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
                    int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    int _cursorIndexOfBtcValue = CursorUtil.getColumnIndexOrThrow(_cursor, "btc_value");
                    int _cursorIndexOfUsdValue = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_value");
                    // Presized from the row count. An account with no rows gives an empty list.
                    List<AccountChartEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpAccountId = _cursor.isNull(_cursorIndexOfAccountId) ? null : _cursor.getString(_cursorIndexOfAccountId);
                        String _tmpCode = _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmp = _cursor.isNull(_cursorIndexOfPercentage) ? null : _cursor.getString(_cursorIndexOfPercentage);
                        BigDecimal _tmpPercentage = RoomConverters.stringToBigDecimal(_tmp);
                        String _tmp2 = _cursor.isNull(_cursorIndexOfAmount) ? null : _cursor.getString(_cursorIndexOfAmount);
                        BigDecimal _tmpAmount = RoomConverters.stringToBigDecimal(_tmp2);
                        String _tmp3 = _cursor.isNull(_cursorIndexOfBtcValue) ? null : _cursor.getString(_cursorIndexOfBtcValue);
                        BigDecimal _tmpBtcValue = RoomConverters.stringToBigDecimal(_tmp3);
                        String _tmp4 = _cursor.isNull(_cursorIndexOfUsdValue) ? null : _cursor.getString(_cursorIndexOfUsdValue);
                        BigDecimal _tmpUsdValue = RoomConverters.stringToBigDecimal(_tmp4);
                        // The entity constructor rejects a null account_id or code, so a row with
                        // NULL in either column makes this call throw.
                        AccountChartEntity _item = new AccountChartEntity(_tmpAccountId, _tmpCode, _tmpName, _tmpPercentage, _tmpAmount, _tmpBtcValue, _tmpUsdValue);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public void insertChartData(List<AccountChartEntity> items) {
        // Throws if called while a suspending (coroutine) transaction is active, instead of
        // running this blocking write inside it.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All items go in within one transaction, so if any insert throws, none of the rows
            // are kept. A row whose account_id and code pair already exists is overwritten.
            this.insertionAdapter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteChartData(String accountId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        if (accountId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, accountId);
        }
        // The argument is bound before the transaction opens. On failure, the catch path ends the
        // transaction without marking it successful, which rolls it back, and returns the
        // statement to the pool before rethrowing.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
        } catch (Throwable throwable) {
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
            throw throwable;
        }
    }

    @Override
    public void replaceChartData(String accountId, List<AccountChartEntity> items) {
        // Without this outer transaction the delete and the insert would commit separately, so an
        // observer could briefly see the account with no rows.
        this.database.beginTransaction();
        try {
            // If the account check throws, setTransactionSuccessful is skipped and endTransaction
            // rolls back, though nothing has been written by then.
            super.replaceChartData(accountId, items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Reports no converter classes to Room. The BigDecimal conversions above call RoomConverters
     * directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
