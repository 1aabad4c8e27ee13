package app.trade.model;

import androidx.compose.runtime.internal.StabilityInferred;

import an.c_2;

import cu.t_2;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class WertOrder {

    /**
     * Equality and hash cover all six fields, including currency, currencyAmount and address,
     * which have no getter.
     */
    @c_2("quote")
    private String currency;

    @c_2("quote_amount")
    private BigDecimal currencyAmount;

    @c_2("base")
    private String coin;

    @c_2("base_amount")
    private BigDecimal coinAmount;

    @c_2("address")
    private String address;

    @c_2("transaction_id")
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

        if (!t_2.d(currency, wo.currency))
            return false;

        if (!t_2.d(currencyAmount, wo.currencyAmount))
            return false;

        if (!t_2.d(coin, wo.coin))
            return false;

        if (!t_2.d(coinAmount, wo.coinAmount))
            return false;

        if (!t_2.d(address, wo.address))
            return false;

        if (!t_2.d(transactionId, wo.transactionId))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;

        // Folded in field order as hash + 31*previous. Example: coin "A" (hash 65), rest null: 65,
        // then 2015, 62465, 1936415. BigDecimal hashes depend on scale, so 1.0 and 1.00 give
        // different results.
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
        // Prints address and transactionId in full.
        return "WertOrder(" +
                "currency=" + currency + ", " +
                "currencyAmount=" + currencyAmount + ", " +
                "coin=" + coin + ", " +
                "coinAmount=" + coinAmount + ", " +
                "address=" + address + ", " +
                "txId=" + transactionId + ")";
    }

}
