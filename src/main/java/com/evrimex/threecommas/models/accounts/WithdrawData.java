/*
 * Holds one account's withdrawal state: two flags, a string key, two BTC limits and five balance
 * amounts, nine values besides the flags in all, and carries it between Android components as a
 * Parcelable. A parcel holds the values without names, so writeToParcel and
 * Creator.createFromParcel must keep the same field order. equals and hashCode compare every
 * field.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * What may be withdrawn from an account: whether withdrawals are open (KYC), the BTC limits, and the
 * balance split into available, in deals, in orders and in trades.
 */
public final class WithdrawData implements Parcelable {
    /**
     * Android finds the reader for this type through this field.
     */
    public static final Parcelable.Creator<WithdrawData> CREATOR = new Creator();
    public final boolean withdrawalAvailable;
    /**
     * withdrawalAvailable and kycEnabled are stored independently; nothing here derives one from
     * the other.
     */
    public final boolean kycEnabled;
    /**
     * Passed through as is; nothing in this class reads it.
     */
    public final String synapsKey;
    public final BigDecimal remainingWithdrawLimitBtc;
    public final BigDecimal brokerWithdrawLimitBtc;
    public final BigDecimal totalBalance;
    public final BigDecimal availableBalance;
    public final BigDecimal inDeals;
    public final BigDecimal inOrders;
    public final BigDecimal inTrades;

    /**
     * Stores the values as given; no amount is checked against another or for null.
     */
    public WithdrawData(boolean withdrawalAvailable, boolean kycEnabled, String synapsKey, BigDecimal remainingWithdrawLimitBtc, BigDecimal brokerWithdrawLimitBtc, BigDecimal totalBalance, BigDecimal availableBalance, BigDecimal inDeals, BigDecimal inOrders, BigDecimal inTrades) {
        this.withdrawalAvailable = withdrawalAvailable;
        this.kycEnabled = kycEnabled;
        this.synapsKey = synapsKey;
        this.remainingWithdrawLimitBtc = remainingWithdrawLimitBtc;
        this.brokerWithdrawLimitBtc = brokerWithdrawLimitBtc;
        this.totalBalance = totalBalance;
        this.availableBalance = availableBalance;
        this.inDeals = inDeals;
        this.inOrders = inOrders;
        this.inTrades = inTrades;
    }

    public final boolean isWithdrawalAvailable() {
        return withdrawalAvailable;
    }

    public final boolean isKycEnabled() {
        return kycEnabled;
    }

    public final String getSynapsKey() {
        return synapsKey;
    }

    public final BigDecimal getRemainingWithdrawLimitBtc() {
        return remainingWithdrawLimitBtc;
    }

    public final BigDecimal getBrokerWithdrawLimitBtc() {
        return brokerWithdrawLimitBtc;
    }

    public final BigDecimal getTotalBalance() {
        return totalBalance;
    }

    public final BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public final BigDecimal getInDeals() {
        return inDeals;
    }

    public final BigDecimal getInOrders() {
        return inOrders;
    }

    public final BigDecimal getInTrades() {
        return inTrades;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithdrawData)) {
            return false;
        }
        WithdrawData that = (WithdrawData) other;
        // BigDecimal.equals also compares scale, so 1.0 and 1.00 in the same field make two
        // objects unequal; hashCode, built from the same fields, agrees.
        return withdrawalAvailable == that.withdrawalAvailable
                && kycEnabled == that.kycEnabled
                && Objects.equals(synapsKey, that.synapsKey)
                && Objects.equals(remainingWithdrawLimitBtc, that.remainingWithdrawLimitBtc)
                && Objects.equals(brokerWithdrawLimitBtc, that.brokerWithdrawLimitBtc)
                && Objects.equals(totalBalance, that.totalBalance)
                && Objects.equals(availableBalance, that.availableBalance)
                && Objects.equals(inDeals, that.inDeals)
                && Objects.equals(inOrders, that.inOrders)
                && Objects.equals(inTrades, that.inTrades);
    }

    @Override
    public int hashCode() {
        return Objects.hash(withdrawalAvailable, kycEnabled, synapsKey, remainingWithdrawLimitBtc, brokerWithdrawLimitBtc, totalBalance, availableBalance, inDeals, inOrders, inTrades);
    }

    @Override
    public String toString() {
        return "WithdrawData(withdrawalAvailable=" + withdrawalAvailable + ", kycEnabled=" + kycEnabled + ", synapsKey=" + synapsKey + ", remainingWithdrawLimitBtc=" + remainingWithdrawLimitBtc + ", brokerWithdrawLimitBtc=" + brokerWithdrawLimitBtc + ", totalBalance=" + totalBalance + ", availableBalance=" + availableBalance + ", inDeals=" + inDeals + ", inOrders=" + inOrders + ", inTrades=" + inTrades + ")";
    }

    @Override
    public int describeContents() {
        // 0, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Booleans go as ints, 1 for true and 0 for false; the reader takes any non-zero value as
        // true.
        out.writeInt(this.withdrawalAvailable ? 1 : 0);
        out.writeInt(this.kycEnabled ? 1 : 0);
        out.writeString(this.synapsKey);
        // Each BigDecimal goes through Java serialization, which keeps the exact unscaled value
        // and scale and also handles null, so none of these amounts needs a presence marker.
        out.writeSerializable(this.remainingWithdrawLimitBtc);
        out.writeSerializable(this.brokerWithdrawLimitBtc);
        out.writeSerializable(this.totalBalance);
        out.writeSerializable(this.availableBalance);
        out.writeSerializable(this.inDeals);
        out.writeSerializable(this.inOrders);
        out.writeSerializable(this.inTrades);
    }

    public static final class Creator implements Parcelable.Creator<WithdrawData> {
        @Override
        public WithdrawData createFromParcel(Parcel parcel) {
            // Must read in writeToParcel's order: two ints, the string, then the seven BigDecimals
            // from remainingWithdrawLimitBtc to inTrades.
            boolean withdrawalAvailable = parcel.readInt() != 0;
            boolean kycEnabled = parcel.readInt() != 0;
            String synapsKey = parcel.readString();
            // The cast holds because writeToParcel put a BigDecimal, or null, in this slot.
            BigDecimal remainingWithdrawLimitBtc = (BigDecimal) parcel.readSerializable();
            BigDecimal brokerWithdrawLimitBtc = (BigDecimal) parcel.readSerializable();
            BigDecimal totalBalance = (BigDecimal) parcel.readSerializable();
            BigDecimal availableBalance = (BigDecimal) parcel.readSerializable();
            BigDecimal inDeals = (BigDecimal) parcel.readSerializable();
            BigDecimal inOrders = (BigDecimal) parcel.readSerializable();
            BigDecimal inTrades = (BigDecimal) parcel.readSerializable();
            return new WithdrawData(withdrawalAvailable, kycEnabled, synapsKey, remainingWithdrawLimitBtc, brokerWithdrawLimitBtc, totalBalance, availableBalance, inDeals, inOrders, inTrades);
        }

        @Override
        public WithdrawData[] newArray(int size) {
            return new WithdrawData[size];
        }
    }
}
