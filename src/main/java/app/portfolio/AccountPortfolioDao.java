/*
 * Room data access for the account_portfolio_entries table: an insert that replaces rows on key
 * conflict, a per-account read returned as an Rx Single, a per-account delete, and
 * replaceForAccount, which checks its input and then combines the delete and the insert.
 * AccountPortfolioDaoImpl supplies the SQL for the abstract methods and runs replaceForAccount
 * inside one outer transaction.
 */
package app.portfolio;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import java.util.List;

@StabilityInferred(parameters = 0)
@Dao
public abstract class AccountPortfolioDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertEntries(List<AccountPortfolioEntry> items);

    @Query("SELECT * FROM account_portfolio_entries WHERE account_id = :accountId")
    public abstract Single<List<AccountPortfolioEntry>> getEntriesForAccount(int accountId);

    @Query("DELETE FROM account_portfolio_entries WHERE account_id = :accountId")
    public abstract void deleteEntriesForAccount(int accountId);

    @Transaction
    public void replaceForAccount(int accountId, List<AccountPortfolioEntry> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Every item is checked before the table is touched, so a mismatched list throws without
        // deleting anything; an empty list passes and simply clears the account's rows.
        boolean allBelong = true;
        for (AccountPortfolioEntry item : items) {
            if (item.getAccountId() != accountId) {
                allBelong = false;
                break;
            }
        }
        if (!allBelong) {
            throw new IllegalArgumentException("Not all items belong to passed requestedAccount " + accountId);
        }

        // The delete runs first so that currencies missing from items are dropped; inserting alone
        // would leave stale rows, because REPLACE only overwrites rows whose (account_id,
        // currency_code) key matches.
        deleteEntriesForAccount(accountId);
        insertEntries(items);
    }
}
