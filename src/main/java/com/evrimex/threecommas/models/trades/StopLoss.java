/*
 * Immutable stop-loss settings made of an ordered list of TradeStep values, an optional order type
 * for those steps, a timeout in seconds and two on/off switches. writeToParcel and
 * StopLossCreator.createFromParcel share one layout: step count, each step, a 0/1 flag with the
 * order type's constant name, then trailing, timeout and breakeven as ints. Changing the order of
 * writes in one method requires the same change in the other.
 */
package com.evrimex.threecommas.models.trades;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class StopLoss implements Parcelable {
    public static final Parcelable.Creator<StopLoss> CREATOR = new StopLossCreator();
    public final boolean breakevenEnabled;
    public final List<TradeStep> steps;
    public final OrderType stepsOrderType;
    public final int timeoutSeconds;
    public final boolean trailingEnabled;

    public static final class StopLossCreator implements Parcelable.Creator<StopLoss> {
        @Override // android.os.Parcelable.Creator
        public final StopLoss createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The step count comes first so the loop knows how many TradeStep records to read
            // before the scalar fields.
            int count = parcel.readInt();
            ArrayList arrayList = new ArrayList(count);
            for (int index = 0; index != count; index++) {
                arrayList.add(TradeStep.CREATOR.createFromParcel(parcel));
            }
            // Argument evaluation runs left to right, matching the write order; any nonzero int
            // reads as true, and valueOf throws if the stored name matches no OrderType constant.
            return new StopLoss(arrayList, parcel.readInt() == 0 ? null : OrderType.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final StopLoss[] newArray(int size) {
            return new StopLoss[size];
        }
    }

    /**
     * steps must not be null but may be empty; orderType may be null, and that null survives
     * parceling through the 0 flag.
     */
    public StopLoss(List<TradeStep> steps, OrderType orderType, boolean trailingEnabled, int timeoutSeconds, boolean breakevenEnabled) {
        Intrinsics.checkNotNullParameter(steps, "steps");
        this.steps = steps;
        this.stepsOrderType = orderType;
        this.trailingEnabled = trailingEnabled;
        this.timeoutSeconds = timeoutSeconds;
        this.breakevenEnabled = breakevenEnabled;
    }

    public final boolean getBreakevenEnabled() {
        return this.breakevenEnabled;
    }

    public final List<TradeStep> getSteps() {
        return this.steps;
    }

    public final OrderType getStepsOrderType() {
        return this.stepsOrderType;
    }

    public final int getTimeoutSeconds() {
        return this.timeoutSeconds;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final boolean getTrailingEnabled() {
        return this.trailingEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopLoss)) {
            return false;
        }
        StopLoss stopLoss = (StopLoss) obj;
        // OrderType is an enum, so identity comparison is enough; the step lists are compared
        // element by element through List.equals.
        if (!Intrinsics.areEqual(this.steps, stopLoss.steps) || this.stepsOrderType != stopLoss.stepsOrderType || this.trailingEnabled != stopLoss.trailingEnabled || this.timeoutSeconds != stopLoss.timeoutSeconds || this.breakevenEnabled != stopLoss.breakevenEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.steps.hashCode() * 31;
        OrderType orderType = this.stepsOrderType;
        int withOrderType = (result + (orderType == null ? 0 : orderType.hashCode())) * 31;
        int trailingHash = this.trailingEnabled ? 1 : 0;
        // Example: empty steps (hash 1), no order type, trailing off, timeout 30 and breakeven on
        // give 31, then 961, then 924451, and finally 924452.
        int withTimeout = (((withOrderType + trailingHash) * 31) + this.timeoutSeconds) * 31;
        return withTimeout + (this.breakevenEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "StopLoss(steps=" + this.steps + ", stepsOrderType=" + this.stepsOrderType + ", trailingEnabled=" + this.trailingEnabled + ", timeoutSeconds=" + this.timeoutSeconds + ", breakevenEnabled=" + this.breakevenEnabled + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<TradeStep> list = this.steps;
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
            // The constant name, not the Gson code, is written so that valueOf can rebuild it on
            // read.
            out.writeString(orderType.name());
        }
        // Booleans are encoded as 1 or 0.
        out.writeInt(this.trailingEnabled ? 1 : 0);
        out.writeInt(this.timeoutSeconds);
        out.writeInt(this.breakevenEnabled ? 1 : 0);
    }
}
