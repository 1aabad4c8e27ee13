/*
 * Maps the user profile JSON into one object: id and login fields, balances and prices, day and
 * overall profits in BTC, USD and the primary display currency, nested bot and smart trade
 * summaries, the account list, and trial, feature toggle and subscription details. Gson fills the
 * fields by reflection using the SerializedName keys. The class has only getters and no setters,
 * and since equals is not overridden, two profiles compare by identity.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import app.market.net.AccountNet;
import app.stats2.CurrencyAmount;

import com.evrimex.threecommas.api.commas.models.user.UserSubscriptionNet;

import java.math.BigDecimal;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class UserProfileNet {
    /**
     * Reference fields without an initializer still start null, so every getter except getId may
     * return null when its key is absent.
     */
    @com.google.gson.annotations.SerializedName("accounts")
    private List<AccountNet> accounts;
    @com.google.gson.annotations.SerializedName("btc_amount")
    private BigDecimal btcAmount;
    /**
     * Money values are BigDecimal, so equals is sensitive to scale: 0.5 and 0.50 are not equal,
     * though compareTo returns 0 for them.
     */
    @com.google.gson.annotations.SerializedName("btc_price")
    private BigDecimal btcPrice;
    @com.google.gson.annotations.SerializedName("btc_profit")
    private BigDecimal btcProfit;
    @com.google.gson.annotations.SerializedName("day_profit_btc")
    private BigDecimal dayProfitBtc;
    @com.google.gson.annotations.SerializedName("day_profit_btc_percentage")
    private BigDecimal dayProfitBtcPercentage;
    @com.google.gson.annotations.SerializedName("day_profit_usd")
    private BigDecimal dayProfitUsd;
    @com.google.gson.annotations.SerializedName("eth_price")
    private BigDecimal ethPrice;
    /**
     * The profit and amount fields typed CurrencyAmount, rather than BigDecimal, are each null
     * when their key is absent.
     */
    @com.google.gson.annotations.SerializedName("primary_display_currency_amount")
    private CurrencyAmount primaryDisplayCurrencyAmount;
    @com.google.gson.annotations.SerializedName("usd_balance")
    private BigDecimal usdBalance;
    @com.google.gson.annotations.SerializedName("usd_profit")
    private BigDecimal usdProfit;
    /**
     * Primitive int, so an absent id reads as 0 rather than null, and 0 cannot be told apart from
     * a real id of 0.
     */
    @com.google.gson.annotations.SerializedName("id")
    private int id = 0;
    @com.google.gson.annotations.SerializedName("email")
    private String email;
    @com.google.gson.annotations.SerializedName("auth_token")
    private String authToken;
    /**
     * As in SessionUserNet, boxed Booleans keep absent keys as null, and unboxing them directly
     * throws NullPointerException.
     */
    @com.google.gson.annotations.SerializedName("email_confirmed")
    private Boolean emailConfirmed = null;
    @com.google.gson.annotations.SerializedName("primary_display_currency_code")
    private String primaryDisplayCurrencyCode;
    @com.google.gson.annotations.SerializedName("locale")
    private String locale;
    @com.google.gson.annotations.SerializedName("day_profit_primary_display_currency")
    private CurrencyAmount dayProfitPrimaryDisplayCurrency = null;
    /**
     * This percentage is typed CurrencyAmount, not BigDecimal like day_profit_btc_percentage, so
     * the two day-profit percentages have different shapes.
     */
    @com.google.gson.annotations.SerializedName("day_profit_primary_display_currency_percentage")
    private CurrencyAmount dayProfitPrimaryDisplayCurrencyPercentage = null;
    @com.google.gson.annotations.SerializedName("day_profit_usd_percentage")
    private BigDecimal dayProfitUsdPercentage;
    @com.google.gson.annotations.SerializedName("primary_display_currency_profit")
    private CurrencyAmount primaryDisplayCurrencyProfit = null;
    /**
     * botsCount and smartTradesCount share ActiveTotalCountNet, so each exposes active and total
     * counts that may be null, inside an object that may itself be null; callers need two null
     * checks.
     */
    @com.google.gson.annotations.SerializedName("bots_profits")
    private BotsProfitsNet botsProfits = null;
    @com.google.gson.annotations.SerializedName("bots_count")
    private ActiveTotalCountNet botsCount = null;
    @com.google.gson.annotations.SerializedName("smart_trades_profits")
    private TradesProfitNet smartTradesProfits = null;
    @com.google.gson.annotations.SerializedName("smart_trades_count")
    private ActiveTotalCountNet smartTradesCount = null;
    @com.google.gson.annotations.SerializedName("otp_required_for_login")
    private Boolean otpRequiredForLogin = null;
    /**
     * currentMode is kept as the raw string, and nothing in this class restricts its values.
     */
    @com.google.gson.annotations.SerializedName("current_mode")
    private String currentMode;
    @com.google.gson.annotations.SerializedName("has_paper_account")
    private Boolean hasPaperAccount = null;
    @com.google.gson.annotations.SerializedName("tracking_code")
    private String trackingCode;
    /**
     * Here the JSON key settings maps to TrialSettingsNet, while SettingsWrapperNet uses the same
     * key for CurrencySettingsNet, so the shape depends on which class parses the body.
     */
    @com.google.gson.annotations.SerializedName("settings")
    private TrialSettingsNet settings = null;
    @com.google.gson.annotations.SerializedName("extras")
    private PaymentTrialNet extras = null;
    @com.google.gson.annotations.SerializedName("wert_payment_supported")
    private Boolean wertPaymentSupported = null;
    /**
     * feature_toggles is typed CurrencySettingNet, which is a different class from
     * CurrencySettingsNet.
     */
    @com.google.gson.annotations.SerializedName("feature_toggles")
    private CurrencySettingNet featureToggles = null;
    @com.google.gson.annotations.SerializedName("experiments")
    private EmptyNet experiments = null;
    @com.google.gson.annotations.SerializedName("usd_amount")
    private BigDecimal usdAmount = null;
    /**
     * Gson parses the nested subscription object into UserSubscriptionNet from another package; it
     * is null when the key is absent.
     */
    @com.google.gson.annotations.SerializedName("current_subscription")
    private UserSubscriptionNet currentSubscription = null;

    /**
     * Never returns null; an absent id shows up as 0.
     */
    public final int getId() {
        return this.id;
    }

    public final String getEmail() {
        return this.email;
    }

    public final Boolean getEmailConfirmed() {
        return this.emailConfirmed;
    }

    public final String getPrimaryDisplayCurrencyCode() {
        return this.primaryDisplayCurrencyCode;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final CurrencyAmount getDayProfitPrimaryDisplayCurrency() {
        return this.dayProfitPrimaryDisplayCurrency;
    }

    public final BigDecimal getDayProfitBtc() {
        return this.dayProfitBtc;
    }

    public final CurrencyAmount getDayProfitPrimaryDisplayCurrencyPercentage() {
        return this.dayProfitPrimaryDisplayCurrencyPercentage;
    }

    public final BigDecimal getDayProfitBtcPercentage() {
        return this.dayProfitBtcPercentage;
    }

    public final CurrencyAmount getPrimaryDisplayCurrencyProfit() {
        return this.primaryDisplayCurrencyProfit;
    }

    public final BigDecimal getBtcProfit() {
        return this.btcProfit;
    }

    public final BotsProfitsNet getBotsProfits() {
        return this.botsProfits;
    }

    public final ActiveTotalCountNet getBotsCount() {
        return this.botsCount;
    }

    public final TradesProfitNet getSmartTradesProfits() {
        return this.smartTradesProfits;
    }

    public final ActiveTotalCountNet getSmartTradesCount() {
        return this.smartTradesCount;
    }

    public final Boolean getOtpRequiredForLogin() {
        return this.otpRequiredForLogin;
    }

    public final String getCurrentMode() {
        return this.currentMode;
    }

    public final Boolean getHasPaperAccount() {
        return this.hasPaperAccount;
    }

    public final String getTrackingCode() {
        return this.trackingCode;
    }

    public final TrialSettingsNet getSettings() {
        return this.settings;
    }

    public final PaymentTrialNet getExtras() {
        return this.extras;
    }

    public final Boolean getWertPaymentSupported() {
        return this.wertPaymentSupported;
    }

    public final CurrencySettingNet getFeatureToggles() {
        return this.featureToggles;
    }

    public final BigDecimal getUsdBalance() {
        return this.usdBalance;
    }

    public final UserSubscriptionNet getCurrentSubscription() {
        return this.currentSubscription;
    }

    /**
     * Returns the list Gson built, not a copy, so changes made through it alter this profile.
     */
    public final List<AccountNet> getAccounts() {
        return this.accounts;
    }

    public final BigDecimal getBtcAmount() {
        return this.btcAmount;
    }

    public final CurrencyAmount getPrimaryDisplayCurrencyAmount() {
        return this.primaryDisplayCurrencyAmount;
    }
}
