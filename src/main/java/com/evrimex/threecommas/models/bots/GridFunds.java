/*
 * Holds a grid bot's investment as two amounts, base and quote, either of which may be null.
 * Parcelling writes base and then quote with writeSerializable, and the Creator reads them back in
 * that same order. Equality compares both amounts, including their scale.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * What a grid bot invests, in the base and in the quote coin.
 */
public final class GridFunds implements Parcelable {
    public static final Parcelable.Creator<GridFunds> CREATOR = new Creator();
    public final BigDecimal base;
    public final BigDecimal quote;

    public GridFunds(BigDecimal base, BigDecimal quote) {
        this.base = base;
        this.quote = quote;
    }

    public final BigDecimal getBase() {
        return base;
    }

    public final BigDecimal getQuote() {
        return quote;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridFunds)) {
            return false;
        }
        GridFunds that = (GridFunds) other;
        // BigDecimal.equals includes scale, so base 10 and base 10.00 make two otherwise equal
        // funds unequal.
        return Objects.equals(base, that.base)
                && Objects.equals(quote, that.quote);
    }

    @Override
    public int hashCode() {
        return Objects.hash(base, quote);
    }

    @Override
    public String toString() {
        return "GridFunds(base=" + base + ", quote=" + quote + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this.base);
        out.writeSerializable(this.quote);
    }

    public static final class Creator implements Parcelable.Creator<GridFunds> {
        @Override
        public GridFunds createFromParcel(Parcel parcel) {
            BigDecimal base = (BigDecimal) parcel.readSerializable();
            BigDecimal quote = (BigDecimal) parcel.readSerializable();
            return new GridFunds(base, quote);
        }

        @Override
        public GridFunds[] newArray(int size) {
            return new GridFunds[size];
        }
    }
}
