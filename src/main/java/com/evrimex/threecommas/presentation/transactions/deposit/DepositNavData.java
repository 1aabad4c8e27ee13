/*
 * Carries the arguments that open the deposit screen: account id, exchange name and the currency
 * with its networks. It is a Parcelable NavigationData, so it can be stored in a Bundle and
 * rebuilt by CREATOR. It reaches the feature through ViewCreated and RestoreWish. writeToParcel
 * and Creator.createFromParcel must handle the fields in the same order, or a restored instance
 * will read the wrong values.
 */
package com.evrimex.threecommas.presentation.transactions.deposit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.accounts.CurrencyNetworks;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DepositNavData implements NavigationData {
    /**
     * Android looks up this static CREATOR field by name when unparcelling, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<DepositNavData> CREATOR = new Creator();
    public final int accountId;
    public final CurrencyNetworks currencyNetworks;
    public final String exchangeName;

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    /**
     * The exchange name and currency networks must be non-null; the account id is stored without
     * any range check.
     */
    public DepositNavData(int accountId, String exchangeName, CurrencyNetworks currencyNetworks) {
        Intrinsics.checkNotNullParameter(exchangeName, "exchangeName");
        Intrinsics.checkNotNullParameter(currencyNetworks, "currencyNetworks");
        this.accountId = accountId;
        this.exchangeName = exchangeName;
        this.currencyNetworks = currencyNetworks;
    }

    public final CurrencyNetworks getCurrencyNetworks() {
        return this.currencyNetworks;
    }

    public final String getExchangeName() {
        return this.exchangeName;
    }

    public final int getAccountId() {
        return this.accountId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepositNavData)) {
            return false;
        }
        DepositNavData depositNavData = (DepositNavData) obj;
        if (this.accountId != depositNavData.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exchangeName, depositNavData.exchangeName)) {
            return false;
        }
        return Intrinsics.areEqual(this.currencyNetworks, depositNavData.currencyNetworks);
    }

    public int hashCode() {
        // Mixes all three fields: accountId 7 with name hash h1 and networks hash h2 gives (7 * 31
        // + h1) * 31 + h2, wrapping on int overflow.
        return (((this.accountId * 31) + this.exchangeName.hashCode()) * 31) + this.currencyNetworks.hashCode();
    }

    public String toString() {
        int i = this.accountId;
        String str = this.exchangeName;
        return "DepositNavData(accountId=" + i + ", exchangeName=" + str + ", currencyNetworks=" + this.currencyNetworks + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Write order is int, string, then the nested CurrencyNetworks; createFromParcel reads in
        // exactly this order.
        parcel.writeInt(this.accountId);
        parcel.writeString(this.exchangeName);
        // The nested object writes itself into the same parcel and receives the caller's flags
        // unchanged.
        this.currencyNetworks.writeToParcel(parcel, flags);
    }

    public static final class Creator implements Parcelable.Creator<DepositNavData> {
        @Override
        public final DepositNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the reads follow the write
            // order; a null string read back fails the constructor's null check.
            return new DepositNavData(parcel.readInt(), parcel.readString(), CurrencyNetworks.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final DepositNavData[] newArray(int size) {
            // Required by Parcelable.Creator for typed arrays; the slots start as null.
            return new DepositNavData[size];
        }
    }
}
