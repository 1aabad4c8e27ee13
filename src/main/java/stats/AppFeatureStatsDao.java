package stats;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.stats.AppFeatureStatsEntity;

import io.reactivex.Maybe;

/**
 * The cached statistics of each app feature (smart trades, DCA bots, grid bots), one row per
 * feature keyed by its id.
 */
@StabilityInferred(parameters = 0)
@Dao
public abstract class AppFeatureStatsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(AppFeatureStatsEntity stats);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public abstract void update(AppFeatureStatsEntity stats);

    /**
     * Completes empty when the feature has no row yet.
     */
    @Query("SELECT * FROM app_features_stats WHERE id = :id")
    public abstract Maybe<AppFeatureStatsEntity> getAppFeatureById(int id);

    /**
     * Clears the cached statistics when the user signs out.
     */
    @Query("DELETE FROM app_features_stats")
    public abstract void deleteAll();
}
