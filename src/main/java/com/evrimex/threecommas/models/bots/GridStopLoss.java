/*
 * Describes one stop-loss rule of a grid bot as an immutable value that can be sent through a
 * Parcel: an enabled flag, a trigger price and the StopBotAction to take. GridPrices writes and
 * reads two of these inline inside its own parcel data. copy builds a changed instance with the
 * same null checks as the constructor, and copy$default first fills any argument whose mask bit is
 * set from the source object.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import bot.model.StopBotAction;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class GridStopLoss implements Parcelable {

    public final boolean enabled;
    public final BigDecimal price;
    public final StopBotAction action;

    public GridStopLoss(boolean enabled, BigDecimal price, StopBotAction action) {
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(action, "action");
        this.enabled = enabled;
        this.price = price;
        this.action = action;
    }

    public final StopBotAction getAction() {
        return this.action;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public String toString() {
        StringBuilder u = new StringBuilder("GridStopLoss(enabled=");
        u.append(this.enabled);
        u.append(", price=");
        u.append(this.price);
        u.append(", action=");
        u.append(this.action);
        u.append(')');
        return u.toString();
    }

    public static final class Creator implements Parcelable.Creator<GridStopLoss> {
        @Override
        public final GridStopLoss createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the int flag, the decimal and the action name in the same order writeToParcel
            // writes them; StopBotAction.valueOf throws if the stored name matches no constant.
            return new GridStopLoss(parcel.readInt() != 0, (BigDecimal) parcel.readSerializable(), StopBotAction.valueOf(parcel.readString()));
        }

        @Override
        public final GridStopLoss[] newArray(int i) {
            return new GridStopLoss[i];
        }
    }

    public static final Parcelable.Creator<GridStopLoss> CREATOR = new Creator();

    /** Copies {@code loss}, taking each value whose bit is set in {@code mask} from {@code loss}. */
    public static GridStopLoss copy$default(GridStopLoss loss, boolean enabled, BigDecimal price, StopBotAction action, int mask, Object marker) {
        // Bit 1 selects enabled, bit 2 price and bit 4 action; for example mask 6 keeps the
        // source's price and action and takes only the enabled argument as passed.
        if ((mask & 1) != 0) {
            enabled = loss.enabled;
        }
        if ((mask & 2) != 0) {
            price = loss.price;
        }
        if ((mask & 4) != 0) {
            action = loss.action;
        }
        return loss.copy(enabled, price, action);
    }

    /**
     * Runs the same non-null checks as the constructor, so a null price or action throws here
     * rather than yielding a broken copy.
     */
    public final GridStopLoss copy(boolean enabled, BigDecimal price, StopBotAction action) {
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(action, "action");
        return new GridStopLoss(enabled, price, action);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes enabled as 1 or 0, which createFromParcel reads back with a != 0 test.
        out.writeInt(this.enabled ? 1 : 0);
        out.writeSerializable(this.price);
        out.writeString(this.action.name());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridStopLoss)) {
            return false;
        }
        GridStopLoss gridStopLoss = (GridStopLoss) obj;
        // price is compared with BigDecimal.equals, so a different scale, such as 5.0 against
        // 5.00, counts as a different stop-loss.
        return this.enabled == gridStopLoss.enabled && Intrinsics.areEqual(this.price, gridStopLoss.price) && this.action == gridStopLoss.action;
    }

    public final BigDecimal getPrice() {
        return this.price;
    }

    @Override
    public int hashCode() {
        // Works out to ((enabled ? 1 : 0) * 31 + price hash) * 31 + action hash, so a true enabled
        // flag adds 961 compared with false.
        return this.action.hashCode() + ((this.price.hashCode() + ((this.enabled ? 1 : 0) * 31)) * 31);
    }

}
