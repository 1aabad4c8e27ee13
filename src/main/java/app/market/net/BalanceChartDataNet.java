/*
 * Holds one balance-chart point parsed by Gson: a date string with USD and BTC values and the
 * matching USD and BTC deposit amounts. The date stays a raw string and is not parsed or validated
 * here, and each BigDecimal keeps the scale it had in the JSON. equals, hashCode and toString
 * cover the five fields in declaration order, so a field added later must be added to all three.
 */
package app.market.net;

import com.google.gson.annotations.SerializedName;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class BalanceChartDataNet {

    /**
     * Kept as the raw JSON string, so ordering or comparing points by time needs parsing
     * elsewhere.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("usd")
    private BigDecimal usd;

    @SerializedName("btc")
    private BigDecimal btc;

    /**
     * usdDepositAmount and btcDepositAmount sit beside usd and btc as separate figures; no sum or
     * difference is computed here.
     */
    @SerializedName("usd_deposit_amount")
    private BigDecimal usdDepositAmount;

    @SerializedName("btc_deposit_amount")
    private BigDecimal btcDepositAmount;

    public final BigDecimal getBtc() {
        return this.btc;
    }

    public final BigDecimal getBtcDepositAmount() {
        return this.btcDepositAmount;
    }

    public final String getDate() {
        return this.date;
    }

    public final BigDecimal getUsd() {
        return this.usd;
    }

    public final BigDecimal getUsdDepositAmount() {
        return this.usdDepositAmount;
    }

    /**
     * Null-tolerant field-by-field comparison; BigDecimal values must match in scale as well as
     * value to be equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BalanceChartDataNet)) {
            return false;
        } else {
            BalanceChartDataNet that = (BalanceChartDataNet)other;
            if (!Intrinsics.areEqual(this.date, that.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.usd, that.usd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.btc, that.btc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.usdDepositAmount, that.usdDepositAmount)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.btcDepositAmount, that.btcDepositAmount);
            }
        }
    }

    @Override
    public int hashCode() {
        String dateValue = this.date;
        // zero supplies the default for the last field; a point with every field null hashes to 0,
        // since each step is (0 + 0) × 31.
        int zero = 0;
        int result = dateValue != null ? dateValue.hashCode() : 0;
        result *= 31;
        BigDecimal amount = this.usd;
        int fieldHash = amount != null ? amount.hashCode() : 0;
        result = (result + fieldHash) * 31;
        amount = this.btc;
        fieldHash = amount != null ? amount.hashCode() : 0;
        result = (result + fieldHash) * 31;
        amount = this.usdDepositAmount;
        fieldHash = amount != null ? amount.hashCode() : 0;
        result = (result + fieldHash) * 31;
        amount = this.btcDepositAmount;
        // The final field is added without multiplying by 31, closing the polynomial.
        fieldHash = zero;
        if (amount != null) {
            fieldHash = amount.hashCode();
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        // toString labels date as "timestamp" and the deposit fields as "usdDeposit" and
        // "btcDeposit", so log lines use those labels and not the JSON keys.
        StringBuilder builder = (new StringBuilder("BalanceChartDataNet(timestamp=")).append(this.date).append(", usd=").append(this.usd).append(", btc=").append(this.btc).append(", usdDeposit=").append(this.usdDepositAmount);
        return builder.append(", btcDeposit=").append(this.btcDepositAmount).append(')').toString();
    }
}
