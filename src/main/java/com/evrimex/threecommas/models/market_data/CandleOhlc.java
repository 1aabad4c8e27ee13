/*
 * Holds a lighter form of a candle: a date and four float prices, as a Parcelable value with
 * getters. Floats are compared with Float.compare and hashed with Float.floatToIntBits, so equals
 * and hashCode agree even for NaN and for signed zero. The parcel holds the date as a serialized
 * object, followed by four raw floats in the order open, highest, lowest, close.
 */
package com.evrimex.threecommas.models.market_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

@StabilityInferred(parameters = 0)
public final class CandleOhlc implements Parcelable {

    public static final Creator<CandleOhlc> CREATOR = new CandleOhlcParcelCreator();

    public final OffsetDateTime date;

    public final float open;

    public final float highest;

    public final float lowest;

    public final float close;

    /**
     * Only the date is checked for null; the four floats are primitives.
     */
    public CandleOhlc(OffsetDateTime date, float open, float highest, float lowest, float close) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.open = open;
        this.highest = highest;
        this.lowest = lowest;
        this.close = close;
    }

    public final float getClose() {
        return this.close;
    }

    public final OffsetDateTime getDate() {
        return this.date;
    }

    public final float getHighest() {
        return this.highest;
    }

    public final float getLowest() {
        return this.lowest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final float getOpen() {
        return this.open;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CandleOhlc)) {
            return false;
        }
        CandleOhlc other = (CandleOhlc) obj;
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.open, other.open) != 0) {
            return false;
        }
        if (Float.compare(this.highest, other.highest) != 0) {
            return false;
        }
        if (Float.compare(this.lowest, other.lowest) != 0) {
            return false;
        }
        if (Float.compare(this.close, other.close) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hc = this.date.hashCode();
        // floatToIntBits maps every NaN to one bit pattern and keeps -0.0f distinct from 0.0f,
        // which matches Float.compare in equals.
        hc = (hc * 31) + Float.floatToIntBits(this.open);
        hc = (hc * 31) + Float.floatToIntBits(this.highest);
        hc = (hc * 31) + Float.floatToIntBits(this.lowest);

        return (hc * 31) + Float.floatToIntBits(this.close);
    }

    @Override
    public String toString() {
        return "CandleOhlc(date=" + this.date + ", open=" + this.open + ", highest=" + this.highest + ", lowest=" +
                this.lowest + ", close=" + this.close + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.date);
        // The floats are written raw after the serialized date, and the creator must read them
        // back in this same order.
        out.writeFloat(this.open);
        out.writeFloat(this.highest);
        out.writeFloat(this.lowest);
        out.writeFloat(this.close);
    }

    public static final class CandleOhlcParcelCreator implements Creator<CandleOhlc> {
        @Override
        public final CandleOhlc createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Arguments are evaluated left to right, so the four readFloat calls fill open,
            // highest, lowest and close in write order.
            return new CandleOhlc((OffsetDateTime) parcel.readSerializable(), parcel.readFloat(), parcel.readFloat(),
                    parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public final CandleOhlc[] newArray(int size) {
            return new CandleOhlc[size];
        }
    }
}
