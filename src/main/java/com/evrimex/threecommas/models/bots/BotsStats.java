/*
 * Holds two optional maps from string keys to decimal values, one for overall statistics and one
 * for today's, and moves them through an Android Parcel. Each map is written as a presence flag, a
 * size and then alternating key and value, overall first, and StatsCreator rebuilds each into a
 * LinkedHashMap so entries come back in written order. Either map may be null, and equals and
 * hashCode handle both null-safely.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class BotsStats implements Parcelable {
    public static final Parcelable.Creator<BotsStats> CREATOR = new StatsCreator();
    public final Map<String, BigDecimal> overallStats;
    public final Map<String, BigDecimal> todayStats;

    public BotsStats(Map<String, ? extends BigDecimal> overallStats, Map<String, ? extends BigDecimal> todayStats) {
        // The passed maps are stored themselves, not copied, so later changes the caller makes to
        // them show up in this object; the cast only drops the wildcard bound.
        this.overallStats = (Map<String, BigDecimal>) overallStats;
        this.todayStats = (Map<String, BigDecimal>) todayStats;
    }

    public final Map<String, BigDecimal> getOverallStats() {
        return overallStats;
    }

    public final Map<String, BigDecimal> getTodayStats() {
        return todayStats;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BotsStats)) return false;
        BotsStats botsStats = (BotsStats) other;

        if (!Intrinsics.areEqual(overallStats, botsStats.overallStats)) return false;
        return Intrinsics.areEqual(todayStats, botsStats.todayStats);
    }

    @Override
    public int hashCode() {
        // A null map hashes as 0 while an empty map uses the map's own hash; in equals, a null map
        // and an empty one are also unequal.
        int result = overallStats == null ? 0 : overallStats.hashCode();
        result = 31 * result + (todayStats == null ? 0 : todayStats.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BotsStats(overallStats=" + overallStats + ", todayStats=" + todayStats + ")";
    }

    public static final class StatsCreator implements Parcelable.Creator<BotsStats> {
        @Override
        public final BotsStats createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each map is preceded by a presence flag, then its size and key/value pairs.
            Map overallStats = null;
            // A zero flag means the map was null; an empty map was written as flag 1 with size 0
            // and comes back as an empty map, not null.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                overallStats = new LinkedHashMap<>(size);
                for (int index = 0; index != size; index++) {
                    // The key is read before its value, matching the write loop, and the value is
                    // stored from readSerializable without a type check.
                    overallStats.put(parcel.readString(), parcel.readSerializable());
                }
            }
            Map todayStats = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                todayStats = new LinkedHashMap<>(size);
                for (int index = 0; index != size; index++) {
                    todayStats.put(parcel.readString(), parcel.readSerializable());
                }
            }
            return new BotsStats(overallStats, todayStats);
        }

        @Override
        public final BotsStats[] newArray(int size) {
            return new BotsStats[size];
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        if (overallStats == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The size goes before the entries because the reader loops exactly that many times.
            out.writeInt(overallStats.size());
            // The given map's iteration order decides the parcel order and so the entry order of
            // the rebuilt LinkedHashMap.
            for (Map.Entry<String, BigDecimal> entry : overallStats.entrySet()) {
                out.writeString(entry.getKey());
                out.writeSerializable(entry.getValue());
            }
        }
        // Today's map follows in the same flag, size and entry format, so it must stay second to
        // match the reader.
        if (todayStats == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(todayStats.size());
            for (Map.Entry<String, BigDecimal> entry : todayStats.entrySet()) {
                out.writeString(entry.getKey());
                out.writeSerializable(entry.getValue());
            }
        }
    }
}
