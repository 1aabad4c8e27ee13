/*
 * Holds one snapshot of a user account as an immutable row of the Room table "users": identity and
 * login flags, balances, profit figures in BTC and in a display currency, bot and trade counts,
 * subscription details and payment flags. The constructor rejects null for eleven reference
 * arguments through Kotlin's Intrinsics and stores all 47 values unchanged, several under field
 * names that differ from their parameter names. copy builds a fresh instance from a full argument
 * list, and copy$default fills that list from either a source instance or the caller, one argument
 * at a time, chosen by two bit masks. equals, hashCode and toString each walk all 47 fields in
 * constructor-parameter order. Adding or removing a field therefore means editing the constructor,
 * both copy methods and these three methods together.
 */
package app.user;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@Entity(tableName = "users")
@StabilityInferred(parameters = 0)
public final class UserEntity {
    /**
     * activeBots and totalBots are stored exactly as passed with no check between them, so any
     * pair of int values is accepted, negatives included.
     */
    @ColumnInfo(name = "active_bots")
    public final int activeBots;
    @ColumnInfo(name = "active_trades")
    public final int activeTrades;
    /**
     * authToken has no null check in the constructor, so a row may carry a null token; hashCode
     * maps that null to 0 and toString prints "null".
     */
    @ColumnInfo(name = "auth_token")
    public final String authToken;
    /**
     * btcAmount, unlike the BTC profit fields, is not null-checked and may be null.
     */
    @ColumnInfo(name = "btc_amount")
    public final BigDecimal btcAmount;
    /**
     * btcProfit is one of the eleven null-checked fields, but a null here is reported under the
     * name "totalProfitBtc", and toString labels it the same way.
     */
    @ColumnInfo(name = "btc_profit")
    public final BigDecimal btcProfit;
    /**
     * Set from the constructor parameter completedTradesProfitBtc and never null after
     * construction.
     */
    @ColumnInfo(name = "completed_trades_btc_profit")
    public final BigDecimal completedTradesBtcProfit;
    @ColumnInfo(name = "completed_trades_profit_primary_display_currency")
    public final BigDecimal completedTradesProfitPrimaryDisplayCurrency;
    /**
     * currentMode is a nullable string; nothing in this class restricts which values it may hold.
     */
    @ColumnInfo(name = "current_mode")
    public final String currentMode;
    /**
     * dayProfitBtc and dayProfitBtcPercentage are both null-checked, while their display-currency
     * counterparts may be null.
     */
    @ColumnInfo(name = "day_profit_btc")
    public final BigDecimal dayProfitBtc;
    @ColumnInfo(name = "day_profit_btc_percentage")
    public final BigDecimal dayProfitBtcPercentage;
    /**
     * May be null, so hashCode guards it and equals compares it through Intrinsics.areEqual.
     */
    @ColumnInfo(name = "day_profit_primary_display_currency")
    public final BigDecimal dayProfitPrimaryDisplayCurrency;
    /**
     * Filled from the constructor parameter dailyProfitPercentage, and copy$default reads it back
     * through bit 0x80 of mask0.
     */
    @ColumnInfo(name = "day_profit_primary_display_currency_percentage")
    public final BigDecimal dayProfitPrimaryDisplayCurrencyPercentage;
    /**
     * email is null-checked in the constructor, so hashCode calls it without a null guard.
     */
    @ColumnInfo(name = "email")
    public final String email;
    @ColumnInfo(name = "email_confirmed")
    public final boolean emailConfirmed;
    @ColumnInfo(name = "has_paper_account")
    public final boolean hasPaperAccount;
    /**
     * With autoGenerate = false Room assigns no id; the caller's value becomes the key, and equals
     * and hashCode both start from it.
     */
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    public final int id;
    /**
     * paymentTrialAvailable and primaryDisplayCurrencyEnabled are boxed Booleans with three
     * states, true, false and null, and equals treats null and false as different.
     */
    @ColumnInfo(name = "payment_trial_available")
    public final Boolean paymentTrialAvailable;
    @ColumnInfo(name = "payment_trial_subscription_days")
    public final BigDecimal paymentTrialSubscriptionDays;
    /**
     * Set from the constructor parameter primaryCoinAmount, which is also the label toString
     * prints for it.
     */
    @ColumnInfo(name = "primary_display_currency_amount")
    public final BigDecimal primaryDisplayCurrencyAmount;
    /**
     * Nullable string with no format check; hashCode adds 0 when it is null.
     */
    @ColumnInfo(name = "primary_display_currency_code")
    public final String primaryDisplayCurrencyCode;
    @ColumnInfo(name = "primary_display_currency_enabled")
    public final Boolean primaryDisplayCurrencyEnabled;
    /**
     * Holds the constructor's primaryDisplayCurrencyProfit, which toString prints as
     * totalProfitPrimaryCoin; it is separate from totalProfitPrimaryDisplayCurrency, which comes
     * from the trades parameter.
     */
    @ColumnInfo(name = "primary_display_currency_profit")
    public final BigDecimal primaryDisplayCurrencyProfit;
    /**
     * refCode is null-checked, so every instance holds a non-null string and hashCode reads it
     * without a guard.
     */
    @ColumnInfo(name = "ref_code")
    public final String refCode;
    @ColumnInfo(name = "sub_code")
    public final String subCode;
    @ColumnInfo(name = "sub_date_end")
    public final String subDateEnd;
    @ColumnInfo(name = "sub_description")
    public final String subDescription;
    /**
     * Column google_play_id lacks the sub_ prefix its neighbours share, and the getter for it is
     * getGooglePlayId.
     */
    @ColumnInfo(name = "google_play_id")
    public final String subGooglePlayId;
    /**
     * The sub* fields are each nullable and independent; nothing here requires them to be set
     * together or all left null.
     */
    @ColumnInfo(name = "sub_id")
    public final Integer subId;
    @ColumnInfo(name = "sub_is_active")
    public final Boolean subIsActive;
    @ColumnInfo(name = "sub_is_recurrent")
    public final Boolean subIsRecurrent;
    @ColumnInfo(name = "sub_is_trial")
    public final Boolean subIsTrial;
    @ColumnInfo(name = "sub_name")
    public final String subName;
    /**
     * subTimeLeft and subTimeUnit are stored as separate values and never combined here, so a
     * number without its unit, or the reverse, is accepted.
     */
    @ColumnInfo(name = "sub_time_left")
    public final Integer subTimeLeft;
    @ColumnInfo(name = "sub_time_unit")
    public final String subTimeUnit;
    @ColumnInfo(name = "today_bots_profit_btc")
    public final BigDecimal todayBotsProfitBtc;
    @ColumnInfo(name = "today_bots_profit_primary_display_currency")
    public final BigDecimal todayBotsProfitPrimaryDisplayCurrency;
    /**
     * Filled from the constructor parameter todayTradesProfitPrimaryDisplayCurrency, so it holds
     * the trades figure; copy$default uses bit 0x200000 of mask0 for it.
     */
    @ColumnInfo(name = "today_profit_primary_display_currency")
    public final BigDecimal todayProfitPrimaryDisplayCurrency;
    /**
     * Filled from todayTradesProfitBtc and null-checked under that name.
     */
    @ColumnInfo(name = "today_trades_btc_profit")
    public final BigDecimal todayTradesBtcProfit;
    @ColumnInfo(name = "total_bots")
    public final int totalBots;
    @ColumnInfo(name = "total_bots_profit_btc")
    public final BigDecimal totalBotsProfitBtc;
    @ColumnInfo(name = "total_bots_profit_primary_display_currency")
    public final BigDecimal totalBotsProfitPrimaryDisplayCurrency;
    /**
     * Filled from totalTradesProfitPrimaryDisplayCurrency; toString labels it
     * totalTradesProfitPrimaryCurrency.
     */
    @ColumnInfo(name = "total_profit_primary_display_currency")
    public final BigDecimal totalProfitPrimaryDisplayCurrency;
    /**
     * Filled from totalTradesProfitBtc and null-checked under that name.
     */
    @ColumnInfo(name = "total_trades_btc_profit")
    public final BigDecimal totalTradesBtcProfit;
    @ColumnInfo(name = "total_trades")
    public final int totalTrades;
    /**
     * Stored from the constructor parameter twoFARequired into column otp_required_for_login and
     * read back through getOtpRequiredForLogin.
     */
    @ColumnInfo(name = "otp_required_for_login")
    public final boolean twoFaOtpRequired;
    /**
     * Filled from balanceUsd and null-checked under that name, so it is never null.
     */
    @ColumnInfo(name = "usd_balance")
    public final BigDecimal usdBalance;
    /**
     * A primitive boolean, so unlike the boxed payment-trial flags it cannot be absent.
     */
    @ColumnInfo(name = "wert_payment_supported")
    public final boolean wertPaymentSupported;

    /**
     * Takes 47 arguments in a fixed order that copy, copy$default, equals, hashCode and toString
     * all mirror; swapping two arguments of the same type, such as two BigDecimal profits, still
     * compiles and stores each value in the other's field.
     */
    public UserEntity(int id,
                      String email,
                      boolean emailConfirmed,
                      String authToken,
                      String primaryDisplayCurrencyCode,
                      BigDecimal dayProfitPrimaryDisplayCurrency,
                      BigDecimal dayProfitBtc,
                      BigDecimal dailyProfitPercentage,
                      BigDecimal dayProfitBtcPercentage,
                      BigDecimal primaryDisplayCurrencyProfit,
                      BigDecimal btcProfit,
                      int activeBots,
                      int totalBots,
                      BigDecimal todayBotsProfitPrimaryDisplayCurrency,
                      BigDecimal todayBotsProfitBtc,
                      BigDecimal totalBotsProfitPrimaryDisplayCurrency,
                      BigDecimal totalBotsProfitBtc,
                      int activeTrades,
                      int totalTrades,
                      BigDecimal completedTradesProfitPrimaryDisplayCurrency,
                      BigDecimal completedTradesProfitBtc,
                      BigDecimal todayTradesProfitPrimaryDisplayCurrency,
                      BigDecimal todayTradesProfitBtc,
                      BigDecimal totalTradesProfitPrimaryDisplayCurrency,
                      BigDecimal totalTradesProfitBtc,
                      boolean twoFARequired,
                      BigDecimal balanceUsd,
                      BigDecimal primaryCoinAmount,
                      BigDecimal btcAmount,
                      Integer subId,
                      String subGooglePlayId,
                      String subName,
                      String subDescription,
                      Integer subTimeLeft,
                      String subTimeUnit,
                      Boolean subIsActive,
                      Boolean subIsRecurrent,
                      Boolean subIsTrial,
                      String subDateEnd,
                      String subCode,
                      String currentMode,
                      boolean hasPaperAccount,
                      String refCode,
                      boolean wertPaymentSupported,
                      BigDecimal paymentTrialSubscriptionDays,
                      Boolean paymentTrialAvailable,
                      Boolean primaryDisplayCurrencyEnabled) {
        // All eleven checks run before any field is assigned, so a null in any of them throws from
        // Intrinsics and no instance is produced; when several are null, the first in this order
        // is the one reported. Reference arguments not listed here pass through unchecked.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(dayProfitBtc, "dayProfitBtc");
        Intrinsics.checkNotNullParameter(dayProfitBtcPercentage, "dayProfitBtcPercentage");
        Intrinsics.checkNotNullParameter(btcProfit, "totalProfitBtc");
        Intrinsics.checkNotNullParameter(todayBotsProfitBtc, "todayBotsProfitBtc");
        Intrinsics.checkNotNullParameter(totalBotsProfitBtc, "totalBotsProfitBtc");
        Intrinsics.checkNotNullParameter(completedTradesProfitBtc, "completedTradesProfitBtc");
        Intrinsics.checkNotNullParameter(todayTradesProfitBtc, "todayTradesProfitBtc");
        Intrinsics.checkNotNullParameter(totalTradesProfitBtc, "totalTradesProfitBtc");
        Intrinsics.checkNotNullParameter(balanceUsd, "balanceUsd");
        Intrinsics.checkNotNullParameter(refCode, "refCode");

        // Each argument is stored as given, without copying or normalising; BigDecimal scale is
        // kept, so 1.0 and 1.00 remain distinct values.
        this.id = id;
        this.email = email;
        this.emailConfirmed = emailConfirmed;
        this.authToken = authToken;
        this.primaryDisplayCurrencyCode = primaryDisplayCurrencyCode;
        this.dayProfitPrimaryDisplayCurrency = dayProfitPrimaryDisplayCurrency;
        this.dayProfitBtc = dayProfitBtc;
        // This assignment and those for the completed, today and total trade profits,
        // twoFARequired, balanceUsd and primaryCoinAmount store into fields whose names differ
        // from the parameters, so match them by this list rather than by name when editing.
        this.dayProfitPrimaryDisplayCurrencyPercentage = dailyProfitPercentage;
        this.dayProfitBtcPercentage = dayProfitBtcPercentage;
        this.primaryDisplayCurrencyProfit = primaryDisplayCurrencyProfit;
        this.btcProfit = btcProfit;
        this.activeBots = activeBots;
        this.totalBots = totalBots;
        this.todayBotsProfitPrimaryDisplayCurrency = todayBotsProfitPrimaryDisplayCurrency;
        this.todayBotsProfitBtc = todayBotsProfitBtc;
        this.totalBotsProfitPrimaryDisplayCurrency = totalBotsProfitPrimaryDisplayCurrency;
        this.totalBotsProfitBtc = totalBotsProfitBtc;
        this.activeTrades = activeTrades;
        this.totalTrades = totalTrades;
        this.completedTradesProfitPrimaryDisplayCurrency = completedTradesProfitPrimaryDisplayCurrency;
        this.completedTradesBtcProfit = completedTradesProfitBtc;
        this.todayProfitPrimaryDisplayCurrency = todayTradesProfitPrimaryDisplayCurrency;
        this.todayTradesBtcProfit = todayTradesProfitBtc;
        this.totalProfitPrimaryDisplayCurrency = totalTradesProfitPrimaryDisplayCurrency;
        this.totalTradesBtcProfit = totalTradesProfitBtc;
        this.twoFaOtpRequired = twoFARequired;
        this.usdBalance = balanceUsd;
        this.primaryDisplayCurrencyAmount = primaryCoinAmount;
        this.btcAmount = btcAmount;
        this.subId = subId;
        this.subGooglePlayId = subGooglePlayId;
        this.subName = subName;
        this.subDescription = subDescription;
        this.subTimeLeft = subTimeLeft;
        this.subTimeUnit = subTimeUnit;
        this.subIsActive = subIsActive;
        this.subIsRecurrent = subIsRecurrent;
        this.subIsTrial = subIsTrial;
        this.subDateEnd = subDateEnd;
        this.subCode = subCode;
        this.currentMode = currentMode;
        this.hasPaperAccount = hasPaperAccount;
        this.refCode = refCode;
        this.wertPaymentSupported = wertPaymentSupported;
        this.paymentTrialSubscriptionDays = paymentTrialSubscriptionDays;
        this.paymentTrialAvailable = paymentTrialAvailable;
        this.primaryDisplayCurrencyEnabled = primaryDisplayCurrencyEnabled;
    }

    // Each set bit in mask0 / mask1 takes that argument from source instead of the given value.
    public static UserEntity copy$default(
        UserEntity source,
        int id,
        String email,
        boolean emailConfirmed,
        String authToken,
        String primaryDisplayCurrencyCode,
        BigDecimal dayProfitPrimaryDisplayCurrency,
        BigDecimal dayProfitBtc,
        BigDecimal dailyProfitPercentage,
        BigDecimal dayProfitBtcPercentage,
        BigDecimal primaryDisplayCurrencyProfit,
        BigDecimal btcProfit,
        int activeBots,
        int totalBots,
        BigDecimal todayBotsProfitPrimaryDisplayCurrency,
        BigDecimal todayBotsProfitBtc,
        BigDecimal totalBotsProfitPrimaryDisplayCurrency,
        BigDecimal totalBotsProfitBtc,
        int activeTrades,
        int totalTrades,
        BigDecimal completedTradesProfitPrimaryDisplayCurrency,
        BigDecimal completedTradesProfitBtc,
        BigDecimal todayTradesProfitPrimaryDisplayCurrency,
        BigDecimal todayTradesProfitBtc,
        BigDecimal totalTradesProfitPrimaryDisplayCurrency,
        BigDecimal totalTradesProfitBtc,
        boolean twoFARequired,
        BigDecimal balanceUsd,
        BigDecimal primaryCoinAmount,
        BigDecimal btcAmount,
        Integer subId,
        String subGooglePlayId,
        String subName,
        String subDescription,
        Integer subTimeLeft,
        String subTimeUnit,
        Boolean subIsActive,
        Boolean subIsRecurrent,
        Boolean subIsTrial,
        String subDateEnd,
        String subCode,
        String currentMode,
        boolean hasPaperAccount,
        String refCode,
        boolean wertPaymentSupported,
        BigDecimal paymentTrialSubscriptionDays,
        Boolean paymentTrialAvailable,
        Boolean primaryDisplayCurrencyEnabled,
        int mask0,
        int mask1,
        Object marker
    ) {
        // Bits follow constructor order: in mask0, 1 is id, 0x2 is email and so on up to
        // 0x80000000 for subName as the 32nd argument; mask1 continues with 1 for subDescription
        // through 0x4000 for primaryDisplayCurrencyEnabled. As an int, 0x80000000 is
        // Integer.MIN_VALUE, and the & test still isolates the top bit. For example, mask0 =
        // 0xFFFFFFFD with mask1 = 0x7FFF keeps every source value except email, which comes from
        // the argument. Because the result goes through copy, the null checks apply to the chosen
        // values, so a null argument does no harm when its bit is set.
        return source.copy((mask0 & 1) != 0 ? source.id : id,
                (mask0 & 2) != 0 ? source.email : email,
                (mask0 & 4) != 0 ? source.emailConfirmed : emailConfirmed,
                (mask0 & 8) != 0 ? source.authToken : authToken,
                (mask0 & 0x10) != 0 ? source.primaryDisplayCurrencyCode : primaryDisplayCurrencyCode,
                (mask0 & 0x20) != 0 ? source.dayProfitPrimaryDisplayCurrency : dayProfitPrimaryDisplayCurrency,
                (mask0 & 0x40) != 0 ? source.dayProfitBtc : dayProfitBtc,
                (mask0 & 0x80) != 0 ? source.dayProfitPrimaryDisplayCurrencyPercentage : dailyProfitPercentage,
                (mask0 & 0x100) != 0 ? source.dayProfitBtcPercentage : dayProfitBtcPercentage,
                (mask0 & 0x200) != 0 ? source.primaryDisplayCurrencyProfit : primaryDisplayCurrencyProfit,
                (mask0 & 0x400) != 0 ? source.btcProfit : btcProfit,
                (mask0 & 0x800) != 0 ? source.activeBots : activeBots,
                (mask0 & 0x1000) != 0 ? source.totalBots : totalBots,
                (mask0 & 0x2000) != 0 ? source.todayBotsProfitPrimaryDisplayCurrency : todayBotsProfitPrimaryDisplayCurrency,
                (mask0 & 0x4000) != 0 ? source.todayBotsProfitBtc : todayBotsProfitBtc,
                (mask0 & 0x8000) != 0 ? source.totalBotsProfitPrimaryDisplayCurrency : totalBotsProfitPrimaryDisplayCurrency,
                (mask0 & 0x10000) != 0 ? source.totalBotsProfitBtc : totalBotsProfitBtc,
                (mask0 & 0x20000) != 0 ? source.activeTrades : activeTrades,
                (mask0 & 0x40000) != 0 ? source.totalTrades : totalTrades,
                (mask0 & 0x80000) != 0 ? source.completedTradesProfitPrimaryDisplayCurrency : completedTradesProfitPrimaryDisplayCurrency,
                (mask0 & 0x100000) != 0 ? source.completedTradesBtcProfit : completedTradesProfitBtc,
                (mask0 & 0x200000) != 0 ? source.todayProfitPrimaryDisplayCurrency : todayTradesProfitPrimaryDisplayCurrency,
                (mask0 & 0x400000) != 0 ? source.todayTradesBtcProfit : todayTradesProfitBtc,
                (mask0 & 0x800000) != 0 ? source.totalProfitPrimaryDisplayCurrency : totalTradesProfitPrimaryDisplayCurrency,
                (mask0 & 0x1000000) != 0 ? source.totalTradesBtcProfit : totalTradesProfitBtc,
                (mask0 & 0x2000000) != 0 ? source.twoFaOtpRequired : twoFARequired,
                (mask0 & 0x4000000) != 0 ? source.usdBalance : balanceUsd,
                (mask0 & 0x8000000) != 0 ? source.primaryDisplayCurrencyAmount : primaryCoinAmount,
                (mask0 & 0x10000000) != 0 ? source.btcAmount : btcAmount,
                (mask0 & 0x20000000) != 0 ? source.subId : subId,
                (mask0 & 0x40000000) != 0 ? source.subGooglePlayId : subGooglePlayId,
                (mask0 & 0x80000000) != 0 ? source.subName : subName,
                (mask1 & 1) != 0 ? source.subDescription : subDescription,
                (mask1 & 2) != 0 ? source.subTimeLeft : subTimeLeft,
                (mask1 & 4) != 0 ? source.subTimeUnit : subTimeUnit,
                (mask1 & 8) != 0 ? source.subIsActive : subIsActive,
                (mask1 & 0x10) != 0 ? source.subIsRecurrent : subIsRecurrent,
                (mask1 & 0x20) != 0 ? source.subIsTrial : subIsTrial,
                (mask1 & 0x40) != 0 ? source.subDateEnd : subDateEnd,
                (mask1 & 0x80) != 0 ? source.subCode : subCode,
                (mask1 & 0x100) != 0 ? source.currentMode : currentMode,
                (mask1 & 0x200) != 0 ? source.hasPaperAccount : hasPaperAccount,
                (mask1 & 0x400) != 0 ? source.refCode : refCode,
                (mask1 & 0x800) != 0 ? source.wertPaymentSupported : wertPaymentSupported,
                (mask1 & 0x1000) != 0 ? source.paymentTrialSubscriptionDays : paymentTrialSubscriptionDays,
                (mask1 & 0x2000) != 0 ? source.paymentTrialAvailable : paymentTrialAvailable,
                (mask1 & 0x4000) != 0 ? source.primaryDisplayCurrencyEnabled : primaryDisplayCurrencyEnabled);
    }

    /**
     * Returns subGooglePlayId, stored in column google_play_id; the getter name drops the sub
     * prefix.
     */
    public final String getGooglePlayId() {
        return this.subGooglePlayId;
    }

    /**
     * Returns null when the instance was built with null, and unboxing that into an int throws
     * NullPointerException.
     */
    public final Integer getSubId() {
        return this.subId;
    }

    /**
     * Boxed Boolean, so it may be null; using it directly as an if condition unboxes it and throws
     * on null.
     */
    public final Boolean getSubIsActive() {
        return this.subIsActive;
    }

    public final Boolean getSubIsRecurrent() {
        return this.subIsRecurrent;
    }

    public final Boolean getSubIsTrial() {
        return this.subIsTrial;
    }

    public final String getSubName() {
        return this.subName;
    }

    public final Integer getSubTimeLeft() {
        return this.subTimeLeft;
    }

    public final String getSubTimeUnit() {
        return this.subTimeUnit;
    }

    /**
     * Never null, because the constructor checks it under the name todayBotsProfitBtc.
     */
    public final BigDecimal getTodayBotsProfitBtc() {
        return this.todayBotsProfitBtc;
    }

    /**
     * May be null, unlike its BTC counterpart.
     */
    public final BigDecimal getTodayBotsProfitPrimaryDisplayCurrency() {
        return this.todayBotsProfitPrimaryDisplayCurrency;
    }

    /**
     * Returns the value passed as todayTradesProfitBtc, which is never null.
     */
    public final BigDecimal getTodayTradesBtcProfit() {
        return this.todayTradesBtcProfit;
    }

    /**
     * Returns the value passed as todayTradesProfitPrimaryDisplayCurrency, which may be null.
     */
    public final BigDecimal getTodayProfitPrimaryDisplayCurrency() {
        return this.todayProfitPrimaryDisplayCurrency;
    }

    public final int getTotalBots() {
        return this.totalBots;
    }

    public final BigDecimal getTotalBotsProfitBtc() {
        return this.totalBotsProfitBtc;
    }

    public final BigDecimal getTotalBotsProfitPrimaryDisplayCurrency() {
        return this.totalBotsProfitPrimaryDisplayCurrency;
    }

    /**
     * Never null; the constructor's check reports it as totalProfitBtc.
     */
    public final BigDecimal getBtcProfit() {
        return this.btcProfit;
    }

    /**
     * Returns the constructor's primaryDisplayCurrencyProfit, not the trade total that
     * getTotalProfitPrimaryDisplayCurrency returns.
     */
    public final BigDecimal getPrimaryDisplayCurrencyProfit() {
        return this.primaryDisplayCurrencyProfit;
    }

    public final int getTotalTrades() {
        return this.totalTrades;
    }

    public final BigDecimal getTotalTradesBtcProfit() {
        return this.totalTradesBtcProfit;
    }

    /**
     * Returns the value passed as totalTradesProfitPrimaryDisplayCurrency, which may be null.
     */
    public final BigDecimal getTotalProfitPrimaryDisplayCurrency() {
        return this.totalProfitPrimaryDisplayCurrency;
    }

    /**
     * Reads twoFaOtpRequired, filled from the constructor's twoFARequired; the getter is named
     * after the column otp_required_for_login.
     */
    public final boolean getOtpRequiredForLogin() {
        return this.twoFaOtpRequired;
    }

    public final boolean getWertPaymentSupported() {
        return this.wertPaymentSupported;
    }

    public final boolean getEmailConfirmed() {
        return this.emailConfirmed;
    }

    /**
     * Builds a new instance from a full argument list without reading or changing the receiver, so
     * every value must be supplied; reference values end up shared between the returned object and
     * the caller's arguments.
     */
    public final UserEntity copy(
        int id,
        String email,
        boolean emailConfirmed,
        String authToken,
        String primaryDisplayCurrencyCode,
        BigDecimal dayProfitPrimaryDisplayCurrency,
        BigDecimal dayProfitBtc,
        BigDecimal dailyProfitPercentage,
        BigDecimal dayProfitBtcPercentage,
        BigDecimal primaryDisplayCurrencyProfit,
        BigDecimal btcProfit,
        int activeBots,
        int totalBots,
        BigDecimal todayBotsProfitPrimaryDisplayCurrency,
        BigDecimal todayBotsProfitBtc,
        BigDecimal totalBotsProfitPrimaryDisplayCurrency,
        BigDecimal totalBotsProfitBtc,
        int activeTrades,
        int totalTrades,
        BigDecimal completedTradesProfitPrimaryDisplayCurrency,
        BigDecimal completedTradesProfitBtc,
        BigDecimal todayTradesProfitPrimaryDisplayCurrency,
        BigDecimal todayTradesProfitBtc,
        BigDecimal totalTradesProfitPrimaryDisplayCurrency,
        BigDecimal totalTradesProfitBtc,
        boolean twoFARequired,
        BigDecimal balanceUsd,
        BigDecimal primaryCoinAmount,
        BigDecimal btcAmount,
        Integer subId,
        String subGooglePlayId,
        String subName,
        String subDescription,
        Integer subTimeLeft,
        String subTimeUnit,
        Boolean subIsActive,
        Boolean subIsRecurrent,
        Boolean subIsTrial,
        String subDateEnd,
        String subCode,
        String currentMode,
        boolean hasPaperAccount,
        String refCode,
        boolean wertPaymentSupported,
        BigDecimal paymentTrialSubscriptionDays,
        Boolean paymentTrialAvailable,
        Boolean primaryDisplayCurrencyEnabled
    ) {
        // The same eleven calls run again inside the constructor, so each value passes through
        // Intrinsics.checkNotNullParameter twice on this path.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(dayProfitBtc, "dayProfitBtc");
        Intrinsics.checkNotNullParameter(dayProfitBtcPercentage, "dayProfitBtcPercentage");
        Intrinsics.checkNotNullParameter(btcProfit, "totalProfitBtc");
        Intrinsics.checkNotNullParameter(todayBotsProfitBtc, "todayBotsProfitBtc");
        Intrinsics.checkNotNullParameter(totalBotsProfitBtc, "totalBotsProfitBtc");
        Intrinsics.checkNotNullParameter(completedTradesProfitBtc, "completedTradesProfitBtc");
        Intrinsics.checkNotNullParameter(todayTradesProfitBtc, "todayTradesProfitBtc");
        Intrinsics.checkNotNullParameter(totalTradesProfitBtc, "totalTradesProfitBtc");
        Intrinsics.checkNotNullParameter(balanceUsd, "balanceUsd");
        Intrinsics.checkNotNullParameter(refCode, "refCode");

        // Arguments reach the constructor in the order they arrived, so this parameter list must
        // stay aligned with the constructor's.
        return new UserEntity(id, email, emailConfirmed, authToken, primaryDisplayCurrencyCode,
                dayProfitPrimaryDisplayCurrency, dayProfitBtc, dailyProfitPercentage, dayProfitBtcPercentage,
                primaryDisplayCurrencyProfit, btcProfit, activeBots, totalBots, todayBotsProfitPrimaryDisplayCurrency,
                todayBotsProfitBtc, totalBotsProfitPrimaryDisplayCurrency, totalBotsProfitBtc, activeTrades,
                totalTrades, completedTradesProfitPrimaryDisplayCurrency, completedTradesProfitBtc,
                todayTradesProfitPrimaryDisplayCurrency, todayTradesProfitBtc, totalTradesProfitPrimaryDisplayCurrency,
                totalTradesProfitBtc, twoFARequired, balanceUsd, primaryCoinAmount, btcAmount, subId, subGooglePlayId,
                subName, subDescription, subTimeLeft, subTimeUnit, subIsActive, subIsRecurrent, subIsTrial, subDateEnd,
                subCode, currentMode, hasPaperAccount, refCode, wertPaymentSupported, paymentTrialSubscriptionDays,
                paymentTrialAvailable, primaryDisplayCurrencyEnabled);
    }

    public final int getActiveBots() {
        return this.activeBots;
    }

    public final int getActiveTrades() {
        return this.activeTrades;
    }

    /**
     * May be null, because the constructor does not check it.
     */
    public final String getAuthToken() {
        return this.authToken;
    }

    /**
     * Compares every one of the 47 fields, so two instances with the same id differ as soon as any
     * balance, count or subscription field differs.
     */
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        // The same reference returns true before any field is read.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; because the class is final,
        // a match is always exactly a UserEntity.
        if ((other instanceof UserEntity) == false) {
            return false;
        }
        UserEntity p0 = ((UserEntity)other);
        // Primitive fields are compared with != and reference fields through Intrinsics.areEqual. Checks run in
        // constructor-parameter order and stop at the first difference.
        if (this.id != p0.id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value; every reference field below goes through the same call.
        if ((Intrinsics.areEqual(this.email, p0.email) == false)) {
            return false;
        }
        if (this.emailConfirmed != p0.emailConfirmed) {
            return false;
        }
        if ((Intrinsics.areEqual(this.authToken, p0.authToken) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.primaryDisplayCurrencyCode, p0.primaryDisplayCurrencyCode) == false)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so a profit of 1.0 against 1.00 makes the
        // instances unequal even though compareTo would report the two numbers as the same.
        if ((Intrinsics.areEqual(this.dayProfitPrimaryDisplayCurrency, p0.dayProfitPrimaryDisplayCurrency) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.dayProfitBtc, p0.dayProfitBtc) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.dayProfitPrimaryDisplayCurrencyPercentage, p0.dayProfitPrimaryDisplayCurrencyPercentage) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.dayProfitBtcPercentage, p0.dayProfitBtcPercentage) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.primaryDisplayCurrencyProfit, p0.primaryDisplayCurrencyProfit) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.btcProfit, p0.btcProfit) == false)) {
            return false;
        }
        if (this.activeBots != p0.activeBots) {
            return false;
        }
        if (this.totalBots != p0.totalBots) {
            return false;
        }
        if ((Intrinsics.areEqual(this.todayBotsProfitPrimaryDisplayCurrency, p0.todayBotsProfitPrimaryDisplayCurrency) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.todayBotsProfitBtc, p0.todayBotsProfitBtc) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.totalBotsProfitPrimaryDisplayCurrency, p0.totalBotsProfitPrimaryDisplayCurrency) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.totalBotsProfitBtc, p0.totalBotsProfitBtc) == false)) {
            return false;
        }
        if (this.activeTrades != p0.activeTrades) {
            return false;
        }
        if (this.totalTrades != p0.totalTrades) {
            return false;
        }
        if ((Intrinsics.areEqual(this.completedTradesProfitPrimaryDisplayCurrency, p0.completedTradesProfitPrimaryDisplayCurrency) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.completedTradesBtcProfit, p0.completedTradesBtcProfit) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.todayProfitPrimaryDisplayCurrency, p0.todayProfitPrimaryDisplayCurrency) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.todayTradesBtcProfit, p0.todayTradesBtcProfit) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.totalProfitPrimaryDisplayCurrency, p0.totalProfitPrimaryDisplayCurrency) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.totalTradesBtcProfit, p0.totalTradesBtcProfit) == false)) {
            return false;
        }
        if (this.twoFaOtpRequired != p0.twoFaOtpRequired) {
            return false;
        }
        if ((Intrinsics.areEqual(this.usdBalance, p0.usdBalance) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.primaryDisplayCurrencyAmount, p0.primaryDisplayCurrencyAmount) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.btcAmount, p0.btcAmount) == false)) {
            return false;
        }
        // Integer values are compared with equals, not by reference, so two separately boxed 1000s
        // still match.
        if ((Intrinsics.areEqual(this.subId, p0.subId) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.subGooglePlayId, p0.subGooglePlayId) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.subName, p0.subName) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.subDescription, p0.subDescription) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.subTimeLeft, p0.subTimeLeft) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.subTimeUnit, p0.subTimeUnit) == false)) {
            return false;
        }
        // null and Boolean.FALSE are not equal here, so an absent flag and an explicit false make
        // two instances differ.
        if ((Intrinsics.areEqual(this.subIsActive, p0.subIsActive) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.subIsRecurrent, p0.subIsRecurrent) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.subIsTrial, p0.subIsTrial) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.subDateEnd, p0.subDateEnd) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.subCode, p0.subCode) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.currentMode, p0.currentMode) == false)) {
            return false;
        }
        if (this.hasPaperAccount != p0.hasPaperAccount) {
            return false;
        }
        if ((Intrinsics.areEqual(this.refCode, p0.refCode) == false)) {
            return false;
        }
        if (this.wertPaymentSupported != p0.wertPaymentSupported) {
            return false;
        }
        if ((Intrinsics.areEqual(this.paymentTrialSubscriptionDays, p0.paymentTrialSubscriptionDays) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.paymentTrialAvailable, p0.paymentTrialAvailable) == false)) {
            return false;
        }
        if ((Intrinsics.areEqual(this.primaryDisplayCurrencyEnabled, p0.primaryDisplayCurrencyEnabled) == false)) {
            return false;
        }
        // Reached only when all 47 comparisons matched.
        return true;
    }

    /**
     * Never null; stored from balanceUsd after the null check.
     */
    public final BigDecimal getUsdBalance() {
        return this.usdBalance;
    }

    /**
     * May be null, because btcAmount is not null-checked.
     */
    public final BigDecimal getBtcAmount() {
        return this.btcAmount;
    }

    /**
     * Never null; stored from completedTradesProfitBtc after the null check.
     */
    public final BigDecimal getCompletedTradesBtcProfit() {
        return this.completedTradesBtcProfit;
    }

    // Booleans contribute 1 or 0 to the hash.
    @java.lang.Override()
    public int hashCode() {
        // Integer.hashCode returns the int itself, so id 5 seeds result with 5; each later step
        // multiplies by 31 and adds the next field's hash, giving 31 * 5 + h for an email whose
        // hash is h.
        int result = java.lang.Integer.hashCode(this.id);
        // email is non-null by the constructor's check, so it needs no guard; each unguarded field
        // below is one of the same eleven checked fields.
        result = (31 * result) + this.email.hashCode();
        result = (31 * result) + (this.emailConfirmed ? 1 : 0);
        // Nullable fields add 0 when null; any resulting collisions are resolved by equals.
        result = (31 * result) + (this.authToken == null ? 0 : this.authToken.hashCode());
        result = (31 * result) + (this.primaryDisplayCurrencyCode == null ? 0 : this.primaryDisplayCurrencyCode.hashCode());
        result = (31 * result) + (this.dayProfitPrimaryDisplayCurrency == null ? 0 : this.dayProfitPrimaryDisplayCurrency.hashCode());
        // BigDecimal.hashCode depends on scale as well as value, matching equals, so 1.0 and 1.00
        // hash differently.
        result = (31 * result) + this.dayProfitBtc.hashCode();
        result = (31 * result) + (this.dayProfitPrimaryDisplayCurrencyPercentage == null ? 0 : this.dayProfitPrimaryDisplayCurrencyPercentage.hashCode());
        result = (31 * result) + this.dayProfitBtcPercentage.hashCode();
        result = (31 * result) + (this.primaryDisplayCurrencyProfit == null ? 0 : this.primaryDisplayCurrencyProfit.hashCode());
        result = (31 * result) + this.btcProfit.hashCode();
        result = (31 * result) + java.lang.Integer.hashCode(this.activeBots);
        result = (31 * result) + java.lang.Integer.hashCode(this.totalBots);
        result = (31 * result) + (this.todayBotsProfitPrimaryDisplayCurrency == null ? 0 : this.todayBotsProfitPrimaryDisplayCurrency.hashCode());
        result = (31 * result) + this.todayBotsProfitBtc.hashCode();
        result = (31 * result) + (this.totalBotsProfitPrimaryDisplayCurrency == null ? 0 : this.totalBotsProfitPrimaryDisplayCurrency.hashCode());
        result = (31 * result) + this.totalBotsProfitBtc.hashCode();
        result = (31 * result) + java.lang.Integer.hashCode(this.activeTrades);
        result = (31 * result) + java.lang.Integer.hashCode(this.totalTrades);
        result = (31 * result) + (this.completedTradesProfitPrimaryDisplayCurrency == null ? 0 : this.completedTradesProfitPrimaryDisplayCurrency.hashCode());
        result = (31 * result) + this.completedTradesBtcProfit.hashCode();
        result = (31 * result) + (this.todayProfitPrimaryDisplayCurrency == null ? 0 : this.todayProfitPrimaryDisplayCurrency.hashCode());
        result = (31 * result) + this.todayTradesBtcProfit.hashCode();
        result = (31 * result) + (this.totalProfitPrimaryDisplayCurrency == null ? 0 : this.totalProfitPrimaryDisplayCurrency.hashCode());
        result = (31 * result) + this.totalTradesBtcProfit.hashCode();
        result = (31 * result) + (this.twoFaOtpRequired ? 1 : 0);
        // usdBalance is null-checked at construction, hence the direct call.
        result = (31 * result) + this.usdBalance.hashCode();
        result = (31 * result) + (this.primaryDisplayCurrencyAmount == null ? 0 : this.primaryDisplayCurrencyAmount.hashCode());
        result = (31 * result) + (this.btcAmount == null ? 0 : this.btcAmount.hashCode());
        result = (31 * result) + (this.subId == null ? 0 : this.subId.hashCode());
        result = (31 * result) + (this.subGooglePlayId == null ? 0 : this.subGooglePlayId.hashCode());
        result = (31 * result) + (this.subName == null ? 0 : this.subName.hashCode());
        result = (31 * result) + (this.subDescription == null ? 0 : this.subDescription.hashCode());
        result = (31 * result) + (this.subTimeLeft == null ? 0 : this.subTimeLeft.hashCode());
        result = (31 * result) + (this.subTimeUnit == null ? 0 : this.subTimeUnit.hashCode());
        // Boxed Boolean fields go through Boolean.hashCode, which gives 1231 for true and 1237 for
        // false, unlike the 1 or 0 the primitive flags add; null adds 0.
        result = (31 * result) + (this.subIsActive == null ? 0 : this.subIsActive.hashCode());
        result = (31 * result) + (this.subIsRecurrent == null ? 0 : this.subIsRecurrent.hashCode());
        result = (31 * result) + (this.subIsTrial == null ? 0 : this.subIsTrial.hashCode());
        result = (31 * result) + (this.subDateEnd == null ? 0 : this.subDateEnd.hashCode());
        result = (31 * result) + (this.subCode == null ? 0 : this.subCode.hashCode());
        result = (31 * result) + (this.currentMode == null ? 0 : this.currentMode.hashCode());
        result = (31 * result) + (this.hasPaperAccount ? 1 : 0);
        result = (31 * result) + this.refCode.hashCode();
        result = (31 * result) + (this.wertPaymentSupported ? 1 : 0);
        result = (31 * result) + (this.paymentTrialSubscriptionDays == null ? 0 : this.paymentTrialSubscriptionDays.hashCode());
        result = (31 * result) + (this.paymentTrialAvailable == null ? 0 : this.paymentTrialAvailable.hashCode());
        result = (31 * result) + (this.primaryDisplayCurrencyEnabled == null ? 0 : this.primaryDisplayCurrencyEnabled.hashCode());
        // int arithmetic wraps on overflow without error, so the result can be any int, including
        // a negative one.
        return result;
    }

    /**
     * May be null.
     */
    public final BigDecimal getCompletedTradesProfitPrimaryDisplayCurrency() {
        return this.completedTradesProfitPrimaryDisplayCurrency;
    }

    /**
     * May be null.
     */
    public final String getCurrentMode() {
        return this.currentMode;
    }

    public final BigDecimal getDayProfitBtc() {
        return this.dayProfitBtc;
    }

    /**
     * Never null, because the constructor checks it.
     */
    public final BigDecimal getDayProfitBtcPercentage() {
        return this.dayProfitBtcPercentage;
    }

    /**
     * May be null.
     */
    public final BigDecimal getDayProfitPrimaryDisplayCurrency() {
        return this.dayProfitPrimaryDisplayCurrency;
    }

    /**
     * Returns what the constructor received as dailyProfitPercentage, which may be null.
     */
    public final BigDecimal getDayProfitPrimaryDisplayCurrencyPercentage() {
        return this.dayProfitPrimaryDisplayCurrencyPercentage;
    }

    /**
     * Never null, because the constructor checks it.
     */
    public final String getEmail() {
        return this.email;
    }

    public final boolean getHasPaperAccount() {
        return this.hasPaperAccount;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Has three states: true, false or null.
     */
    public final Boolean getPaymentTrialAvailable() {
        return this.paymentTrialAvailable;
    }

    /**
     * May be null; any BigDecimal scale given at construction is kept.
     */
    public final BigDecimal getPaymentTrialSubscriptionDays() {
        return this.paymentTrialSubscriptionDays;
    }

    /**
     * Returns what the constructor received as primaryCoinAmount, which may be null.
     */
    public final BigDecimal getPrimaryDisplayCurrencyAmount() {
        return this.primaryDisplayCurrencyAmount;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        // Prints all 47 fields in constructor order, with null values shown as the text "null".
        // Several labels differ from the field names: usdBalance prints as balanceUsd=,
        // primaryDisplayCurrencyProfit as totalProfitPrimaryCoin= and paymentTrialSubscriptionDays
        // as paymentTrialSubscriptionsDays=, so search output by label rather than by field name.
        // BigDecimal values go through BigDecimal.toString, which can use exponent notation.
        return "UserEntity(id=" + this.id + ", email=" + this.email + ", isEmailConfirmed=" + this.emailConfirmed + ", authToken=" + this.authToken + ", primaryCoinCode=" + this.primaryDisplayCurrencyCode + ", dayProfitPrimaryCoin=" + this.dayProfitPrimaryDisplayCurrency + ", dayProfitBtc=" + this.dayProfitBtc + ", dayProfitPrimaryCoinPercent=" + this.dayProfitPrimaryDisplayCurrencyPercentage + ", dayProfitBtcPercentage=" + this.dayProfitBtcPercentage + ", totalProfitPrimaryCoin=" + this.primaryDisplayCurrencyProfit + ", totalProfitBtc=" + this.btcProfit + ", activeBots=" + this.activeBots + ", totalBots=" + this.totalBots + ", todayBotsProfitPrimaryCoin=" + this.todayBotsProfitPrimaryDisplayCurrency + ", todayBotsProfitBtc=" + this.todayBotsProfitBtc + ", totalBotsProfitPrimaryCoin=" + this.totalBotsProfitPrimaryDisplayCurrency + ", totalBotsProfitBtc=" + this.totalBotsProfitBtc + ", activeTrades=" + this.activeTrades + ", totalTrades=" + this.totalTrades + ", completedTradesProfitPrimaryCurrency=" + this.completedTradesProfitPrimaryDisplayCurrency + ", completedTradesProfitBtc=" + this.completedTradesBtcProfit + ", todayTradesProfitPrimaryCurrency=" + this.todayProfitPrimaryDisplayCurrency + ", todayTradesProfitBtc=" + this.todayTradesBtcProfit + ", totalTradesProfitPrimaryCurrency=" + this.totalProfitPrimaryDisplayCurrency + ", totalTradesProfitBtc=" + this.totalTradesBtcProfit + ", twoFARequired=" + this.twoFaOtpRequired + ", balanceUsd=" + this.usdBalance + ", primaryCoinAmount=" + this.primaryDisplayCurrencyAmount + ", btcAmount=" + this.btcAmount + ", subId=" + this.subId + ", subGooglePlayId=" + this.subGooglePlayId + ", subName=" + this.subName + ", subDescription=" + this.subDescription + ", subTimeLeft=" + this.subTimeLeft + ", subTimeUnit=" + this.subTimeUnit + ", subIsActive=" + this.subIsActive + ", subIsRecurrent=" + this.subIsRecurrent + ", subIsTrial=" + this.subIsTrial + ", subDateEnd=" + this.subDateEnd + ", subCode=" + this.subCode + ", currentMode=" + this.currentMode + ", hasPaperAccount=" + this.hasPaperAccount + ", refCode=" + this.refCode + ", wertPaymentSupported=" + this.wertPaymentSupported + ", paymentTrialSubscriptionsDays=" + this.paymentTrialSubscriptionDays + ", paymentTrialAvailable=" + this.paymentTrialAvailable + ", primaryDisplayCurrencyEnabled=" + this.primaryDisplayCurrencyEnabled + ")";
    }

    /**
     * May be null.
     */
    public final String getPrimaryDisplayCurrencyCode() {
        return this.primaryDisplayCurrencyCode;
    }

    /**
     * Boxed Boolean that may be null; unboxing a null throws.
     */
    public final Boolean getPrimaryDisplayCurrencyEnabled() {
        return this.primaryDisplayCurrencyEnabled;
    }

    /**
     * Never null, because the constructor checks it.
     */
    public final String getRefCode() {
        return this.refCode;
    }

    /**
     * May be null.
     */
    public final String getSubCode() {
        return this.subCode;
    }

    /**
     * A plain nullable string; this class does not parse it as a date.
     */
    public final String getSubDateEnd() {
        return this.subDateEnd;
    }

    /**
     * May be null.
     */
    public final String getSubDescription() {
        return this.subDescription;
    }

}
