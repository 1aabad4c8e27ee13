/*
 * Holds the summary widget's display state, namely balance cards, three optional line charts and a
 * currency list, in final fields that can travel in an Android Parcel. writeToParcel and
 * ParcelCreator.createFromParcel must use the same field order and null flags, since the parcel
 * carries no field names. copy and copy$default build changed instances, and equals and hashCode
 * both cover all five fields.
 */
package com.evrimex.threecommas.presentation.widgets.summary;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SummaryWidgetState implements Parcelable {
    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SummaryWidgetState> CREATOR = new ParcelCreator();
    public final BalanceWidgetData balanceWidgetData;
    /**
     * Each of the three charts may be null; writeToParcel marks a null chart with a 0 flag.
     */
    public final LineChartWidgetData lineChartUsd;
    public final LineChartWidgetData lineChartBtc;
    public final LineChartWidgetData lineChartEur;
    public final List<CurrencyWidget> currencies;

    /**
     * Throws on a null balanceWidgetData or currencies list, but accepts null charts. The list is
     * stored as passed.
     */
    public SummaryWidgetState(BalanceWidgetData balanceWidgetData2, LineChartWidgetData lineChartWidgetData, LineChartWidgetData lineChartWidgetData2, LineChartWidgetData lineChartWidgetData3, List<CurrencyWidget> list) {
        Intrinsics.checkNotNullParameter(balanceWidgetData2, "balanceWidgetData");
        Intrinsics.checkNotNullParameter(list, "currencies");
        this.balanceWidgetData = balanceWidgetData2;
        this.lineChartUsd = lineChartWidgetData;
        this.lineChartBtc = lineChartWidgetData2;
        this.lineChartEur = lineChartWidgetData3;
        this.currencies = list;
    }

    public final BalanceWidgetData getBalanceWidgetData() {
        return this.balanceWidgetData;
    }

    public final LineChartWidgetData getLineChartUsd() {
        return this.lineChartUsd;
    }

    public final LineChartWidgetData getLineChartBtc() {
        return this.lineChartBtc;
    }

    public final LineChartWidgetData getLineChartEur() {
        return this.lineChartEur;
    }

    public final List<CurrencyWidget> getCurrencies() {
        return this.currencies;
    }

    /**
     * Applies the same null checks as the constructor and returns a new instance, leaving this one
     * unchanged.
     */
    public final SummaryWidgetState copy(BalanceWidgetData balanceWidgetData2, LineChartWidgetData lineChartWidgetData, LineChartWidgetData lineChartWidgetData2, LineChartWidgetData lineChartWidgetData3, List<CurrencyWidget> list) {
        Intrinsics.checkNotNullParameter(balanceWidgetData2, "balanceWidgetData");
        Intrinsics.checkNotNullParameter(list, "currencies");
        return new SummaryWidgetState(balanceWidgetData2, lineChartWidgetData, lineChartWidgetData2, lineChartWidgetData3, list);
    }

    /**
     * Each set bit in `i` takes that field from `summaryWidgetState` instead of the argument: 1
     * balance data, 2 USD chart, 4 BTC chart, 8 EUR chart, 16 currencies. For example, i = 6 keeps
     * the original USD and BTC charts and uses the passed values for the rest; `obj` is not read.
     */
    public static /* synthetic */ SummaryWidgetState copy$default(SummaryWidgetState summaryWidgetState, BalanceWidgetData balanceWidgetData2, LineChartWidgetData lineChartWidgetData, LineChartWidgetData lineChartWidgetData2, LineChartWidgetData lineChartWidgetData3, List<CurrencyWidget> list, int i, Object obj) {
        if ((i & 1) != 0) {
            balanceWidgetData2 = summaryWidgetState.balanceWidgetData;
        }
        if ((i & 2) != 0) {
            lineChartWidgetData = summaryWidgetState.lineChartUsd;
        }
        LineChartWidgetData lineChartWidgetData4 = lineChartWidgetData;
        if ((i & 4) != 0) {
            lineChartWidgetData2 = summaryWidgetState.lineChartBtc;
        }
        LineChartWidgetData lineChartWidgetData5 = lineChartWidgetData2;
        if ((i & 8) != 0) {
            lineChartWidgetData3 = summaryWidgetState.lineChartEur;
        }
        LineChartWidgetData lineChartWidgetData6 = lineChartWidgetData3;
        if ((i & 16) != 0) {
            list = summaryWidgetState.currencies;
        }
        return summaryWidgetState.copy(balanceWidgetData2, lineChartWidgetData4, lineChartWidgetData5, lineChartWidgetData6, list);
    }

    public String toString() {
        return "SummaryWidgetState(balanceWidgetData=" + this.balanceWidgetData + ", lineChartUsd=" + this.lineChartUsd + ", lineChartBtc=" + this.lineChartBtc + ", lineCharEur=" + this.lineChartEur + ", currencies=" + this.currencies + ')';
    }

    /**
     * Combines the fields in declaration order with multiplier 31, and a null chart contributes 0,
     * so equal states from equals give equal hashes.
     */
    public int hashCode() {
        int hashCode = this.balanceWidgetData.hashCode() * 31;
        LineChartWidgetData lineChartWidgetData = this.lineChartUsd;
        int i = 0;
        int hashCode2 = (hashCode + (lineChartWidgetData == null ? 0 : lineChartWidgetData.hashCode())) * 31;
        LineChartWidgetData lineChartWidgetData2 = this.lineChartBtc;
        int hashCode3 = (hashCode2 + (lineChartWidgetData2 == null ? 0 : lineChartWidgetData2.hashCode())) * 31;
        LineChartWidgetData lineChartWidgetData3 = this.lineChartEur;
        if (lineChartWidgetData3 != null) {
            i = lineChartWidgetData3.hashCode();
        }
        return ((hashCode3 + i) * 31) + this.currencies.hashCode();
    }

    /**
     * Compares field by field; areEqual treats two nulls as equal, and the currencies list is
     * compared with its own equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryWidgetState)) {
            return false;
        }
        SummaryWidgetState summaryWidgetState = (SummaryWidgetState) obj;
        if (!Intrinsics.areEqual((Object) this.balanceWidgetData, (Object) summaryWidgetState.balanceWidgetData)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lineChartUsd, (Object) summaryWidgetState.lineChartUsd)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lineChartBtc, (Object) summaryWidgetState.lineChartBtc)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lineChartEur, (Object) summaryWidgetState.lineChartEur)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.currencies, (Object) summaryWidgetState.currencies);
    }

    /**
     * No file descriptors or other special objects are written, so no flags are set.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the balance data first, then for each chart in USD, BTC, EUR order an int flag, 0 for
     * null or 1 followed by the chart, then the currency count and each widget. Adding or
     * reordering a field means changing createFromParcel to match.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.balanceWidgetData.writeToParcel(parcel, i);
        LineChartWidgetData lineChartWidgetData = this.lineChartUsd;
        if (lineChartWidgetData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            lineChartWidgetData.writeToParcel(parcel, i);
        }
        LineChartWidgetData lineChartWidgetData2 = this.lineChartBtc;
        if (lineChartWidgetData2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            lineChartWidgetData2.writeToParcel(parcel, i);
        }
        LineChartWidgetData lineChartWidgetData3 = this.lineChartEur;
        if (lineChartWidgetData3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            lineChartWidgetData3.writeToParcel(parcel, i);
        }
        List<CurrencyWidget> list = this.currencies;
        parcel.writeInt(list.size());
        for (CurrencyWidget currencyWidget : list) {
            currencyWidget.writeToParcel(parcel, i);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<SummaryWidgetState> {
        public final SummaryWidgetState createFromParcel(Parcel parcel) {
            LineChartWidgetData lineChartWidgetData;
            LineChartWidgetData lineChartWidgetData2;
            LineChartWidgetData lineChartWidgetData3;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            BalanceWidgetData createFromParcel = BalanceWidgetData.CREATOR.createFromParcel(parcel);
            if (parcel.readInt() == 0) {
                lineChartWidgetData = null;
            } else {
                lineChartWidgetData = LineChartWidgetData.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                lineChartWidgetData2 = null;
            } else {
                lineChartWidgetData2 = LineChartWidgetData.CREATOR.createFromParcel(parcel);
            }
            // This test is inverted compared with the two above but means the same: any non-zero
            // flag means a chart follows.
            if (parcel.readInt() != 0) {
                lineChartWidgetData3 = LineChartWidgetData.CREATOR.createFromParcel(parcel);
            } else {
                lineChartWidgetData3 = null;
            }
            int readInt = parcel.readInt();
            // The count sets the initial capacity, so a negative value makes the ArrayList
            // constructor throw IllegalArgumentException; otherwise the loop reads exactly that
            // many widgets.
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                arrayList.add(CurrencyWidget.CREATOR.createFromParcel(parcel));
                i++;
            }
            return new SummaryWidgetState(createFromParcel, lineChartWidgetData, lineChartWidgetData2, lineChartWidgetData3, arrayList);
        }

        /**
         * Required by Parcelable.Creator; returns an array of nulls of the given length.
         */
        public final SummaryWidgetState[] newArray(int i) {
            return new SummaryWidgetState[i];
        }
    }
}
