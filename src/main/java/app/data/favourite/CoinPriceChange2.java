/*
 * Groups four CoinValuePercent snapshots (day, week, month and year) into one value that Room
 * flattens into a parent row through @Embedded. Each part has its own column prefix, so the same
 * value and percent columns can be stored four times without clashing. The constructor rejects
 * null for every part. equals, hashCode and toString work on all four parts in a fixed order.
 */
package app.data.favourite;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Embedded;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CoinPriceChange2 {
    /**
     * Room adds this prefix to the embedded columns, so this part maps to day_value and
     * day_percent; the other three parts do the same with their own prefix.
     */
    @Embedded(prefix = "day_")
    public final CoinValuePercent day;
    @Embedded(prefix = "week_")
    public final CoinValuePercent week;
    @Embedded(prefix = "month_")
    public final CoinValuePercent month;
    @Embedded(prefix = "year_")
    public final CoinValuePercent year;

    public CoinPriceChange2(CoinValuePercent coinValuePercent,
                            CoinValuePercent coinValuePercent2,
                            CoinValuePercent coinValuePercent3,
                            CoinValuePercent coinValuePercent4) {
        // Each Intrinsics check throws on a null argument, which lets hashCode below call hashCode
        // on every field without a null test.
        Intrinsics.checkNotNullParameter(coinValuePercent, "day");
        Intrinsics.checkNotNullParameter(coinValuePercent2, "week");
        Intrinsics.checkNotNullParameter(coinValuePercent3, "month");
        Intrinsics.checkNotNullParameter(coinValuePercent4, "year");

        this.day = coinValuePercent;
        this.week = coinValuePercent2;
        this.month = coinValuePercent3;
        this.year = coinValuePercent4;
    }

    public CoinValuePercent getDay() {
        return this.day;
    }

    public CoinValuePercent getWeek() {
        return this.week;
    }

    public CoinValuePercent getMonth() {
        return this.month;
    }

    public CoinValuePercent getYear() {
        return this.year;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CoinPriceChange2)) {
            return false;
        } else {
            CoinPriceChange2 o = (CoinPriceChange2)other;
            if (!Intrinsics.areEqual(this.day, o.day)) {
                return false;
            } else if (!Intrinsics.areEqual(this.week, o.week)) {
                return false;
            } else if (!Intrinsics.areEqual(this.month, o.month)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.year, o.year);
            }
        }
    }

    @Override
    public int hashCode() {
        // Gives the same result as ((day*31 + week)*31 + month)*31 + year over the parts' hashes;
        // with hashes 1, 2, 3 and 4 the steps give 33, then 1026, then 31810.
        int result = this.day.hashCode();
        result = (result * 31 + this.week.hashCode()) * 31;
        CoinValuePercent monthValue = this.month;
        return (result + monthValue.hashCode()) * 31 + this.year.hashCode();
    }

    @Override
    public String toString() {
        return "CoinPriceChangeEmbedded(day=" + this.day + ", week=" + this.week + ", month=" + this.month + ", year=" + this.year + ")";
    }
}
