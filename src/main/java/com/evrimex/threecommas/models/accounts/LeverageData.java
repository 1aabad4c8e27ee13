/*
 * Describes the leverage choices for one margin mode: whether the value may be edited, a list of
 * fixed values, and optional minimum and maximum bounds. It is immutable and parcelable;
 * writeToParcel writes the mode name, the editable flag, the fixed-value count, each fixed value,
 * then the two bounds, and LeverageDataCreator reads them back in the same order. equals and
 * hashCode cover all five fields and allow null bounds.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.market.net.MarginMode;

@StabilityInferred(parameters = 0)
public final class LeverageData implements Parcelable {
    /**
     * Required but may be empty; the list passed to the constructor is stored by reference.
     */
    public final List<BigDecimal> fixValues;
    /**
     * maxValue and minValue may be null; hashCode counts a null bound as 0.
     */
    public final BigDecimal maxValue;
    public final BigDecimal minValue;
    public final MarginMode type;
    public final boolean valueEditable;

    public LeverageData(MarginMode type, boolean valueEditable, List<? extends BigDecimal> fixValues, BigDecimal minValue, BigDecimal maxValue) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(fixValues, "fixValues");
        this.type = type;
        this.valueEditable = valueEditable;
        // The cast only narrows the wildcard type; the same list object is stored.
        this.fixValues = (List<BigDecimal>) fixValues;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.type.name());
        out.writeInt(this.valueEditable ? 1 : 0);
        // The count goes before the elements so the reader knows how many readSerializable calls
        // belong to the list before the two bounds.
        out.writeInt(this.fixValues.size());
        Iterator it = this.fixValues.iterator();
        while (it.hasNext()) {
            // Each element goes through Java serialization because Parcel has no BigDecimal
            // method.
            out.writeSerializable((Serializable) it.next());
        }
        // The bounds are written even when null; writeSerializable and readSerializable carry null
        // through.
        out.writeSerializable(this.minValue);
        out.writeSerializable(this.maxValue);
    }

    public static final class LeverageDataCreator implements Parcelable.Creator<LeverageData> {
        @Override
        public final LeverageData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException if the name read matches no MarginMode
            // constant.
            MarginMode type = MarginMode.valueOf(parcel.readString());
            boolean valueEditable = parcel.readInt() != 0;
            int size = parcel.readInt();
            // A raw list lets the Object results of readSerializable be added without casts; for
            // example a count of 3 reads three values, then minValue, then maxValue.
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                arrayList.add(parcel.readSerializable());
            }
            return new LeverageData(type, valueEditable, arrayList, (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final LeverageData[] newArray(int size) {
            return new LeverageData[size];
        }
    }

    public static final Parcelable.Creator<LeverageData> CREATOR = new LeverageDataCreator();

    public final List<BigDecimal> getFixValues() {
        return this.fixValues;
    }

    public final BigDecimal getMaxValue() {
        return this.maxValue;
    }

    public final BigDecimal getMinValue() {
        return this.minValue;
    }

    public final MarginMode getType() {
        return this.type;
    }

    public final boolean isValueEditable() {
        return this.valueEditable;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeverageData)) {
            return false;
        }
        LeverageData leverageData = (LeverageData) other;
        // Enum constants are singletons, so reference comparison decides type equality.
        if (this.type != leverageData.type) {
            return false;
        }
        if (this.valueEditable != leverageData.valueEditable) {
            return false;
        }
        // Elements compare in order with BigDecimal.equals, so lists [1, 2] and [1.0, 2] are
        // unequal because of scale.
        if (!Intrinsics.areEqual(this.fixValues, leverageData.fixValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minValue, leverageData.minValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxValue, leverageData.maxValue)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.type.hashCode() * 31;
        result = ((result + (this.valueEditable ? 1 : 0)) * 31 + this.fixValues.hashCode()) * 31;
        result = (result + (this.minValue == null ? 0 : this.minValue.hashCode())) * 31;
        return result + (this.maxValue == null ? 0 : this.maxValue.hashCode());
    }

    public String toString() {
        return "LeverageData(type=" + this.type + ", valueEditable=" + this.valueEditable + ", fixValues=" + this.fixValues + ", minValue=" + this.minValue + ", maxValue=" + this.maxValue + ')';
    }
}
