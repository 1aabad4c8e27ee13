/*
 * Immutable value holding a money amount, its change as an absolute value and as a percentage, two
 * flags marking whether the amount and the change are still loading, and the currency they are
 * quoted against. Only vsCurrency is checked for null when built, so the three BigDecimal fields
 * may be null. equals, hashCode and toString each handle those nulls.
 */
package app.balance;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class Balance {
    public final BigDecimal amount;
    public final boolean amountLoading;
    public final BigDecimal change;
    public final BigDecimal changePercent;
    public final boolean changeLoading;
    public final String vsCurrency;

    public Balance(BigDecimal amount, boolean amountLoading, BigDecimal change, BigDecimal changePercent, boolean changeLoading, String vsCurrency) {
        // Rejecting a null currency here is what lets hashCode call vsCurrency.hashCode() with no
        // null check.
        Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
        this.amount = amount;
        this.amountLoading = amountLoading;
        this.change = change;
        this.changePercent = changePercent;
        this.changeLoading = changeLoading;
        this.vsCurrency = vsCurrency;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final boolean getAmountLoading() {
        return this.amountLoading;
    }

    public final BigDecimal getChange() {
        return this.change;
    }

    public final boolean getChangeLoading() {
        return this.changeLoading;
    }

    public final BigDecimal getChangePercent() {
        return this.changePercent;
    }

    /**
     * Fields are compared in declaration order with null-safe equality. BigDecimal equality counts
     * scale, so amounts 1.0 and 1.00 make two Balance objects unequal. Only Balance instances can
     * match; a BalanceData with the same values never does.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Balance)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.amount, ((Balance)other).amount)) {
            return false;
        }
        if(this.amountLoading != ((Balance)other).amountLoading) {
            return false;
        }
        if(!Intrinsics.areEqual(this.change, ((Balance)other).change)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.changePercent, ((Balance)other).changePercent)) {
            return false;
        }
        if(this.changeLoading != ((Balance)other).changeLoading) {
            return false;
        }
        return Intrinsics.areEqual(this.vsCurrency, ((Balance)other).vsCurrency);
    }

    public final String getVsCurrency() {
        return this.vsCurrency;
    }

    /**
     * Folds the six fields in declaration order as hash * 31 + field, with a null BigDecimal as 0
     * and each flag as 1 or 0. With all three amounts null and both flags false, the result is
     * just vsCurrency.hashCode(). Setting only amountLoading gives 1 * 31 * 31 * 31 * 31 = 923521
     * plus that hash.
     */
    @Override
    public int hashCode() {
        int changePercentHash = 0;
        BigDecimal amount = this.amount;
        int result = (amount == null ? 0 : amount.hashCode()) * 0x1F;
        int amountLoadingHash = this.amountLoading ? 1 : 0;
        int changeLoadingHash = 1;
        if(amountLoadingHash != 0) {
            amountLoadingHash = 1;
        }
        int withAmountLoading = (result + amountLoadingHash) * 0x1F;
        BigDecimal change = this.change;
        int withChange = (withAmountLoading + (change == null ? 0 : change.hashCode())) * 0x1F;
        BigDecimal changePercent = this.changePercent;
        if(changePercent != null) {
            changePercentHash = changePercent.hashCode();
        }
        int withChangePercent = (withChange + changePercentHash) * 0x1F;
        int changeLoadingValue = this.changeLoading ? 1 : 0;
        if(changeLoadingValue == 0) {
            changeLoadingHash = changeLoadingValue;
        }
        return (withChangePercent + changeLoadingHash) * 0x1F + this.vsCurrency.hashCode();
    }

    @Override
    public String toString() {
        return "Balance(amount=" + this.amount + ", amountLoading=" + this.amountLoading + ", change=" + this.change + ", changePercent=" + this.changePercent + ", changeLoading=" + this.changeLoading + ", vsCurrency=" + this.vsCurrency + ")";
    }
}
