/*
 * Describes an accounts filter by category, account code and market type, any of which may be null
 * because the constructor checks none of them. Copies with changed fields come from copy, or from
 * copyDefault, whose bit mask picks which arguments are replaced by the source filter's current
 * values. For parceling, each enum is written as a presence flag followed by its constant name,
 * while the code is written as a plain nullable string. AccountsFilterCreator reads that same
 * sequence back.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.accounts.common.AccountCategory;

import market.MarketType;

@StabilityInferred(parameters = 0)
public final class AccountsFilter implements Parcelable {

    public final AccountCategory accountType;

    public final String accountCode;

    public final MarketType marketType;

    public static final Parcelable.Creator<AccountsFilter> CREATOR = new AccountsFilterCreator();

    public AccountsFilter(AccountCategory accountType, String accountCode, MarketType marketType) {
        this.accountType=accountType;
        this.accountCode=accountCode;
        this.marketType=marketType;
    }

    // Bits set in the mask take the current value of the filter instead of the argument
    public static AccountsFilter copyDefault(AccountsFilter accountsFilter, AccountCategory accountCategory, String accountCode, MarketType marketType, int mask, Object obj) {
        // For example, mask 6 (binary 110) keeps the passed category but takes accountCode and
        // marketType from accountsFilter. Mask 0 uses all three arguments, and mask 7 yields a
        // copy equal to the original.
        if ((mask & 1) != 0) {
            accountCategory = accountsFilter.accountType;
        }
        if ((mask & 2) != 0) {
            accountCode = accountsFilter.accountCode;
        }
        if ((mask & 4) != 0) {
            marketType = accountsFilter.marketType;
        }
        return accountsFilter.copy(accountCategory, accountCode, marketType);
    }

    /**
     * Always builds a new instance, even when every argument equals the current value.
     */
    public final AccountsFilter copy(AccountCategory accountType, String accountCode, MarketType marketType) {
        return new AccountsFilter(accountType, accountCode, marketType);
    }

    public final AccountCategory getAccountType() {
        return this.accountType;
    }

    public final String getAccountCode() {
        return this.accountCode;
    }

    public final MarketType getMarketType() {
        return this.marketType;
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
        if (!(obj instanceof AccountsFilter)) {
            return false;
        }
        AccountsFilter accountsFilter = (AccountsFilter) obj;
        // Enum constants are compared by identity, which also treats two nulls as equal.
        if (this.accountType != accountsFilter.accountType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountCode, accountsFilter.accountCode)) {
            return false;
        }
        return this.marketType == accountsFilter.marketType;
    }

    @Override
    public int hashCode() {
        AccountCategory accountCategory = this.accountType;
        // Each null field contributes 0, so a filter with all three fields null hashes to (0*31 +
        // 0)*31 + 0 = 0.
        int result = (accountCategory == null ? 0 : accountCategory.hashCode()) * 31;
        String str = this.accountCode;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        MarketType market = this.marketType;
        return result + (market != null ? market.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AccountsFilter(accountType=" + this.accountType + ", accountCode=" + this.accountCode + ", marketType=" + this.marketType + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Flag 0 means null and nothing follows. Flag 1 means the constant's name follows. Because
        // the name is written rather than the ordinal, reordering constants does not change what
        // is read back, but renaming one does.
        if (this.accountType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.accountType.name());
        }
        // writeString carries null itself, so the code needs no presence flag.
        parcel.writeString(this.accountCode);
        if (this.marketType == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.marketType.name());
    }

    public static final class AccountsFilterCreator implements Parcelable.Creator<AccountsFilter> {
        @Override
        public final AccountsFilter createFromParcel(Parcel parcel) {
            AccountCategory accountCategory;
            MarketType marketType = null;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag must be read before the name, mirroring writeToParcel. A name that no
            // longer matches a constant makes Enum.valueOf throw IllegalArgumentException.
            if (parcel.readInt() == 0) {
                accountCategory = null;
            } else {
                accountCategory = Enum.valueOf(AccountCategory.class, parcel.readString());
            }
            String readString = parcel.readString();
            // marketType starts as null, so a 0 flag leaves it null without an else branch.
            if (parcel.readInt() != 0) {
                marketType = Enum.valueOf(MarketType.class, parcel.readString());
            }
            return new AccountsFilter(accountCategory, readString, marketType);
        }

        @Override
        public final AccountsFilter[] newArray(int i) {
            return new AccountsFilter[i];
        }
    }
}
