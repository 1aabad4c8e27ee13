/*
 * Pairs a currency code with a BigDecimal balance as a Parcelable value. The code is written as a
 * string and the balance as a serialized object, and CurrencyBalanceCreator reads them back in
 * that order.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class CurrencyBalance implements Parcelable {

    public static final Parcelable.Creator<CurrencyBalance> CREATOR = new CurrencyBalanceCreator();

    public final String currencyCode;

    public final BigDecimal balance;

    /**
     * Both values are required, so a null read back from the parcel fails here rather than later
     * in hashCode.
     */
    public CurrencyBalance(String currencyCode, BigDecimal balance) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(balance, "balance");
        this.currencyCode=currencyCode;
        this.balance=balance;
    }

    public final BigDecimal getBalance() {
        return this.balance;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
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
        if (!(obj instanceof CurrencyBalance)) {
            return false;
        }
        CurrencyBalance currencyBalance = (CurrencyBalance) obj;
        if (!Intrinsics.areEqual(this.currencyCode, currencyBalance.currencyCode)) {
            return false;
        }
        // BigDecimal.equals also compares scale. Balances of 1.0 and 1.00 in the same currency are
        // therefore not equal and hash differently.
        return Intrinsics.areEqual(this.balance, currencyBalance.balance);
    }

    @Override
    public int hashCode() {
        // For a code hashing to h and a balance hashing to b, the result is 31*h + b.
        return (this.currencyCode.hashCode() * 31) + this.balance.hashCode();
    }

    @Override
    public String toString() {
        return "CurrencyBalance(currencyCode=" + this.currencyCode + ", balance=" + this.balance + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.currencyCode);
        parcel.writeSerializable(this.balance);
    }

    public static final class CurrencyBalanceCreator implements Parcelable.Creator<CurrencyBalance> {
        @Override
        public final CurrencyBalance createFromParcel(Parcel parcel) {

            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so the string is read before the serialized
            // balance, as written. The cast throws ClassCastException if that slot holds another
            // type.
            return new CurrencyBalance(parcel.readString(), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final CurrencyBalance[] newArray(int i) {
            return new CurrencyBalance[i];
        }
    }
}
