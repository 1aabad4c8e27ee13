/*
 * Holds one named portfolio of tokens tied to an account id, with two display flags, as an
 * immutable value that can be passed in an Android Parcel. copy and copy$default build altered
 * copies. equals and hashCode compare all five fields, and the token list is compared element by
 * element. writeToParcel and the nested creator must keep the same field order: name, then the two
 * flags as ints, then the account id, then a count followed by each Token written by Token's own
 * writeToParcel.
 */
package com.evrimex.threecommas.models.loose_accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class Portfolio implements Parcelable {

    /**
     * Android requires a public static field named CREATOR to rebuild a Parcelable; this one is
     * PortfolioParcelCreator below.
     */
    public static final Creator<Portfolio> CREATOR = new PortfolioParcelCreator();

    public final String name;

    public final boolean includedInSummary;

    public final boolean shownOnDashboard;

    public final int accountId;

    /**
     * The list is stored as given and not copied here, so the portfolio and whoever passed the
     * list share the same instance.
     */
    public final List<Token> coins;

    public Portfolio(String name, boolean includedInSummary, boolean shownOnDashboard, int accountId, List<Token> coins) {
        // Only name and coins need null checks; the flags and accountId are primitives.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(coins, "coins");
        this.name = name;
        this.includedInSummary = includedInSummary;
        this.shownOnDashboard = shownOnDashboard;
        this.accountId = accountId;
        this.coins = coins;
    }

    // Every argument whose bit is set in mask is replaced by the portfolio's current value.
    public static Portfolio copy$default(Portfolio portfolio, String name, boolean includedInSummary, boolean shownOnDashboard, int accountId, List<Token> coins, int mask, Object unused) {
        // Example: mask 0x11 (17) sets bits 1 and 0x10, so name and coins come from portfolio,
        // while both flags and accountId come from the arguments.
        return portfolio.copy((mask & 1) != 0 ? portfolio.name : name, (mask & 2) != 0 ? portfolio.includedInSummary : includedInSummary,
                (mask & 4) != 0 ? portfolio.shownOnDashboard : shownOnDashboard, (mask & 8) != 0 ? portfolio.accountId : accountId,
                (mask & 0x10) != 0 ? portfolio.coins : coins);
    }

    public final Portfolio copy(String name, boolean includedInSummary, boolean shownOnDashboard, int accountId, List<Token> coins) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(coins, "coins");
        return new Portfolio(name, includedInSummary, shownOnDashboard, accountId, coins);
    }

    public final int getAccountId() {
        return this.accountId;
    }

    public final List<Token> getCoins() {
        return this.coins;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean isIncludedInSummary() {
        return this.includedInSummary;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Portfolio)) {
            return false;
        }

        Portfolio other = (Portfolio) obj;
        // Fields are compared in declaration order. coins uses List equality, so the same tokens
        // in a different order make two portfolios unequal.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.includedInSummary != other.includedInSummary) {
            return false;
        }
        if (this.shownOnDashboard != other.shownOnDashboard) {
            return false;
        }
        if (this.accountId != other.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coins, other.coins)) {
            return false;
        }
        return true;
    }

    public final boolean isShownOnDashboard() {
        return this.shownOnDashboard;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // The same five fields that equals uses are folded with multiplier 31, so equal portfolios
        // hash alike. Booleans add 1 or 0, and accountId adds its own value. For example, a name
        // hash h with true, false and id 7 gives ((h*31+1)*31+0)*31+7 before coins is added. All
        // of this is wrapping int arithmetic.
        int hc = this.name.hashCode();
        hc = (hc * 31) + (this.includedInSummary ? 1 : 0);
        hc = (hc * 31) + (this.shownOnDashboard ? 1 : 0);
        hc = (hc * 31) + this.accountId;

        return (hc * 31) + this.coins.hashCode();
    }

    @Override
    public String toString() {
        return "Portfolio(name=" + this.name + ", includedInSummary=" + this.includedInSummary + ", shownOnDashboard=" +
                this.shownOnDashboard + ", accountId=" + this.accountId + ", coins=" + this.coins + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        // Booleans are written as 1 or 0; the creator treats any nonzero int as true.
        out.writeInt(this.includedInSummary ? 1 : 0);
        out.writeInt(this.shownOnDashboard ? 1 : 0);
        out.writeInt(this.accountId);
        // The count is written first so the creator knows how many Token records follow; an empty
        // list writes just 0.
        out.writeInt(this.coins.size());
        Iterator<Token> it = this.coins.iterator();
        while (it.hasNext()) {
            // Each token is written inline with no class header, so the reader must call
            // Token.CREATOR directly rather than readParcelable.
            it.next().writeToParcel(out, flags);
        }
    }

    public static final class PortfolioParcelCreator implements Creator<Portfolio> {

        @Override
        public final Portfolio createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // These reads must mirror writeToParcel exactly: the string, the two flag ints, the
            // account id, the count, then the tokens.
            String name = parcel.readString();
            boolean includedInSummary = parcel.readInt() != 0;
            boolean shownOnDashboard = parcel.readInt() != 0;
            int accountId = parcel.readInt();

            int size = parcel.readInt();
            // The list is sized to the count that was read. With a count of 0 the loop is skipped
            // and the portfolio gets an empty list.
            ArrayList<Token> coins = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                coins.add(Token.CREATOR.createFromParcel(parcel));
            }
            return new Portfolio(name, includedInSummary, shownOnDashboard, accountId, coins);
        }

        @Override
        public final Portfolio[] newArray(int size) {
            return new Portfolio[size];
        }
    }
}
