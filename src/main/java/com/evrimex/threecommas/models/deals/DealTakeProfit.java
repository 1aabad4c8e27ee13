/*
 * Holds a deal's take-profit settings as an immutable value: a percent and a price, two enums and
 * a trailing flag with an optional trailing percent. Every field except trailingPercent is checked
 * for null in the constructor and in copy. copy$default combines the caller's values with the
 * current ones using a bit mask. equals and hashCode treat a null trailingPercent as a value of
 * its own. The parcel order in writeToParcel is repeated exactly by the Creator.
 */
package com.evrimex.threecommas.models.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import app.bot.net.DealVolumeBasis;
import app.bot.net.ValueUnit;

@StabilityInferred(parameters = 0)
public final class DealTakeProfit implements Parcelable {
    public static final Parcelable.Creator<DealTakeProfit> CREATOR = new Creator();
    public final BigDecimal percent;
    public final BigDecimal price;
    public final ValueUnit currency;
    public final DealVolumeBasis type;
    public final boolean trailingEnabled;
    /**
     * This is the only field without a null check, and it is the one left null where no trailing
     * percent is set.
     */
    public final BigDecimal trailingPercent;

    public DealTakeProfit(BigDecimal percent, BigDecimal price, ValueUnit currency, DealVolumeBasis type, boolean trailingEnabled, BigDecimal trailingPercent) {
        // Only the four references checked here are required. A null trailingPercent is accepted.
        Intrinsics.checkNotNullParameter(percent, "percent");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(type, "type");
        this.percent = percent;
        this.price = price;
        this.currency = currency;
        this.type = type;
        this.trailingEnabled = trailingEnabled;
        this.trailingPercent = trailingPercent;
    }

    // Each bit set in mask keeps the current value of the matching field
    public static DealTakeProfit copy$default(DealTakeProfit dealTakeProfit, BigDecimal percent, BigDecimal price, ValueUnit currency, DealVolumeBasis type, boolean trailingEnabled, BigDecimal trailingPercent, int mask, Object unused) {
        // Example: mask 33 sets bits 1 and 32, so percent and trailingPercent come from
        // dealTakeProfit, and price, currency, type and trailingEnabled come from the arguments.
        if ((mask & 1) != 0) {
            percent = dealTakeProfit.percent;
        }
        if ((mask & 2) != 0) {
            price = dealTakeProfit.price;
        }
        BigDecimal resolvedPrice = price;
        if ((mask & 4) != 0) {
            currency = dealTakeProfit.currency;
        }
        ValueUnit resolvedCurrency = currency;
        if ((mask & 8) != 0) {
            type = dealTakeProfit.type;
        }
        DealVolumeBasis resolvedType = type;
        if ((mask & 16) != 0) {
            trailingEnabled = dealTakeProfit.trailingEnabled;
        }
        boolean resolvedTrailingEnabled = trailingEnabled;
        if ((mask & 32) != 0) {
            trailingPercent = dealTakeProfit.trailingPercent;
        }
        // A cleared bit passes a null trailingPercent straight through, and copy accepts it.
        return dealTakeProfit.copy(percent, resolvedPrice, resolvedCurrency, resolvedType, resolvedTrailingEnabled, trailingPercent);
    }

    public final DealTakeProfit copy(BigDecimal percent, BigDecimal price, ValueUnit currency, DealVolumeBasis type, boolean trailingEnabled, BigDecimal trailingPercent) {
        Intrinsics.checkNotNullParameter(percent, "percent");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(type, "type");
        return new DealTakeProfit(percent, price, currency, type, trailingEnabled, trailingPercent);
    }

    public final ValueUnit getCurrency() {
        return this.currency;
    }

    public final BigDecimal getPercent() {
        return this.percent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final BigDecimal getPrice() {
        return this.price;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealTakeProfit)) {
            return false;
        }
        DealTakeProfit dealTakeProfit = (DealTakeProfit) other;
        if (!Intrinsics.areEqual(this.percent, dealTakeProfit.percent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, dealTakeProfit.price)) {
            return false;
        }
        // The enum fields are compared by identity, which is enough because each enum constant has
        // only one instance.
        if (this.currency != dealTakeProfit.currency) {
            return false;
        }
        if (this.type != dealTakeProfit.type) {
            return false;
        }
        if (this.trailingEnabled != dealTakeProfit.trailingEnabled) {
            return false;
        }
        // areEqual is null-safe: two null trailing percents count as equal, while null against a
        // value does not.
        if (!Intrinsics.areEqual(this.trailingPercent, dealTakeProfit.trailingPercent)) {
            return false;
        }
        return true;
    }

    public final boolean getTrailingEnabled() {
        return this.trailingEnabled;
    }

    public final BigDecimal getTrailingPercent() {
        return this.trailingPercent;
    }

    public final DealVolumeBasis getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // The four required fields are folded with a factor of 31, then the flag adds 1 when true,
        // then the result is multiplied by 31 again.
        int hashCode = ((((((this.percent.hashCode() * 31) + this.price.hashCode()) * 31) + this.currency.hashCode()) * 31) + this.type.hashCode()) * 31;
        boolean trailing = this.trailingEnabled;
        int result = hashCode;
        if (trailing) {
            result = hashCode + 1;
        }
        int withTrailing = result * 31;
        BigDecimal trailingPercent = this.trailingPercent;
        // A null trailingPercent adds 0. Example: with a partial result r and no trailing percent,
        // the hash is r * 31.
        return withTrailing + (trailingPercent == null ? 0 : trailingPercent.hashCode());
    }

    @Override
    public String toString() {
        return "DealTakeProfit(percent=" + this.percent + ", price=" + this.price + ", currency=" + this.currency + ", type=" + this.type + ", trailingEnabled=" + this.trailingEnabled + ", trailingPercent=" + this.trailingPercent + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.percent);
        out.writeSerializable(this.price);
        out.writeString(this.currency.name());
        out.writeString(this.type.name());
        out.writeInt(this.trailingEnabled ? 1 : 0);
        // writeSerializable accepts null and readSerializable returns null for it, so a missing
        // trailing percent survives the round trip.
        out.writeSerializable(this.trailingPercent);
    }

    public static final class Creator implements Parcelable.Creator<DealTakeProfit> {
        @Override
        public final DealTakeProfit createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are evaluated from left to right, which matches the write order: the
            // two BigDecimals, the currency name, the type name, the flag and then the trailing
            // percent.
            return new DealTakeProfit((BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(),
                    ValueUnit.valueOf(parcel.readString()), DealVolumeBasis.valueOf(parcel.readString()),
                    parcel.readInt() != 0, (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final DealTakeProfit[] newArray(int size) {
            return new DealTakeProfit[size];
        }
    }
}
