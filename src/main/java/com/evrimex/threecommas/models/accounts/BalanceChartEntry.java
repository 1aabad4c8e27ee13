/*
 * Represents one dated chart point with usd and btc amounts and matching deposit amounts, as a
 * Parcelable value. All five fields travel through the parcel as Java-serialized objects in
 * declaration order. BalanceChartEntryCreator deserializes and casts them back in the same order
 * before passing them to the constructor. BigDecimal equality is scale-sensitive, so equals and
 * hashCode treat 1.0 and 1.00 as different amounts.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.OffsetDateTime;

/**
 * One point of the balance chart. timestamp is the only field with no Intrinsics.checkNotNullParameter call and the only one
 * hashCode guards against null. usdDeposit and btcDeposit take part in equals, hashCode and the
 * parcel, but they have no getters.
 */
@StabilityInferred(parameters = 0)
public final class BalanceChartEntry implements Parcelable {

    public static final Parcelable.Creator<BalanceChartEntry> CREATOR = new BalanceChartEntryCreator();

    public final OffsetDateTime timestamp;

    public final BigDecimal usd;

    public final BigDecimal btc;

    public final BigDecimal usdDeposit;

    public final BigDecimal btcDeposit;

    /**
     * A null usd, btc, usdDeposit or btcDeposit throws here, including when readSerializable
     * returns null during unparceling.
     */
    public BalanceChartEntry(OffsetDateTime timestamp, BigDecimal usd, BigDecimal btc, BigDecimal usdDeposit, BigDecimal btcDeposit) {
        Intrinsics.checkNotNullParameter(usd, "usd");
        Intrinsics.checkNotNullParameter(btc, "btc");
        Intrinsics.checkNotNullParameter(usdDeposit, "usdDeposit");
        Intrinsics.checkNotNullParameter(btcDeposit, "btcDeposit");
        this.timestamp=timestamp;
        this.usd=usd;
        this.btc=btc;
        this.usdDeposit=usdDeposit;
        this.btcDeposit=btcDeposit;
    }

    public final BigDecimal getBtc() {
        return this.btc;
    }

    public final OffsetDateTime getTimestamp() {
        return this.timestamp;
    }

    public final BigDecimal getUsd() {
        return this.usd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceChartEntry)) {
            return false;
        }
        BalanceChartEntry balanceChartEntry = (BalanceChartEntry) obj;
        // Intrinsics.areEqual is null-safe, so two entries that both lack a timestamp compare
        // equal on that field.
        if (!Intrinsics.areEqual(this.timestamp, balanceChartEntry.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usd, balanceChartEntry.usd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.btc, balanceChartEntry.btc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usdDeposit, balanceChartEntry.usdDeposit)) {
            return false;
        }
        return Intrinsics.areEqual(this.btcDeposit, balanceChartEntry.btcDeposit);
    }

    @Override
    public int hashCode() {
        OffsetDateTime offsetDateTime = this.timestamp;
        // Each step multiplies by 31, so the result is 31^4*timestamp + 31^3*usd + 31^2*btc +
        // 31*usdDeposit + btcDeposit, with a null timestamp counting as 0.
        return ((((((((offsetDateTime == null ? 0 : offsetDateTime.hashCode()) * 31) + this.usd.hashCode()) * 31) + this.btc.hashCode()) * 31) + this.usdDeposit.hashCode()) * 31) + this.btcDeposit.hashCode();
    }

    @Override
    public String toString() {
        return "BalanceChartEntry(timestamp=" + this.timestamp + ", usd=" + this.usd + ", btc=" + this.btc + ", usdDeposit=" + this.usdDeposit + ", btcDeposit=" + this.btcDeposit + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeSerializable accepts null, so a missing timestamp round-trips as null. Reading
        // produces newly deserialized objects rather than the instances written.
        parcel.writeSerializable(this.timestamp);
        parcel.writeSerializable(this.usd);
        parcel.writeSerializable(this.btc);
        parcel.writeSerializable(this.usdDeposit);
        parcel.writeSerializable(this.btcDeposit);
    }

    public static final class BalanceChartEntryCreator implements Parcelable.Creator<BalanceChartEntry> {
        @Override
        public final BalanceChartEntry createFromParcel(Parcel parcel) {

            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The five reads must stay in the order written above. Each cast holds only if that
            // position carries the expected type; otherwise ClassCastException is thrown.
            return new BalanceChartEntry((OffsetDateTime) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final BalanceChartEntry[] newArray(int i) {
            return new BalanceChartEntry[i];
        }
    }
}
