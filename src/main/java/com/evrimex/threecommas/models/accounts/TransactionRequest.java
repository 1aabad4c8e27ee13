/*
 * Holds one transfer request: an id, an optional transaction id, a WithdrawStatus with its display
 * text, the amount in its currency and in USD, the currency code, an address, an optional time
 * stamp and an optional error text. The constructor rejects a null status, amount, amountUsd or
 * currencyCode; the other references may be null. writeToParcel stores the status by its enum name
 * and puts a presence flag before the time stamp, and TransactionRequestCreator.createFromParcel
 * reverses both in the same field order. equals, hashCode and toString cover all ten fields.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import app.market.net.WithdrawStatus;

@StabilityInferred(parameters = 0)
public final class TransactionRequest implements Parcelable {
    /**
     * Android finds the creator through this public static CREATOR field when it unparcels a
     * TransactionRequest.
     */
    public static final Parcelable.Creator<TransactionRequest> CREATOR = new TransactionRequestCreator();
    public final String address;
    public final BigDecimal amount;
    public final BigDecimal amountUsd;
    public final String currencyCode;
    public final String displayStatus;
    public final String error;
    public final int id;
    public final WithdrawStatus status;
    public final Integer timeStamp;
    public final String transactionId;

    public static final class TransactionRequestCreator implements Parcelable.Creator<TransactionRequest> {
        @Override
        public final TransactionRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each read follows the exact order that writeToParcel writes, one field at a time.
            int id = parcel.readInt();
            String transactionId = parcel.readString();
            // The status travels as its enum constant name. valueOf throws
            // IllegalArgumentException if the name matches no WithdrawStatus constant, so renaming
            // a constant breaks reading parcels that hold the old name.
            WithdrawStatus status = WithdrawStatus.valueOf(parcel.readString());
            String displayStatus = parcel.readString();
            // Java serialization carries the amounts, so the results are cast back to BigDecimal.
            BigDecimal amount = (BigDecimal) parcel.readSerializable();
            BigDecimal amountUsd = (BigDecimal) parcel.readSerializable();
            String currencyCode = parcel.readString();
            String address = parcel.readString();
            // A leading 0 marks a missing time stamp
            return new TransactionRequest(id, transactionId, status, displayStatus, amount, amountUsd, currencyCode, address, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
        }

        @Override
        public final TransactionRequest[] newArray(int size) {
            return new TransactionRequest[size];
        }
    }

    /**
     * These Kotlin checks run before any field is assigned, so a null status, amount, amountUsd or
     * currencyCode throws and no object is built.
     */
    public TransactionRequest(int id, String transactionId, WithdrawStatus status, String displayStatus, BigDecimal amount, BigDecimal amountUsd, String currencyCode, String address, Integer timeStamp, String error) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(amountUsd, "amountUsd");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.id = id;
        this.transactionId = transactionId;
        this.status = status;
        this.displayStatus = displayStatus;
        this.amount = amount;
        this.amountUsd = amountUsd;
        this.currencyCode = currencyCode;
        this.address = address;
        this.timeStamp = timeStamp;
        this.error = error;
    }

    public final String getAddress() {
        return this.address;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final BigDecimal getAmountUsd() {
        return this.amountUsd;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getDisplayStatus() {
        return this.displayStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionRequest)) {
            return false;
        }
        TransactionRequest transactionRequest = (TransactionRequest) other;
        // status is compared with == because enum constants are single instances. The BigDecimal
        // amounts compare including scale, so 5.0 and 5.00 count as different.
        return this.id == transactionRequest.id && Intrinsics.areEqual(this.transactionId, transactionRequest.transactionId) && this.status == transactionRequest.status && Intrinsics.areEqual(this.displayStatus, transactionRequest.displayStatus) && Intrinsics.areEqual(this.amount, transactionRequest.amount) && Intrinsics.areEqual(this.amountUsd, transactionRequest.amountUsd) && Intrinsics.areEqual(this.currencyCode, transactionRequest.currencyCode) && Intrinsics.areEqual(this.address, transactionRequest.address) && Intrinsics.areEqual(this.timeStamp, transactionRequest.timeStamp) && Intrinsics.areEqual(this.error, transactionRequest.error);
    }

    public final String getError() {
        return this.error;
    }

    public final WithdrawStatus getStatus() {
        return this.status;
    }

    public final int getId() {
        return this.id;
    }

    public final Integer getTimeStamp() {
        return this.timeStamp;
    }

    @Override
    public int hashCode() {
        // Fields that can never be null (status, amount, amountUsd, currencyCode) are hashed
        // directly; nullable ones add 0 when null. The running value is multiplied by 31 before
        // each next field, so an id of 7 starts the chain at 217.
        int result = Integer.hashCode(this.id) * 31;
        String transactionId = this.transactionId;
        result = (((result + (transactionId == null ? 0 : transactionId.hashCode())) * 31) + this.status.hashCode()) * 31;
        String displayStatus = this.displayStatus;
        result = (((((((result + (displayStatus == null ? 0 : displayStatus.hashCode())) * 31) + this.amount.hashCode()) * 31) + this.amountUsd.hashCode()) * 31) + this.currencyCode.hashCode()) * 31;
        String address = this.address;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        Integer timeStamp = this.timeStamp;
        result = (result + (timeStamp == null ? 0 : timeStamp.hashCode())) * 31;
        String error = this.error;
        return result + (error != null ? error.hashCode() : 0);
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    @Override
    public String toString() {
        return "TransactionRequest(id=" + this.id + ", transactionId=" + this.transactionId + ", status=" + this.status + ", displayStatus=" + this.displayStatus + ", amount=" + this.amount + ", amountUsd=" + this.amountUsd + ", currencyCode=" + this.currencyCode + ", address=" + this.address + ", timeStamp=" + this.timeStamp + ", error=" + this.error + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.transactionId);
        // Writing name() here pairs with WithdrawStatus.valueOf in the creator.
        out.writeString(this.status.name());
        out.writeString(this.displayStatus);
        out.writeSerializable(this.amount);
        out.writeSerializable(this.amountUsd);
        out.writeString(this.currencyCode);
        out.writeString(this.address);
        // A flag int comes first: just 0 when the time stamp is null, or 1 followed by the value.
        // This way a stored time stamp of 0 can still be told apart from a missing one.
        Integer timeStamp = this.timeStamp;
        if (timeStamp == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(timeStamp.intValue());
        }
        // error is written last, after the optional time stamp, to match the final readString in
        // the creator.
        out.writeString(this.error);
    }
}
