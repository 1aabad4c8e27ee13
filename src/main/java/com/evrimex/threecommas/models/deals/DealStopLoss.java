/*
 * Holds a deal's stop-loss settings as an immutable value: an action enum, a percent and a price
 * as BigDecimal, a trailing flag and a timeout in seconds. The constructor and copy reject null
 * references. copy$default lets callers change some fields and keep the rest. writeToParcel and
 * the Creator read and write the fields in the same order, with the enum stored by name.
 */
package com.evrimex.threecommas.models.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import app.bot.net.StopLossAction;

@StabilityInferred(parameters = 0)
public final class DealStopLoss implements Parcelable {
    public static final Parcelable.Creator<DealStopLoss> CREATOR = new Creator();
    public final StopLossAction type;
    public final BigDecimal percent;
    public final BigDecimal price;
    public final boolean trailingEnabled;
    /**
     * No check is made on timeoutSec, so zero or negative values are stored and parcelled as
     * given.
     */
    public final int timeoutSec;

    public DealStopLoss(StopLossAction type, BigDecimal percent, BigDecimal price, boolean trailingEnabled, int timeoutSec) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(percent, "percent");
        Intrinsics.checkNotNullParameter(price, "price");
        this.type = type;
        this.percent = percent;
        this.price = price;
        this.trailingEnabled = trailingEnabled;
        this.timeoutSec = timeoutSec;
    }

    // Each bit set in mask keeps the current value of the matching field
    public static DealStopLoss copy$default(DealStopLoss dealStopLoss, StopLossAction type, BigDecimal percent, BigDecimal price, boolean trailingEnabled, int timeoutSec, int mask, Object unused) {
        // Example: mask 24 sets bits 8 and 16, so trailingEnabled and timeoutSec come from
        // dealStopLoss, and type, percent and price come from the arguments.
        if ((mask & 1) != 0) {
            type = dealStopLoss.type;
        }
        if ((mask & 2) != 0) {
            percent = dealStopLoss.percent;
        }
        BigDecimal resolvedPercent = percent;
        if ((mask & 4) != 0) {
            price = dealStopLoss.price;
        }
        BigDecimal resolvedPrice = price;
        if ((mask & 8) != 0) {
            trailingEnabled = dealStopLoss.trailingEnabled;
        }
        boolean resolvedTrailingEnabled = trailingEnabled;
        if ((mask & 16) != 0) {
            timeoutSec = dealStopLoss.timeoutSec;
        }
        // The values reach copy, which checks the three references for null again.
        return dealStopLoss.copy(type, resolvedPercent, resolvedPrice, resolvedTrailingEnabled, timeoutSec);
    }

    public final DealStopLoss copy(StopLossAction type, BigDecimal percent, BigDecimal price, boolean trailingEnabled, int timeoutSec) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(percent, "percent");
        Intrinsics.checkNotNullParameter(price, "price");
        return new DealStopLoss(type, percent, price, trailingEnabled, timeoutSec);
    }

    public final BigDecimal getPercent() {
        return this.percent;
    }

    public final BigDecimal getPrice() {
        return this.price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getTimeoutSec() {
        return this.timeoutSec;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealStopLoss)) {
            return false;
        }
        DealStopLoss dealStopLoss = (DealStopLoss) other;
        if (this.type != dealStopLoss.type) {
            return false;
        }
        // BigDecimal.equals also compares scale, so a percent of 1.0 and one of 1.00 make two stop
        // losses unequal.
        if (!Intrinsics.areEqual(this.percent, dealStopLoss.percent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, dealStopLoss.price)) {
            return false;
        }
        if (this.trailingEnabled != dealStopLoss.trailingEnabled) {
            return false;
        }
        return this.timeoutSec == dealStopLoss.timeoutSec;
    }

    public final boolean getTrailingEnabled() {
        return this.trailingEnabled;
    }

    public final StopLossAction getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // The boolean adds 1 when true and 0 when false before the last multiply. Example: a
        // partial hash of h with trailing on and a timeout of 60 gives (h + 1) * 31 + 60.
        int hashCode = ((((this.type.hashCode() * 31) + this.percent.hashCode()) * 31) + this.price.hashCode()) * 31;
        int trailing = this.trailingEnabled ? 1 : 0;
        return ((hashCode + trailing) * 31) + this.timeoutSec;
    }

    @Override
    public String toString() {
        return "DealStopLoss(type=" + this.type + ", percent=" + this.percent + ", price=" + this.price + ", trailingEnabled=" + this.trailingEnabled + ", timeoutSec=" + this.timeoutSec + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The enum is stored by its constant name, so renaming a constant breaks reading parcels
        // written under the old name, while reordering the constants does not.
        out.writeString(this.type.name());
        // Each BigDecimal goes through Java serialization, which keeps both its unscaled value and
        // its scale.
        out.writeSerializable(this.percent);
        out.writeSerializable(this.price);
        out.writeInt(this.trailingEnabled ? 1 : 0);
        out.writeInt(this.timeoutSec);
    }

    public static final class Creator implements Parcelable.Creator<DealStopLoss> {
        @Override
        public final DealStopLoss createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments from left to right, so the reads happen in the same
            // order as the writes in writeToParcel. Any nonzero int reads back as true.
            return new DealStopLoss(StopLossAction.valueOf(parcel.readString()), (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(), parcel.readInt() != 0, parcel.readInt());
        }

        @Override
        public final DealStopLoss[] newArray(int size) {
            return new DealStopLoss[size];
        }
    }
}
