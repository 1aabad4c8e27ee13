/*
 * Describes an order inside a Wert push as deserialized by Gson: quote and quote_amount map to
 * currency and currencyAmount, and base and base_amount map to coin and coinAmount. Only coin,
 * coinAmount and transactionId have getters; the other fields are used only by equals, hashCode
 * and toString.
 */
package app.trade.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class WertOrder {

    @SerializedName("quote")
    private String currency;

    /**
     * Amounts are BigDecimal and are compared with equals, which also compares scale, so 1.0 and
     * 1.00 make two orders unequal.
     */
    @SerializedName("quote_amount")
    private BigDecimal currencyAmount;

    @SerializedName("base")
    private String coin;

    @SerializedName("base_amount")
    private BigDecimal coinAmount;

    @SerializedName("address")
    private String address;

    @SerializedName("transaction_id")
    private String transactionId;

    public final String getCoin() {
        return coin;
    }

    public final BigDecimal getCoinAmount() {
        return coinAmount;
    }

    public final String getTransactionId() {
        return transactionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof WertOrder))
            return false;

        final WertOrder wo = (WertOrder) other;

        if (!Intrinsics.areEqual(currency, wo.currency))
            return false;

        if (!Intrinsics.areEqual(currencyAmount, wo.currencyAmount))
            return false;

        if (!Intrinsics.areEqual(coin, wo.coin))
            return false;

        if (!Intrinsics.areEqual(coinAmount, wo.coinAmount))
            return false;

        if (!Intrinsics.areEqual(address, wo.address))
            return false;

        if (!Intrinsics.areEqual(transactionId, wo.transactionId))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in declaration order: each step multiplies the running value
        // by 31 and adds the field's hash, and a null field adds 0. So with every other field
        // null, a non-null transactionId yields exactly that string's hash.
        int result;

        result = (currency == null ? 0 : currency.hashCode());
        result = (currencyAmount == null ? 0 : currencyAmount.hashCode()) + result * 31;
        result = (coin == null ? 0 : coin.hashCode()) + result * 31;
        result = (coinAmount == null ? 0 : coinAmount.hashCode()) + result * 31;
        result = (address == null ? 0 : address.hashCode()) + result * 31;
        result = (transactionId == null ? 0 : transactionId.hashCode()) + result * 31;

        return result;
    }

    @Override
    public String toString() {
        // Every field is printed, with transactionId labelled txId.
        return "WertOrder(" +
                "currency=" + currency + ", " +
                "currencyAmount=" + currencyAmount + ", " +
                "coin=" + coin + ", " +
                "coinAmount=" + coinAmount + ", " +
                "address=" + address + ", " +
                "txId=" + transactionId + ")";
    }

}
