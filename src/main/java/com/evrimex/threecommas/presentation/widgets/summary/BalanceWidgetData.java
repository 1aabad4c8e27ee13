/*
 * Bundles what the balance summary widget shows: a list of Balance entries, two SelectorData
 * choosers for quote and interval, and a needAuth flag. Because all fields are final, copy and
 * copy$default build changed instances instead. writeToParcel flattens the list as a count
 * followed by each Balance written inline, then the two selectors, then the flag as an int.
 * BalanceWidgetDataCreator reads these back in exactly that order and hands each part to the
 * Balance and SelectorData creators.
 */
package com.evrimex.threecommas.presentation.widgets.summary;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class BalanceWidgetData implements Parcelable {

    public static final Parcelable.Creator<com.evrimex.threecommas.presentation.widgets.summary.BalanceWidgetData> CREATOR = new BalanceWidgetDataCreator();

    public final SelectorData selectorQuote;
    /**
     * Required and stored as passed; an empty list is allowed and parcels as a single count of 0.
     */
    public final List<Balance> balance;

    public final SelectorData selectorInterval;

    public final boolean needAuth;

    public BalanceWidgetData(List<Balance> balance, SelectorData selectorQuote, SelectorData selectorInterval, boolean needAuth) {
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(selectorQuote, "selectorQuote");
        Intrinsics.checkNotNullParameter(selectorInterval, "selectorInterval");
        this.balance = balance;
        this.selectorQuote = selectorQuote;
        this.selectorInterval = selectorInterval;
        this.needAuth = needAuth;
    }

    // Each set bit of mask takes the matching value from data instead of the argument.
    public static com.evrimex.threecommas.presentation.widgets.summary.BalanceWidgetData copy$default(com.evrimex.threecommas.presentation.widgets.summary.BalanceWidgetData balanceWidgetData, List balance, SelectorData selectorQuote, SelectorData selectorInterval, boolean needAuth, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) keeps balance and selectorInterval from the original and
        // takes selectorQuote and needAuth from the arguments; mask 15 returns a copy equal to the
        // original.
        if ((mask & 1) != 0) {
            balance = balanceWidgetData.balance;
        }
        if ((mask & 2) != 0) {
            selectorQuote = balanceWidgetData.selectorQuote;
        }
        if ((mask & 4) != 0) {
            selectorInterval = balanceWidgetData.selectorInterval;
        }
        if ((mask & 8) != 0) {
            needAuth = balanceWidgetData.needAuth;
        }
        return balanceWidgetData.copy(balance, selectorQuote, selectorInterval, needAuth);
    }

    /**
     * Applies the same null checks as the constructor, so a copy can never carry a null list or
     * selector.
     */
    public final com.evrimex.threecommas.presentation.widgets.summary.BalanceWidgetData copy(List<Balance> balance, SelectorData selectorQuote, SelectorData selectorInterval, boolean needAuth) {
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(selectorQuote, "selectorQuote");
        Intrinsics.checkNotNullParameter(selectorInterval, "selectorInterval");
        return new com.evrimex.threecommas.presentation.widgets.summary.BalanceWidgetData(balance, selectorQuote, selectorInterval, needAuth);
    }

    public final List<Balance> getBalance() {
        return this.balance;
    }

    public final boolean getNeedAuth() {
        return this.needAuth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final SelectorData getSelectorInterval() {
        return this.selectorInterval;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.evrimex.threecommas.presentation.widgets.summary.BalanceWidgetData)) {
            return false;
        }
        com.evrimex.threecommas.presentation.widgets.summary.BalanceWidgetData balanceWidgetData = (com.evrimex.threecommas.presentation.widgets.summary.BalanceWidgetData) other;
        if (!Intrinsics.areEqual(this.balance, balanceWidgetData.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectorQuote, balanceWidgetData.selectorQuote)) {
            return false;
        }
        if (Intrinsics.areEqual(this.selectorInterval, balanceWidgetData.selectorInterval)) {
            return this.needAuth == balanceWidgetData.needAuth;
        }
        return false;
    }

    public final SelectorData getSelectorQuote() {
        return this.selectorQuote;
    }

    @Override
    public int hashCode() {
        // needAuth adds 1 or 0, in line with how equals compares it, and the list hash depends on
        // each Balance.hashCode, so equal instances hash alike.
        return (((((this.balance.hashCode() * 31) + this.selectorQuote.hashCode()) * 31) + this.selectorInterval.hashCode()) * 31) + (this.needAuth ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BalanceWidgetData(balance=" + this.balance + ", selectorQuote=" + this.selectorQuote + ", selectorInterval=" + this.selectorInterval + ", needAuth=" + this.needAuth + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<Balance> list = this.balance;
        // The count comes first so the reader knows how many Balance records follow. Each one is
        // written by its own writeToParcel rather than writeParcelable, so no class name is stored
        // and the reader must call Balance.CREATOR directly.
        out.writeInt(list.size());
        Iterator<Balance> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        this.selectorQuote.writeToParcel(out, flags);
        this.selectorInterval.writeToParcel(out, flags);
        // The flag is stored as the int 1 or 0; the reader treats any non-zero value as true.
        out.writeInt(this.needAuth ? 1 : 0);
    }

    public static final class BalanceWidgetDataCreator implements Parcelable.Creator<com.evrimex.threecommas.presentation.widgets.summary.BalanceWidgetData> {
        @Override // android.os.Parcelable.Creator
        public final com.evrimex.threecommas.presentation.widgets.summary.BalanceWidgetData createFromParcel(Parcel parcelIn) {
            Intrinsics.checkNotNullParameter(parcelIn, "parcel");
            int size = parcelIn.readInt();
            // Capacity is the stored count; a count of 0 gives an empty list and the loop body
            // never runs.
            ArrayList balances = new ArrayList(size);
            int index = 0;
            while (index != size) {
                balances.add(com.evrimex.threecommas.presentation.widgets.summary.Balance.CREATOR.createFromParcel(parcelIn));
                index++;
            }
            // The two SelectorData reads run left to right, so the first becomes selectorQuote and
            // the second selectorInterval, as they were written; the flag is read last.
            return new com.evrimex.threecommas.presentation.widgets.summary.BalanceWidgetData(balances, SelectorData.CREATOR.createFromParcel(parcelIn), SelectorData.CREATOR.createFromParcel(parcelIn), parcelIn.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final com.evrimex.threecommas.presentation.widgets.summary.BalanceWidgetData[] newArray(int size) {
            return new com.evrimex.threecommas.presentation.widgets.summary.BalanceWidgetData[size];
        }
    }
}
