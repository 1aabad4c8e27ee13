/*
 * Implements the feature-statistics DAO on Room's runtime. The constructor prepares an
 * insert-or-replace adapter, an update adapter and a reusable delete statement. Each write runs
 * inside a transaction that commits only when its statement finishes without throwing. Insert and
 * update both bind through bindEntity, so the column order of both SQL strings must match it. The
 * read returns a Maybe whose query runs at subscription and maps the first row back to an entity
 * through the text and decimal helpers.
 */
package stats;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.stats.AppFeatureStatsEntity;
import app.util2.RoomConverters;

import io.reactivex.Maybe;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of AppFeatureStatsDao over the `app_features_stats` table (nine columns,
 * keyed by id; the amounts are stored as text through RoomConverters).
 */
public final class AppFeatureStatsDaoImpl extends AppFeatureStatsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AppFeatureStatsEntity> __insertionAdapterOfAppFeatureStatsEntity;

  public final EntityDeletionOrUpdateAdapter<AppFeatureStatsEntity> __updateAdapterOfAppFeatureStatsEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppFeatureStatsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppFeatureStatsEntity = new EntityInsertionAdapter<AppFeatureStatsEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique key is removed and the new one written,
        // so insert also works as an upsert.
        return "INSERT OR REPLACE INTO `app_features_stats` (`id`,`name`,`active_count`,`total_count`,`primary_display_currency`,`today_profit_primary_display_currency`,`today_profit_btc`,`total_profit_primary_display_currency`,`total_profit_btc`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppFeatureStatsEntity value) {
        bindEntity(stmt, value);
      }
    };
    this.__updateAdapterOfAppFeatureStatsEntity = new EntityDeletionOrUpdateAdapter<AppFeatureStatsEntity>(__db) {
      @Override
      public String createQuery() {
        // The tenth placeholder is the WHERE id. If no row has that id, nothing changes. A
        // constraint failure aborts the statement and throws.
        return "UPDATE OR ABORT `app_features_stats` SET `id` = ?,`name` = ?,`active_count` = ?,`total_count` = ?,`primary_display_currency` = ?,`today_profit_primary_display_currency` = ?,`today_profit_btc` = ?,`total_profit_primary_display_currency` = ?,`total_profit_btc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppFeatureStatsEntity value) {
        bindEntity(stmt, value);
        // The SET also writes id from index 1, with the same value. For an entity with id 7 this
        // gives SET id = 7 ... WHERE id = 7, so the row keeps its key.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement is held once and reused by each deleteAll through acquire and release.
        return "DELETE FROM app_features_stats";
      }
    };
  }

  /** Binds the nine columns in the order of the statements above. */
  static void bindEntity(SupportSQLiteStatement stmt, AppFeatureStatsEntity value) {
    // Indexes 1 to 9 follow the column lists of both statements. Reordering a line here without
    // changing the SQL would write values into the wrong columns.
    stmt.bindLong(1, value.getId());
    bindText(stmt, 2, value.getName());
    stmt.bindLong(3, value.getActiveCount());
    stmt.bindLong(4, value.getTotalCount());
    bindText(stmt, 5, value.getPrimaryCoinCode());
    // The four amounts pass through RoomConverters.bigDecimalToString and bindText, so a null from
    // the converter is stored as SQL NULL.
    bindText(stmt, 6, RoomConverters.bigDecimalToString(value.getTodayProfitPrimaryCoin()));
    bindText(stmt, 7, RoomConverters.bigDecimalToString(value.getTodayProfitBtc()));
    bindText(stmt, 8, RoomConverters.bigDecimalToString(value.getTotalProfitPrimaryCoin()));
    bindText(stmt, 9, RoomConverters.bigDecimalToString(value.getTotalProfitBtc()));
  }

  /**
   * Sends null to bindNull, because bindString needs a non-null string.
   */
  static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final AppFeatureStatsEntity stats) {
    // Room's check that this blocking write is not called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppFeatureStatsEntity.insert(stats);
      // endTransaction commits only after this line has run. If the adapter throws, this line is
      // skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to Room even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void update(final AppFeatureStatsEntity stats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE. An entity whose id has no row changes nothing and raises no error.
      __updateAdapterOfAppFeatureStatsEntity.handle(stats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<AppFeatureStatsEntity> getAppFeatureById(final int id) {
    // The query is acquired and bound once, when the Maybe is built, not per subscription. Each
    // subscription reruns it with the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app_features_stats WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return Maybe.fromCallable(new Callable<AppFeatureStatsEntity>() {
      @Override
      public AppFeatureStatsEntity call() throws Exception {
        // Maybe.fromCallable runs this on the subscribing thread each time the Maybe is
        // subscribed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is read, and any further rows are ignored.
          if (!_cursor.moveToFirst()) {
            // Maybe.fromCallable completes empty on a null result.
            return null;
          }
          // Columns are looked up by name, so table column order does not matter here. A column
          // missing from the result makes getColumnIndexOrThrow throw.
          return new AppFeatureStatsEntity(
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "active_count")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "total_count")),
              text(_cursor, "primary_display_currency"),
              decimal(_cursor, "today_profit_primary_display_currency"),
              decimal(_cursor, "today_profit_btc"),
              decimal(_cursor, "total_profit_primary_display_currency"),
              decimal(_cursor, "total_profit_btc"));
        } finally {
          // Closed in finally, so the cursor is freed even when building the entity throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage collected, which is after every
        // subscription to it has ended.
        _statement.release();
      }
    });
  }

  /**
   * Checks isNull first, so a NULL column yields null rather than whatever getString would return
   * for it.
   */
  static String text(Cursor cursor, String column) {
    int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * A NULL column stays null. Otherwise the stored text goes to RoomConverters.stringToBigDecimal.
   */
  static BigDecimal decimal(Cursor cursor, String column) {
    String value = text(cursor, column);
    return value == null ? null : RoomConverters.stringToBigDecimal(value);
  }

  /**
   * Reports no converter classes, because RoomConverters is called statically in the code above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
