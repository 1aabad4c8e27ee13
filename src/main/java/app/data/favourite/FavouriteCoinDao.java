/*
 * Room data access for the favourite_coins table, returning reads as RxJava types;
 * observeAllForUser emits again whenever the table changes. Each query filters by user_id, while
 * inserts and updates match on the full primary key. replaceForUser is the one write with a body:
 * inside a single transaction it checks that every item belongs to the user, then either wipes and
 * reinserts that user's rows or updates them in place. replaceForUserAsync delays the
 * wipe-and-reinsert form until its Completable is subscribed.
 */
package app.data.favourite;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@StabilityInferred(parameters = 0)
@Dao
public abstract class FavouriteCoinDao {

    @Query("SELECT * FROM favourite_coins WHERE user_id = :userId")
    public abstract Flowable<List<FavouriteCoinEntity>> observeAllForUser(int userId);

    @Query("SELECT * FROM favourite_coins WHERE user_id = :userId")
    public abstract Single<List<FavouriteCoinEntity>> getAllForUser(int userId);

    @Query("SELECT * FROM favourite_coins WHERE user_id = :userId AND id = :coinId")
    public abstract Single<FavouriteCoinEntity> getCoin(int userId, String coinId);

    /**
     * onConflict 1 is Room's REPLACE, so an insert whose (user_id, id, code) key already exists
     * overwrites that row.
     */
    @Insert(onConflict = 1)
    public abstract Completable insertCoin(FavouriteCoinEntity coinEntity);

    /**
     * 5 is Room's IGNORE, so a row whose update would break a constraint is skipped and keeps its
     * old values.
     */
    @Update(onConflict = 5)
    public abstract Completable updateCoin(FavouriteCoinEntity coinEntity);

    @Insert(onConflict = 1)
    public abstract void insertCoins(List<FavouriteCoinEntity> coinEntities);

    @Update
    public abstract Completable updateCoins(List<FavouriteCoinEntity> coinEntities);

    @Transaction
    public void replaceForUser(int userId, List<FavouriteCoinEntity> items, boolean deleteCoinsNotInNewItems) {
        Intrinsics.checkNotNullParameter(items, "items");

        // Set to false at the first item whose userId differs. An empty list leaves it true, so
        // nothing is written, except that the delete flag still clears all of the user's rows.
        boolean allBelongToUser;
        checkItems: {
            if (!(items instanceof Collection) || !items.isEmpty()) {
                Iterator<FavouriteCoinEntity> iterator = items.iterator();

                while(iterator.hasNext()) {
                    FavouriteCoinEntity item = iterator.next();
                    if (!(item.getUserId() == userId)) {
                        allBelongToUser = false;
                        break checkItems;
                    }
                }
            }

            allBelongToUser = true;
        }

        if (!allBelongToUser) {
            throw new IllegalArgumentException("Not all items belong to passed requested user " + userId);
        } else {
            if (deleteCoinsNotInNewItems) {
                // Deleting first removes rows that are not in items, and the insert then adds all
                // of items, both inside the same transaction.
                this.deleteAllForUser(userId);
                this.insertCoins(items);
            } else {
                // Only rows already stored with a matching key change, and items not yet stored
                // are not added. blockingAwait waits for the update, so it completes before this
                // method returns.
                this.updateCoins(items).blockingAwait();
            }

        }
    }

    public static final void runReplaceForUser$lambda(FavouriteCoinDao this$0, int $userId, List items) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(items, "$items");
        this$0.replaceForUser($userId, items, true);
    }

    /**
     * Nothing runs until subscription, and each subscription repeats the full delete and insert
     * for the user.
     */
    public Completable replaceForUserAsync(int userId, List<FavouriteCoinEntity> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        Completable completable = Completable.fromAction(() -> {
            runReplaceForUser$lambda(FavouriteCoinDao.this, userId,items);
        });
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction {\n           \u2026ewItems = true)\n        }");
        return completable;
    }

    @Query("DELETE FROM favourite_coins WHERE user_id = :userId AND id = :coinId")
    public abstract Completable deleteCoin(int userId, String coinId);

    @Query("DELETE FROM favourite_coins WHERE user_id = :userId")
    public abstract void deleteAllForUser(int userId);
}
