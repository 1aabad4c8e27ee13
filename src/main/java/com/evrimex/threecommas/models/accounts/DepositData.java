/*
 * Carries the deposit details for an account currency: an optional address and tag with paths to
 * their QR codes, and three required BigDecimal balances. It is immutable and parcelable;
 * writeToParcel and DepositDataCreator.createFromParcel share one field order, four strings then
 * three serialized BigDecimals, which follows the constructor's argument order and not the order
 * the fields are declared in. equals and hashCode cover all seven fields, with null strings
 * allowed on both sides.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class DepositData implements Parcelable {
    /**
     * Nullable, like addressTag and both QR code paths; the constructor checks none of the four
     * strings.
     */
    public final String address;
    public final String addressQRCodePath;
    /**
     * The three balances are required and checked non-null in the constructor.
     */
    public final BigDecimal availableBalance;
    public final String addressTag;
    public final String addressTagQRCodePath;
    public final BigDecimal inOrders;
    public final BigDecimal totalBalance;

    /**
     * addressTag comes second, before the two QR paths, which differs from the field declarations
     * above; the parcel order and hashCode follow this parameter order.
     */
    public DepositData(String address, String addressTag, String addressQRCodePath, String addressTagQRCodePath, BigDecimal availableBalance, BigDecimal inOrders, BigDecimal totalBalance) {
        Intrinsics.checkNotNullParameter(availableBalance, "availableBalance");
        Intrinsics.checkNotNullParameter(inOrders, "inOrders");
        Intrinsics.checkNotNullParameter(totalBalance, "totalBalance");
        this.address = address;
        this.addressTag = addressTag;
        this.addressQRCodePath = addressQRCodePath;
        this.addressTagQRCodePath = addressTagQRCodePath;
        this.availableBalance = availableBalance;
        this.inOrders = inOrders;
        this.totalBalance = totalBalance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order written here is the order createFromParcel reads in, and it matches the
        // constructor's parameters so the reader can pass values straight through.
        out.writeString(this.address);
        out.writeString(this.addressTag);
        out.writeString(this.addressQRCodePath);
        out.writeString(this.addressTagQRCodePath);
        // Parcel has no BigDecimal method, so each balance goes through Java serialization and is
        // read back with readSerializable and a cast.
        out.writeSerializable(this.availableBalance);
        out.writeSerializable(this.inOrders);
        out.writeSerializable(this.totalBalance);
    }

    public static final class DepositDataCreator implements Parcelable.Creator<DepositData> {
        @Override
        public final DepositData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the seven reads happen in exactly the
            // order writeToParcel wrote them.
            return new DepositData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final DepositData[] newArray(int size) {
            return new DepositData[size];
        }
    }

    public static final Parcelable.Creator<DepositData> CREATOR = new DepositDataCreator();

    public final String getAddress() {
        return this.address;
    }

    public final String getAddressQRCodePath() {
        return this.addressQRCodePath;
    }

    public final String getAddressTag() {
        return this.addressTag;
    }

    public final String getAddressTagQRCodePath() {
        return this.addressTagQRCodePath;
    }

    public final BigDecimal getAvailableBalance() {
        return this.availableBalance;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositData)) {
            return false;
        }
        DepositData depositData = (DepositData) other;
        if (!Intrinsics.areEqual(this.address, depositData.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressTag, depositData.addressTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressQRCodePath, depositData.addressQRCodePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressTagQRCodePath, depositData.addressTagQRCodePath)) {
            return false;
        }
        // BigDecimal equality includes scale, so balances of 1.0 and 1.00 make two DepositData
        // values unequal.
        if (!Intrinsics.areEqual(this.availableBalance, depositData.availableBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inOrders, depositData.inOrders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalBalance, depositData.totalBalance)) {
            return false;
        }
        return true;
    }

    public final BigDecimal getInOrders() {
        return this.inOrders;
    }

    public final BigDecimal getTotalBalance() {
        return this.totalBalance;
    }

    public int hashCode() {
        // Null strings contribute 0; the balances are hashed directly because the constructor
        // keeps them non-null.
        int result = (this.address == null ? 0 : this.address.hashCode()) * 31;
        result = (result + (this.addressTag == null ? 0 : this.addressTag.hashCode())) * 31;
        result = (result + (this.addressQRCodePath == null ? 0 : this.addressQRCodePath.hashCode())) * 31;
        result = (result + (this.addressTagQRCodePath == null ? 0 : this.addressTagQRCodePath.hashCode())) * 31;
        return ((result + this.availableBalance.hashCode()) * 31 + this.inOrders.hashCode()) * 31 + this.totalBalance.hashCode();
    }

    public String toString() {
        return "DepositData(address=" + this.address + ", addressTag=" + this.addressTag + ", addressQRCodePath=" + this.addressQRCodePath + ", addressTagQRCodePath=" + this.addressTagQRCodePath + ", availableBalance=" + this.availableBalance + ", inOrders=" + this.inOrders + ", totalBalance=" + this.totalBalance + ')';
    }
}
