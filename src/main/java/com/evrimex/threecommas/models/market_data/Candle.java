/*
 * Holds one market candle: a timestamp plus open, high, low, close and volume as BigDecimal, all
 * required to be non-null. Every field is written with writeSerializable and read back by
 * CandleParcelCreator in the same order, which relies on Java's left-to-right argument evaluation.
 * equals and hashCode cover all six fields. Two candles are therefore equal only when the
 * timestamps match and each value matches, including BigDecimal scale.
 */
package com.evrimex.threecommas.models.market_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.OffsetDateTime;

@StabilityInferred(parameters = 0)
public final class Candle implements Parcelable {

    public static final Creator<Candle> CREATOR = new CandleParcelCreator();

    public final OffsetDateTime timestamp;

    public final BigDecimal open;

    public final BigDecimal high;

    public final BigDecimal low;

    public final BigDecimal close;

    public final BigDecimal volume;

    /**
     * The constructor only checks for null; it enforces no relation among open, high, low and
     * close.
     */
    public Candle(OffsetDateTime timestamp, BigDecimal open, BigDecimal high, BigDecimal low, BigDecimal close, BigDecimal volume) {
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(open, "open");
        Intrinsics.checkNotNullParameter(high, "high");
        Intrinsics.checkNotNullParameter(low, "low");
        Intrinsics.checkNotNullParameter(close, "close");
        Intrinsics.checkNotNullParameter(volume, "volume");
        this.timestamp = timestamp;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.volume = volume;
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
        if (!(obj instanceof Candle)) {
            return false;
        }
        Candle other = (Candle) obj;
        // OffsetDateTime equality compares both the local date-time and the offset, so the same
        // instant at two offsets counts as a different timestamp.
        if (!Intrinsics.areEqual(this.timestamp, other.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.open, other.open)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.high, other.high)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.low, other.low)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.close, other.close)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volume, other.volume)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built from the same six fields as equals, each step multiplying by 31.
        // Because BigDecimal hashes depend on scale, the hash agrees with the scale-sensitive
        // equals.
        int hc = this.timestamp.hashCode();
        hc = (hc * 31) + this.open.hashCode();
        hc = (hc * 31) + this.high.hashCode();
        hc = (hc * 31) + this.low.hashCode();
        hc = (hc * 31) + this.close.hashCode();

        return (hc * 31) + this.volume.hashCode();
    }

    @Override
    public String toString() {
        return "Candle(timestamp=" + this.timestamp + ", open=" + this.open + ", high=" + this.high + ", low=" + this.low +
                ", close=" + this.close + ", volume=" + this.volume + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Six serialized objects are written in a fixed order. The creator below casts each one
        // back by position, so any change here must also be made there.
        out.writeSerializable(this.timestamp);
        out.writeSerializable(this.open);
        out.writeSerializable(this.high);
        out.writeSerializable(this.low);
        out.writeSerializable(this.close);
        out.writeSerializable(this.volume);
    }

    public static final class CandleParcelCreator implements Creator<Candle> {
        @Override
        public final Candle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // The casts assume the first object is an OffsetDateTime and the other five are
            // BigDecimal. Reading a parcel written in another order fails with a
            // ClassCastException.
            return new Candle((OffsetDateTime) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final Candle[] newArray(int size) {
            return new Candle[size];
        }
    }
}
