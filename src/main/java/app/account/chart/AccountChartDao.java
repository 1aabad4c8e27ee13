/*
 * Declares the Room queries for per-account chart rows: a Flowable that watches one account's
 * rows, an insert that replaces on conflict, and a delete by account. replaceChartData first
 * checks that every item carries the given account id, then deletes that account's rows and
 * inserts the new ones, all in one transaction.
 */
package app.account.chart;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
@Dao
public abstract class AccountChartDao {

    @Query("SELECT * FROM account_chart_data WHERE account_id = :accountId")
    public abstract Flowable<List<AccountChartEntity>> observeChartData(String accountId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChartData(List<AccountChartEntity> items);

    @Query("DELETE FROM account_chart_data WHERE account_id = :accountId")
    public abstract void deleteChartData(String accountId);

    @Transaction
    public void replaceChartData(String accountId, List<AccountChartEntity> items) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(items, "items");
        // Every item has to belong to the account whose data is replaced
        boolean allBelong = true;
        // Stops at the first mismatch. An empty list passes the check, so the call then just
        // clears the account's rows.
        for (AccountChartEntity item : items) {
            if (!Intrinsics.areEqual(item.getAccountId(), accountId)) {
                allBelong = false;
                break;
            }
        }
        if (!allBelong) {
            throw new IllegalArgumentException("Not all items belong to passed requestedAccount " + accountId);
        }
        // The check runs before any delete. A rejected list, such as items with ids "a" and "b"
        // for account "a", leaves the stored rows untouched.
        deleteChartData(accountId);
        insertChartData(items);
    }

}
