/*
 * Holds one account record parsed from JSON by Gson, which binds each private field to the
 * snake_case key in its @SerializedName annotation. No constructor or setter is declared, so the
 * values arrive through deserialization and are read back through final getters that return the
 * stored references as they are. The record groups identity and market data, API-key status,
 * summary inclusion, a balance and day, month and lifetime profits (a primary display currency as
 * CurrencyAmount next to BTC and USD as BigDecimal), plus per-feature availability flags. equals,
 * hashCode and toString each walk all 46 fields in declaration order, so they stay consistent with
 * one another only while that order is kept in all three.
 */
package app.market.net;

import com.google.gson.annotations.SerializedName;
import androidx.compose.runtime.internal.StabilityInferred;
import app.stats2.CurrencyAmount;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

/**
 * Has no mutators: the fields are private and only getters are exposed, so an instance reflects
 * the JSON it was parsed from.
 */
@StabilityInferred(parameters = 0)
public final class AccountNet {

    /**
     * Bound to the plain "id" key, not to an "account_id" key, so renaming the JSON side means
     * changing only this annotation.
     */
    @SerializedName("id")
    private String accountId;

    /**
     * Bound to "nomics_id"; kept as an opaque string and never parsed here.
     */
    @SerializedName("nomics_id")
    private String nomicsId;

    @SerializedName("name")
    private String name;

    /**
     * Both marketCode and marketName come from the server; this class does not relate the two.
     */
    @SerializedName("market_code")
    private String marketCode;

    /**
     * The field is marketName but the key is "exchange_name", so searching the JSON for
     * "market_name" will not find it.
     */
    @SerializedName("exchange_name")
    private String marketName;

    /**
     * Bound to "market_icon"; the string is stored as received and is not checked to be a URL.
     */
    @SerializedName("market_icon")
    private String logoUrl;

    @SerializedName("api_key")
    private String apiKey;

    /**
     * A boxed Boolean, so a missing key leaves null, which is distinct from false; unboxing null
     * into a boolean throws NullPointerException.
     */
    @SerializedName("api_key_invalid")
    private Boolean apiKeyInvalid;

    /**
     * Gson maps "ok", "expire_soon" and "expired" to the ApiKeyState constants. This value is
     * carried independently of apiKeyInvalid, and nothing in this class reconciles the two.
     */
    @SerializedName("api_keys_state")
    private ApiKeyState apiKeyState;

    /**
     * Whether the account counts toward the summary; the next flag, from
     * "include_in_summary_available", tells whether that choice can be toggled.
     */
    @SerializedName("include_in_summary")
    private Boolean includedInSummary;

    @SerializedName("include_in_summary_available")
    private Boolean includedInSummarySwitchable;

    /* Balance */
    @SerializedName("primary_display_currency_amount")
    private CurrencyAmount amountPrimaryCoin;

    /**
     * BigDecimal keeps the scale written in the JSON, so "1.5" and "1.50" parse to values that
     * equals and hashCode treat as different.
     */
    @SerializedName("btc_amount")
    private BigDecimal amountBtc;

    /**
     * The USD figure for the same balance that amountBtc gives in BTC; the two are parsed
     * independently and never cross-checked.
     */
    @SerializedName("usd_amount")
    private BigDecimal amountUsd;

    /* Profit for Day */
    @SerializedName("day_profit_primary_display_currency")
    private CurrencyAmount dayProfitPrimaryCoin;

    /**
     * The day group uses keys prefixed "day_profit_"; each figure is parsed as given, with no
     * arithmetic done on it here.
     */
    @SerializedName("day_profit_btc")
    private BigDecimal dayProfitBtc;

    @SerializedName("day_profit_usd")
    private BigDecimal dayProfitUsd;

    /**
     * The primary-currency percentage is a CurrencyAmount, while the BTC and USD percentages below
     * are plain BigDecimal, so a change to one does not carry over to the others.
     */
    @SerializedName("day_profit_primary_display_currency_percentage")
    private CurrencyAmount dayProfitPrimaryCoinPercent;

    @SerializedName("day_profit_btc_percentage")
    private BigDecimal dayProfitBtcPercent;

    @SerializedName("day_profit_usd_percentage")
    private BigDecimal dayProfitUsdPercentage;

    /* Profit for Month */
    @SerializedName("primary_display_currency_profit")
    private CurrencyAmount monthProfitPrimaryCoin;

    /**
     * The keys in this group ("btc_profit", "usd_profit" and so on) carry no period word; only the
     * field names place them in the month group.
     */
    @SerializedName("btc_profit")
    private BigDecimal monthProfitBtc;

    @SerializedName("usd_profit")
    private BigDecimal monthProfitUsd;

    /**
     * Typed as CurrencyAmount like its day counterpart, whereas the BTC and USD percentage fields
     * next to it are BigDecimal.
     */
    @SerializedName("primary_display_currency_profit_percentage")
    private CurrencyAmount monthProfitPrimaryCoinPercent;

    @SerializedName("btc_profit_percentage")
    private BigDecimal monthProfitBtcPercent;

    @SerializedName("usd_profit_percentage")
    private BigDecimal monthProfitUsdPercentage;

    /* Profit for a Life time */
    @SerializedName("total_primary_display_currency_profit")
    private CurrencyAmount totalProfitPrimaryCoin;

    /**
     * Lifetime figures come from keys prefixed "total_"; this group has no percentage fields.
     */
    @SerializedName("total_btc_profit")
    private BigDecimal totalProfitBtc;

    @SerializedName("total_usd_profit")
    private BigDecimal totalProfitUsd;

    /* Action availability */
    @SerializedName("fast_convert_available")
    private Boolean fastConvertAvailable;

    /**
     * The field says "available" but the key is "deposit_enabled".
     */
    @SerializedName("deposit_enabled")
    private Boolean depositAvailable;

    /* Feature availability */
    @SerializedName("smart_trading_supported")
    private Boolean smartTradingSupported;

    /**
     * Like every flag in this block, this is a nullable Boolean: null means the key was absent or
     * null in the JSON.
     */
    @SerializedName("smart_selling_supported")
    private Boolean smartSellingSupported;

    @SerializedName("stats_supported")
    private Boolean statsSupported;

    @SerializedName("market_buy_supported")
    private Boolean marketBuySupported;

    @SerializedName("market_sell_supported")
    private Boolean marketSellSupported;

    @SerializedName("conditional_buy_supported")
    private Boolean conditionalBuySupported;

    /**
     * Bound to "gordon_bots_available"; the name is kept as it stands in the key.
     */
    @SerializedName("gordon_bots_available")
    private Boolean gordonBotsSupported;

    /**
     * The key "bots_allowed" feeds simpleBotsSupported, and "multi_bots_allowed" on the next field
     * feeds compositeBotsSupported, so the field names do not follow the keys.
     */
    @SerializedName("bots_allowed")
    private Boolean simpleBotsSupported;

    @SerializedName("multi_bots_allowed")
    private Boolean compositeBotsSupported;

    @SerializedName("grid_bots_allowed")
    private Boolean gridBotsSupported;

    /**
     * botsTtpSupported and botsTslSupported read "bots_ttp_allowed" and "bots_tsl_allowed";
     * toString prints them as botsTTPSupported and botsTSLSupported.
     */
    @SerializedName("bots_ttp_allowed")
    private Boolean botsTtpSupported;

    @SerializedName("bots_tsl_allowed")
    private Boolean botsTslSupported;

    /* Others */
    @SerializedName("supported_market_types")
    private List<String> supportedMarketTypes;

    /**
     * Two separate flags: hedgeModeAvailable and hedgeModeEnabled. This class does not enforce
     * that enabled implies available.
     */
    @SerializedName("hedge_mode_available")
    private Boolean hedgeModeAvailable;

    @SerializedName("hedge_mode_enabled")
    private Boolean hedgeModeEnabled;

    /**
     * Every getter returns the field directly. A null result means the key was missing or null in
     * the JSON, and a returned List or CurrencyAmount is the same object the record holds.
     */
    public final CurrencyAmount getMonthProfitPrimaryCoinPercent() {
        return monthProfitPrimaryCoinPercent;
    }

    public final String getName() {
        return name;
    }

    public final String getNomicsId() {
        return nomicsId;
    }

    public final Boolean getSimpleBotsSupported() {
        return simpleBotsSupported;
    }

    /**
     * Returns the parsed list itself, so changes made through it would alter this record's equals
     * and hashCode results.
     */
    public final List<String> getSupportedMarketTypes() {
        return supportedMarketTypes;
    }

    public final BigDecimal getTotalProfitBtc() {
        return totalProfitBtc;
    }

    public final CurrencyAmount getTotalProfitPrimaryCoin() {
        return totalProfitPrimaryCoin;
    }

    public final Boolean getConditionalBuySupported() {
        return conditionalBuySupported;
    }

    public final Boolean getMarketBuySupported() {
        return marketBuySupported;
    }

    public final Boolean getMarketSellSupported() {
        return marketSellSupported;
    }

    public final Boolean getSmartTradingSupported() {
        return smartTradingSupported;
    }

    public final Boolean getStatsSupported() {
        return statsSupported;
    }

    public final BigDecimal getAmountBtc() {
        return amountBtc;
    }

    public final CurrencyAmount getAmountPrimaryCoin() {
        return amountPrimaryCoin;
    }

    public final BigDecimal getAmountUsd() {
        return amountUsd;
    }

    public final String getApiKey() {
        return apiKey;
    }

    public final Boolean getApiKeyInvalid() {
        return apiKeyInvalid;
    }

    public final ApiKeyState getApiKeyState() {
        return apiKeyState;
    }

    public final Boolean getBotsTslSupported() {
        return botsTslSupported;
    }

    public final Boolean getBotsTtpSupported() {
        return botsTtpSupported;
    }

    public final Boolean getCompositeBotsSupported() {
        return compositeBotsSupported;
    }

    public final BigDecimal getDayProfitBtc() {
        return dayProfitBtc;
    }

    public final BigDecimal getDayProfitBtcPercent() {
        return dayProfitBtcPercent;
    }

    public final CurrencyAmount getDayProfitPrimaryCoin() {
        return dayProfitPrimaryCoin;
    }

    public final CurrencyAmount getDayProfitPrimaryCoinPercent() {
        return dayProfitPrimaryCoinPercent;
    }

    public final Boolean getDepositAvailable() {
        return depositAvailable;
    }

    public final Boolean getFastConvertAvailable() {
        return fastConvertAvailable;
    }

    public final Boolean getGordonBotsSupported() {
        return gordonBotsSupported;
    }

    public final Boolean getGridBotsSupported() {
        return gridBotsSupported;
    }

    public final String getAccountId() {
        return accountId;
    }

    public final Boolean getIncludedInSummary() {
        return includedInSummary;
    }

    public final Boolean getIncludedInSummarySwitchable() {
        return includedInSummarySwitchable;
    }

    public final String getLogoUrl() {
        return logoUrl;
    }

    public final String getMarketCode() {
        return marketCode;
    }

    public final String getMarketName() {
        return marketName;
    }

    public final BigDecimal getMonthProfitBtc() {
        return monthProfitBtc;
    }

    public final BigDecimal getMonthProfitBtcPercent() {
        return monthProfitBtcPercent;
    }

    public final CurrencyAmount getMonthProfitPrimaryCoin() {
        return monthProfitPrimaryCoin;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountNet)) {
            return false;
        } else {
            // The instanceof check above guarantees that the cast succeeds; a subclass cannot
            // arise because the class is final.
            AccountNet that = (AccountNet)other;
            if (!Intrinsics.areEqual(this.accountId, that.accountId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nomicsId, that.nomicsId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.marketCode, that.marketCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.marketName, that.marketName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logoUrl, that.logoUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.apiKey, that.apiKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.apiKeyInvalid, that.apiKeyInvalid)) {
                // Enum constants are singletons, so reference comparison is enough here; two null
                // states also match.
                return false;
            } else if (this.apiKeyState != that.apiKeyState) {
                return false;
            } else if (!Intrinsics.areEqual(this.includedInSummary, that.includedInSummary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.includedInSummarySwitchable, that.includedInSummarySwitchable)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amountPrimaryCoin, that.amountPrimaryCoin)) {
                // BigDecimal.equals compares scale as well as value, so amountBtc 2.0 and 2.00
                // make the records unequal.
                return false;
            } else if (!Intrinsics.areEqual(this.amountBtc, that.amountBtc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amountUsd, that.amountUsd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dayProfitPrimaryCoin, that.dayProfitPrimaryCoin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dayProfitBtc, that.dayProfitBtc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dayProfitUsd, that.dayProfitUsd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dayProfitPrimaryCoinPercent, that.dayProfitPrimaryCoinPercent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dayProfitBtcPercent, that.dayProfitBtcPercent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dayProfitUsdPercentage, that.dayProfitUsdPercentage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.monthProfitPrimaryCoin, that.monthProfitPrimaryCoin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.monthProfitBtc, that.monthProfitBtc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.monthProfitUsd, that.monthProfitUsd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.monthProfitPrimaryCoinPercent, that.monthProfitPrimaryCoinPercent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.monthProfitBtcPercent, that.monthProfitBtcPercent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.monthProfitUsdPercentage, that.monthProfitUsdPercentage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalProfitPrimaryCoin, that.totalProfitPrimaryCoin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalProfitBtc, that.totalProfitBtc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalProfitUsd, that.totalProfitUsd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fastConvertAvailable, that.fastConvertAvailable)) {
                return false;
            } else if (!Intrinsics.areEqual(this.depositAvailable, that.depositAvailable)) {
                return false;
            } else if (!Intrinsics.areEqual(this.smartTradingSupported, that.smartTradingSupported)) {
                return false;
            } else if (!Intrinsics.areEqual(this.smartSellingSupported, that.smartSellingSupported)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statsSupported, that.statsSupported)) {
                return false;
            } else if (!Intrinsics.areEqual(this.marketBuySupported, that.marketBuySupported)) {
                return false;
            } else if (!Intrinsics.areEqual(this.marketSellSupported, that.marketSellSupported)) {
                return false;
            } else if (!Intrinsics.areEqual(this.conditionalBuySupported, that.conditionalBuySupported)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gordonBotsSupported, that.gordonBotsSupported)) {
                return false;
            } else if (!Intrinsics.areEqual(this.simpleBotsSupported, that.simpleBotsSupported)) {
                return false;
            } else if (!Intrinsics.areEqual(this.compositeBotsSupported, that.compositeBotsSupported)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gridBotsSupported, that.gridBotsSupported)) {
                return false;
            } else if (!Intrinsics.areEqual(this.botsTtpSupported, that.botsTtpSupported)) {
                return false;
            } else if (!Intrinsics.areEqual(this.botsTslSupported, that.botsTslSupported)) {
                // List equality is ordered and element-wise, so ["spot","margin"] and
                // ["margin","spot"] differ.
                return false;
            } else if (!Intrinsics.areEqual(this.supportedMarketTypes, that.supportedMarketTypes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hedgeModeAvailable, that.hedgeModeAvailable)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.hedgeModeEnabled, that.hedgeModeEnabled);
            }
        }
    }

    /**
     * Folds all fields with the 31-multiplier polynomial in the same order as equals, with null
     * counting as 0, so equal records give equal hashes. The arithmetic wraps on int overflow
     * without error. For example, if only accountId were set, the result would be id.hashCode() ×
     * 31^45, wrapped to 32 bits.
     */
    @Override
    public int hashCode() {
        // accountId is the only field hashed without a null guard, so hashing, for example as a
        // HashMap key, needs a non-null id to avoid a NullPointerException.
        int base = this.accountId.hashCode() * 31;
        String text = this.nomicsId;
        int fieldHash = text != null ? text.hashCode() : 0;
        int result = (base + fieldHash) * 31;
        text = this.name;
        fieldHash = text != null ? text.hashCode() : 0;
        result = (result + fieldHash) * 31;
        text = this.marketCode;
        fieldHash = text != null ? text.hashCode() : 0;
        // The differently named locals (base, result, partial, keyPart, amountPart, dayPart) all
        // carry the same running accumulator; each reassignment continues the one chain and starts
        // no new sum.
        int partial = (result + fieldHash) * 31;
        text = this.marketName;
        fieldHash = text != null ? text.hashCode() : 0;
        result = (partial + fieldHash) * 31;
        text = this.logoUrl;
        fieldHash = text != null ? text.hashCode() : 0;
        int keyPart = (result + fieldHash) * 31;
        text = this.apiKey;
        fieldHash = text != null ? text.hashCode() : 0;
        keyPart = (keyPart + fieldHash) * 31;
        Boolean flag = this.apiKeyInvalid;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null gives 0 here, so all
        // three states of a flag contribute differently.
        fieldHash = flag != null ? flag.hashCode() : 0;
        partial = (keyPart + fieldHash) * 31;
        ApiKeyState state = this.apiKeyState;
        // An enum's hashCode is the identity hash from Object, so the total can differ between
        // runs even for identical data; it is stable only within one process.
        fieldHash = state != null ? state.hashCode() : 0;
        result = (partial + fieldHash) * 31;
        flag = this.includedInSummary;
        fieldHash = flag != null ? flag.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.includedInSummarySwitchable;
        fieldHash = flag != null ? flag.hashCode() : 0;
        int amountPart = (result + fieldHash) * 31;
        CurrencyAmount currencyAmount = this.amountPrimaryCoin;
        fieldHash = currencyAmount != null ? currencyAmount.hashCode() : 0;
        amountPart = (amountPart + fieldHash) * 31;
        BigDecimal amount = this.amountBtc;
        // BigDecimal.hashCode depends on scale like its equals, so 1.5 and 1.50 hash differently,
        // which matches the equals check.
        fieldHash = amount != null ? amount.hashCode() : 0;
        result = (amountPart + fieldHash) * 31;
        amount = this.amountUsd;
        fieldHash = amount != null ? amount.hashCode() : 0;
        result = (result + fieldHash) * 31;
        currencyAmount = this.dayProfitPrimaryCoin;
        fieldHash = currencyAmount != null ? currencyAmount.hashCode() : 0;
        result = (result + fieldHash) * 31;
        BigDecimal decimal = this.dayProfitBtc;
        fieldHash = decimal != null ? decimal.hashCode() : 0;
        result = (result + fieldHash) * 31;
        decimal = this.dayProfitUsd;
        fieldHash = decimal != null ? decimal.hashCode() : 0;
        result = (result + fieldHash) * 31;
        currencyAmount = this.dayProfitPrimaryCoinPercent;
        fieldHash = currencyAmount != null ? currencyAmount.hashCode() : 0;
        int dayPart = (result + fieldHash) * 31;
        decimal = this.dayProfitBtcPercent;
        fieldHash = decimal != null ? decimal.hashCode() : 0;
        dayPart = (dayPart + fieldHash) * 31;
        decimal = this.dayProfitUsdPercentage;
        fieldHash = decimal != null ? decimal.hashCode() : 0;
        result = (dayPart + fieldHash) * 31;
        currencyAmount = this.monthProfitPrimaryCoin;
        fieldHash = currencyAmount != null ? currencyAmount.hashCode() : 0;
        result = (result + fieldHash) * 31;
        decimal = this.monthProfitBtc;
        fieldHash = decimal != null ? decimal.hashCode() : 0;
        result = (result + fieldHash) * 31;
        decimal = this.monthProfitUsd;
        fieldHash = decimal != null ? decimal.hashCode() : 0;
        result = (result + fieldHash) * 31;
        currencyAmount = this.monthProfitPrimaryCoinPercent;
        fieldHash = currencyAmount != null ? currencyAmount.hashCode() : 0;
        result = (result + fieldHash) * 31;
        decimal = this.monthProfitBtcPercent;
        fieldHash = decimal != null ? decimal.hashCode() : 0;
        result = (result + fieldHash) * 31;
        decimal = this.monthProfitUsdPercentage;
        fieldHash = decimal != null ? decimal.hashCode() : 0;
        result = (result + fieldHash) * 31;
        currencyAmount = this.totalProfitPrimaryCoin;
        fieldHash = currencyAmount != null ? currencyAmount.hashCode() : 0;
        result = (result + fieldHash) * 31;
        decimal = this.totalProfitBtc;
        fieldHash = decimal != null ? decimal.hashCode() : 0;
        result = (result + fieldHash) * 31;
        decimal = this.totalProfitUsd;
        fieldHash = decimal != null ? decimal.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.fastConvertAvailable;
        fieldHash = flag != null ? flag.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.depositAvailable;
        fieldHash = flag != null ? flag.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.smartTradingSupported;
        fieldHash = flag != null ? flag.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.smartSellingSupported;
        fieldHash = flag != null ? flag.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.statsSupported;
        fieldHash = flag != null ? flag.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.marketBuySupported;
        fieldHash = flag != null ? flag.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.marketSellSupported;
        fieldHash = flag != null ? flag.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.conditionalBuySupported;
        fieldHash = flag != null ? flag.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.gordonBotsSupported;
        fieldHash = flag != null ? flag.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.simpleBotsSupported;
        fieldHash = flag != null ? flag.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.compositeBotsSupported;
        fieldHash = flag != null ? flag.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.gridBotsSupported;
        fieldHash = flag != null ? flag.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.botsTtpSupported;
        fieldHash = flag != null ? flag.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.botsTslSupported;
        fieldHash = flag != null ? flag.hashCode() : 0;
        result = (result + fieldHash) * 31;
        // List.hashCode combines element hashes in order, so reordering the market types changes
        // the result.
        List<String> types = this.supportedMarketTypes;
        fieldHash = types != null ? types.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.hedgeModeAvailable;
        fieldHash = flag != null ? flag.hashCode() : 0;
        result = (result + fieldHash) * 31;
        flag = this.hedgeModeEnabled;
        // The last field is added without a further multiply by 31, ending the chain.
        fieldHash = 0;
        if (flag != null) {
            fieldHash = flag.hashCode();
        }

        return result + fieldHash;
    }

    /**
     * Builds "AccountNet(label=value, ...)" with StringBuilder, which prints null fields as
     * "null". Some labels differ from the field names: id for accountId, profitTotalUsd for
     * totalProfitUsd, and an "is" prefix on the smart-trading, stats and market-buy and
     * market-sell flags.
     */
    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("AccountNet(id=")).append(this.accountId).append(", nomicsId=").append(this.nomicsId).append(", name=").append(this.name).append(", marketCode=").append(this.marketCode).append(", marketName=").append(this.marketName).append(", logoUrl=").append(this.logoUrl).append(", apiKey=").append(this.apiKey).append(", apiKeyInvalid=").append(this.apiKeyInvalid).append(", apiKeyState=").append(this.apiKeyState).append(", includedInSummary=").append(this.includedInSummary).append(", includedInSummarySwitchable=").append(this.includedInSummarySwitchable).append(", amountPrimaryCoin=").append(this.amountPrimaryCoin).append(", amountBtc=").append(this.amountBtc).append(", amountUsd=").append(this.amountUsd).append(", dayProfitPrimaryCoin=").append(this.dayProfitPrimaryCoin).append(", dayProfitBtc=").append(this.dayProfitBtc).append(", dayProfitUsd=").append(this.dayProfitUsd).append(", dayProfitPrimaryCoinPercent=").append(this.dayProfitPrimaryCoinPercent).append(", dayProfitBtcPercent=").append(this.dayProfitBtcPercent).append(", dayProfitUsdPercentage=").append(this.dayProfitUsdPercentage).append(", monthProfitPrimaryCoin=").append(this.monthProfitPrimaryCoin).append(", monthProfitBtc=").append(this.monthProfitBtc).append(", monthProfitUsd=").append(this.monthProfitUsd).append(", monthProfitPrimaryCoinPercent=").append(this.monthProfitPrimaryCoinPercent).append(", monthProfitBtcPercent=").append(this.monthProfitBtcPercent).append(", monthProfitUsdPercentage=").append(this.monthProfitUsdPercentage).append(", totalProfitPrimaryCoin=").append(this.totalProfitPrimaryCoin).append(", totalProfitBtc=").append(this.totalProfitBtc).append(", profitTotalUsd=").append(this.totalProfitUsd).append(", fastConvertAvailable=").append(this.fastConvertAvailable).append(", depositAvailable=");
        // append returns the same StringBuilder, so builder and tail refer to one object;
        // splitting the chain into several statements does not change the output.
        StringBuilder tail = builder.append(this.depositAvailable).append(", isSmartTradingSupported=").append(this.smartTradingSupported).append(", isSmartSellingSupported=").append(this.smartSellingSupported).append(", isStatsSupported=").append(this.statsSupported).append(", isMarketBuySupported=").append(this.marketBuySupported).append(", isMarketSellSupported=").append(this.marketSellSupported).append(", isConditionalBuySupported=").append(this.conditionalBuySupported).append(", gordonBotsSupported=").append(this.gordonBotsSupported).append(", simpleBotsSupported=").append(this.simpleBotsSupported).append(", compositeBotsSupported=").append(this.compositeBotsSupported).append(", gridBotsSupported=").append(this.gridBotsSupported);
        builder = tail.append(", botsTTPSupported=").append(this.botsTtpSupported).append(", botsTSLSupported=").append(this.botsTslSupported);
        builder = builder.append(", supportedMarketTypes=").append(this.supportedMarketTypes).append(", hedgeModeAvailable=").append(this.hedgeModeAvailable).append(", hedgeModeEnabled=").append(this.hedgeModeEnabled);
        // The closing parenthesis is appended last, matching the "AccountNet(" prefix.
        return builder.append(')').toString();
    }
}
