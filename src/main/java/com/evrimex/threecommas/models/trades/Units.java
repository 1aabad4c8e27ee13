/*
 * Describes how an order is split into TradeStep entries, along with an optional total, an
 * optional Leverage, a leverage-type editability flag and trailing settings. The whole value moves
 * through an Android Parcel: the step count comes first, then each step, then a presence flag
 * before the leverage and ints for the booleans. The creator reads these back in the same order.
 * Equality and hashing cover all six fields.
 */
package com.evrimex.threecommas.models.trades;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.accounts.Leverage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class Units implements Parcelable {
    public static final Parcelable.Creator<Units> CREATOR = new UnitsCreator();
    /**
     * Booleans are stored in the parcel as ints, with 1 for true and 0 for false.
     */
    public final boolean leverageTypeEditable;
    public final BigDecimal total;
    public final boolean trailingEnabled;
    public final BigDecimal trailingPercent;

    /**
     * Only steps must be non-null; total, leverage and trailingPercent may be null, and the parcel
     * code writes and reads null for them.
     */
    public Units(List<TradeStep> steps, BigDecimal total, Leverage leverage, boolean leverageTypeEditable, boolean trailingEnabled, BigDecimal trailingPercent) {
        Intrinsics.checkNotNullParameter(steps, "steps");
        this.steps = steps;
        this.total = total;
        this.leverage = leverage;
        this.leverageTypeEditable = leverageTypeEditable;
        this.trailingEnabled = trailingEnabled;
        this.trailingPercent = trailingPercent;
    }

    /**
     * Default-argument constructor: bit 2 nulls total, bit 4 nulls leverage and bit 8 makes
     * leverageTypeEditable true; trailingEnabled and trailingPercent have no mask default.
     */
    public Units(List steps, BigDecimal total, Leverage leverage, boolean leverageTypeEditable, boolean trailingEnabled, BigDecimal trailingPercent, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(steps, (mask & 2) != 0 ? null : total, (mask & 4) != 0 ? null : leverage, (mask & 8) != 0 ? true : leverageTypeEditable, trailingEnabled, trailingPercent);
    }

    public final List<TradeStep> steps;

    public final List<TradeStep> getSteps() {
        return this.steps;
    }

    public final BigDecimal getTotal() {
        return this.total;
    }

    public final Leverage leverage;

    public final Leverage getLeverage() {
        return this.leverage;
    }

    public final boolean isLeverageTypeEditable() {
        return this.leverageTypeEditable;
    }

    public final boolean isTrailingEnabled() {
        return this.trailingEnabled;
    }

    public final BigDecimal getTrailingPercent() {
        return this.trailingPercent;
    }

    @Override
    public String toString() {
        return "Units(steps=" + this.steps + ", total=" + this.total + ", leverage=" + this.leverage + ", leverageTypeEditable=" + this.leverageTypeEditable + ", trailingEnabled=" + this.trailingEnabled + ", trailingPercent=" + this.trailingPercent + ")";
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination over every field, with 0 for a null total,
        // leverage or trailingPercent, in step with equals.
        return (((((((((this.steps.hashCode() * 31) + (this.total == null ? 0 : this.total.hashCode())) * 31) + (this.leverage == null ? 0 : this.leverage.hashCode())) * 31) + (this.leverageTypeEditable ? 1 : 0)) * 31) + (this.trailingEnabled ? 1 : 0)) * 31) + (this.trailingPercent != null ? this.trailingPercent.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Units)) return false;
        Units other2 = (Units) other;
        // Null-tolerant comparison of each field; steps are compared as lists, so element order
        // matters.
        return Intrinsics.areEqual(this.steps, other2.steps) && Intrinsics.areEqual(this.total, other2.total) && Intrinsics.areEqual(this.leverage, other2.leverage) && this.leverageTypeEditable == other2.leverageTypeEditable && this.trailingEnabled == other2.trailingEnabled && Intrinsics.areEqual(this.trailingPercent, other2.trailingPercent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<TradeStep> list = this.steps;
        // The step count is written first so the creator knows how many TradeStep records to read;
        // an empty list writes just 0.
        out.writeInt(list.size());
        for (TradeStep parcel : list) {
            parcel.writeToParcel(out, flags);
        }
        out.writeSerializable(this.total);
        Leverage leverage = this.leverage;
        // A presence flag precedes the optional leverage, 0 for absent and 1 followed by its own
        // parcel data.
        if (leverage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            leverage.writeToParcel(out, flags);
        }
        out.writeInt(this.leverageTypeEditable ? 1 : 0);
        out.writeInt(this.trailingEnabled ? 1 : 0);
        out.writeSerializable(this.trailingPercent);
    }

    public static final class UnitsCreator implements Parcelable.Creator<Units> {
        @Override
        public final Units createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The list is pre-sized from the stored count, and the loop reads exactly that many
            // steps before moving on to the total.
            int size = parcel.readInt();
            List steps = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                steps.add(TradeStep.CREATOR.createFromParcel(parcel));
            }
            BigDecimal total = (BigDecimal) parcel.readSerializable();
            // Reads the presence flag and parses a Leverage only when it is non-zero, mirroring
            // the write side.
            Leverage leverage = (Leverage) (parcel.readInt() == 0 ? null : Leverage.CREATOR.createFromParcel(parcel));
            // Arguments evaluate left to right, so the two boolean ints and trailingPercent are
            // read in the order they were written.
            return new Units(steps, total, leverage, parcel.readInt() != 0, parcel.readInt() != 0, (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final Units[] newArray(int i) {
            return new Units[i];
        }
    }
}
