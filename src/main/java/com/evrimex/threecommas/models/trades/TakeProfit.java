/*
 * Immutable take-profit settings: an ordered list of TradeStep values, an optional order type for
 * those steps, a trailing switch and an optional trailing percentage. Its Parcel layout mirrors
 * StopLoss up to the trailing flag, then ends with the percentage as a Serializable instead of a
 * timeout and a breakeven flag. writeToParcel and TakeProfitCreator.createFromParcel must keep
 * that field order identical.
 */
package com.evrimex.threecommas.models.trades;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class TakeProfit implements Parcelable {
    public static final Parcelable.Creator<TakeProfit> CREATOR = new TakeProfitCreator();
    public final List<TradeStep> steps;
    public final OrderType stepsOrderType;
    public final boolean trailingEnabled;
    public final BigDecimal trailingPercent;

    public static final class TakeProfitCreator implements Parcelable.Creator<TakeProfit> {
        @Override // android.os.Parcelable.Creator
        public final TakeProfit createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int count = parcel.readInt();
            // The list is pre-sized to the count read just before; a count of 0 yields an empty
            // list and the loop does not run.
            ArrayList arrayList = new ArrayList(count);
            for (int index = 0; index != count; index++) {
                arrayList.add(TradeStep.CREATOR.createFromParcel(parcel));
            }
            // trailingPercent may come back null, since a null written with writeSerializable
            // reads back as null.
            return new TakeProfit(arrayList, parcel.readInt() == 0 ? null : OrderType.valueOf(parcel.readString()), parcel.readInt() != 0, (BigDecimal) parcel.readSerializable());
        }

        @Override // android.os.Parcelable.Creator
        public final TakeProfit[] newArray(int size) {
            return new TakeProfit[size];
        }
    }

    /**
     * Only steps is checked for null; orderType and trailingPercent may both be null, and
     * trailingEnabled is stored independently of whether a percent is present.
     */
    public TakeProfit(List<TradeStep> steps, OrderType orderType, boolean trailingEnabled, BigDecimal trailingPercent) {
        Intrinsics.checkNotNullParameter(steps, "steps");
        this.steps = steps;
        this.stepsOrderType = orderType;
        this.trailingEnabled = trailingEnabled;
        this.trailingPercent = trailingPercent;
    }

    public final List<TradeStep> getSteps() {
        return this.steps;
    }

    public final OrderType getStepsOrderType() {
        return this.stepsOrderType;
    }

    public final boolean getTrailingEnabled() {
        return this.trailingEnabled;
    }

    public final BigDecimal getTrailingPercent() {
        return this.trailingPercent;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TakeProfit)) {
            return false;
        }
        TakeProfit takeProfit = (TakeProfit) obj;
        // Trailing percents of 1.5 and 1.50 compare unequal because BigDecimal.equals includes
        // scale.
        if (!Intrinsics.areEqual(this.steps, takeProfit.steps) || this.stepsOrderType != takeProfit.stepsOrderType || this.trailingEnabled != takeProfit.trailingEnabled || !Intrinsics.areEqual(this.trailingPercent, takeProfit.trailingPercent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.steps.hashCode() * 31;
        OrderType orderType = this.stepsOrderType;
        BigDecimal percent = this.trailingPercent;
        // A null order type and a null percent each contribute 0, so hashCode never throws on the
        // optional fields.
        return ((((result + (orderType == null ? 0 : orderType.hashCode())) * 31) + (this.trailingEnabled ? 1 : 0)) * 31) + (percent != null ? percent.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TakeProfit(steps=" + this.steps + ", stepsOrderType=" + this.stepsOrderType + ", trailingEnabled=" + this.trailingEnabled + ", trailingPercent=" + this.trailingPercent + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<TradeStep> list = this.steps;
        // The count goes first so the reader can size its loop.
        out.writeInt(list.size());
        Iterator<TradeStep> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        OrderType orderType = this.stepsOrderType;
        if (orderType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Writes the enum's constant name, which createFromParcel turns back with
            // OrderType.valueOf.
            out.writeString(orderType.name());
        }
        out.writeInt(this.trailingEnabled ? 1 : 0);
        // Serialization keeps the exact BigDecimal scale and passes null through.
        out.writeSerializable(this.trailingPercent);
    }
}
