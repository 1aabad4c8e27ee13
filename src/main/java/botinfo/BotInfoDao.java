package botinfo;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Dao;
import androidx.room.Query;

import kotlin.jvm.internal.Intrinsics;

import kt.a_2;

/**
 * Room generates the implementation; deleteAll removes every row of bots_info.
 */
@Dao
@StabilityInferred(
        parameters = 0
)
public abstract class BotInfoDao {
    /**
     * Built from Boolean.TRUE in the constructor and never reassigned.
     */
    public final a_2<Boolean> stateSubject;

    public BotInfoDao() {
        a_2<Boolean> subject = a_2.O0(Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(true)");
        stateSubject = subject;
    }

    @Query("DELETE FROM bots_info")
    public abstract void deleteAll();
}
