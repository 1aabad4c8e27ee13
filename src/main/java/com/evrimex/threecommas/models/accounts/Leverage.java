/*
 * Pairs a MarginMode with a required BigDecimal leverage value in an immutable, parcelable value
 * type. The mode travels as its enum constant name and the value as a serialized BigDecimal, and
 * createFromParcel reads them back in that order.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import app.market.net.MarginMode;

@StabilityInferred(parameters = 0)
public final class Leverage implements Parcelable {
    public final MarginMode type;
    public final BigDecimal value;

    public Leverage(MarginMode type, BigDecimal value) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(value, "value");
        this.type = type;
        this.value = value;
    }

    // Fields whose bit is set in mask keep the value of leverage
    public static Leverage copy$default(Leverage leverage, MarginMode type, BigDecimal value, int mask, Object marker) {
        // Example: mask 2 keeps leverage.value and takes type from the argument; mask 3 returns a
        // copy equal to leverage.
        return leverage.copy((mask & 1) != 0 ? leverage.type : type, (mask & 2) != 0 ? leverage.value : value);
    }

    public final Leverage copy(MarginMode type, BigDecimal value) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(value, "value");
        return new Leverage(type, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writing name() means the reader's MarginMode.valueOf must find a constant with that
        // exact name, or it throws IllegalArgumentException.
        out.writeString(this.type.name());
        out.writeSerializable(this.value);
    }

    public static final class LeverageCreator implements Parcelable.Creator<Leverage> {
        @Override
        public final Leverage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Leverage(MarginMode.valueOf(parcel.readString()), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final Leverage[] newArray(int size) {
            return new Leverage[size];
        }
    }

    /**
     * Android looks up this static field by name to rebuild a Leverage from a Parcel.
     */
    public static final Parcelable.Creator<Leverage> CREATOR = new LeverageCreator();

    public final MarginMode getType() {
        return this.type;
    }

    public final BigDecimal getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Leverage)) {
            return false;
        }
        Leverage leverage = (Leverage) other;
        // Enum constants are singletons, so reference comparison is enough for type.
        if (this.type != leverage.type) {
            return false;
        }
        // BigDecimal.equals counts scale: a value of 10 and one of 10.0 are not equal.
        if (!Intrinsics.areEqual(this.value, leverage.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.type.hashCode() * 31) + this.value.hashCode();
    }

    public String toString() {
        return "Leverage(type=" + this.type + ", value=" + this.value + ')';
    }
}
