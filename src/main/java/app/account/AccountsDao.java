/*
 * Stores accounts in a Room table and republishes their ids, and their id and dashboard-flag
 * pairs, as reactive streams. The refreshSubject field ties these together: each write path that
 * ends with onNext(true) makes getAllIdsChanges and getAllIdsShownOnDashboard run their query
 * again. mergeAccounts syncs the table to an incoming list in one transaction, keeping stored
 * dashboard flags where the incoming ones are null. The nested holder type is the row shape for
 * the two-column queries.
 */
package app.account;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

@Dao
@StabilityInferred(parameters = 0)
public abstract class AccountsDao {
    // Emits whenever the accounts table is changed through this DAO, so observers reload.
    public final io.reactivex.subjects.BehaviorSubject<Boolean> refreshSubject = io.reactivex.subjects.BehaviorSubject.createDefault(true);

    /**
     * Because the subject starts with true, a new subscriber gets the current ids at once, and
     * each later onNext reruns getAllIds. LATEST backpressure keeps only the newest list, and
     * distinctUntilChanged drops a list equal to the previous one. Only mergeAccounts and
     * deleteAccountById push to the subject here; direct calls to insertAll, updateAll, update or
     * deleteAll do not trigger a reload.
     */
    public final Flowable<List<Integer>> getAllIdsChanges() {
        Observable refresh = refreshSubject;
        Function1<Boolean, ObservableSource<? extends List<Integer>>> fetchIds = it -> AccountsDao.this.getAllIds().toObservable();
        Flowable changes = refresh.flatMap((value) -> {
            return flatMapIds(fetchIds, value);
        }).toFlowable(io.reactivex.BackpressureStrategy.LATEST).distinctUntilChanged();
        return changes;
    }

    /**
     * Works the same way as getAllIdsChanges, but over id and flag pairs. Because
     * distinctUntilChanged relies on List.equals, it depends on IdShownOnDashboardHolder.equals.
     */
    public final Flowable<List<AccountsDao.IdShownOnDashboardHolder>> getAllIdsShownOnDashboard() {
        Observable refresh = refreshSubject;
        Function1<Boolean, ObservableSource<? extends List<IdShownOnDashboardHolder>>> fetchIdsShownOnDashboard = it -> AccountsDao.this.observeIdsShownOnDashboard().toObservable();
        Flowable changes = refresh.flatMap((value) -> {
            return flatMapIdsShownOnDashboard(fetchIdsShownOnDashboard, value);
        }).toFlowable(io.reactivex.BackpressureStrategy.LATEST).distinctUntilChanged();
        return changes;
    }

    @Query("SELECT * FROM accounts")
    public abstract Single<List<AccountEntity>> getAll();

    /**
     * Unlike getAll, this Room Flowable emits again by itself whenever the accounts table is
     * invalidated.
     */
    @Query("SELECT * FROM accounts")
    public abstract Flowable<List<AccountEntity>> observeAll();

    @Query("SELECT id FROM accounts")
    public abstract Single<List<Integer>> getAllIds();

    /**
     * A blocking query, used inside the mergeAccounts transaction.
     */
    @Query("SELECT id FROM accounts")
    public abstract List<Integer> getIds();

    @Query("SELECT id, shown_on_dashboard FROM accounts")
    public abstract List<AccountsDao.IdShownOnDashboardHolder> getIdsShownOnDashboard();

    /**
     * Returns a one-shot Single; repeated emissions come only from getAllIdsShownOnDashboard
     * resubscribing through refreshSubject.
     */
    @Query("SELECT id, shown_on_dashboard FROM accounts")
    public abstract Single<List<AccountsDao.IdShownOnDashboardHolder>> observeIdsShownOnDashboard();

    /**
     * With Room, a Single query that matches no row fails with an error instead of emitting null.
     */
    @Query("SELECT * FROM accounts WHERE id = :id")
    public abstract Single<AccountEntity> findById(int id);

    /**
     * Strategy 1 is Room's REPLACE, so a row with an existing id is overwritten.
     */
    @Insert(
            onConflict = 1
    )
    public abstract void insertAll(List<AccountEntity> accounts);

    // Removes accounts that are gone, inserts new ones and updates the rest,
    // keeping the stored dashboard flag when an incoming account has none.
    @Transaction
    public void mergeAccounts(List<AccountEntity> items) {
        // Ids are read inside the transaction, so the diff below matches what is deleted and
        // written.
        List<Integer> existingIds = this.getIds();
        // The size is only a capacity hint for the list.
        Collection<Integer> newIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator<AccountEntity> idIterator = items.iterator();

        while (idIterator.hasNext()) {
            newIds.add(idIterator.next().getId());
        }

        // Example: stored {1,2,3} and incoming {2,3,4} give remove {1}, add {4} and update {2,3}.
        // An empty items list removes every stored account.
        Set<Integer> idsToRemove = CollectionsKt.subtract(existingIds, newIds);
        Set<Integer> idsToAdd = CollectionsKt.subtract(newIds, existingIds);
        // Stored ids minus removed ids is the set of ids present both in the table and in items.
        Set<Integer> idsToUpdate = CollectionsKt.subtract(existingIds, idsToRemove);
        List<AccountEntity> accountsAdd = new ArrayList<>();
        Iterator<AccountEntity> addIterator = items.iterator();

        while (addIterator.hasNext()) {
            AccountEntity item = addIterator.next();
            if (idsToAdd.contains(item.getId())) {
                accountsAdd.add(item);
            }
        }

        // Read before any write, so the flags come from the rows as they were stored.
        List<IdShownOnDashboardHolder> shownOnDashboardIds = this.getIdsShownOnDashboard();
        List<AccountEntity> accountsToUpdate = new ArrayList<>();
        Iterator<AccountEntity> updateIterator = items.iterator();

        while (updateIterator.hasNext()) {
            AccountEntity item = updateIterator.next();
            // If items repeats an id, each copy is added, and the later one is written last.
            if (idsToUpdate.contains(item.getId())) {
                accountsToUpdate.add(item);
            }
        }

        List<AccountEntity> accountsUpdate = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(accountsToUpdate, 10));
        for (AccountEntity account : accountsToUpdate) {
            IdShownOnDashboardHolder holder = null;
            for (IdShownOnDashboardHolder candidate : shownOnDashboardIds) {
                if (candidate.getAccountId() == account.getId()) {
                    holder = candidate;
                    break;
                }
            }

            // A non-null incoming flag is kept as is. Inside this branch the local is always null,
            // so the stored flag is used, or null if no stored row matched.
            if (account.getShownOnDashboard() == null) {
                Boolean shownOnDashboard = account.getShownOnDashboard();
                account = AccountEntity.copyDefault(account, 0, null, null, null, null, false, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, false, false, false, false, false, false,
                        false, null, false, false, false, false, false, false, null, null,
                        shownOnDashboard == null ? holder != null ? holder.getShownOnDashboard() : null : shownOnDashboard, -1, 127, null);
            }
            accountsUpdate.add(account);
        }

        // Deletes, inserts and updates run in that order, and observers are only notified after
        // all three.
        this.deleteByIds(idsToRemove);
        this.insertAll(accountsAdd);
        this.updateAll(accountsUpdate);
        refreshSubject.onNext(true);
    }

    @Query("DELETE FROM accounts")
    public abstract void deleteAll();

    @Query("DELETE FROM accounts WHERE id = :id")
    public abstract void deleteById(int id);

    @Query("DELETE FROM accounts WHERE id IN (:ids)")
    public abstract void deleteByIds(Set<Integer> ids);

    /**
     * Unlike deleteById, this also notifies the id streams.
     */
    public final void deleteAccountById(int id) {
        this.deleteById(id);
        this.refreshSubject.onNext(true);
    }

    @Update(
            onConflict = 1
    )
    public abstract void updateAll(List<AccountEntity> accounts);

    /**
     * Writes without notifying refreshSubject.
     */
    public final void update(AccountEntity item) {
        this.updateRow(item);
    }

    /**
     * Strategy 3 is Room's ABORT, so a conflict fails this update.
     */
    @Update(
            onConflict = 3
    )
    public abstract void updateRow(AccountEntity account);

    // Replaces the account's dashboard flag with the one already stored for it.
    public final AccountEntity updateAccount(AccountEntity accountEntity) {
        // Loads every id and flag pair and scans them in order until it finds this account's id.
        Iterator<IdShownOnDashboardHolder> iterator = this.getIdsShownOnDashboard().iterator();
        IdShownOnDashboardHolder idShownOnDashboard = null;

        while (iterator.hasNext()) {
            IdShownOnDashboardHolder holder = iterator.next();
            if (holder.getAccountId() == accountEntity.getId()) {
                idShownOnDashboard = holder;
                break;
            }
        }

        // Unlike mergeAccounts, the incoming flag is always replaced by the result of
        // booleanOrTrue on the stored value, which is null when no row exists. The returned entity
        // is the same copy that was written.
        accountEntity = AccountEntity.copyDefault(accountEntity, 0, null, null, null, null, false, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false,
                null, false, false, false, false, false, false, null, null,
                ExtensionsKt.booleanOrTrue(idShownOnDashboard != null ? idShownOnDashboard.getShownOnDashboard() : null),
                -1, 127, null);
        this.updateRow(accountEntity);
        return accountEntity;
    }

    /**
     * Adapts the Kotlin function to the flatMap lambda. The function ignores value and returns the
     * one-shot id query as an Observable.
     */
    public static final ObservableSource flatMapIds(Function1 function, Object value) {
        Object result = function.invoke(value);
        return (ObservableSource) result;
    }

    public static final ObservableSource flatMapIdsShownOnDashboard(Function1 function, Object value) {
        Object result = function.invoke(value);
        return (ObservableSource) result;
    }

    @StabilityInferred(parameters = 0)
    public static final class IdShownOnDashboardHolder {
        @ColumnInfo(
                name = "id"
        )
        public final int accountId;
        @ColumnInfo(
                name = "shown_on_dashboard"
        )
        public final Boolean shownOnDashboard;

        public IdShownOnDashboardHolder(int accountId, Boolean shownOnDashboard) {
            this.accountId = accountId;
            this.shownOnDashboard = shownOnDashboard;
        }

        public final int getAccountId() {
            return this.accountId;
        }

        public final Boolean getShownOnDashboard() {
            return this.shownOnDashboard;
        }

        @Override
        public String toString() {
            return "IdShownOnDashboardHolder(id=" + this.accountId + ", shownOnDashboard=" + this.shownOnDashboard + ")";
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.accountId);
            // A null flag hashes as 0, which keeps hashCode consistent with the null-safe equals.
            return result * 31 + (this.shownOnDashboard == null ? 0 : this.shownOnDashboard.hashCode());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AccountsDao.IdShownOnDashboardHolder)) {
                return false;
            } else {
                AccountsDao.IdShownOnDashboardHolder holder = (AccountsDao.IdShownOnDashboardHolder) other;
                if (this.accountId != holder.accountId) {
                    return false;
                } else {
                    // A null-safe comparison, so two holders with null flags and the same id are
                    // equal.
                    return Intrinsics.areEqual(this.shownOnDashboard, holder.shownOnDashboard);
                }
            }
        }
    }
}
