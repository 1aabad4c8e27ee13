/*
 * Describes one transfer network for a currency: identifiers, an address pattern, deposit and
 * withdraw flags, tip texts, the withdrawal fee and limits, a memo pattern, a label and whether an
 * address tag is needed. Only withdrawFee is required; every other reference field may be null.
 * CurrencyNetworks writes each Network inline through writeToParcel and reads it back through
 * CREATOR, so the seventeen-value sequence here is also part of that outer format. equals and
 * hashCode cover all seventeen fields.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class Network implements Parcelable {
    /**
     * Declaration order differs from the constructor's parameter order, which the parcel format,
     * equals and hashCode all follow.
     */
    public final String addressRegex;
    public final boolean addressTagRequired;
    public final String depositTip;
    public final boolean isDefault;
    public final boolean isDepositEnabled;
    public final boolean isWithdrawEnabled;
    public final String label;
    public final String memoRegex;
    public final String name;
    public final String network;
    public final String specialTip;
    public final String url;
    public final String withdrawTip;
    /**
     * withdrawFee is the one field checked non-null; withdrawMin, withdrawMax and withdrawStep are
     * optional.
     */
    public final BigDecimal withdrawFee;
    public final BigDecimal withdrawMax;
    public final BigDecimal withdrawMin;
    public final BigDecimal withdrawStep;

    public Network(String network, String name, String url, String addressRegex, boolean isDefault, boolean isDepositEnabled, boolean isWithdrawEnabled, String depositTip, String withdrawTip, String specialTip, BigDecimal withdrawFee, BigDecimal withdrawMin, BigDecimal withdrawMax, BigDecimal withdrawStep, String memoRegex, String label, boolean addressTagRequired) {
        // Only this check exists, so a Network may carry null identifiers, tips and regex strings,
        // and code reading them must expect null.
        Intrinsics.checkNotNullParameter(withdrawFee, "withdrawFee");
        this.network = network;
        this.name = name;
        this.url = url;
        this.addressRegex = addressRegex;
        this.isDefault = isDefault;
        this.isDepositEnabled = isDepositEnabled;
        this.isWithdrawEnabled = isWithdrawEnabled;
        this.depositTip = depositTip;
        this.withdrawTip = withdrawTip;
        this.specialTip = specialTip;
        this.withdrawFee = withdrawFee;
        this.withdrawMin = withdrawMin;
        this.withdrawMax = withdrawMax;
        this.withdrawStep = withdrawStep;
        this.memoRegex = memoRegex;
        this.label = label;
        this.addressTagRequired = addressTagRequired;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order: four strings, three boolean ints, three tip strings, four serialized
        // BigDecimals, two strings, one boolean int; createFromParcel must consume exactly this
        // sequence.
        out.writeString(this.network);
        out.writeString(this.name);
        out.writeString(this.url);
        out.writeString(this.addressRegex);
        // Booleans are written as 1 or 0 and read back as true for any non-zero int.
        out.writeInt(this.isDefault ? 1 : 0);
        out.writeInt(this.isDepositEnabled ? 1 : 0);
        out.writeInt(this.isWithdrawEnabled ? 1 : 0);
        out.writeString(this.depositTip);
        out.writeString(this.withdrawTip);
        out.writeString(this.specialTip);
        // The optional limits pass through writeSerializable as null and come back as null;
        // withdrawFee is always present here.
        out.writeSerializable(this.withdrawFee);
        out.writeSerializable(this.withdrawMin);
        out.writeSerializable(this.withdrawMax);
        out.writeSerializable(this.withdrawStep);
        out.writeString(this.memoRegex);
        out.writeString(this.label);
        out.writeInt(this.addressTagRequired ? 1 : 0);
    }

    public static final class NetworkCreator implements Parcelable.Creator<Network> {
        @Override
        public final Network createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so these seventeen reads match writeToParcel one
            // for one; adding or moving a field means changing both places, and the parcel data of
            // CurrencyNetworks shifts with it.
            return new Network(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Network[] newArray(int size) {
            return new Network[size];
        }
    }

    /**
     * Parcel looks this field up by name, and CurrencyNetworks calls it directly for each network
     * it reads.
     */
    public static final Parcelable.Creator<Network> CREATOR = new NetworkCreator();

    public final String getAddressRegex() {
        return this.addressRegex;
    }

    public final String getDepositTip() {
        return this.depositTip;
    }

    public final String getNetwork() {
        return this.network;
    }

    public final BigDecimal getWithdrawFee() {
        return this.withdrawFee;
    }

    public final BigDecimal getWithdrawMax() {
        return this.withdrawMax;
    }

    public final BigDecimal getWithdrawMin() {
        return this.withdrawMin;
    }

    public final BigDecimal getWithdrawStep() {
        return this.withdrawStep;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final boolean isDepositEnabled() {
        return this.isDepositEnabled;
    }

    public final boolean isWithdrawEnabled() {
        return this.isWithdrawEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Network)) {
            return false;
        }
        Network network = (Network) other;
        // Every field takes part; the nullable ones compare through Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.network, network.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, network.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, network.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressRegex, network.addressRegex)) {
            return false;
        }
        if (this.isDefault != network.isDefault) {
            return false;
        }
        if (this.isDepositEnabled != network.isDepositEnabled) {
            return false;
        }
        if (this.isWithdrawEnabled != network.isWithdrawEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.depositTip, network.depositTip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdrawTip, network.withdrawTip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialTip, network.specialTip)) {
            return false;
        }
        // BigDecimal.equals counts scale, so a fee of 0.1 differs from 0.10.
        if (!Intrinsics.areEqual(this.withdrawFee, network.withdrawFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdrawMin, network.withdrawMin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdrawMax, network.withdrawMax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdrawStep, network.withdrawStep)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memoRegex, network.memoRegex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, network.label)) {
            return false;
        }
        if (this.addressTagRequired != network.addressTagRequired) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step adds a field's hash, 0 for null, and multiplies by 31; booleans add 1 or 0.
        // With only withdrawFee set and every boolean false, the result is withdrawFee.hashCode()
        // times 31 to the sixth power, wrapping in int arithmetic.
        int result = (this.network == null ? 0 : this.network.hashCode()) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.url == null ? 0 : this.url.hashCode())) * 31;
        result = (result + (this.addressRegex == null ? 0 : this.addressRegex.hashCode())) * 31;
        result = (result + (this.isDefault ? 1 : 0)) * 31;
        result = (result + (this.isDepositEnabled ? 1 : 0)) * 31;
        result = (result + (this.isWithdrawEnabled ? 1 : 0)) * 31;
        result = (result + (this.depositTip == null ? 0 : this.depositTip.hashCode())) * 31;
        result = (result + (this.withdrawTip == null ? 0 : this.withdrawTip.hashCode())) * 31;
        result = ((result + (this.specialTip == null ? 0 : this.specialTip.hashCode())) * 31 + this.withdrawFee.hashCode()) * 31;
        result = (result + (this.withdrawMin == null ? 0 : this.withdrawMin.hashCode())) * 31;
        result = (result + (this.withdrawMax == null ? 0 : this.withdrawMax.hashCode())) * 31;
        result = (result + (this.withdrawStep == null ? 0 : this.withdrawStep.hashCode())) * 31;
        result = (result + (this.memoRegex == null ? 0 : this.memoRegex.hashCode())) * 31;
        result = (result + (this.label == null ? 0 : this.label.hashCode())) * 31;
        return result + (this.addressTagRequired ? 1 : 0);
    }

    public String toString() {
        return "Network(network=" + this.network + ", name=" + this.name + ", url=" + this.url + ", addressRegex=" + this.addressRegex + ", isDefault=" + this.isDefault + ", isDepositEnabled=" + this.isDepositEnabled + ", isWithdrawEnabled=" + this.isWithdrawEnabled + ", depositTip=" + this.depositTip + ", withdrawTip=" + this.withdrawTip + ", specialTip=" + this.specialTip + ", withdrawFee=" + this.withdrawFee + ", withdrawMin=" + this.withdrawMin + ", withdrawMax=" + this.withdrawMax + ", withdrawStep=" + this.withdrawStep + ", memoRegex=" + this.memoRegex + ", label=" + this.label + ", addressTagRequired=" + this.addressTagRequired + ')';
    }
}
