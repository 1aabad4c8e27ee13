/*
 * Room DAO implementation over the bots_info table. The constructor prepares two adapters on one
 * RoomDatabase: an insert-or-replace adapter and an update adapter keyed by id. It also prepares
 * two shared delete statements on that database. Both adapters bind the columns in the order id,
 * name, account_id, account_name. deleteAll runs its shared statement inside a transaction.
 */
package botinfo;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class BotInfoDaoImpl extends BotInfoDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<BotInfoEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<BotInfoEntity> updateAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByIdStatement;

    public BotInfoDaoImpl(RoomDatabase database) {
        super();
        this.database = database;
        // INSERT OR REPLACE means that inserting a row whose id already exists replaces the old
        // row instead of failing.
        this.insertionAdapter = new EntityInsertionAdapter<BotInfoEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `bots_info` (`id`,`name`,`account_id`,`account_name`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BotInfoEntity entity) {
                statement.bindLong(1, entity.getId());
                // A null name is bound as SQL NULL instead of being passed to bindString. The same
                // rule applies to account_name.
                if ((entity.getName() == null)) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }

                statement.bindLong(3, entity.getAccountId());
                if ((entity.getAccountName() == null)) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAccountName());
                }

            }
        };
        // UPDATE OR ABORT aborts the statement on a constraint violation. The row is matched by
        // the entity's own id.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<BotInfoEntity>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `bots_info` SET `id` = ?,`name` = ?,`account_id` = ?,`account_name` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BotInfoEntity entity) {
                statement.bindLong(1, entity.getId());
                if ((entity.getName() == null)) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }

                statement.bindLong(3, entity.getAccountId());
                if ((entity.getAccountName() == null)) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAccountName());
                }

                // Parameter 5 fills the WHERE clause. Parameter 1 sets id to that same value, so
                // the key never changes.
                statement.bindLong(5, entity.getId());
            }
        };
        // SharedSQLiteStatement reuses one compiled DELETE across acquire and release calls
        // instead of compiling it each time.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM bots_info";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM bots_info WHERE id = ?";
            }
        };
    }

    static public List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Guards against running this blocking delete inside a suspending Room transaction.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        // The statement is acquired before the transaction begins. If the delete throws,
        // setTransactionSuccessful is skipped and the delete is rolled back. The finally block
        // still ends the transaction and returns the statement.
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }

    }
}
