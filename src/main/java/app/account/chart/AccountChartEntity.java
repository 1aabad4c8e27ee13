/*
 * Holds one chart row for an account: a name, a percentage, an amount and BTC and USD values,
 * keyed by the pair of account id and code. The constructor checks that account id and code are
 * not null, while the other five fields may be null. equals, hashCode and toString cover all seven
 * fields, so two instances with the same values compare equal.
 */
package app.account.chart;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
@Entity(tableName = "account_chart_data", primaryKeys = {"account_id", "code"})
public final class AccountChartEntity {

    @ColumnInfo(name = "account_id")
    public final String accountId;

    @ColumnInfo(name = "code")
    public final String code;

    @ColumnInfo(name = "name")
    public final String name;

    @ColumnInfo(name = "percentage")
    public final BigDecimal percentage;

    @ColumnInfo(name = "amount")
    public final BigDecimal amount;

    @ColumnInfo(name = "btc_value")
    public final BigDecimal btcValue;

    @ColumnInfo(name = "usd_value")
    public final BigDecimal usdValue;

    public AccountChartEntity(String accountId, String code, String name, BigDecimal percentage, BigDecimal amount, BigDecimal btcValue, BigDecimal usdValue) {
        // Both key fields throw on null here. This guarantee is what lets hashCode use them
        // without a null check.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(code, "code");
        this.accountId = accountId;
        this.code = code;
        this.name = name;
        this.percentage = percentage;
        this.amount = amount;
        this.btcValue = btcValue;
        this.usdValue = usdValue;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final BigDecimal getPercentage() {
        return this.percentage;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final BigDecimal getBtcValue() {
        return this.btcValue;
    }

    public final BigDecimal getUsdValue() {
        return this.usdValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountChartEntity)) {
            return false;
        }
        AccountChartEntity that = (AccountChartEntity) other;
        // areEqual is null-safe. The BigDecimal fields compare with equals, which includes scale,
        // so a percentage of 1.0 and one of 1.00 make two entities unequal.
        return Intrinsics.areEqual(this.accountId, that.accountId) && Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.percentage, that.percentage) && Intrinsics.areEqual(this.amount, that.amount) && Intrinsics.areEqual(this.btcValue, that.btcValue) && Intrinsics.areEqual(this.usdValue, that.usdValue);
    }

    @Override
    public int hashCode() {
        int result = this.accountId.hashCode();
        // Folds the same seven fields that equals compares, multiplying by 31 at each step. A null
        // field adds 0, so entities that are equal always get the same hash.
        return (((((((((((result * 31) + this.code.hashCode()) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.percentage == null ? 0 : this.percentage.hashCode())) * 31) + (this.amount == null ? 0 : this.amount.hashCode())) * 31) + (this.btcValue == null ? 0 : this.btcValue.hashCode())) * 31) + (this.usdValue != null ? this.usdValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AccountChartDataEntity(accountId=" + this.accountId + ", code=" + this.code + ", name=" + this.name + ", percentage=" + this.percentage + ", amount=" + this.amount + ", btcValue=" + this.btcValue + ", usdValue=" + this.usdValue + ")";
    }
}
