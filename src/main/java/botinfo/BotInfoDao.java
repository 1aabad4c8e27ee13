/*
 * Room DAO for the bots_info table whose one declared query deletes every row. It also holds a
 * BehaviorSubject of Boolean that starts at true.
 */
package botinfo;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Dao;
import androidx.room.Query;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.subjects.BehaviorSubject;

@Dao
@StabilityInferred(
        parameters = 0
)
public abstract class BotInfoDao {
    public final BehaviorSubject<Boolean> stateSubject;

    public BotInfoDao() {
        // createDefault makes any subscriber receive true until another value is pushed.
        BehaviorSubject<Boolean> subject = BehaviorSubject.createDefault(Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(true)");
        stateSubject = subject;
    }

    @Query("DELETE FROM bots_info")
    public abstract void deleteAll();
}
