/*
 * Immutable value for a bot's take-profit settings: a volume basis type, an optional condition
 * percentage, a value unit, a trailing flag with its trailing percentage, and an optional minimum
 * profit percentage. Three fields are checked non-null on construction, while condPercent and
 * minProfitPercentage may be null, which is why equals and hashCode handle those two null-safely.
 * writeToParcel and TakeProfitCreator share one six-field order, with enums sent as names and the
 * boolean as an int.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import app.bot.net.DealVolumeBasis;
import app.bot.net.ValueUnit;

@StabilityInferred(parameters = 0)
public final class BotTakeProfit implements Parcelable {
    public static final Parcelable.Creator<BotTakeProfit> CREATOR = new TakeProfitCreator();
    public final DealVolumeBasis type;
    public final BigDecimal condPercent;
    public final ValueUnit currencyType;
    public final boolean trailingEnabled;
    public final BigDecimal trailingPercentage;
    public final BigDecimal minProfitPercentage;

    public BotTakeProfit(
        DealVolumeBasis type,
        BigDecimal condPercent,
        ValueUnit currencyType,
        boolean trailingEnabled,
        BigDecimal trailingPercentage,
        BigDecimal minProfitPercentage
    ) {
        // Only type, currencyType and trailingPercentage are required; a null condPercent or
        // minProfitPercentage is accepted and stored as given.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(currencyType, "currencyType");
        Intrinsics.checkNotNullParameter(trailingPercentage, "trailingPercentage");
        this.type = type;
        this.condPercent = condPercent;
        this.currencyType = currencyType;
        this.trailingEnabled = trailingEnabled;
        this.trailingPercentage = trailingPercentage;
        this.minProfitPercentage = minProfitPercentage;
    }

    public final BigDecimal getCondPercent() {
        return condPercent;
    }

    public final ValueUnit getCurrencyType() {
        return currencyType;
    }

    public final BigDecimal getMinProfitPercentage() {
        return minProfitPercentage;
    }

    public final boolean isTrailingEnabled() {
        return trailingEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final BigDecimal getTrailingPercentage() {
        return trailingPercentage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BotTakeProfit)) return false;
        BotTakeProfit botTakeProfit = (BotTakeProfit) other;

        if (type != botTakeProfit.type) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // nullable percentages compare without a null pointer exception; BigDecimal scale still
        // counts, so 0.5 differs from 0.50.
        if (!Intrinsics.areEqual(this.condPercent, botTakeProfit.condPercent)) return false;
        if (currencyType != botTakeProfit.currencyType) return false;
        if (this.trailingEnabled != botTakeProfit.trailingEnabled) return false;
        if (!Intrinsics.areEqual(this.trailingPercentage, botTakeProfit.trailingPercentage)) return false;
        return Intrinsics.areEqual(this.minProfitPercentage, botTakeProfit.minProfitPercentage);
    }

    public final DealVolumeBasis getType() {
        return type;
    }

    @Override
    public int hashCode() {
        int hashCode = type.hashCode();
        // A null condition hashes as 0, consistent with equals treating two null conditions as
        // equal.
        hashCode = 31 * hashCode + (condPercent == null ? 0 : condPercent.hashCode());
        hashCode = 31 * hashCode + currencyType.hashCode();
        hashCode = 31 * hashCode + (trailingEnabled ? 1 : 0);
        hashCode = 31 * hashCode + trailingPercentage.hashCode();
        // Enum fields hash through their own hashCode while both nullable percentages fall back to
        // 0, so two objects equal under equals always produce the same result here.
        hashCode = 31 * hashCode + (minProfitPercentage == null ? 0 : minProfitPercentage.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return "BotTakeProfit(type=" + type + ", condPercent=" + condPercent + ", currencyType=" + currencyType + ", trailingEnabled=" + trailingEnabled + ", trailingPercentage=" + trailingPercentage + ", minProfitPercentage=" + minProfitPercentage + ")";
    }

    public static final class TakeProfitCreator implements Parcelable.Creator<BotTakeProfit> {
        @Override
        public final BotTakeProfit createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order must mirror writeToParcel exactly: name, serializable, name, int,
            // serializable, serializable.
            return new BotTakeProfit(
                DealVolumeBasis.valueOf(parcel.readString()),
                (BigDecimal) parcel.readSerializable(),
                ValueUnit.valueOf(parcel.readString()),
                parcel.readInt() != 0,
                (BigDecimal) parcel.readSerializable(),
                (BigDecimal) parcel.readSerializable()
            );
        }

        @Override
        public final BotTakeProfit[] newArray(int size) {
            return new BotTakeProfit[size];
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(type.name());
        out.writeSerializable(condPercent);
        // The currency unit is written by name between the two serialized decimals, matching the
        // second read in the creator.
        out.writeString(currencyType.name());
        out.writeInt(trailingEnabled ? 1 : 0);
        out.writeSerializable(trailingPercentage);
        out.writeSerializable(minProfitPercentage);
    }
}
