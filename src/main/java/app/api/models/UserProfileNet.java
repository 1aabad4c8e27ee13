package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import app.market.net.AccountNet;
import app.stats2.CurrencyAmount;

import com.evrimex.threecommas.api.commas.models.user.UserSubscriptionNet;

import java.math.BigDecimal;
import java.util.List;

/**
 * Profile model with no equals or hashCode of its own, so two instances are equal only when they
 * are the same object. Every getter returns its field as stored, with no default applied.
 */
@StabilityInferred(parameters = 0)
public final class UserProfileNet {
    @an.c_2("accounts")
    private List<AccountNet> accounts;
    @an.c_2("btc_amount")
    private BigDecimal btcAmount;
    @an.c_2("btc_price")
    private BigDecimal btcPrice;
    @an.c_2("btc_profit")
    private BigDecimal btcProfit;
    @an.c_2("day_profit_btc")
    private BigDecimal dayProfitBtc;
    @an.c_2("day_profit_btc_percentage")
    private BigDecimal dayProfitBtcPercentage;
    @an.c_2("day_profit_usd")
    private BigDecimal dayProfitUsd;
    @an.c_2("eth_price")
    private BigDecimal ethPrice;
    @an.c_2("primary_display_currency_amount")
    private CurrencyAmount primaryDisplayCurrencyAmount;
    @an.c_2("usd_balance")
    private BigDecimal usdBalance;
    @an.c_2("usd_profit")
    private BigDecimal usdProfit;
    /**
     * id is a primitive int, so when nothing sets it the getter returns 0, never null. An id of 0
     * and a missing id look the same to callers.
     */
    @an.c_2("id")
    private int id = 0;
    @an.c_2("email")
    private String email;
    @an.c_2("auth_token")
    private String authToken;
    /**
     * Boolean fields hold three states: true, false, and null when unset. Unboxing a null one into
     * a boolean throws NullPointerException, so check it before use.
     */
    @an.c_2("email_confirmed")
    private Boolean emailConfirmed = null;
    @an.c_2("primary_display_currency_code")
    private String primaryDisplayCurrencyCode;
    @an.c_2("locale")
    private String locale;
    /**
     * These null initialisers match the default for reference fields, so fields with and without
     * them start out the same.
     */
    @an.c_2("day_profit_primary_display_currency")
    private CurrencyAmount dayProfitPrimaryDisplayCurrency = null;
    @an.c_2("day_profit_primary_display_currency_percentage")
    private CurrencyAmount dayProfitPrimaryDisplayCurrencyPercentage = null;
    @an.c_2("day_profit_usd_percentage")
    private BigDecimal dayProfitUsdPercentage;
    @an.c_2("primary_display_currency_profit")
    private CurrencyAmount primaryDisplayCurrencyProfit = null;
    @an.c_2("bots_profits")
    private BotsProfitsNet botsProfits = null;
    @an.c_2("bots_count")
    private ActiveTotalCountNet botsCount = null;
    @an.c_2("smart_trades_profits")
    private TradesProfitNet smartTradesProfits = null;
    @an.c_2("smart_trades_count")
    private ActiveTotalCountNet smartTradesCount = null;
    @an.c_2("otp_required_for_login")
    private Boolean otpRequiredForLogin = null;
    @an.c_2("current_mode")
    private String currentMode;
    @an.c_2("has_paper_account")
    private Boolean hasPaperAccount = null;
    @an.c_2("tracking_code")
    private String trackingCode;
    @an.c_2("settings")
    private TrialSettingsNet settings = null;
    @an.c_2("extras")
    private PaymentTrialNet extras = null;
    @an.c_2("wert_payment_supported")
    private Boolean wertPaymentSupported = null;
    @an.c_2("feature_toggles")
    private CurrencySettingNet featureToggles = null;
    @an.c_2("experiments")
    private EmptyNet experiments = null;
    @an.c_2("usd_amount")
    private BigDecimal usdAmount = null;
    @an.c_2("current_subscription")
    private UserSubscriptionNet currentSubscription = null;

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

    /**
     * BigDecimal getters may return null, so callers doing arithmetic must check first.
     */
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
     * Returns the stored list itself, so a caller that changes it changes this profile too. It may
     * also be null.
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
