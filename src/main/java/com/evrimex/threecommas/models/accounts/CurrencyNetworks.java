/*
 * Holds one currency's deposit and withdrawal flags together with the list of Network entries it
 * can move over, as an immutable value that can travel in an Android Parcel. writeToParcel and
 * CurrencyNetworksCreator.createFromParcel must keep the same field order: two strings, two int
 * flags, a network count followed by each Network's own parcel data, then logoUrl. Each Network is
 * written inline and read back through Network.CREATOR, so this format also depends on Network's
 * own field order. copy and copy$default build new instances instead of changing fields, and
 * equals, hashCode and toString cover all six fields.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class CurrencyNetworks implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CurrencyNetworks> CREATOR = new CurrencyNetworksCreator();
    public final String currencyCode;
    public final String currencyName;
    public final boolean isDepositEnabled;
    public final boolean isWithdrawEnabled;
    /**
     * Stores the list reference passed in; instances rebuilt from a Parcel hold an ArrayList sized
     * to the parceled count.
     */
    public final List<Network> networks;
    /**
     * The only nullable field: the constructor does not check it, and hashCode maps null to 0.
     */
    public final String logoUrl;

    public CurrencyNetworks(String currencyCode, String currencyName, boolean isDepositEnabled,
            boolean isWithdrawEnabled, List<Network> networks, String logoUrl) {
        // currencyCode, currencyName and networks are required; a null here throws before any
        // field is set.
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(currencyName, "currencyName");
        Intrinsics.checkNotNullParameter(networks, "networks");
        this.currencyCode = currencyCode;
        this.currencyName = currencyName;
        this.isDepositEnabled = isDepositEnabled;
        this.isWithdrawEnabled = isWithdrawEnabled;
        this.networks = networks;
        this.logoUrl = logoUrl;
    }

    // Bit 0x20 of mask leaves logoUrl at its default of null
    public CurrencyNetworks(String currencyCode, String currencyName, boolean isDepositEnabled,
            boolean isWithdrawEnabled, List<Network> networks, String logoUrl, int mask,
            DefaultConstructorMarker marker) {
        // For example, mask 0x20 with logoUrl set to any string builds an instance whose logoUrl
        // is null; the other five arguments pass through unchanged whatever the mask.
        this(currencyCode, currencyName, isDepositEnabled, isWithdrawEnabled, networks,
                (mask & 0x20) != 0 ? null : logoUrl);
    }

    // Fields whose bit is set in mask keep the value of source
    public static CurrencyNetworks copy$default(CurrencyNetworks source, String currencyCode, String currencyName,
            boolean isDepositEnabled, boolean isWithdrawEnabled, List<Network> networks, String logoUrl, int mask,
            Object marker) {
        // Example: mask 0x11 keeps source.currencyCode and source.networks and takes the other
        // four values from the arguments; mask 0 takes all six from the arguments.
        return source.copy((mask & 1) != 0 ? source.currencyCode : currencyCode,
                (mask & 2) != 0 ? source.currencyName : currencyName,
                (mask & 4) != 0 ? source.isDepositEnabled : isDepositEnabled,
                (mask & 8) != 0 ? source.isWithdrawEnabled : isWithdrawEnabled,
                (mask & 0x10) != 0 ? source.networks : networks,
                (mask & 0x20) != 0 ? source.logoUrl : logoUrl);
    }

    public final CurrencyNetworks copy(String currencyCode, String currencyName, boolean isDepositEnabled,
            boolean isWithdrawEnabled, List<Network> networks, String logoUrl) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(currencyName, "currencyName");
        Intrinsics.checkNotNullParameter(networks, "networks");
        // Returns a new instance and leaves the receiver as it was.
        return new CurrencyNetworks(currencyCode, currencyName, isDepositEnabled, isWithdrawEnabled, networks,
                logoUrl);
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getCurrencyName() {
        return this.currencyName;
    }

    @Override
    public int describeContents() {
        // writeToParcel writes no file descriptors, so no content flags are reported.
        return 0;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyNetworks)) {
            return false;
        }
        CurrencyNetworks currencyNetworks = (CurrencyNetworks) other;
        // Fields are compared in declaration order and the first mismatch returns false; networks
        // uses the List's own equals, which checks each Network in order.
        if (!Intrinsics.areEqual(this.currencyCode, currencyNetworks.currencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyName, currencyNetworks.currencyName)) {
            return false;
        }
        if (this.isDepositEnabled != currencyNetworks.isDepositEnabled) {
            return false;
        }
        if (this.isWithdrawEnabled != currencyNetworks.isWithdrawEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networks, currencyNetworks.networks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, currencyNetworks.logoUrl)) {
            return false;
        }
        return true;
    }

    public final List<Network> getNetworks() {
        return this.networks;
    }

    public final boolean isDepositEnabled() {
        return this.isDepositEnabled;
    }

    @Override
    public int hashCode() {
        // Multiplier-31 chain over the same six fields as equals, so equal objects hash equally;
        // each boolean adds 1 when true or 0 when false before the next multiplication.
        int result = (this.currencyCode.hashCode() * 31 + this.currencyName.hashCode()) * 31;
        result = (result + (this.isDepositEnabled ? 1 : 0)) * 31;
        result = ((result + (this.isWithdrawEnabled ? 1 : 0)) * 31 + this.networks.hashCode()) * 31;
        return result + (this.logoUrl == null ? 0 : this.logoUrl.hashCode());
    }

    @Override
    public String toString() {
        return "CurrencyNetworks(currencyCode=" + this.currencyCode + ", currencyName=" + this.currencyName
                + ", isDepositEnabled=" + this.isDepositEnabled + ", isWithdrawEnabled=" + this.isWithdrawEnabled
                + ", networks=" + this.networks + ", logoUrl=" + this.logoUrl + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.currencyCode);
        out.writeString(this.currencyName);
        // Booleans travel as ints 1 or 0; the reader treats any non-zero int as true.
        out.writeInt(this.isDepositEnabled ? 1 : 0);
        out.writeInt(this.isWithdrawEnabled ? 1 : 0);
        List<Network> networks = this.networks;
        // The count goes first so the reader knows how many Network records follow; each record is
        // written inline with no separator, so its length is set entirely by
        // Network.writeToParcel.
        out.writeInt(networks.size());
        for (Network network : networks) {
            network.writeToParcel(out, flags);
        }
        // Written last and possibly null; Parcel.writeString accepts null and readString returns
        // it.
        out.writeString(this.logoUrl);
    }

    public static final class CurrencyNetworksCreator implements Parcelable.Creator<CurrencyNetworks> {
        @Override
        public final CurrencyNetworks createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow writeToParcel's order exactly; a reordered read would shift every
            // later value.
            String currencyCode = parcel.readString();
            String currencyName = parcel.readString();
            boolean isDepositEnabled = parcel.readInt() != 0;
            boolean isWithdrawEnabled = parcel.readInt() != 0;
            int networksCount = parcel.readInt();
            // A count of 0 yields an empty list and no Network reads.
            ArrayList<Network> networks = new ArrayList<>(networksCount);
            for (int i = 0; i != networksCount; i++) {
                networks.add(Network.CREATOR.createFromParcel(parcel));
            }
            String logoUrl = parcel.readString();

            return new CurrencyNetworks(
                    currencyCode,
                    currencyName,
                    isDepositEnabled,
                    isWithdrawEnabled,
                    networks,
                    logoUrl);
        }

        @Override
        public final CurrencyNetworks[] newArray(int size) {
            // Used by Parcel when reading arrays of this type; every slot starts null.
            return new CurrencyNetworks[size];
        }
    }
}
