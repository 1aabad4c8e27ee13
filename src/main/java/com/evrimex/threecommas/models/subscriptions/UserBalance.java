/*
 * Pairs a required BigDecimal balance with a required currency string as an immutable Parcelable
 * value. writeToParcel writes the balance through Java serialization and then the currency string.
 * UserBalanceCreator reads them back in that same order. SubscriptionPlanPayment embeds this
 * layout at the front of its own parcel.
 */
package com.evrimex.threecommas.models.subscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class UserBalance implements Parcelable {
    public static final Parcelable.Creator<UserBalance> CREATOR = new UserBalanceCreator();
    public final BigDecimal balance;
    public final String currency;

    public static final class UserBalanceCreator implements Parcelable.Creator<UserBalance> {
        @Override
        public final UserBalance createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the balance is read before the currency,
            // matching the write order.
            return new UserBalance((BigDecimal) parcel.readSerializable(), parcel.readString());
        }

        @Override
        public final UserBalance[] newArray(int size) {
            return new UserBalance[size];
        }
    }

    /**
     * Both values must be non-null. This also rejects a parcel whose balance or currency comes
     * back null.
     */
    public UserBalance(BigDecimal balance, String currency) {
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.balance = balance;
        this.currency = currency;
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
        if (obj instanceof UserBalance) {
            UserBalance userBalance = (UserBalance) obj;
            // Balances of 5 and 5.00 are not equal, because BigDecimal.equals compares scale.
            return Intrinsics.areEqual(this.balance, userBalance.balance) && Intrinsics.areEqual(this.currency, userBalance.currency);
        }
        return false;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public int hashCode() {
        // Both fields are non-null, so no null checks are needed. The scale difference that makes
        // equals fail also changes the hash.
        return (this.balance.hashCode() * 31) + this.currency.hashCode();
    }

    @Override
    public String toString() {
        return "UserBalance(balance=" + this.balance + ", currency=" + this.currency + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.balance);
        out.writeString(this.currency);
    }
}
