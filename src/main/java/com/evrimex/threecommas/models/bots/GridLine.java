/*
 * Holds one grid line as a price and an order kind. Parcelling writes the price with
 * writeSerializable and the kind as its enum constant name, or null when absent. The Creator reads
 * both back in that order and restores the kind with valueOf. Equality covers both fields.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;
import app.enums.OrderKind;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * One line of a grid bot: its price and whether it buys, sells or waits.
 */
public final class GridLine implements Parcelable {
    public static final Parcelable.Creator<GridLine> CREATOR = new Creator();
    public final BigDecimal price;
    public final OrderKind kind;

    public GridLine(BigDecimal price, OrderKind kind) {
        this.price = price;
        this.kind = kind;
    }

    public final BigDecimal getPrice() {
        return price;
    }

    public final OrderKind getKind() {
        return kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridLine)) {
            return false;
        }
        GridLine that = (GridLine) other;
        // BigDecimal.equals includes scale, so lines at 20.5 and 20.50 of the same kind are
        // unequal.
        return Objects.equals(price, that.price)
                && Objects.equals(kind, that.kind);
    }

    @Override
    public int hashCode() {
        return Objects.hash(price, kind);
    }

    @Override
    public String toString() {
        return "GridLine(price=" + price + ", kind=" + kind + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this.price);
        // name() is written instead of ordinal(), so the parcel holds the constant's spelling
        // rather than its position in OrderKind.
        out.writeString(this.kind == null ? null : this.kind.name());
    }

    public static final class Creator implements Parcelable.Creator<GridLine> {
        @Override
        public GridLine createFromParcel(Parcel parcel) {
            BigDecimal price = (BigDecimal) parcel.readSerializable();
            String kindName = parcel.readString();
            // A null name gives a null kind; any other string must match an OrderKind constant
            // exactly, or valueOf throws IllegalArgumentException.
            OrderKind kind = kindName == null ? null : OrderKind.valueOf(kindName);
            return new GridLine(price, kind);
        }

        @Override
        public GridLine[] newArray(int size) {
            return new GridLine[size];
        }
    }
}
