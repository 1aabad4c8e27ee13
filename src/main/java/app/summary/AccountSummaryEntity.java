/*
 * Holds one account's cached summary as immutable columns: identity and market text, API key
 * status, amounts in a primary display currency, BTC and USD, three groups of profit values, and
 * capability flags. The constructor takes all 39 values in column order and each getter returns
 * its field unchanged. Each BTC value is marked NonNull while its primary-currency counterpart is
 * nullable, so a row can exist before any primary currency is known.
 */
package app.summary;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.evrimex.threecommas.models.accounts.Account;

import java.math.BigDecimal;

/**
 * Room row for the "accounts_summary" table: an account as the summary (dashboard) shows it. Its id
 * is the account id as text. Fields are set only by the constructor; the DAO binds them by getter.
 */
@StabilityInferred(parameters = 0)
@Entity(tableName = "accounts_summary")
public final class AccountSummaryEntity {
    /**
     * As the primary key, a second row with the same id conflicts with the first; whether it
     * aborts, replaces or is ignored is set by the DAO insert, not here.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    @NonNull
    public final String id;
    @ColumnInfo(name = "nomics_id")
    @Nullable
    public final String nomicsId;
    @ColumnInfo(name = "name")
    @NonNull
    public final String name;
    @ColumnInfo(name = "market_code")
    @Nullable
    public final String marketCode;
    @ColumnInfo(name = "api_key")
    @Nullable
    public final String apiKey;
    /**
     * Primitive boolean, so Room makes the column NOT NULL and stores it as 0 or 1; the same holds
     * for each other primitive boolean flag below.
     */
    @ColumnInfo(name = "api_key_invalid")
    public final boolean apiKeyInvalid;
    /**
     * Nullable and set independently of api_key_invalid; the class never derives one from the
     * other.
     */
    @ColumnInfo(name = "api_key_state")
    @Nullable
    public final Account.ApiKeyState apiKeyState;
    /**
     * Column names say primary_display_currency while the fields say PrimaryCoin; SQL in queries
     * must use the column names.
     */
    @ColumnInfo(name = "primary_display_currency_code")
    @Nullable
    public final String primaryCoinCode;
    /**
     * Room has no built-in BigDecimal column type, so this and each BigDecimal field below need a
     * type converter to be stored.
     */
    @ColumnInfo(name = "primary_display_currency_amount")
    @Nullable
    public final BigDecimal amountPrimaryCoin;
    /**
     * NonNull makes the column NOT NULL in the schema Room builds, so inserting a row with null
     * here fails.
     */
    @ColumnInfo(name = "btc_amount")
    @NonNull
    public final BigDecimal amountBtc;
    /**
     * USD has only this amount column; no USD profit value is kept.
     */
    @ColumnInfo(name = "usd_amount")
    @NonNull
    public final BigDecimal amountUsd;
    @ColumnInfo(name = "day_profit_primary_display_currency")
    @Nullable
    public final BigDecimal dayProfitPrimaryCoin;
    @ColumnInfo(name = "day_profit_btc")
    @NonNull
    public final BigDecimal dayProfitBtc;
    /**
     * Percent values are stored as given; nothing here converts between fraction and percent or
     * ties them to the absolute profit fields.
     */
    @ColumnInfo(name = "day_profit_primary_display_currency_percentage")
    @Nullable
    public final BigDecimal dayProfitPrimaryCoinPercent;
    @ColumnInfo(name = "day_profit_btc_percentage")
    @NonNull
    public final BigDecimal dayProfitBtcPercent;
    /**
     * The field says month, but the column is primary_display_currency_profit with no period in
     * its name; the same holds for btc_profit and both percentage columns below.
     */
    @ColumnInfo(name = "primary_display_currency_profit")
    @Nullable
    public final BigDecimal monthProfitPrimaryCoin;
    @ColumnInfo(name = "btc_profit")
    @NonNull
    public final BigDecimal monthProfitBtc;
    @ColumnInfo(name = "primary_display_currency_profit_percentage")
    @Nullable
    public final BigDecimal monthProfitPrimaryCoinPercent;
    @ColumnInfo(name = "btc_profit_percentage")
    @NonNull
    public final BigDecimal monthProfitBtcPercent;
    /**
     * Total profit has no percentage columns, unlike the day and month groups.
     */
    @ColumnInfo(name = "total_primary_display_currency_profit")
    @Nullable
    public final BigDecimal totalProfitPrimaryCoin;
    @ColumnInfo(name = "total_btc_profit")
    @NonNull
    public final BigDecimal totalProfitBtc;
    /**
     * From here the capability flags are plain stored values with no rule linking them; for
     * example, market_buy_supported true with market_sell_supported false is stored as is.
     */
    @ColumnInfo(name = "fast_convert_available")
    public final boolean fastConvertAvailable;
    @ColumnInfo(name = "deposit_available")
    public final boolean depositAvailable;
    @ColumnInfo(name = "smart_trading_supported")
    public final boolean smartTradingSupported;
    /**
     * The column is is_stats_supported while the field drops the is prefix.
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
     * The column pretty_display_type maps to marketName, so SQL must filter or sort on
     * pretty_display_type.
     */
    @ColumnInfo(name = "pretty_display_type")
    @NonNull
    public final String marketName;
    /**
     * Boxed Integer so a row can have no order; SQLite sorts NULL before any number in ascending
     * order, so such rows come first under ORDER BY list_order.
     */
    @ColumnInfo(name = "list_order")
    @Nullable
    public final Integer listOrder;
    /**
     * First of six bot support flags, each a NOT NULL primitive read independently of the others.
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
     * Free text; the class does not check it against any set of market types.
     */
    @ColumnInfo(name = "supported_market_type")
    @Nullable
    public final String supportedMarketType;
    @ColumnInfo(name = "logo_url")
    @Nullable
    public final String logoUrl;
    /**
     * Boxed Boolean, so three states are stored: true, false and null; in SQL, shown_on_dashboard
     * = 0 does not match NULL rows.
     */
    @ColumnInfo(name = "shown_on_dashboard")
    @Nullable
    public final Boolean shownOnDashboard;

    /**
     * With every field final, Room can only build rows through this constructor, matching each
     * parameter to the field of the same name, so renaming a parameter away from its field breaks
     * reading rows back. No argument is checked, so a null for a NonNull field only fails when
     * Room writes it.
     */
    public AccountSummaryEntity(String id, String nomicsId, String name, String marketCode, String apiKey, boolean apiKeyInvalid, Account.ApiKeyState apiKeyState, String primaryCoinCode, BigDecimal amountPrimaryCoin, BigDecimal amountBtc, BigDecimal amountUsd, BigDecimal dayProfitPrimaryCoin, BigDecimal dayProfitBtc, BigDecimal dayProfitPrimaryCoinPercent, BigDecimal dayProfitBtcPercent, BigDecimal monthProfitPrimaryCoin, BigDecimal monthProfitBtc, BigDecimal monthProfitPrimaryCoinPercent, BigDecimal monthProfitBtcPercent, BigDecimal totalProfitPrimaryCoin, BigDecimal totalProfitBtc, boolean fastConvertAvailable, boolean depositAvailable, boolean smartTradingSupported, boolean statsSupported, boolean marketBuySupported, boolean marketSellSupported, boolean conditionalBuySupported, String marketName, Integer listOrder, boolean gordonBotsSupported, boolean simpleBotsSupported, boolean compositeBotsSupported, boolean gridBotsSupported, boolean botsTtpSupported, boolean botsTslSupported, String supportedMarketType, String logoUrl, Boolean shownOnDashboard) {
        this.id = id;
        this.nomicsId = nomicsId;
        this.name = name;
        this.marketCode = marketCode;
        this.apiKey = apiKey;
        this.apiKeyInvalid = apiKeyInvalid;
        this.apiKeyState = apiKeyState;
        this.primaryCoinCode = primaryCoinCode;
        this.amountPrimaryCoin = amountPrimaryCoin;
        this.amountBtc = amountBtc;
        this.amountUsd = amountUsd;
        this.dayProfitPrimaryCoin = dayProfitPrimaryCoin;
        this.dayProfitBtc = dayProfitBtc;
        this.dayProfitPrimaryCoinPercent = dayProfitPrimaryCoinPercent;
        this.dayProfitBtcPercent = dayProfitBtcPercent;
        this.monthProfitPrimaryCoin = monthProfitPrimaryCoin;
        this.monthProfitBtc = monthProfitBtc;
        this.monthProfitPrimaryCoinPercent = monthProfitPrimaryCoinPercent;
        this.monthProfitBtcPercent = monthProfitBtcPercent;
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
        this.listOrder = listOrder;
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

    public final String getId() {
        return id;
    }

    public final String getNomicsId() {
        return nomicsId;
    }

    public final String getName() {
        return name;
    }

    public final String getMarketCode() {
        return marketCode;
    }

    public final String getApiKey() {
        return apiKey;
    }

    public final boolean getApiKeyInvalid() {
        return apiKeyInvalid;
    }

    public final Account.ApiKeyState getApiKeyState() {
        return apiKeyState;
    }

    public final String getPrimaryCoinCode() {
        return primaryCoinCode;
    }

    /**
     * BigDecimal is immutable, so returning the stored amount shares no mutable state with the
     * caller.
     */
    public final BigDecimal getAmountPrimaryCoin() {
        return amountPrimaryCoin;
    }

    public final BigDecimal getAmountBtc() {
        return amountBtc;
    }

    public final BigDecimal getAmountUsd() {
        return amountUsd;
    }

    public final BigDecimal getDayProfitPrimaryCoin() {
        return dayProfitPrimaryCoin;
    }

    public final BigDecimal getDayProfitBtc() {
        return dayProfitBtc;
    }

    public final BigDecimal getDayProfitPrimaryCoinPercent() {
        return dayProfitPrimaryCoinPercent;
    }

    public final BigDecimal getDayProfitBtcPercent() {
        return dayProfitBtcPercent;
    }

    public final BigDecimal getMonthProfitPrimaryCoin() {
        return monthProfitPrimaryCoin;
    }

    public final BigDecimal getMonthProfitBtc() {
        return monthProfitBtc;
    }

    public final BigDecimal getMonthProfitPrimaryCoinPercent() {
        return monthProfitPrimaryCoinPercent;
    }

    public final BigDecimal getMonthProfitBtcPercent() {
        return monthProfitBtcPercent;
    }

    public final BigDecimal getTotalProfitPrimaryCoin() {
        return totalProfitPrimaryCoin;
    }

    public final BigDecimal getTotalProfitBtc() {
        return totalProfitBtc;
    }

    public final boolean getFastConvertAvailable() {
        return fastConvertAvailable;
    }

    public final boolean getDepositAvailable() {
        return depositAvailable;
    }

    public final boolean getSmartTradingSupported() {
        return smartTradingSupported;
    }

    public final boolean getStatsSupported() {
        return statsSupported;
    }

    public final boolean getMarketBuySupported() {
        return marketBuySupported;
    }

    public final boolean getMarketSellSupported() {
        return marketSellSupported;
    }

    public final boolean getConditionalBuySupported() {
        return conditionalBuySupported;
    }

    public final String getMarketName() {
        return marketName;
    }

    /**
     * Returns the boxed value; unboxing it to int where it is null throws NullPointerException.
     */
    public final Integer getListOrder() {
        return listOrder;
    }

    public final boolean getGordonBotsSupported() {
        return gordonBotsSupported;
    }

    public final boolean getSimpleBotsSupported() {
        return simpleBotsSupported;
    }

    public final boolean getCompositeBotsSupported() {
        return compositeBotsSupported;
    }

    public final boolean getGridBotsSupported() {
        return gridBotsSupported;
    }

    public final boolean getBotsTtpSupported() {
        return botsTtpSupported;
    }

    public final boolean getBotsTslSupported() {
        return botsTslSupported;
    }

    public final String getSupportedMarketType() {
        return supportedMarketType;
    }

    public final String getLogoUrl() {
        return logoUrl;
    }

    /**
     * May return null; a caller unboxing it to boolean must handle null first.
     */
    public final Boolean getShownOnDashboard() {
        return shownOnDashboard;
    }
}
