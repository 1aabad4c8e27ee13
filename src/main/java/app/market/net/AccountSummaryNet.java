/*
 * Gson maps one currency slice of an account onto this class: its identifiers, its share and
 * amount as BigDecimal, and its value in BTC and in USD. The fields are private and have getters
 * only, so a parsed instance is read-only here.
 */
package app.market.net;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * One slice of an account's pie chart: a currency's share of the account and its value.
 */
public final class AccountSummaryNet {
    @SerializedName("account_id")
    private String accountId;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    /**
     * A key missing from the JSON leaves its field null, so callers of these getters must expect
     * null.
     */
    @SerializedName("percentage")
    private BigDecimal percentage;

    @SerializedName("amount")
    private BigDecimal amount;

    @SerializedName("btc_value")
    private BigDecimal btcValue;

    @SerializedName("usd_value")
    private BigDecimal usdValue;

    public final String getAccountId() {
        return accountId;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final BigDecimal getPercentage() {
        return percentage;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final BigDecimal getBtcValue() {
        return btcValue;
    }

    public final BigDecimal getUsdValue() {
        return usdValue;
    }
}
