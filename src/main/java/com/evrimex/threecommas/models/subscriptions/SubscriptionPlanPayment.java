/*
 * Holds a UserBalance together with five required BigDecimal amounts (paymentAmount,
 * balanceChargeAmount, vatRate, vat and total) as an immutable Parcelable value. The creator reads
 * the nested UserBalance first and then the five BigDecimals, mirroring writeToParcel, so both
 * methods must change together. The constructor rejects null for each of the six fields, which is
 * why hashCode can call hashCode on every field without null checks.
 */
package com.evrimex.threecommas.models.subscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class SubscriptionPlanPayment implements Parcelable {
    /**
     * Android finds this static field by name when it recreates instances from a Parcel.
     */
    public static final Parcelable.Creator<SubscriptionPlanPayment> CREATOR = new SubscriptionPlanPaymentCreator();
    public final BigDecimal balanceChargeAmount;
    public final BigDecimal paymentAmount;
    public final BigDecimal total;
    public final BigDecimal vat;
    public final BigDecimal vatRate;
    public final UserBalance userBalance;

    public static final class SubscriptionPlanPaymentCreator implements Parcelable.Creator<SubscriptionPlanPayment> {
        @Override
        public final SubscriptionPlanPayment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The UserBalance fields come first in the parcel, because writeToParcel writes them
            // before any amount.
            UserBalance userBalance = UserBalance.CREATOR.createFromParcel(parcel);
            BigDecimal paymentAmount = (BigDecimal) parcel.readSerializable();
            BigDecimal balanceChargeAmount = (BigDecimal) parcel.readSerializable();
            BigDecimal vatRate = (BigDecimal) parcel.readSerializable();
            BigDecimal vat = (BigDecimal) parcel.readSerializable();
            // The sixth read, done inline, is total. Arguments follow constructor order, which
            // differs from the order in which the fields are declared.
            return new SubscriptionPlanPayment(userBalance, paymentAmount, balanceChargeAmount, vatRate, vat, (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final SubscriptionPlanPayment[] newArray(int size) {
            return new SubscriptionPlanPayment[size];
        }
    }

    /**
     * Every argument is required, and a null fails at once. This includes a BigDecimal that was
     * written to a parcel as null and read back.
     */
    public SubscriptionPlanPayment(UserBalance userBalance, BigDecimal paymentAmount, BigDecimal balanceChargeAmount, BigDecimal vatRate, BigDecimal vat, BigDecimal total) {
        Intrinsics.checkNotNullParameter(userBalance, "userBalance");
        Intrinsics.checkNotNullParameter(paymentAmount, "paymentAmount");
        Intrinsics.checkNotNullParameter(balanceChargeAmount, "balanceChargeAmount");
        Intrinsics.checkNotNullParameter(vatRate, "vatRate");
        Intrinsics.checkNotNullParameter(vat, "vat");
        Intrinsics.checkNotNullParameter(total, "total");
        this.userBalance = userBalance;
        this.paymentAmount = paymentAmount;
        this.balanceChargeAmount = balanceChargeAmount;
        this.vatRate = vatRate;
        this.vat = vat;
        this.total = total;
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
        if (obj instanceof SubscriptionPlanPayment) {
            SubscriptionPlanPayment subscriptionPlanPayment = (SubscriptionPlanPayment) obj;
            // BigDecimal.equals compares scale as well as value, so a vat of 0 and a vat of 0.00
            // make two payments unequal.
            return Intrinsics.areEqual(this.userBalance, subscriptionPlanPayment.userBalance) && Intrinsics.areEqual(this.paymentAmount, subscriptionPlanPayment.paymentAmount) && Intrinsics.areEqual(this.balanceChargeAmount, subscriptionPlanPayment.balanceChargeAmount) && Intrinsics.areEqual(this.vatRate, subscriptionPlanPayment.vatRate) && Intrinsics.areEqual(this.vat, subscriptionPlanPayment.vat) && Intrinsics.areEqual(this.total, subscriptionPlanPayment.total);
        }
        return false;
    }

    public final BigDecimal getBalanceChargeAmount() {
        return this.balanceChargeAmount;
    }

    public final BigDecimal getPaymentAmount() {
        return this.paymentAmount;
    }

    public final UserBalance getUserBalance() {
        return this.userBalance;
    }

    @Override
    public int hashCode() {
        // No null handling is needed, because the constructor guarantees every field is set.
        return (((((((((this.userBalance.hashCode() * 31) + this.paymentAmount.hashCode()) * 31) + this.balanceChargeAmount.hashCode()) * 31) + this.vatRate.hashCode()) * 31) + this.vat.hashCode()) * 31) + this.total.hashCode();
    }

    @Override
    public String toString() {
        return "SubscriptionPlanPayment(userBalance=" + this.userBalance + ", paymentAmount=" + this.paymentAmount + ", balanceChargeAmount=" + this.balanceChargeAmount + ", vatRate=" + this.vatRate + ", vat=" + this.vat + ", total=" + this.total + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order here defines the parcel layout that createFromParcel reads.
        this.userBalance.writeToParcel(out, flags);
        out.writeSerializable(this.paymentAmount);
        out.writeSerializable(this.balanceChargeAmount);
        out.writeSerializable(this.vatRate);
        out.writeSerializable(this.vat);
        out.writeSerializable(this.total);
    }
}
