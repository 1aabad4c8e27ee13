/*
 * Holds the current state of a trade as an immutable value that can cross Android components
 * through a Parcel. That state covers two prices, a profit, permission flags and status texts.
 * Only profit is required, and both the constructor and copy reject a null profit. Both prices and
 * the four strings may be null. equals and hashCode cover all thirteen fields, and writeToParcel
 * and TradeConditionCreator must write and read them in the same constructor order.
 */
package com.evrimex.threecommas.models.trades;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.deals.Profit;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class TradeCondition implements Parcelable {
    /**
     * Android rebuilds a TradeCondition through this CREATOR, which Trade's own creator also calls
     * when it reads a nested condition.
     */
    public static final Parcelable.Creator<TradeCondition> CREATOR = new TradeConditionCreator();

    public final boolean cancellable;

    public final boolean panicSellable;

    public final String statusCode;

    public final String shortStatusMessage;

    public final String fullStatusMessage;

    public final boolean finished;

    public final String errorMessage;

    public final boolean addFundable;

    public final boolean reduceFundable;

    /**
     * Nullable, like liquidationPrice. It is compared, hashed and parcelled with null-safe
     * handling.
     */
    public final BigDecimal currentPrice;

    public final BigDecimal liquidationPrice;

    public final Profit profit;

    public final boolean editable;

    /**
     * The parameters run in a different order from the field declarations. copy, equals, hashCode,
     * toString and the parcel all follow this parameter order, starting with currentPrice,
     * liquidationPrice and profit.
     */
    public TradeCondition(BigDecimal currentPrice, BigDecimal liquidationPrice, Profit profit, boolean editable, boolean cancellable, boolean panicSellable, String statusCode, String shortStatusMessage, String fullStatusMessage, boolean finished, String errorMessage, boolean addFundable, boolean reduceFundable) {
        // profit is the only reference checked. Because a null here throws, hashCode and
        // writeToParcel can call profit directly.
        Intrinsics.checkNotNullParameter(profit, "profit");
        this.currentPrice = currentPrice;
        this.liquidationPrice = liquidationPrice;
        this.profit = profit;
        this.editable = editable;
        this.cancellable = cancellable;
        this.panicSellable = panicSellable;
        this.statusCode = statusCode;
        this.shortStatusMessage = shortStatusMessage;
        this.fullStatusMessage = fullStatusMessage;
        this.finished = finished;
        this.errorMessage = errorMessage;
        this.addFundable = addFundable;
        this.reduceFundable = reduceFundable;
    }

    // Each bit of defaultMask selects the current value of the matching field instead of the argument.
    public static TradeCondition copy$default(TradeCondition tradeCondition, BigDecimal currentPrice, BigDecimal liquidationPrice, Profit profit, boolean editable, boolean cancellable, boolean panicSellable, String statusCode, String shortStatusMessage, String fullStatusMessage, boolean finished, String errorMessage, boolean addFundable, boolean reduceFundable, int defaultMask, Object marker) {
        // For example, a mask of 56 (8 + 16 + 32) keeps editable, cancellable and panicSellable
        // from the source and takes the other ten values from the arguments.
        return tradeCondition.copy((defaultMask & 1) != 0 ? tradeCondition.currentPrice : currentPrice, (defaultMask & 2) != 0 ? tradeCondition.liquidationPrice : liquidationPrice, (defaultMask & 4) != 0 ? tradeCondition.profit : profit, (defaultMask & 8) != 0 ? tradeCondition.editable : editable, (defaultMask & 16) != 0 ? tradeCondition.cancellable : cancellable, (defaultMask & 32) != 0 ? tradeCondition.panicSellable : panicSellable, (defaultMask & 64) != 0 ? tradeCondition.statusCode : statusCode, (defaultMask & 128) != 0 ? tradeCondition.shortStatusMessage : shortStatusMessage, (defaultMask & 256) != 0 ? tradeCondition.fullStatusMessage : fullStatusMessage, (defaultMask & 512) != 0 ? tradeCondition.finished : finished, (defaultMask & 1024) != 0 ? tradeCondition.errorMessage : errorMessage, (defaultMask & 2048) != 0 ? tradeCondition.addFundable : addFundable, (defaultMask & 4096) != 0 ? tradeCondition.reduceFundable : reduceFundable);
    }

    public final TradeCondition copy(BigDecimal currentPrice, BigDecimal liquidationPrice, Profit profit, boolean editable, boolean cancellable, boolean panicSellable, String statusCode, String shortStatusMessage, String fullStatusMessage, boolean finished, String errorMessage, boolean addFundable, boolean reduceFundable) {
        Intrinsics.checkNotNullParameter(profit, "profit");
        // Builds a separate instance, so callers holding the old condition see no change.
        return new TradeCondition(currentPrice, liquidationPrice, profit, editable, cancellable, panicSellable, statusCode, shortStatusMessage, fullStatusMessage, finished, errorMessage, addFundable, reduceFundable);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TradeCondition)) {
            return false;
        }
        TradeCondition tradeCondition = (TradeCondition) obj;
        // BigDecimal equality depends on scale, so a currentPrice of 1.0 and one of 1.00 make two
        // conditions unequal even though the amounts match. BigDecimal's hashCode follows the same
        // rule, which keeps hashCode consistent with equals here.
        return Intrinsics.areEqual(this.currentPrice, tradeCondition.currentPrice) && Intrinsics.areEqual(this.liquidationPrice, tradeCondition.liquidationPrice) && Intrinsics.areEqual(this.profit, tradeCondition.profit) && this.editable == tradeCondition.editable && this.cancellable == tradeCondition.cancellable && this.panicSellable == tradeCondition.panicSellable && Intrinsics.areEqual(this.statusCode, tradeCondition.statusCode) && Intrinsics.areEqual(this.shortStatusMessage, tradeCondition.shortStatusMessage) && Intrinsics.areEqual(this.fullStatusMessage, tradeCondition.fullStatusMessage) && this.finished == tradeCondition.finished && Intrinsics.areEqual(this.errorMessage, tradeCondition.errorMessage) && this.addFundable == tradeCondition.addFundable && this.reduceFundable == tradeCondition.reduceFundable;
    }

    public final boolean getAddFundable() {
        return this.addFundable;
    }

    public final boolean getCancellable() {
        return this.cancellable;
    }

    public final BigDecimal getCurrentPrice() {
        return this.currentPrice;
    }

    public final boolean getEditable() {
        return this.editable;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean getFinished() {
        return this.finished;
    }

    public final String getFullStatusMessage() {
        return this.fullStatusMessage;
    }

    public final BigDecimal getLiquidationPrice() {
        return this.liquidationPrice;
    }

    public final boolean getPanicSellable() {
        return this.panicSellable;
    }

    public final Profit getProfit() {
        return this.profit;
    }

    public final boolean getReduceFundable() {
        return this.reduceFundable;
    }

    public final String getShortStatusMessage() {
        return this.shortStatusMessage;
    }

    public final String getStatusCode() {
        return this.statusCode;
    }

    @Override
    public int hashCode() {
        BigDecimal currentPrice = this.currentPrice;
        int nullHash = 0;
        // The hash starts from currentPrice alone, with 0 when it is null, and no other seed. The
        // running value is multiplied by 31 before each later field is added.
        int currentPriceHash = (currentPrice == null ? 0 : currentPrice.hashCode()) * 31;
        BigDecimal liquidationPrice = this.liquidationPrice;
        int profitHash = ((currentPriceHash + (liquidationPrice == null ? 0 : liquidationPrice.hashCode())) * 31 + this.profit.hashCode()) * 31;
        int editable = this.editable ? 1 : 0;
        int trueHash = 1;
        // Each boolean adds 1 when true and 0 when false before the next multiply. With editable
        // true and a running value of 10, this step gives (10 + 1) * 31 = 341.
        int editableHash = (profitHash + (editable != 0 ? 1 : editable)) * 31;
        int cancellable = this.cancellable ? 1 : 0;
        int cancellableHash = (editableHash + (cancellable != 0 ? 1 : cancellable)) * 31;
        int panicSellable = this.panicSellable ? 1 : 0;
        int panicSellableHash = (cancellableHash + (panicSellable != 0 ? 1 : panicSellable)) * 31;
        String statusCode = this.statusCode;
        int statusCodeHash = (panicSellableHash + (statusCode == null ? 0 : statusCode.hashCode())) * 31;
        String shortStatusMessage = this.shortStatusMessage;
        int shortStatusMessageHash = (statusCodeHash + (shortStatusMessage == null ? 0 : shortStatusMessage.hashCode())) * 31;
        String fullStatusMessage = this.fullStatusMessage;
        int fullStatusMessageHash = (shortStatusMessageHash + (fullStatusMessage == null ? 0 : fullStatusMessage.hashCode())) * 31;
        int finished = this.finished ? 1 : 0;
        int finishedHash = (fullStatusMessageHash + (finished != 0 ? 1 : finished)) * 31;
        String errorMessage = this.errorMessage;
        // nullHash is 0, so a null errorMessage adds nothing at this step.
        int errorMessageHash = (finishedHash + (errorMessage != null ? errorMessage.hashCode() : nullHash)) * 31;
        int addFundable = this.addFundable ? 1 : 0;
        int addFundableHash = (errorMessageHash + (addFundable != 0 ? 1 : addFundable)) * 31;
        int reduceFundable = this.reduceFundable ? 1 : 0;
        // The final boolean is added without a trailing multiply, which closes the chain.
        return addFundableHash + (reduceFundable == 0 ? reduceFundable : trueHash);
    }

    @Override
    public String toString() {
        return "TradeCondition(currentPrice=" + this.currentPrice + ", liquidationPrice=" + this.liquidationPrice + ", profit=" + this.profit + ", editable=" + this.editable + ", cancellable=" + this.cancellable + ", panicSellable=" + this.panicSellable + ", statusCode=" + this.statusCode + ", shortStatusMessage=" + this.shortStatusMessage + ", fullStatusMessage=" + this.fullStatusMessage + ", finished=" + this.finished + ", errorMessage=" + this.errorMessage + ", addFundable=" + this.addFundable + ", reduceFundable=" + this.reduceFundable + ")";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Both prices go through Java serialization, so a null passes through and a scale such as
        // 1.00 survives the round trip. Equality after unparcelling therefore still holds.
        out.writeSerializable(this.currentPrice);
        out.writeSerializable(this.liquidationPrice);
        // profit writes itself inline with no presence flag, which is why it must never be null.
        this.profit.writeToParcel(out, flags);
        // Booleans are stored as the ints 1 or 0 and read back as != 0, so any non-zero int would
        // count as true.
        out.writeInt(this.editable ? 1 : 0);
        out.writeInt(this.cancellable ? 1 : 0);
        out.writeInt(this.panicSellable ? 1 : 0);
        // writeString keeps null, so a missing status text comes back as null rather than empty.
        out.writeString(this.statusCode);
        out.writeString(this.shortStatusMessage);
        out.writeString(this.fullStatusMessage);
        out.writeInt(this.finished ? 1 : 0);
        out.writeString(this.errorMessage);
        out.writeInt(this.addFundable ? 1 : 0);
        out.writeInt(this.reduceFundable ? 1 : 0);
    }

    /**
     * The read order inside must mirror writeToParcel exactly. Profit.CREATOR is called in the
     * middle to consume the nested profit.
     */
    public static final class TradeConditionCreator implements Parcelable.Creator<TradeCondition> {
        @Override // android.os.Parcelable.Creator
        public final TradeCondition createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are read left to right in the written order: two serialized prices,
            // the nested profit, three flags, three strings, one flag, one string and two flags.
            // Any mismatch with writeToParcel shifts all later values.
            return new TradeCondition((BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), Profit.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final TradeCondition[] newArray(int size) {
            return new TradeCondition[size];
        }
    }
}
