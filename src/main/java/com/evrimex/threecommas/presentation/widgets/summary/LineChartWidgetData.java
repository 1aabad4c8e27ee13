/*
 * Carries the series for a balance line chart: a map from timestamps to BigDecimal balances, a
 * balanceUp flag, and the CandleInterval the points belong to. Parceling writes the entry count,
 * then each key and value as a Serializable pair, then the flag as an int and the interval by its
 * constant name. LineChartWidgetDataCreator reads them back into a LinkedHashMap, so entries
 * iterate in the order they were written.
 */
package com.evrimex.threecommas.presentation.widgets.summary;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.candles.CandleInterval;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class LineChartWidgetData implements Parcelable {

    public static final Parcelable.Creator<com.evrimex.threecommas.presentation.widgets.summary.LineChartWidgetData> CREATOR = new LineChartWidgetDataCreator();

    public final Map<OffsetDateTime, BigDecimal> balances;

    public final boolean balanceUp;

    public final CandleInterval chartDataInterval;

    public LineChartWidgetData(Map<OffsetDateTime, ? extends BigDecimal> balances, boolean balanceUp, CandleInterval chartDataInterval) {
        Intrinsics.checkNotNullParameter(balances, "balances");
        Intrinsics.checkNotNullParameter(chartDataInterval, "chartDataInterval");
        // The cast only narrows the declared value type; the caller's map is stored itself, not
        // copied.
        this.balances = (Map<OffsetDateTime, BigDecimal>) balances;
        this.balanceUp = balanceUp;
        this.chartDataInterval = chartDataInterval;
    }

    public final boolean getBalanceUp() {
        return this.balanceUp;
    }

    public final Map<OffsetDateTime, BigDecimal> getBalances() {
        return this.balances;
    }

    public final CandleInterval getChartDataInterval() {
        return this.chartDataInterval;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.evrimex.threecommas.presentation.widgets.summary.LineChartWidgetData)) {
            return false;
        }
        com.evrimex.threecommas.presentation.widgets.summary.LineChartWidgetData lineChartWidgetData = (com.evrimex.threecommas.presentation.widgets.summary.LineChartWidgetData) other;
        // The interval is compared with ==, which matches identical constants; Map.equals compares
        // entries by content, whatever the map class or iteration order.
        return Intrinsics.areEqual(this.balances, lineChartWidgetData.balances) && this.balanceUp == lineChartWidgetData.balanceUp && this.chartDataInterval == lineChartWidgetData.chartDataInterval;
    }

    @Override
    public int hashCode() {
        // Map.hashCode sums entry hashes, so it also ignores order and stays consistent with
        // equals.
        return (((this.balances.hashCode() * 31) + (this.balanceUp ? 1 : 0)) * 31) + this.chartDataInterval.hashCode();
    }

    @Override
    public String toString() {
        return "LineChartWidgetData(balances=" + this.balances + ", balanceUp=" + this.balanceUp + ", chartDataInterval=" + this.chartDataInterval + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Map<OffsetDateTime, BigDecimal> map = this.balances;
        out.writeInt(map.size());
        // Each key is written right before its value; the reader depends on this pairing and reads
        // two Serializables per entry.
        for (Map.Entry<OffsetDateTime, BigDecimal> entry : map.entrySet()) {
            out.writeSerializable(entry.getKey());
            out.writeSerializable(entry.getValue());
        }
        out.writeInt(this.balanceUp ? 1 : 0);
        // Stored by constant name rather than by position; on read, valueOf throws if the name
        // matches no constant.
        out.writeString(this.chartDataInterval.name());
    }

    public static final class LineChartWidgetDataCreator implements Parcelable.Creator<com.evrimex.threecommas.presentation.widgets.summary.LineChartWidgetData> {
        @Override // android.os.Parcelable.Creator
        public final com.evrimex.threecommas.presentation.widgets.summary.LineChartWidgetData createFromParcel(Parcel parcelIn) {
            Intrinsics.checkNotNullParameter(parcelIn, "parcel");
            int size = parcelIn.readInt();
            // LinkedHashMap keeps insertion order; with a count of 0 the map stays empty and the
            // flag and interval are read next.
            LinkedHashMap balances = new LinkedHashMap(size);
            int index = 0;
            while (index != size) {
                balances.put(parcelIn.readSerializable(), parcelIn.readSerializable());
                index++;
            }
            // The flag is read before the interval name, as writeToParcel wrote them; any non-zero
            // int means true.
            return new com.evrimex.threecommas.presentation.widgets.summary.LineChartWidgetData(balances, parcelIn.readInt() != 0, CandleInterval.valueOf(parcelIn.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public final com.evrimex.threecommas.presentation.widgets.summary.LineChartWidgetData[] newArray(int size) {
            return new com.evrimex.threecommas.presentation.widgets.summary.LineChartWidgetData[size];
        }
    }
}
