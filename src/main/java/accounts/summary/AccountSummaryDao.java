/*
 * Room data-access object for one account summary row and the portfolio entries stored per
 * account. Reads return RxJava Singles, while the inserts and the delete run as blocking calls.
 * replaceAccountEntries validates the new entries and then runs deleteAccountEntries and
 * insertPortfolioEntries inside one Room transaction, so readers of getPortfolioEntries see either
 * the old set or the new one.
 */
package accounts.summary;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import app.summary.AccountSummaryEntity;

import kotlin.jvm.internal.Intrinsics;

import db.portfolio.SummaryAccountPortfolioEntryEntity;

import io.reactivex.Single;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@Dao
@StabilityInferred(parameters = 0)
public abstract class AccountSummaryDao {
    /**
     * Room's Single signals an error rather than emitting null when no row has this id.
     */
    @Query("SELECT * FROM accounts_summary WHERE id = :id")
    public abstract Single<AccountSummaryEntity> getAccountSummary(String id);

    @Query("SELECT * FROM summary_account_portfolio_entries WHERE account_id = :accountId")
    public abstract Single<List<SummaryAccountPortfolioEntryEntity>> getPortfolioEntries(String accountId);

    /**
     * Conflict strategy 1 is Room's REPLACE, so a summary whose primary key already exists
     * overwrites the stored row.
     */
    @Insert(onConflict = 1)
    public abstract void insertAccountSummary(AccountSummaryEntity accountSummaryEntity);

    /**
     * REPLACE again: an entry whose key already exists replaces the stored one instead of failing
     * the batch.
     */
    @Insert(onConflict = 1)
    public abstract void insertPortfolioEntries(List<SummaryAccountPortfolioEntryEntity> list);

    // Replaces the stored entries of the account; every passed entry must belong to that account.
    @Transaction
    public void replaceAccountEntries(String accountId, List<SummaryAccountPortfolioEntryEntity> items) {
        boolean allMatch;
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(items, "items");
        Collection<SummaryAccountPortfolioEntryEntity> entries = items;
        boolean valid = true;
        // An empty list passes the check, so the call then only deletes every stored entry of the
        // account.
        if (!(entries instanceof Collection) || !entries.isEmpty()) {
            Iterator<SummaryAccountPortfolioEntryEntity> iterator = entries.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    allMatch = true;
                    break;
                }
                SummaryAccountPortfolioEntryEntity entry = iterator.next();
                // The scan stops at the first mismatch: for accountId "a" and entries with ids "a"
                // then "b", it stops at the second entry with allMatch false.
                if (!Intrinsics.areEqual(entry.getAccountId(), accountId)) {
                    allMatch = false;
                    break;
                }
            }
        } else {
            allMatch = true;
        }
        if (!allMatch) {
            valid = false;
        }
        if (valid) {
            // The delete runs before the insert so that entries missing from the new list
            // disappear. The check above runs first, so a mismatching list throws before anything
            // is deleted.
            deleteAccountEntries(accountId);
            insertPortfolioEntries(items);
            return;
        }
        // Reached only when some entry has another account id; no write has happened, so the
        // stored entries stay unchanged.
        throw new IllegalArgumentException("Not all items belong to passed requestedAccount " + accountId);
    }

    @Query("DELETE FROM summary_account_portfolio_entries WHERE account_id = :accountId")
    public abstract void deleteAccountEntries(String accountId);
}
