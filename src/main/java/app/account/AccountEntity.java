/*
 * Holds one account's row in the Room table accounts: API-key status, summary inclusion, balances
 * in a primary display coin, in BTC and in USD, day, month and total profit figures, and a set of
 * feature and bot-support flags. Every field is public, final and set once by the single
 * constructor, which Room also uses to rebuild a row when reading it back. A value is changed by
 * building a new instance through copy, or through copyDefault, which keeps chosen fields of an
 * existing instance selected by bit masks. equals and hashCode use the same forty fields in
 * declaration order, so two instances built from identical values compare equal and hash alike.
 */
package app.account;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.evrimex.threecommas.models.accounts.Account;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Immutable row type: no field has a setter and all forty are final, so every change goes through
 * a new instance. The name given in each ColumnInfo, not the Java field name, is the stored
 * column, so renaming a field leaves the table untouched while editing a column name changes the
 * schema Room expects.
 */
@StabilityInferred(parameters = 0)
@Entity(tableName = "accounts")
public final class AccountEntity {

    /**
     * Primary key of the accounts table. It is not marked autoGenerate, so the id passed to the
     * constructor is the key stored; two entities with the same id target the same row.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    public final int id;

    /**
     * Nullable; stored as given, and null contributes 0 to hashCode and matches only another null
     * in equals.
     */
    @ColumnInfo(name = "nomics_id")
    @Nullable
    public final String nomicsId;

    /**
     * Non-null by annotation only; the constructor does not check it, and hashCode calls
     * name.hashCode() directly, so a null here would throw there.
     */
    @ColumnInfo(name = "name")
    @NonNull
    public final String name;

    /**
     * Nullable market code; isLooseMarket compares it against the literal "loose", so its exact
     * spelling and case decide that check.
     */
    @ColumnInfo(name = "market_code")
    @Nullable
    public final String marketCode;

    @ColumnInfo(name = "api_key")
    @Nullable
    public final String apiKey;

    /**
     * Primitive flag kept beside apiKeyState; the two are stored independently and nothing in this
     * class derives one from the other.
     */
    @ColumnInfo(name = "api_key_invalid")
    public final boolean apiKeyInvalid;

    /**
     * Nullable, and equals compares it with != rather than Objects.equals, so two states count as
     * equal only when they are the same instance.
     */
    @ColumnInfo(name = "api_key_state")
    @Nullable
    public final Account.ApiKeyState apiKeyState;

    /**
     * Nullable Boolean with three states: true, false and null. Callers that unbox it directly, as
     * in if (getIncludedInSummary()), throw NullPointerException on null.
     */
    @ColumnInfo(name = "include_in_summary")
    @Nullable
    public final Boolean includedInSummary;

    /**
     * Stored in the column include_in_summary_available although the field name says switchable;
     * also a nullable Boolean with a null third state.
     */
    @ColumnInfo(name = "include_in_summary_available")
    @Nullable
    public final Boolean includedInSummarySwitchable;

    /*
     * Primary info
     */
    @ColumnInfo(name = "primary_display_currency_code")
    @Nullable
    public final String primaryCoinCode;

    /**
     * Nullable amount in the coin named by primaryCoinCode, while the BTC and USD amounts below
     * are non-null; a row may carry no primary-coin figures at all.
     */
    @ColumnInfo(name = "primary_display_currency_amount")
    @Nullable
    public final BigDecimal amountPrimaryCoin;

    /**
     * Non-null by annotation only; hashCode dereferences it without a null check, as it does for
     * every BTC and USD figure in this class.
     */
    @ColumnInfo(name = "btc_amount")
    public final @NotNull BigDecimal amountBtc;

    @ColumnInfo(name = "usd_amount")
    public final @NotNull BigDecimal amountUsd;

    /**
     * Each day, month and total profit figure comes in a nullable primary-coin form and a non-null
     * BTC form, and the percentage fields hold separate stored values rather than being computed
     * from the amounts.
     */
    @ColumnInfo(name = "day_profit_primary_display_currency")
    @Nullable
    public final BigDecimal dayProfitPrimaryCoin;

    @ColumnInfo(name = "day_profit_btc")
    public final @NotNull BigDecimal dayProfitBtc;

    @ColumnInfo(name = "day_profit_primary_display_currency_percentage")
    @Nullable
    public final BigDecimal dayProfitPrimaryCoinPercent;

    @ColumnInfo(name = "day_profit_btc_percentage")
    public final @NotNull BigDecimal dayProfitBtcPercentage;

    /**
     * Stored in the column primary_display_currency_profit, which carries no month in its name,
     * unlike the day figures whose columns start with day_profit.
     */
    @ColumnInfo(name = "primary_display_currency_profit")
    @Nullable
    public final BigDecimal monthProfitPrimaryCoin;

    /**
     * Month profit in BTC lives in the column btc_profit; the total figure uses total_btc_profit,
     * so the column prefix is what tells month and total apart.
     */
    @ColumnInfo(name = "btc_profit")
    public final @NotNull BigDecimal monthProfitBtc;

    @ColumnInfo(name = "primary_display_currency_profit_percentage")
    @Nullable
    public final BigDecimal monthProfitPrimaryCoinPercent;

    @ColumnInfo(name = "btc_profit_percentage")
    public final @NotNull BigDecimal monthProfitBtcPercentage;

    @ColumnInfo(name = "total_primary_display_currency_profit")
    @Nullable
    public final BigDecimal totalProfitPrimaryCoin;

    @ColumnInfo(name = "total_btc_profit")
    public final @NotNull BigDecimal totalProfitBtc;

    @ColumnInfo(name = "fast_convert_available")
    public final boolean fastConvertAvailable;

    @ColumnInfo(name = "deposit_available")
    public final boolean depositAvailable;

    @ColumnInfo(name = "smart_trading_supported")
    public final boolean smartTradingSupported;

    /**
     * The column is named is_stats_supported while the field drops the is prefix; isStatsSupported
     * reads this field.
     */
    @ColumnInfo(name = "is_stats_supported")
    public final boolean statsSupported;

    @ColumnInfo(name = "market_buy_supported")
    public final boolean marketBuySupported;

    @ColumnInfo(name = "market_sell_supported")
    public final boolean marketSellSupported;

    @ColumnInfo(name = "conditional_buy_supported")
    public final boolean conditionalBuySupported;

    /**
     * The field is called marketName but is stored in the column pretty_display_type, and toString
     * labels it marketName.
     */
    @ColumnInfo(name = "pretty_display_type")
    @NonNull
    public final String marketName;

    /*
     * Bots section
     */
    @ColumnInfo(name = "gordon_bots_supported")
    public final boolean gordonBotsSupported;

    @ColumnInfo(name = "simple_bots_supported")
    public final boolean simpleBotsSupported;

    @ColumnInfo(name = "composite_bots_supported")
    public final boolean compositeBotsSupported;

    @ColumnInfo(name = "grid_bots_supported")
    public final boolean gridBotsSupported;

    @ColumnInfo(name = "bots_ttp_supported")
    public final boolean botsTtpSupported;

    @ColumnInfo(name = "bots_tsl_supported")
    public final boolean botsTslSupported;

    /**
     * Nullable string kept as given; no method in this class interprets its value.
     */
    @ColumnInfo(name = "supported_market_type")
    @Nullable
    public final String supportedMarketType;

    @ColumnInfo(name = "logo_url")
    public final @Nullable String logoUrl;

    /**
     * Nullable Boolean, so null stands apart from false here too, both in equals and in hashCode,
     * where null adds 0 and false adds Boolean.FALSE.hashCode().
     */
    @ColumnInfo(name = "shown_on_dashboard")
    public final @Nullable Boolean shownOnDashboard;

    /**
     * Takes all forty values in field declaration order; copy and copyDefault pass arguments to it
     * by position, so adding, removing or reordering a parameter means updating both of them in
     * step, or values land in the wrong fields.
     */
    public AccountEntity(int id, @Nullable String nomicsId, @NonNull String name,
                         @Nullable String marketCode, @Nullable String apiKey, boolean apiKeyInvalid, @Nullable Account.ApiKeyState apiKeyState,
                         @Nullable Boolean includedInSummary, @Nullable Boolean includedInSummarySwitchable,
                         @Nullable String primaryCoinCode, @Nullable BigDecimal amountPrimaryCoin,
                         @NotNull BigDecimal amountBtc, @NotNull BigDecimal amountUsd,
                         @Nullable BigDecimal dayProfitPrimaryCoin, @NotNull BigDecimal dayProfitBtc,
                         @Nullable BigDecimal dayProfitPrimaryCoinPercent, @NotNull BigDecimal dayProfitBtcPercentage,
                         @Nullable BigDecimal monthProfitPrimaryCoin, @NotNull BigDecimal monthProfitBtc,
                         @Nullable BigDecimal monthProfitPrimaryCoinPercent, @NotNull BigDecimal monthProfitBtcPercentage,
                         @Nullable BigDecimal totalProfitPrimaryCoin, @NotNull BigDecimal totalProfitBtc,
                         boolean fastConvertAvailable, boolean depositAvailable,
                         boolean smartTradingSupported, boolean statsSupported,
                         boolean marketBuySupported, boolean marketSellSupported,
                         boolean conditionalBuySupported, @NonNull String marketName,
                         boolean gordonBotsSupported, boolean simpleBotsSupported,
                         boolean compositeBotsSupported, boolean gridBotsSupported,
                         boolean botsTtpSupported, boolean botsTslSupported,
                         @Nullable String supportedMarketType, @Nullable String logoUrl, @Nullable Boolean shownOnDashboard) {
        // Arguments are stored as they come, with no null checks or defensive copies; the
        // nullability annotations are declarations only.
        this.id = id;
        this.nomicsId = nomicsId;
        this.name = name;
        this.marketCode = marketCode;
        this.apiKey = apiKey;
        this.apiKeyInvalid = apiKeyInvalid;
        this.apiKeyState = apiKeyState;
        this.includedInSummary = includedInSummary;
        this.includedInSummarySwitchable = includedInSummarySwitchable;

        this.primaryCoinCode = primaryCoinCode;
        this.amountPrimaryCoin = amountPrimaryCoin;
        this.amountBtc = amountBtc;
        this.amountUsd = amountUsd;
        this.dayProfitPrimaryCoin = dayProfitPrimaryCoin;
        this.dayProfitBtc = dayProfitBtc;
        this.dayProfitPrimaryCoinPercent = dayProfitPrimaryCoinPercent;
        this.dayProfitBtcPercentage = dayProfitBtcPercentage;
        this.monthProfitPrimaryCoin = monthProfitPrimaryCoin;
        this.monthProfitBtc = monthProfitBtc;
        this.monthProfitPrimaryCoinPercent = monthProfitPrimaryCoinPercent;
        this.monthProfitBtcPercentage = monthProfitBtcPercentage;
        this.totalProfitPrimaryCoin = totalProfitPrimaryCoin;
        this.totalProfitBtc = totalProfitBtc;
        this.fastConvertAvailable = fastConvertAvailable;
        this.depositAvailable = depositAvailable;
        this.smartTradingSupported = smartTradingSupported;
        this.statsSupported = statsSupported;
        this.marketBuySupported = marketBuySupported;
        this.marketSellSupported = marketSellSupported;
        this.conditionalBuySupported = conditionalBuySupported;
        this.marketName = marketName;

        this.gordonBotsSupported = gordonBotsSupported;
        this.simpleBotsSupported = simpleBotsSupported;
        this.compositeBotsSupported = compositeBotsSupported;
        this.gridBotsSupported = gridBotsSupported;
        this.botsTtpSupported = botsTtpSupported;
        this.botsTslSupported = botsTslSupported;
        this.supportedMarketType = supportedMarketType;
        this.logoUrl = logoUrl;
        this.shownOnDashboard = shownOnDashboard;
    }

    /**
     * The getters return the stored references as they are; BigDecimal, String and Boolean are
     * immutable, so callers cannot change the entity through a returned value.
     */
    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getNomicsId() {
        return this.nomicsId;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getMarketCode() {
        return this.marketCode;
    }

    @Nullable
    public final String getApiKey() {
        return this.apiKey;
    }

    public final boolean isApiKeyInvalid() {
        return this.apiKeyInvalid;
    }

    @Nullable
    public final Account.ApiKeyState getApiKeyState() {
        return this.apiKeyState;
    }

    @Nullable
    public final Boolean getIncludedInSummary() {
        return this.includedInSummary;
    }

    @Nullable
    public final Boolean getIncludedInSummarySwitchable() {
        return this.includedInSummarySwitchable;
    }

    @Nullable
    public final String getPrimaryCoinCode() {
        return this.primaryCoinCode;
    }

    @Nullable
    public final BigDecimal getAmountPrimaryCoin() {
        return this.amountPrimaryCoin;
    }

    @NotNull
    public final BigDecimal getAmountBtc() {
        return this.amountBtc;
    }

    @NotNull
    public final BigDecimal getAmountUsd() {
        return this.amountUsd;
    }

    @NotNull
    public final BigDecimal getDayProfitBtc() {
        return this.dayProfitBtc;
    }

    @NotNull
    public final BigDecimal getDayProfitBtcPercentage() {
        return this.dayProfitBtcPercentage;
    }

    @NotNull
    public final BigDecimal getMonthProfitBtc() {
        return this.monthProfitBtc;
    }

    @NotNull
    public final BigDecimal getMonthProfitBtcPercentage() {
        return this.monthProfitBtcPercentage;
    }

    @NotNull
    public final BigDecimal getTotalProfitBtc() {
        return this.totalProfitBtc;
    }


    public final boolean isMarketBuySupported() {
        return this.marketBuySupported;
    }

    public final boolean isMarketSellSupported() {
        return this.marketSellSupported;
    }

    public final boolean isSmartTradingSupported() {
        return this.smartTradingSupported;
    }

    public final boolean isStatsSupported() {
        return this.statsSupported;
    }

    public final boolean isConditionalBuySupported() {
        return this.conditionalBuySupported;
    }

    public final @NonNull String getMarketName() {
        return this.marketName;
    }

    public final boolean isGordonBotsSupported() {
        return this.gordonBotsSupported;
    }

    public final boolean isSimpleBotsSupported() {
        return this.simpleBotsSupported;
    }

    public final boolean isCompositeBotsSupported() {
        return this.compositeBotsSupported;
    }

    public final boolean isGridBotsSupported() {
        return this.gridBotsSupported;
    }

    public final boolean isBotsTtpSupported() {
        return this.botsTtpSupported;
    }

    public final boolean isBotsTslSupported() {
        return this.botsTslSupported;
    }

    @Nullable
    public final String getSupportedMarketType() {
        return this.supportedMarketType;
    }

    @Nullable
    public final BigDecimal getDayProfitPrimaryCoin() {
        return this.dayProfitPrimaryCoin;
    }

    @Nullable
    public final BigDecimal getDayProfitPrimaryCoinPercent() {
        return this.dayProfitPrimaryCoinPercent;
    }

    @Nullable
    public final BigDecimal getMonthProfitPrimaryCoin() {
        return this.monthProfitPrimaryCoin;
    }

    @Nullable
    public final BigDecimal getMonthProfitPrimaryCoinPercent() {
        return this.monthProfitPrimaryCoinPercent;
    }

    @Nullable
    public final BigDecimal getTotalProfitPrimaryCoin() {
        return this.totalProfitPrimaryCoin;
    }

    /**
     * Objects.equals makes this null-safe: a null marketCode yields false rather than throwing.
     * The match is exact and case-sensitive, so "Loose" or " loose" also yield false.
     */
    public final boolean isLooseMarket() {
        return Objects.equals(this.marketCode, "loose");
    }

    public final boolean isFastConvertAvailable() {
        return this.fastConvertAvailable;
    }

    public final boolean isDepositAvailable() {
        return this.depositAvailable;
    }


    public final @Nullable String getLogoUrl() {
        return logoUrl;
    }

    public final @Nullable Boolean getShownOnDashboard() {
        return shownOnDashboard;
    }

    /**
     * Ignores the fields of this instance entirely and builds a new entity purely from the forty
     * arguments, so every value, unchanged ones included, must be passed.
     */
    public final @NotNull AccountEntity copy(int id, @Nullable String nomicsId, @NotNull String name,
                                             @Nullable String marketCode, @Nullable String apiKey, boolean apiKeyInvalid, @Nullable Account.ApiKeyState apiKeyState,
                                             @Nullable Boolean includedInSummary, @Nullable Boolean includedInSummarySwitchable,
                                             @Nullable String primaryCoinCode, @Nullable BigDecimal amountPrimaryCoin,
                                             @NotNull BigDecimal amountBtc, @NotNull BigDecimal amountUsd,
                                             @Nullable BigDecimal dayProfitPrimaryCoin, @NotNull BigDecimal dayProfitBtc,
                                             @Nullable BigDecimal dayProfitPrimaryCoinPercent, @NotNull BigDecimal dayProfitBtcPercentage,
                                             @Nullable BigDecimal monthProfitPrimaryCoin, @NotNull BigDecimal monthProfitBtc,
                                             @Nullable BigDecimal monthProfitPrimaryCoinPercent, @NotNull BigDecimal monthProfitBtcPercentage,
                                             @Nullable BigDecimal totalProfitPrimaryCoin, @NotNull BigDecimal totalProfitBtc,
                                             boolean fastConvertAvailable, final boolean depositAvailable,
                                             boolean smartTradingSupported, boolean statsSupported,
                                             boolean marketBuySupported, boolean marketSellSupported,
                                             boolean conditionalBuySupported, @NotNull String marketName,
                                             boolean gordonBotsSupported, boolean simpleBotsSupported,
                                             boolean compositeBotsSupported, boolean gridBotsSupported,
                                             boolean botsTtpSupported, boolean botsTslSupported,
                                             @Nullable String supportedMarketType, @Nullable String logoUrl, @Nullable Boolean shownOnDashboard) {
        return new AccountEntity(id, nomicsId, name, marketCode, apiKey, apiKeyInvalid, apiKeyState,
                includedInSummary, includedInSummarySwitchable,
                primaryCoinCode, amountPrimaryCoin, amountBtc, amountUsd,
                dayProfitPrimaryCoin, dayProfitBtc,
                dayProfitPrimaryCoinPercent, dayProfitBtcPercentage,
                monthProfitPrimaryCoin, monthProfitBtc,
                monthProfitPrimaryCoinPercent, monthProfitBtcPercentage,
                totalProfitPrimaryCoin, totalProfitBtc,
                fastConvertAvailable, depositAvailable, smartTradingSupported, statsSupported,
                marketBuySupported, marketSellSupported, conditionalBuySupported, marketName,
                gordonBotsSupported, simpleBotsSupported, compositeBotsSupported,
                gridBotsSupported, botsTtpSupported, botsTslSupported, supportedMarketType,
                logoUrl, shownOnDashboard);
    }

    /*
     * Copies the entity; for every bit set in mask (first 32 fields) or mask2 (remaining fields)
     * the current value of that field is kept instead of the given argument.
     */
    public static AccountEntity copyDefault(final AccountEntity accountEntity, int id, @Nullable String nomicsId, @NotNull String name,
                                            @Nullable String marketCode, @Nullable String apiKey, boolean apiKeyInvalid, @Nullable Account.ApiKeyState apiKeyState,
                                            @Nullable Boolean includedInSummary, @Nullable Boolean includedInSummarySwitchable,
                                            @Nullable String primaryCoinCode, @Nullable BigDecimal amountPrimaryCoin,
                                            @NotNull BigDecimal amountBtc, @NotNull BigDecimal amountUsd,
                                            @Nullable BigDecimal dayProfitPrimaryCoin, @NotNull BigDecimal dayProfitBtc,
                                            @Nullable BigDecimal dayProfitPrimaryCoinPercent, @NotNull BigDecimal dayProfitBtcPercentage,
                                            @Nullable BigDecimal monthProfitPrimaryCoin, @NotNull BigDecimal monthProfitBtc,
                                            @Nullable BigDecimal monthProfitPrimaryCoinPercent, @NotNull BigDecimal monthProfitBtcPercentage,
                                            @Nullable BigDecimal totalProfitPrimaryCoin, @NotNull BigDecimal totalProfitBtc,
                                            boolean fastConvertAvailable, boolean depositAvailable,
                                            boolean smartTradingSupported, boolean statsSupported,
                                            boolean marketBuySupported, boolean marketSellSupported,
                                            boolean conditionalBuySupported, @NotNull String marketName,
                                            boolean gordonBotsSupported, boolean simpleBotsSupported,
                                            boolean compositeBotsSupported, boolean gridBotsSupported,
                                            boolean botsTtpSupported, boolean botsTslSupported,
                                            @Nullable String supportedMarketType, @Nullable String logoUrl, @Nullable Boolean shownOnDashboard, int mask, int mask2, Object unused) {
        // Bit i of mask, counted from 0, selects the i-th field in declaration order, from id at
        // bit 0 to gordonBotsSupported at bit 31 (Integer.MIN_VALUE); bit 0 of mask2 selects
        // simpleBotsSupported through bit 7 for shownOnDashboard. Example: mask = 5 sets bits 0
        // and 2, so id and name come from accountEntity and the other thirty-eight fields come
        // from the arguments; mask = 0 with mask2 = 0 behaves like copy with the given values.
        return accountEntity.copy(
                (mask & 1) != 0 ? accountEntity.id : id, (mask & 2) != 0 ? accountEntity.nomicsId : nomicsId, (mask & 4) != 0 ? accountEntity.name : name,
                (mask & 8) != 0 ? accountEntity.marketCode : marketCode, (mask & 16) != 0 ? accountEntity.apiKey : apiKey, (mask & 32) != 0 ? accountEntity.apiKeyInvalid : apiKeyInvalid,
                (mask & 64) != 0 ? accountEntity.apiKeyState : apiKeyState, (mask & 128) != 0 ? accountEntity.includedInSummary : includedInSummary, (mask & 256) != 0 ? accountEntity.includedInSummarySwitchable : includedInSummarySwitchable,
                (mask & 512) != 0 ? accountEntity.primaryCoinCode : primaryCoinCode, (mask & 1024) != 0 ? accountEntity.amountPrimaryCoin : amountPrimaryCoin,
                (mask & 2048) != 0 ? accountEntity.amountBtc : amountBtc, (mask & 4096) != 0 ? accountEntity.amountUsd : amountUsd,
                (mask & 8192) != 0 ? accountEntity.dayProfitPrimaryCoin : dayProfitPrimaryCoin, (mask & 16384) != 0 ? accountEntity.dayProfitBtc : dayProfitBtc
                , (mask & 32768) != 0 ? accountEntity.dayProfitPrimaryCoinPercent : dayProfitPrimaryCoinPercent, (mask & 65536) != 0 ? accountEntity.dayProfitBtcPercentage : dayProfitBtcPercentage,
                (mask & 131072) != 0 ? accountEntity.monthProfitPrimaryCoin : monthProfitPrimaryCoin, (mask & 262144) != 0 ? accountEntity.monthProfitBtc : monthProfitBtc,
                (mask & 524288) != 0 ? accountEntity.monthProfitPrimaryCoinPercent : monthProfitPrimaryCoinPercent, (mask & 1048576) != 0 ? accountEntity.monthProfitBtcPercentage : monthProfitBtcPercentage,
                (mask & 2097152) != 0 ? accountEntity.totalProfitPrimaryCoin : totalProfitPrimaryCoin, (mask & 4194304) != 0 ? accountEntity.totalProfitBtc : totalProfitBtc,
                (mask & 8388608) != 0 ? accountEntity.fastConvertAvailable : fastConvertAvailable, (mask & 16777216) != 0 ? accountEntity.depositAvailable : depositAvailable,
                (mask & 33554432) != 0 ? accountEntity.smartTradingSupported : smartTradingSupported, (mask & 67108864) != 0 ? accountEntity.statsSupported : statsSupported,
                (mask & 134217728) != 0 ? accountEntity.marketBuySupported : marketBuySupported, (mask & 268435456) != 0 ? accountEntity.marketSellSupported : marketSellSupported,
                (mask & 536870912) != 0 ? accountEntity.conditionalBuySupported : conditionalBuySupported, (mask & 1073741824) != 0 ? accountEntity.marketName : marketName,
                (mask & Integer.MIN_VALUE) != 0 ? accountEntity.gordonBotsSupported : gordonBotsSupported, (mask2 & 1) != 0 ? accountEntity.simpleBotsSupported : simpleBotsSupported,
                (mask2 & 2) != 0 ? accountEntity.compositeBotsSupported : compositeBotsSupported, (mask2 & 4) != 0 ? accountEntity.gridBotsSupported : gridBotsSupported,
                (mask2 & 8) != 0 ? accountEntity.botsTtpSupported : botsTtpSupported, (mask2 & 16) != 0 ? accountEntity.botsTslSupported : botsTslSupported, (mask2 & 32) != 0 ? accountEntity.supportedMarketType : supportedMarketType,
                (mask2 & 64) != 0 ? accountEntity.logoUrl : logoUrl, (mask2 & 128) != 0 ? accountEntity.shownOnDashboard : shownOnDashboard);
    }

    /**
     * Lists all forty fields in declaration order; nulls print as null and BigDecimal values use
     * BigDecimal.toString, which can switch to exponent form, so 0.00000001 prints as 1E-8.
     */
    @Override
    public @NotNull String toString() {
        // Most labels match field names, but six do not: the five trading flags carry an is prefix
        // and the trailing-stop flags print as botsTTPSupported and botsTSLSupported. Anything
        // that parses this text must use these labels.
        return "AccountEntity(id=" + this.id + ", nomicsId=" + this.nomicsId + ", name=" + this.name + ", marketCode=" + this.marketCode + ", apiKey=" + this.apiKey
                + ", apiKeyInvalid=" + this.apiKeyInvalid + ", apiKeyState=" + this.apiKeyState + ", includedInSummary=" + this.includedInSummary
                + ", includedInSummarySwitchable=" + this.includedInSummarySwitchable + ", primaryCoinCode=" + this.primaryCoinCode
                + ", amountPrimaryCoin=" + this.amountPrimaryCoin + ", amountBtc=" + this.amountBtc + ", amountUsd=" + this.amountUsd
                + ", dayProfitPrimaryCoin=" + this.dayProfitPrimaryCoin + ", dayProfitBtc=" + this.dayProfitBtc
                + ", dayProfitPrimaryCoinPercent=" + this.dayProfitPrimaryCoinPercent + ", dayProfitBtcPercentage=" + this.dayProfitBtcPercentage
                + ", monthProfitPrimaryCoin=" + this.monthProfitPrimaryCoin + ", monthProfitBtc=" + this.monthProfitBtc
                + ", monthProfitPrimaryCoinPercent=" + this.monthProfitPrimaryCoinPercent + ", monthProfitBtcPercentage=" + this.monthProfitBtcPercentage
                + ", totalProfitPrimaryCoin=" + this.totalProfitPrimaryCoin + ", totalProfitBtc=" + this.totalProfitBtc
                + ", fastConvertAvailable=" + this.fastConvertAvailable + ", depositAvailable=" + this.depositAvailable
                + ", isSmartTradingSupported=" + this.smartTradingSupported + ", isStatsSupported=" + this.statsSupported
                + ", isMarketBuySupported=" + this.marketBuySupported + ", isMarketSellSupported=" + this.marketSellSupported
                + ", isConditionalBuySupported=" + this.conditionalBuySupported
                + ", marketName=" + this.marketName
                + ", gordonBotsSupported=" + this.gordonBotsSupported + ", simpleBotsSupported=" + this.simpleBotsSupported
                + ", compositeBotsSupported=" + this.compositeBotsSupported + ", gridBotsSupported=" + this.gridBotsSupported
                + ", botsTTPSupported=" + this.botsTtpSupported + ", botsTSLSupported=" + this.botsTslSupported
                + ", supportedMarketType=" + this.supportedMarketType + ", logoUrl=" + this.logoUrl
                + ", shownOnDashboard=" + this.shownOnDashboard + ")";
    }

    /**
     * Builds the hash as result * 31 + fieldHash over every field in declaration order, starting
     * from id; int overflow wraps silently, which is expected for a hash.
     */
    @Override
    public int hashCode() {
        int result = this.id;
        // Nullable fields contribute 0 when null. Example: id = 5 with nomicsId null gives 5 * 31
        // + 0 = 155 after this step.
        result = result * 31 + (this.nomicsId == null ? 0 : this.nomicsId.hashCode());
        result = result * 31 + this.name.hashCode();
        result = result * 31 + (this.marketCode == null ? 0 : this.marketCode.hashCode());
        result = result * 31 + (this.apiKey == null ? 0 : this.apiKey.hashCode());
        // Primitive booleans add 1 or 0 here, while the nullable Boolean fields below use
        // Boolean.hashCode, which is 1231 for true and 1237 for false, so the two kinds hash
        // differently for the same truth value.
        result = result * 31 + (this.apiKeyInvalid ? 1 : 0);
        result = result * 31 + (this.apiKeyState == null ? 0 : this.apiKeyState.hashCode());
        result = result * 31 + (this.includedInSummary == null ? 0 : this.includedInSummary.hashCode());
        result = result * 31 + (this.includedInSummarySwitchable == null ? 0 : this.includedInSummarySwitchable.hashCode());
        result = result * 31 + (this.primaryCoinCode == null ? 0 : this.primaryCoinCode.hashCode());
        result = result * 31 + (this.amountPrimaryCoin == null ? 0 : this.amountPrimaryCoin.hashCode());
        // BigDecimal.hashCode depends on scale as well as value, so 1.0 and 1.00 usually hash
        // differently; this matches equals below, where they are also unequal.
        result = result * 31 + this.amountBtc.hashCode();
        result = result * 31 + this.amountUsd.hashCode();
        result = result * 31 + (this.dayProfitPrimaryCoin == null ? 0 : this.dayProfitPrimaryCoin.hashCode());
        result = result * 31 + this.dayProfitBtc.hashCode();
        result = result * 31 + (this.dayProfitPrimaryCoinPercent == null ? 0 : this.dayProfitPrimaryCoinPercent.hashCode());
        result = result * 31 + this.dayProfitBtcPercentage.hashCode();
        result = result * 31 + (this.monthProfitPrimaryCoin == null ? 0 : this.monthProfitPrimaryCoin.hashCode());
        result = result * 31 + this.monthProfitBtc.hashCode();
        result = result * 31 + (this.monthProfitPrimaryCoinPercent == null ? 0 : this.monthProfitPrimaryCoinPercent.hashCode());
        result = result * 31 + this.monthProfitBtcPercentage.hashCode();
        result = result * 31 + (this.totalProfitPrimaryCoin == null ? 0 : this.totalProfitPrimaryCoin.hashCode());
        result = result * 31 + this.totalProfitBtc.hashCode();
        result = result * 31 + (this.fastConvertAvailable ? 1 : 0);
        result = result * 31 + (this.depositAvailable ? 1 : 0);
        result = result * 31 + (this.smartTradingSupported ? 1 : 0);
        result = result * 31 + (this.statsSupported ? 1 : 0);
        result = result * 31 + (this.marketBuySupported ? 1 : 0);
        result = result * 31 + (this.marketSellSupported ? 1 : 0);
        result = result * 31 + (this.conditionalBuySupported ? 1 : 0);
        result = result * 31 + this.marketName.hashCode();
        result = result * 31 + (this.gordonBotsSupported ? 1 : 0);
        result = result * 31 + (this.simpleBotsSupported ? 1 : 0);
        result = result * 31 + (this.compositeBotsSupported ? 1 : 0);
        result = result * 31 + (this.gridBotsSupported ? 1 : 0);
        result = result * 31 + (this.botsTtpSupported ? 1 : 0);
        result = result * 31 + (this.botsTslSupported ? 1 : 0);
        result = result * 31 + (this.supportedMarketType == null ? 0 : this.supportedMarketType.hashCode());
        result = result * 31 + (this.logoUrl == null ? 0 : this.logoUrl.hashCode());
        result = result * 31 + (this.shownOnDashboard == null ? 0 : this.shownOnDashboard.hashCode());
        return result;
    }

    /**
     * Checks fields in declaration order and returns false at the first difference, using the same
     * forty fields as hashCode so equal instances always share a hash.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        // Same reference means equal without comparing any field.
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountEntity)) {
            return false;
        } else {
            // Nullable fields go through Objects.equals, where two nulls match and null against a
            // value does not; BigDecimal equality includes scale, so 1.0 and 1.00 differ.
            // apiKeyState and the primitives compare with !=.
            AccountEntity that = (AccountEntity) other;
            if (this.id != that.id) {
                return false;
            } else if (!Objects.equals(this.nomicsId, that.nomicsId)) {
                return false;
            } else if (!Objects.equals(this.name, that.name)) {
                return false;
            } else if (!Objects.equals(this.marketCode, that.marketCode)) {
                return false;
            } else if (!Objects.equals(this.apiKey, that.apiKey)) {
                return false;
            } else if (this.apiKeyInvalid != that.apiKeyInvalid) {
                return false;
            } else if (this.apiKeyState != that.apiKeyState) {
                return false;
            } else if (!Objects.equals(this.includedInSummary, that.includedInSummary)) {
                return false;
            } else if (!Objects.equals(this.includedInSummarySwitchable, that.includedInSummarySwitchable)) {
                return false;
            } else if (!Objects.equals(this.primaryCoinCode, that.primaryCoinCode)) {
                return false;
            } else if (!Objects.equals(this.amountPrimaryCoin, that.amountPrimaryCoin)) {
                return false;
            } else if (!Objects.equals(this.amountBtc, that.amountBtc)) {
                return false;
            } else if (!Objects.equals(this.amountUsd, that.amountUsd)) {
                return false;
            } else if (!Objects.equals(this.dayProfitPrimaryCoin, that.dayProfitPrimaryCoin)) {
                return false;
            } else if (!Objects.equals(this.dayProfitBtc, that.dayProfitBtc)) {
                return false;
            } else if (!Objects.equals(this.dayProfitPrimaryCoinPercent, that.dayProfitPrimaryCoinPercent)) {
                return false;
            } else if (!Objects.equals(this.dayProfitBtcPercentage, that.dayProfitBtcPercentage)) {
                return false;
            } else if (!Objects.equals(this.monthProfitPrimaryCoin, that.monthProfitPrimaryCoin)) {
                return false;
            } else if (!Objects.equals(this.monthProfitBtc, that.monthProfitBtc)) {
                return false;
            } else if (!Objects.equals(this.monthProfitPrimaryCoinPercent, that.monthProfitPrimaryCoinPercent)) {
                return false;
            } else if (!Objects.equals(this.monthProfitBtcPercentage, that.monthProfitBtcPercentage)) {
                return false;
            } else if (!Objects.equals(this.totalProfitPrimaryCoin, that.totalProfitPrimaryCoin)) {
                return false;
            } else if (!Objects.equals(this.totalProfitBtc, that.totalProfitBtc)) {
                return false;
            } else if (this.fastConvertAvailable != that.fastConvertAvailable) {
                return false;
            } else if (this.depositAvailable != that.depositAvailable) {
                return false;
            } else if (this.smartTradingSupported != that.smartTradingSupported) {
                return false;
            } else if (this.statsSupported != that.statsSupported) {
                return false;
            } else if (this.marketBuySupported != that.marketBuySupported) {
                return false;
            } else if (this.marketSellSupported != that.marketSellSupported) {
                return false;
            } else if (this.conditionalBuySupported != that.conditionalBuySupported) {
                return false;
            } else if (!Objects.equals(this.marketName, that.marketName)) {
                return false;
            } else if (this.gordonBotsSupported != that.gordonBotsSupported) {
                return false;
            } else if (this.simpleBotsSupported != that.simpleBotsSupported) {
                return false;
            } else if (this.compositeBotsSupported != that.compositeBotsSupported) {
                return false;
            } else if (this.gridBotsSupported != that.gridBotsSupported) {
                return false;
            } else if (this.botsTtpSupported != that.botsTtpSupported) {
                return false;
            } else if (this.botsTslSupported != that.botsTslSupported) {
                return false;
            } else if (!Objects.equals(this.supportedMarketType, that.supportedMarketType)) {
                return false;
            } else if (!Objects.equals(this.logoUrl, that.logoUrl)) {
                return false;
            } else {
                // Reached only when the other thirty-nine fields match; the last nullable field
                // decides the result.
                return Objects.equals(this.shownOnDashboard, that.shownOnDashboard);
            }
        }
    }
}
