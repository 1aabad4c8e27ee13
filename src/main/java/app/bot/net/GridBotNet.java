/*
 * Holds one grid bot as Gson reads it from JSON: identity and account, trading pair, investment
 * amounts, grid layout and price bounds, upper and lower stop-loss settings, leverage, timestamps,
 * state flags and profit figures. Nothing in the class assigns the fields, so they keep whatever
 * Gson set, and getters expose them read-only. id is the only primitive field, so a payload
 * without it yields 0, while every other missing key leaves null. equals, hashCode and toString
 * each walk all forty fields, and a new field must be added to all three so that equal objects
 * keep hashing alike.
 */
package app.bot.net;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class GridBotNet {
    /**
     * This is boxed, unlike id, so a bot without an account key reads as null rather than 0.
     */
    @com.google.gson.annotations.SerializedName("account_id")
    private Integer accountId;
    @com.google.gson.annotations.SerializedName("account_name")
    private String accountName;
    /**
     * Both timestamps keep their offset, and OffsetDateTime.equals compares local time and offset,
     * so the same instant written with two different offsets counts as different in equals.
     */
    @com.google.gson.annotations.SerializedName("created_at")
    private OffsetDateTime createdAt;
    @com.google.gson.annotations.SerializedName("current_price")
    private BigDecimal currentPrice;
    /**
     * Profit comes as three separate values: current_profit, current_profit_usd and
     * profit_percentage. The class stores each as sent and derives none from the others.
     */
    @com.google.gson.annotations.SerializedName("current_profit")
    private BigDecimal currentProfit;
    @com.google.gson.annotations.SerializedName("current_profit_usd")
    private BigDecimal currentProfitUsd;
    /**
     * This flag and the other Boolean flags are tri-state: true, false, or null when the key is
     * absent.
     */
    @com.google.gson.annotations.SerializedName("editable")
    private Boolean editable;
    /**
     * The field and its getter are both named isEnabled, but toString labels the value enabled.
     */
    @com.google.gson.annotations.SerializedName("is_enabled")
    private Boolean isEnabled;
    /**
     * Each entry is a GridLineNet with a price and a side, and the list keeps JSON order, which
     * both equals and hashCode depend on.
     */
    @com.google.gson.annotations.SerializedName("grid_lines")
    private List<GridLineNet> gridLines;
    /**
     * The grid type, leverage type, strategy type and currency-type fields are plain strings, and
     * this class applies no enum to them.
     */
    @com.google.gson.annotations.SerializedName("grid_type")
    private String gridType;
    /**
     * This is a BigDecimal here, although GridAISettingsNet reads the same key as an Integer, so a
     * count of 10 and one of 10.0 differ under equals.
     */
    @com.google.gson.annotations.SerializedName("grids_quantity")
    private BigDecimal gridsQuantity;
    /**
     * This is the only primitive field: if it is absent from the JSON it stays 0, and equals
     * compares it with != before any other field.
     */
    @com.google.gson.annotations.SerializedName("id")
    private int id;
    /**
     * This is kept apart from leverageType, which is a plain String, and the class does not tie
     * the value to any particular type.
     */
    @com.google.gson.annotations.SerializedName("leverage_custom_value")
    private BigDecimal leverageCustomValue;
    @com.google.gson.annotations.SerializedName("leverage_type")
    private String leverageType;
    /**
     * The class stores both grid bounds as sent and performs no ordering or range check between
     * them.
     */
    @com.google.gson.annotations.SerializedName("lower_price")
    private BigDecimal lowerPrice;
    /**
     * Each price bound has a trio of enabled flag, trigger price and action string. The action is
     * kept as raw text, not as an enum, so any value the server sends is stored unchanged.
     */
    @com.google.gson.annotations.SerializedName("lower_stop_loss_action")
    private String lowerStopLossAction;
    @com.google.gson.annotations.SerializedName("lower_stop_loss_enabled")
    private Boolean lowerStopLossEnabled;
    @com.google.gson.annotations.SerializedName("lower_stop_loss_price")
    private BigDecimal lowerStopLossPrice;
    /**
     * The line limits are BigDecimal, like gridsQuantity, so any count taken from them needs an
     * explicit conversion.
     */
    @com.google.gson.annotations.SerializedName("max_active_buy_lines")
    private BigDecimal maxActiveBuyLines;
    @com.google.gson.annotations.SerializedName("max_active_sell_lines")
    private BigDecimal maxActiveSellLines;
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    @com.google.gson.annotations.SerializedName("note")
    private String note;
    @com.google.gson.annotations.SerializedName("order_currency_type")
    private String orderCurrencyType;
    /**
     * The trading pair is a single string as sent, and the class does not split it into parts.
     */
    @com.google.gson.annotations.SerializedName("pair")
    private String pair;
    /**
     * This is stored as sent alongside lowerPrice and upperPrice; the class does not recompute it
     * from the bounds and the grid count.
     */
    @com.google.gson.annotations.SerializedName("grid_price_step")
    private BigDecimal gridPriceStep;
    /**
     * toString prints this field as priceCurrency.
     */
    @com.google.gson.annotations.SerializedName("orderbook_price_currency")
    private String orderbookPriceCurrency;
    @com.google.gson.annotations.SerializedName("profit_currency_type")
    private String profitCurrencyType;
    @com.google.gson.annotations.SerializedName("profit_percentage")
    private BigDecimal profitPercentage;
    @com.google.gson.annotations.SerializedName("quantity_per_grid")
    private BigDecimal quantityPerGrid;
    /**
     * This is stored beside currentPrice, both as sent, and the class compares neither of them to
     * the grid bounds.
     */
    @com.google.gson.annotations.SerializedName("start_price")
    private BigDecimal startPrice;
    @com.google.gson.annotations.SerializedName("strategy_type")
    private String strategyType;
    /**
     * Although it counts events, it is held as a BigDecimal, so arithmetic on it uses BigDecimal
     * methods.
     */
    @com.google.gson.annotations.SerializedName("total_profits_count")
    private BigDecimal totalProfitsCount;
    @com.google.gson.annotations.SerializedName("trailing_up_enabled")
    private Boolean trailingUpEnabled;
    @com.google.gson.annotations.SerializedName("updated_at")
    private OffsetDateTime updatedAt;
    @com.google.gson.annotations.SerializedName("upper_price")
    private BigDecimal upperPrice;
    @com.google.gson.annotations.SerializedName("upper_stop_loss_action")
    private String upperStopLossAction;
    @com.google.gson.annotations.SerializedName("upper_stop_loss_enabled")
    private Boolean upperStopLossEnabled;
    @com.google.gson.annotations.SerializedName("upper_stop_loss_price")
    private BigDecimal upperStopLossPrice;
    /**
     * Investment arrives as two separate amounts, base and quote, and either may be null.
     */
    @com.google.gson.annotations.SerializedName("investment_base_currency")
    private BigDecimal investmentBaseCurrency;
    @com.google.gson.annotations.SerializedName("investment_quote_currency")
    private BigDecimal investmentQuoteCurrency;

    /**
     * Returns the primitive id, so a missing id cannot be told apart from a real 0.
     */
    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the raw strategy string, which toString prints under the label strategy.
     */
    public final String getStrategyType() {
        return this.strategyType;
    }

    public final Integer getAccountId() {
        return this.accountId;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final String getPair() {
        return this.pair;
    }

    public final BigDecimal getInvestmentBaseCurrency() {
        return this.investmentBaseCurrency;
    }

    public final BigDecimal getInvestmentQuoteCurrency() {
        return this.investmentQuoteCurrency;
    }

    /**
     * To use this as a loop bound or size, convert it with intValueExact, which throws
     * ArithmeticException if the value has a fraction or exceeds the int range.
     */
    public final BigDecimal getGridsQuantity() {
        return this.gridsQuantity;
    }

    /**
     * Returns the field itself with no copy, so any change a caller makes to the list also changes
     * this object's equals and hashCode.
     */
    public final List<GridLineNet> getGridLines() {
        return this.gridLines;
    }

    public final BigDecimal getQuantityPerGrid() {
        return this.quantityPerGrid;
    }

    public final String getOrderCurrencyType() {
        return this.orderCurrencyType;
    }

    public final BigDecimal getMaxActiveBuyLines() {
        return this.maxActiveBuyLines;
    }

    public final BigDecimal getMaxActiveSellLines() {
        return this.maxActiveSellLines;
    }

    public final BigDecimal getCurrentPrice() {
        return this.currentPrice;
    }

    public final BigDecimal getStartPrice() {
        return this.startPrice;
    }

    public final BigDecimal getGridPriceStep() {
        return this.gridPriceStep;
    }

    public final String getOrderbookPriceCurrency() {
        return this.orderbookPriceCurrency;
    }

    public final BigDecimal getUpperPrice() {
        return this.upperPrice;
    }

    public final Boolean getUpperStopLossEnabled() {
        return this.upperStopLossEnabled;
    }

    public final BigDecimal getUpperStopLossPrice() {
        return this.upperStopLossPrice;
    }

    public final String getUpperStopLossAction() {
        return this.upperStopLossAction;
    }

    public final BigDecimal getLowerPrice() {
        return this.lowerPrice;
    }

    public final Boolean getLowerStopLossEnabled() {
        return this.lowerStopLossEnabled;
    }

    public final BigDecimal getLowerStopLossPrice() {
        return this.lowerStopLossPrice;
    }

    public final String getLowerStopLossAction() {
        return this.lowerStopLossAction;
    }

    public final Boolean getTrailingUpEnabled() {
        return this.trailingUpEnabled;
    }

    public final String getGridType() {
        return this.gridType;
    }

    public final String getLeverageType() {
        return this.leverageType;
    }

    public final BigDecimal getLeverageCustomValue() {
        return this.leverageCustomValue;
    }

    public final OffsetDateTime getCreatedAt() {
        return this.createdAt;
    }

    public final OffsetDateTime getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * The name reads like a boolean test, but it returns a Boolean that is null when is_enabled
     * was absent, so writing if (bot.isEnabled()) then throws NullPointerException on unboxing.
     */
    public final Boolean isEnabled() {
        return this.isEnabled;
    }

    public final Boolean getEditable() {
        return this.editable;
    }

    public final BigDecimal getCurrentProfit() {
        return this.currentProfit;
    }

    public final BigDecimal getCurrentProfitUsd() {
        return this.currentProfitUsd;
    }

    public final BigDecimal getProfitPercentage() {
        return this.profitPercentage;
    }

    public final String getProfitCurrencyType() {
        return this.profitCurrencyType;
    }

    public final BigDecimal getTotalProfitsCount() {
        return this.totalProfitsCount;
    }

    /**
     * This is free text that may be null, and it is the last field in equals, hashCode and
     * toString.
     */
    public final String getNote() {
        return this.note;
    }

    /**
     * Identity returns true at once, and a non-GridBotNet, including null, returns false before
     * any field is read.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridBotNet)) {
            return false;
        }
        GridBotNet gridBotNet = (GridBotNet) obj;
        // id is checked first with !=, then each object field through Intrinsics.areEqual, which
        // treats two nulls as equal. gridLines is compared element by element in order. BigDecimal
        // fields count scale, so a price of 100.0 against 100.00 makes the bots unequal.
        if (this.id != gridBotNet.id || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, gridBotNet.name) || !kotlin.jvm.internal.Intrinsics.areEqual(this.strategyType, gridBotNet.strategyType) || !kotlin.jvm.internal.Intrinsics.areEqual(this.accountId, gridBotNet.accountId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.accountName, gridBotNet.accountName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.pair, gridBotNet.pair) || !kotlin.jvm.internal.Intrinsics.areEqual(this.investmentBaseCurrency, gridBotNet.investmentBaseCurrency) || !kotlin.jvm.internal.Intrinsics.areEqual(this.investmentQuoteCurrency, gridBotNet.investmentQuoteCurrency) || !kotlin.jvm.internal.Intrinsics.areEqual(this.gridsQuantity, gridBotNet.gridsQuantity) || !kotlin.jvm.internal.Intrinsics.areEqual(this.gridLines, gridBotNet.gridLines) || !kotlin.jvm.internal.Intrinsics.areEqual(this.quantityPerGrid, gridBotNet.quantityPerGrid) || !kotlin.jvm.internal.Intrinsics.areEqual(this.orderCurrencyType, gridBotNet.orderCurrencyType) || !kotlin.jvm.internal.Intrinsics.areEqual(this.maxActiveBuyLines, gridBotNet.maxActiveBuyLines) || !kotlin.jvm.internal.Intrinsics.areEqual(this.maxActiveSellLines, gridBotNet.maxActiveSellLines) || !kotlin.jvm.internal.Intrinsics.areEqual(this.currentPrice, gridBotNet.currentPrice) || !kotlin.jvm.internal.Intrinsics.areEqual(this.startPrice, gridBotNet.startPrice) || !kotlin.jvm.internal.Intrinsics.areEqual(this.gridPriceStep, gridBotNet.gridPriceStep) || !kotlin.jvm.internal.Intrinsics.areEqual(this.orderbookPriceCurrency, gridBotNet.orderbookPriceCurrency) || !kotlin.jvm.internal.Intrinsics.areEqual(this.upperPrice, gridBotNet.upperPrice) || !kotlin.jvm.internal.Intrinsics.areEqual(this.upperStopLossEnabled, gridBotNet.upperStopLossEnabled) || !kotlin.jvm.internal.Intrinsics.areEqual(this.upperStopLossPrice, gridBotNet.upperStopLossPrice) || !kotlin.jvm.internal.Intrinsics.areEqual(this.upperStopLossAction, gridBotNet.upperStopLossAction) || !kotlin.jvm.internal.Intrinsics.areEqual(this.lowerPrice, gridBotNet.lowerPrice) || !kotlin.jvm.internal.Intrinsics.areEqual(this.lowerStopLossEnabled, gridBotNet.lowerStopLossEnabled) || !kotlin.jvm.internal.Intrinsics.areEqual(this.lowerStopLossPrice, gridBotNet.lowerStopLossPrice) || !kotlin.jvm.internal.Intrinsics.areEqual(this.lowerStopLossAction, gridBotNet.lowerStopLossAction) || !kotlin.jvm.internal.Intrinsics.areEqual(this.trailingUpEnabled, gridBotNet.trailingUpEnabled) || !kotlin.jvm.internal.Intrinsics.areEqual(this.gridType, gridBotNet.gridType) || !kotlin.jvm.internal.Intrinsics.areEqual(this.leverageType, gridBotNet.leverageType) || !kotlin.jvm.internal.Intrinsics.areEqual(this.leverageCustomValue, gridBotNet.leverageCustomValue) || !kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, gridBotNet.createdAt) || !kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, gridBotNet.updatedAt) || !kotlin.jvm.internal.Intrinsics.areEqual(this.isEnabled, gridBotNet.isEnabled) || !kotlin.jvm.internal.Intrinsics.areEqual(this.editable, gridBotNet.editable) || !kotlin.jvm.internal.Intrinsics.areEqual(this.currentProfit, gridBotNet.currentProfit) || !kotlin.jvm.internal.Intrinsics.areEqual(this.currentProfitUsd, gridBotNet.currentProfitUsd) || !kotlin.jvm.internal.Intrinsics.areEqual(this.profitPercentage, gridBotNet.profitPercentage) || !kotlin.jvm.internal.Intrinsics.areEqual(this.profitCurrencyType, gridBotNet.profitCurrencyType) || !kotlin.jvm.internal.Intrinsics.areEqual(this.totalProfitsCount, gridBotNet.totalProfitsCount) || !kotlin.jvm.internal.Intrinsics.areEqual(this.note, gridBotNet.note)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same forty fields as equals with the multiplier 31, giving 0 for each null, so
     * equal bots always hash alike, and int overflow simply wraps.
     */
    public int hashCode() {
        int i = 0;
        // Seeds the total with id * 31 plus the name hash, so a bot with id 0 and every other
        // field null hashes to 0.
        int hashCode = ((this.id * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31;
        String str = this.strategyType;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.accountId;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.accountName;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.pair;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        // BigDecimal.hashCode depends on scale, as its equals does, so 2.0 and 2.00 give different
        // hashes, which stays consistent with equals.
        BigDecimal bigDecimal = this.investmentBaseCurrency;
        int hashCode6 = (hashCode5 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.investmentQuoteCurrency;
        int hashCode7 = (hashCode6 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        BigDecimal bigDecimal3 = this.gridsQuantity;
        int hashCode8 = (hashCode7 + (bigDecimal3 == null ? 0 : bigDecimal3.hashCode())) * 31;
        // The list hash comes from List.hashCode, which folds in each GridLineNet hash in order,
        // so reordering the lines changes the result.
        List<GridLineNet> list = this.gridLines;
        int hashCode9 = (hashCode8 + (list == null ? 0 : list.hashCode())) * 31;
        BigDecimal bigDecimal4 = this.quantityPerGrid;
        int hashCode10 = (hashCode9 + (bigDecimal4 == null ? 0 : bigDecimal4.hashCode())) * 31;
        String str4 = this.orderCurrencyType;
        int hashCode11 = (hashCode10 + (str4 == null ? 0 : str4.hashCode())) * 31;
        BigDecimal bigDecimal5 = this.maxActiveBuyLines;
        int hashCode12 = (hashCode11 + (bigDecimal5 == null ? 0 : bigDecimal5.hashCode())) * 31;
        BigDecimal bigDecimal6 = this.maxActiveSellLines;
        int hashCode13 = (hashCode12 + (bigDecimal6 == null ? 0 : bigDecimal6.hashCode())) * 31;
        BigDecimal bigDecimal7 = this.currentPrice;
        int hashCode14 = (hashCode13 + (bigDecimal7 == null ? 0 : bigDecimal7.hashCode())) * 31;
        BigDecimal bigDecimal8 = this.startPrice;
        int hashCode15 = (hashCode14 + (bigDecimal8 == null ? 0 : bigDecimal8.hashCode())) * 31;
        BigDecimal bigDecimal9 = this.gridPriceStep;
        int hashCode16 = (hashCode15 + (bigDecimal9 == null ? 0 : bigDecimal9.hashCode())) * 31;
        String str5 = this.orderbookPriceCurrency;
        int hashCode17 = (hashCode16 + (str5 == null ? 0 : str5.hashCode())) * 31;
        BigDecimal bigDecimal10 = this.upperPrice;
        int hashCode18 = (hashCode17 + (bigDecimal10 == null ? 0 : bigDecimal10.hashCode())) * 31;
        Boolean bool = this.upperStopLossEnabled;
        int hashCode19 = (hashCode18 + (bool == null ? 0 : bool.hashCode())) * 31;
        BigDecimal bigDecimal11 = this.upperStopLossPrice;
        int hashCode20 = (hashCode19 + (bigDecimal11 == null ? 0 : bigDecimal11.hashCode())) * 31;
        String str6 = this.upperStopLossAction;
        int hashCode21 = (hashCode20 + (str6 == null ? 0 : str6.hashCode())) * 31;
        BigDecimal bigDecimal12 = this.lowerPrice;
        int hashCode22 = (hashCode21 + (bigDecimal12 == null ? 0 : bigDecimal12.hashCode())) * 31;
        Boolean bool2 = this.lowerStopLossEnabled;
        int hashCode23 = (hashCode22 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        BigDecimal bigDecimal13 = this.lowerStopLossPrice;
        int hashCode24 = (hashCode23 + (bigDecimal13 == null ? 0 : bigDecimal13.hashCode())) * 31;
        String str7 = this.lowerStopLossAction;
        int hashCode25 = (hashCode24 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Boolean bool3 = this.trailingUpEnabled;
        int hashCode26 = (hashCode25 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        String str8 = this.gridType;
        int hashCode27 = (hashCode26 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.leverageType;
        int hashCode28 = (hashCode27 + (str9 == null ? 0 : str9.hashCode())) * 31;
        BigDecimal bigDecimal14 = this.leverageCustomValue;
        int hashCode29 = (hashCode28 + (bigDecimal14 == null ? 0 : bigDecimal14.hashCode())) * 31;
        OffsetDateTime offsetDateTime = this.createdAt;
        int hashCode30 = (hashCode29 + (offsetDateTime == null ? 0 : offsetDateTime.hashCode())) * 31;
        OffsetDateTime offsetDateTime2 = this.updatedAt;
        int hashCode31 = (hashCode30 + (offsetDateTime2 == null ? 0 : offsetDateTime2.hashCode())) * 31;
        Boolean bool4 = this.isEnabled;
        int hashCode32 = (hashCode31 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.editable;
        int hashCode33 = (hashCode32 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        BigDecimal bigDecimal15 = this.currentProfit;
        int hashCode34 = (hashCode33 + (bigDecimal15 == null ? 0 : bigDecimal15.hashCode())) * 31;
        BigDecimal bigDecimal16 = this.currentProfitUsd;
        int hashCode35 = (hashCode34 + (bigDecimal16 == null ? 0 : bigDecimal16.hashCode())) * 31;
        BigDecimal bigDecimal17 = this.profitPercentage;
        int hashCode36 = (hashCode35 + (bigDecimal17 == null ? 0 : bigDecimal17.hashCode())) * 31;
        String str10 = this.profitCurrencyType;
        int hashCode37 = (hashCode36 + (str10 == null ? 0 : str10.hashCode())) * 31;
        BigDecimal bigDecimal18 = this.totalProfitsCount;
        int hashCode38 = (hashCode37 + (bigDecimal18 == null ? 0 : bigDecimal18.hashCode())) * 31;
        // The last field is added without a further * 31, so its hash contributes unscaled.
        String str11 = this.note;
        if (str11 != null) {
            i = str11.hashCode();
        }
        return hashCode38 + i;
    }

    /**
     * Prints every field but under its own labels, such as strategy for strategy_type, priceStep
     * for grid_price_step and profitPercent for profit_percentage; gridLines prints through each
     * GridLineNet's toString.
     */
    public String toString() {
        return "GridBotNet(id=" + this.id + ", name=" + this.name + ", strategy=" + this.strategyType + ", accountId=" + this.accountId + ", accountName=" + this.accountName + ", pair=" + this.pair + ", baseCurrencyAmount=" + this.investmentBaseCurrency + ", quoteCurrencyAmount=" + this.investmentQuoteCurrency + ", gridsCount=" + this.gridsQuantity + ", gridLines=" + this.gridLines + ", quantityPerGrid=" + this.quantityPerGrid + ", orderCurrencyType=" + this.orderCurrencyType + ", maxActiveBuyLinesCount=" + this.maxActiveBuyLines + ", maxActiveSellLinesCount=" + this.maxActiveSellLines + ", currentPrice=" + this.currentPrice + ", startPrice=" + this.startPrice + ", priceStep=" + this.gridPriceStep + ", priceCurrency=" + this.orderbookPriceCurrency + ", upperPrice=" + this.upperPrice + ", upperStopLossEnabled=" + this.upperStopLossEnabled + ", upperStopLossPrice=" + this.upperStopLossPrice + ", upperStopLossAction=" + this.upperStopLossAction + ", lowerPrice=" + this.lowerPrice + ", lowerStopLossEnabled=" + this.lowerStopLossEnabled + ", lowerStopLossPrice=" + this.lowerStopLossPrice + ", lowerStopLossAction=" + this.lowerStopLossAction + ", trailingUpEnabled=" + this.trailingUpEnabled + ", gridType=" + this.gridType + ", leverageType=" + this.leverageType + ", leverageCustomValue=" + this.leverageCustomValue + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", enabled=" + this.isEnabled + ", editable=" + this.editable + ", currentProfit=" + this.currentProfit + ", currentProfitUsd=" + this.currentProfitUsd + ", profitPercent=" + this.profitPercentage + ", profitCurrencyType=" + this.profitCurrencyType + ", totalProfitsCount=" + this.totalProfitsCount + ", note=" + this.note + ")";
    }
}
