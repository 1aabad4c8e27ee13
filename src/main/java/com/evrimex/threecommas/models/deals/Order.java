/*
 * Describes a single order as an immutable value: a BigDecimal volume, the unit it is measured in
 * and an order type. All three fields are required. equals and hashCode use all of them. For
 * parcelling, the volume is written through serialization and both enums by name, and the Creator
 * reads them back in the same order.
 */
package com.evrimex.threecommas.models.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.OrderType;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import app.bot.net.ValueUnit;

@StabilityInferred(parameters = 0)
public final class Order implements Parcelable {
    public static final Parcelable.Creator<Order> CREATOR = new Creator();
    public final BigDecimal volume;
    public final ValueUnit currencyType;
    public final OrderType orderType;

    public Order(BigDecimal volume, ValueUnit currencyType, OrderType orderType) {
        // A null argument fails here with an exception naming the parameter, so every instance
        // holds three non-null fields.
        Intrinsics.checkNotNullParameter(volume, "volume");
        Intrinsics.checkNotNullParameter(currencyType, "currencyType");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        this.volume = volume;
        this.currencyType = currencyType;
        this.orderType = orderType;
    }

    public final ValueUnit getCurrencyType() {
        return this.currencyType;
    }

    public final OrderType getOrderType() {
        return this.orderType;
    }

    public final BigDecimal getVolume() {
        return this.volume;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Order)) {
            return false;
        }
        Order order = (Order) other;
        // BigDecimal equality includes scale, so volumes of 2.0 and 2.00 give unequal orders.
        if (!Intrinsics.areEqual(this.volume, order.volume)) {
            return false;
        }
        if (this.currencyType != order.currencyType) {
            return false;
        }
        return this.orderType == order.orderType;
    }

    @Override
    public int hashCode() {
        // Example: with hashes v, c and t, the result is (v * 31 + c) * 31 + t, with int overflow
        // wrapping.
        return (((this.volume.hashCode() * 31) + this.currencyType.hashCode()) * 31) + this.orderType.hashCode();
    }

    @Override
    public String toString() {
        return "Order(volume=" + this.volume + ", currencyType=" + this.currencyType + ", orderType=" + this.orderType + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.volume);
        // The enums are written by name, so a name that matches no current constant makes valueOf
        // throw when the parcel is read.
        out.writeString(this.currencyType.name());
        out.writeString(this.orderType.name());
    }

    public static final class Creator implements Parcelable.Creator<Order> {
        @Override
        public final Order createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads follow the write order: volume first, then currencyType, then orderType.
            return new Order((BigDecimal) parcel.readSerializable(), ValueUnit.valueOf(parcel.readString()),
                    OrderType.valueOf(parcel.readString()));
        }

        @Override
        public final Order[] newArray(int size) {
            return new Order[size];
        }
    }
}
