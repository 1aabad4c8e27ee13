/*
 * Bundles the transaction kind, account id and exchange name that open the currency-and-network
 * selector, and carries them across a Parcel. The enum is written by its name, then the id as an
 * int, then the exchange name, and createFromParcel reads them back in that exact order into the
 * constructor. equals, hashCode and toString cover all three fields.
 */
package com.evrimex.threecommas.presentation.transactions.currencies_networks_selector;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.accounts.common.TransactionKind;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CurrenciesWithNetworksInfoSelectorNavData implements NavigationData {
    public static final Parcelable.Creator<CurrenciesWithNetworksInfoSelectorNavData> CREATOR = new CurrenciesWithNetworksInfoSelectorNavDataCreator();
    public final int accountId;
    public final String exchangeName;
    /**
     * Stored as a TransactionKind constant; equals compares it by reference, which is enough
     * because enum constants are singletons.
     */
    public final TransactionKind transactionType;

    public static final class CurrenciesWithNetworksInfoSelectorNavDataCreator implements Parcelable.Creator<CurrenciesWithNetworksInfoSelectorNavData> {
        @Override // android.os.Parcelable.Creator
        public final CurrenciesWithNetworksInfoSelectorNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // TransactionKind.valueOf throws IllegalArgumentException when the stored name matches
            // no constant, so renaming a constant breaks any parcel written with the old name.
            return new CurrenciesWithNetworksInfoSelectorNavData(TransactionKind.valueOf(parcel.readString()), parcel.readInt(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final CurrenciesWithNetworksInfoSelectorNavData[] newArray(int size) {
            return new CurrenciesWithNetworksInfoSelectorNavData[size];
        }
    }

    /**
     * The kind comes first in the parameter list, matching the parcel's field order; both the kind
     * and exchangeName must be non-null.
     */
    public CurrenciesWithNetworksInfoSelectorNavData(TransactionKind transactionType, int accountId, String exchangeName) {
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        Intrinsics.checkNotNullParameter(exchangeName, "exchangeName");
        this.transactionType = transactionType;
        this.accountId = accountId;
        this.exchangeName = exchangeName;
    }

    public final int getAccountId() {
        return this.accountId;
    }

    public final String getExchangeName() {
        return this.exchangeName;
    }

    public final TransactionKind getTransactionType() {
        return this.transactionType;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((kind hash times 31) plus id hash) times 31 plus name hash,
        // using the same fields equals checks, so equal objects hash alike.
        return (((this.transactionType.hashCode() * 31) + Integer.hashCode(this.accountId)) * 31) + this.exchangeName.hashCode();
    }

    @Override
    public String toString() {
        return "CurrenciesWithNetworksInfoSelectorNavData(transactionType=" + this.transactionType + ", accountId=" + this.accountId + ", exchangeName=" + this.exchangeName + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrenciesWithNetworksInfoSelectorNavData)) {
            return false;
        }
        CurrenciesWithNetworksInfoSelectorNavData currenciesWithNetworksInfoSelectorNavData = (CurrenciesWithNetworksInfoSelectorNavData) obj;
        if (this.transactionType != currenciesWithNetworksInfoSelectorNavData.transactionType) {
            return false;
        }
        if (this.accountId != currenciesWithNetworksInfoSelectorNavData.accountId) {
            return false;
        }
        return Intrinsics.areEqual(this.exchangeName, currenciesWithNetworksInfoSelectorNavData.exchangeName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // name() gives the constant's declared name, the form valueOf expects when the parcel is
        // read back.
        out.writeString(this.transactionType.name());
        out.writeInt(this.accountId);
        out.writeString(this.exchangeName);
    }
}
