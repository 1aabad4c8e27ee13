/*
 * Room DAO for the summary_stats table. insert overwrites a row with the same primary key, update
 * aborts on a constraint conflict, deleteAll empties the table, and getSummaryById returns a Maybe
 * that completes empty when no row has that id.
 */
package app.summary.db;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Maybe;

@StabilityInferred(parameters = 0)
@Dao
public abstract class SummaryStatsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(SummaryStatsEntity summary);

    @Query("DELETE FROM summary_stats")
    public abstract void deleteAll();

    @Update(onConflict = OnConflictStrategy.ABORT)
    public abstract void update(SummaryStatsEntity summaryStatsEntity);

    @Query("SELECT * FROM summary_stats WHERE id = :id")
    public abstract Maybe<SummaryStatsEntity> getSummaryById(int id);

}
