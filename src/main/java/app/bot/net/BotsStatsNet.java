/*
 * Holds two sets of bot statistics read from JSON, overall and for today, each as a map from a
 * string key to a decimal value. Gson builds the maps and fills the private fields. equals defers
 * to Map equality, so two instances match only when both maps hold the same keys with equal
 * values, or both maps are null.
 */
package app.bot.net;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Статистика работы ботов за день или период.
 */
@StabilityInferred(parameters = 0)
public final class BotsStatsNet {

    @SerializedName("overall_stats")
    private Map<String, BigDecimal> overallStats;

    @SerializedName("today_stats")
    private Map<String, BigDecimal> todayStats;

    public final Map<String, BigDecimal> getOverallStats() {
        return this.overallStats;
    }

    public final Map<String, BigDecimal> getTodayStats() {
        return this.todayStats;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BotsStatsNet)) {
            return false;
        }
        BotsStatsNet botsStatsNet = (BotsStatsNet) other;
        // Map.equals compares values with BigDecimal.equals, which counts scale, so 1.0 and 1.00
        // under the same key make the objects unequal.
        if (!Intrinsics.areEqual(this.overallStats, botsStatsNet.overallStats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.todayStats, botsStatsNet.todayStats)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, BigDecimal> map = this.overallStats;
        int iHashCode = (map == null ? 0 : map.hashCode()) * 31;
        Map<String, BigDecimal> map2 = this.todayStats;
        return iHashCode + (map2 != null ? map2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BotsStatsNet(overallStats=" + this.overallStats + ", todayStats=" + this.todayStats + ")";
    }
}
