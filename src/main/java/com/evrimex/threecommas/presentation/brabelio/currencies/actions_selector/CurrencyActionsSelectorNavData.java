/*
 * Carries the navigation arguments for the currency actions selector: a portfolio entry, an
 * optional account id and the quote currency code. writeToParcel flattens them into a Parcel and
 * the nested creator rebuilds them. Both must handle the fields in the same order: portfolio, then
 * the account-id flag and value, then vsCurrency. Equality and hashing cover all three fields.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.accounts.PortfolioEntry;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CurrencyActionsSelectorNavData implements NavigationData {
    public static final Parcelable.Creator<CurrencyActionsSelectorNavData> CREATOR = new CurrencyActionsSelectorNavDataCreator();
    /**
     * The only nullable field; the constructor rejects a null portfolio or vsCurrency.
     */
    public final Integer accountId;
    public final PortfolioEntry portfolio;
    public final String vsCurrency;

    public CurrencyActionsSelectorNavData(PortfolioEntry portfolioEntry, Integer accountId, String vsCurrency) {
        Intrinsics.checkNotNullParameter(portfolioEntry, "portfolio");
        Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
        this.portfolio = portfolioEntry;
        this.accountId = accountId;
        this.vsCurrency = vsCurrency;
    }

    public final Integer getAccountId() {
        return this.accountId;
    }

    public final PortfolioEntry getPortfolio() {
        return this.portfolio;
    }

    public final String getVsCurrency() {
        return this.vsCurrency;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyActionsSelectorNavData)) {
            return false;
        }
        CurrencyActionsSelectorNavData currencyActionsSelectorNavData = (CurrencyActionsSelectorNavData) obj;
        if (!Intrinsics.areEqual(this.portfolio, currencyActionsSelectorNavData.portfolio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, currencyActionsSelectorNavData.accountId)) {
            return false;
        }
        return Intrinsics.areEqual(this.vsCurrency, currencyActionsSelectorNavData.vsCurrency);
    }

    public int hashCode() {
        int hashCode = this.portfolio.hashCode() * 31;
        Integer num = this.accountId;
        // Combined as (portfolio * 31 + accountId or 0) * 31 + vsCurrency, in the same field order
        // equals compares.
        return ((hashCode + (num == null ? 0 : num.hashCode())) * 31) + this.vsCurrency.hashCode();
    }

    public String toString() {
        return "CurrencyActionsSelectorNavData(portfolio=" + this.portfolio + ", accountId=" + this.accountId + ", vsCurrency=" + this.vsCurrency + ')';
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Portfolio is written first so the creator can hand the parcel straight to
        // PortfolioEntry.CREATOR before reading the rest.
        this.portfolio.writeToParcel(parcel, flags);
        // The nullable account id is written as a presence flag followed by the value.
        Integer num = this.accountId;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        parcel.writeString(this.vsCurrency);
    }

    public static final class CurrencyActionsSelectorNavDataCreator implements Parcelable.Creator<CurrencyActionsSelectorNavData> {
        public final CurrencyActionsSelectorNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            PortfolioEntry portfolio = PortfolioEntry.CREATOR.createFromParcel(parcel);
            // The flag int is read before the optional value, and the value before the string. A
            // written sequence of 1, 42, "usd" yields accountId 42. A written 0, "usd" yields null
            // without reading a value int. A null string read back fails the constructor's
            // non-null check.
            return new CurrencyActionsSelectorNavData(portfolio, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
        }

        public final CurrencyActionsSelectorNavData[] newArray(int size) {
            return new CurrencyActionsSelectorNavData[size];
        }
    }
}
