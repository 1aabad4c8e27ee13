/*
 * Holds the full description of one bot as read from JSON: identity and account, traded pairs,
 * order sizes and their units, start and close conditions, safety order, stop loss, take profit
 * and trailing settings, price and volume limits, delays, counters, events and timestamps. Gson
 * fills the private fields by reflection through the default constructor, matching JSON keys from
 * each SerializedName rather than the Java field names. Only id and accountId are primitive; every
 * other field may be null when its key is missing. equals, hashCode and toString each walk all
 * fields in one shared order.
 */
package app.bot.net;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.List;

/**
 * Сетевая модель бота.
 */
@StabilityInferred(parameters = 0)
public final class BotNet {

    /**
     * This is a primitive int, so a missing account_id leaves 0, never null. equals compares it
     * with != and hashCode adds it directly without calling a hash method.
     */
    @SerializedName("account_id")
    private int accountId;

    @SerializedName("account_name")
    private String accountName;

    /**
     * This is an Integer from active_deals_count. Null means the key was absent, while 0 means the
     * response sent 0 as the value.
     */
    @SerializedName("active_deals_count")
    private Integer activeDeals;

    /**
     * Gson reads this from active_safety_orders_count. The Java name differs from the key, so
     * renaming the field keeps the wire key, while editing the annotation changes which JSON value
     * lands here.
     */
    @SerializedName("active_safety_orders_count")
    private Integer maxActiveSafetyOrders;

    /**
     * Read from allowed_deals_on_same_pair. getMaxDealsOnSamePair returns it unchanged, with no
     * check against maxActiveDeals.
     */
    @SerializedName("allowed_deals_on_same_pair")
    private Integer maxDealsOnSamePair;

    /**
     * Kept as BigDecimal so the decimal text from JSON keeps its exact digits and scale, and
     * equals then compares both.
     */
    @SerializedName("base_order_volume")
    private BigDecimal baseOrderVolume;

    /**
     * Filled from base_order_volume_type and kept as the string sent; this class does no
     * conversion to an enum.
     */
    @SerializedName("base_order_volume_type")
    private String baseOrderCurrency;

    /**
     * Holds the bot's events in JSON array order. The list, and each BotEventNet in it, takes part
     * in equals and hashCode.
     */
    @SerializedName("bot_events")
    private List<BotEventNet> events;

    /**
     * This is a BigDecimal rather than a whole number, so fractional values from
     * close_deals_timeout are kept as sent.
     */
    @SerializedName("close_deals_timeout")
    private BigDecimal closeDealsTimeout;

    /**
     * Close conditions parsed from close_strategy_list into DealConditionNet items. They are
     * compared by list equality, so the same conditions in another order make two bots unequal.
     */
    @SerializedName("close_strategy_list")
    private List<DealConditionNet> dealCloseConditions;

    @SerializedName("cooldown")
    private BigDecimal delayBetweenDeals;

    /**
     * Gson has no built-in adapter for java.time types, so parsing this field and updated_at
     * depends on how the Gson instance used for the response is set up.
     */
    @SerializedName("created_at")
    private OffsetDateTime createdAt;

    @SerializedName("deal_start_delay_seconds")
    private BigDecimal dealStartDelay;

    /**
     * The key ends in a question mark and must stay exactly deletable? in the annotation for Gson
     * to match it.
     */
    @SerializedName("deletable?")
    private Boolean isDeletable;

    @SerializedName("disable_after_deals_count")
    private Integer dealBeforeDisable;

    @SerializedName("easy_form_supported")
    private Boolean easyFormSupported;

    @SerializedName("finished_deals_count")
    private Integer finishedDeals;

    @SerializedName("finished_deals_profit_usd")
    private BigDecimal profitUsd;

    /**
     * Like accountId, this is primitive, so a missing id key leaves 0. id is the first field
     * equals checks, so bots with different ids are rejected before any other field is compared.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("is_enabled")
    private Boolean isEnabled;

    /**
     * The leverage type string and the custom value below are stored separately; this class never
     * relates one to the other.
     */
    @SerializedName("leverage_type")
    private String leverageType;

    @SerializedName("leverage_custom_value")
    private BigDecimal leverageCustomValue;

    /**
     * Reads martingale_step_coefficient, a key unrelated to the Java name. equals and hashCode use
     * the Java field, so the mapping only matters when parsing.
     */
    @SerializedName("martingale_step_coefficient")
    private BigDecimal safetyOrderStepPercentScale;

    /**
     * Reads martingale_volume_coefficient; like the step field above, its name differs from the
     * key it comes from.
     */
    @SerializedName("martingale_volume_coefficient")
    private BigDecimal safetyOrderVolumeScale;

    @SerializedName("max_active_deals")
    private Integer maxActiveDeals;

    @SerializedName("max_price")
    private BigDecimal maxPrice;

    @SerializedName("max_safety_orders")
    private Integer maxSafetyOrders;

    @SerializedName("min_price")
    private BigDecimal minPrice;

    @SerializedName("min_profit_percentage")
    private BigDecimal minProfitPercentage;

    /**
     * A BigDecimal threshold read from min_volume_btc_24h. Like the price limits beside it, it is
     * null when the key was missing.
     */
    @SerializedName("min_volume_btc_24h")
    private BigDecimal minDailyVolumeBtc;

    @SerializedName("name")
    private String name;

    /**
     * Pair strings in the order of the JSON array. getPairs returns this same list, so changes
     * made through it also change the results of equals and hashCode.
     */
    @SerializedName("pairs")
    private List<String> pairs;

    @SerializedName("profit_currency")
    private String profitCurrency;

    @SerializedName("safety_order_step_percentage")
    private BigDecimal safetyOrderStepPercent;

    @SerializedName("safety_order_volume")
    private BigDecimal safetyOrderVolume;

    @SerializedName("safety_order_volume_type")
    private String safetyOrderCurrency;

    @SerializedName("start_order_type")
    private String startOrderType;

    @SerializedName("stop_loss_percentage")
    private BigDecimal stopLossConditionPercentage;

    @SerializedName("stop_loss_timeout_in_seconds")
    private Integer stopLossTimeoutSec;

    /**
     * Mapped from tsl_enabled. It is a Boolean that stays null when the key is absent, separate
     * from trailing_enabled further down.
     */
    @SerializedName("tsl_enabled")
    private Boolean stopLossTrailingEnabled;

    @SerializedName("strategy")
    private String strategy;

    /**
     * Start conditions from strategy_list. The parallel close list above uses close_strategy_list,
     * and equals compares both lists in order.
     */
    @SerializedName("strategy_list")
    private List<DealConditionNet> dealStartConditions;

    @SerializedName("stop_loss_type")
    private String stopLossType;

    @SerializedName("take_profit")
    private BigDecimal takeProfitConditionPercentage;

    @SerializedName("take_profit_type")
    private String takeProfitType;

    @SerializedName("trailing_deviation")
    private BigDecimal trailingPercentage;

    @SerializedName("trailing_enabled")
    private Boolean trailingEnabled;

    /**
     * The bot type is stored as a raw string, with no enum mapping in this class.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("updated_at")
    private OffsetDateTime updatedAt;

    public final String getName() {
        return this.name;
    }

    /**
     * Returns null when pairs was missing. An empty JSON array instead gives an empty list, which
     * equals treats as different from null.
     */
    public final List<String> getPairs() {
        return this.pairs;
    }

    public final String getProfitCurrency() {
        return this.profitCurrency;
    }

    public final BigDecimal getProfitUsd() {
        return this.profitUsd;
    }

    public final String getSafetyOrderCurrency() {
        return this.safetyOrderCurrency;
    }

    public final BigDecimal getSafetyOrderStepPercent() {
        return this.safetyOrderStepPercent;
    }

    public final BigDecimal getSafetyOrderStepPercentScale() {
        return this.safetyOrderStepPercentScale;
    }

    public final BigDecimal getSafetyOrderVolume() {
        return this.safetyOrderVolume;
    }

    public final BigDecimal getSafetyOrderVolumeScale() {
        return this.safetyOrderVolumeScale;
    }

    public final String getStartOrderType() {
        return this.startOrderType;
    }

    public final BigDecimal getStopLossConditionPercentage() {
        return this.stopLossConditionPercentage;
    }

    public final Integer getStopLossTimeoutSec() {
        return this.stopLossTimeoutSec;
    }

    /**
     * Returns the boxed value as stored. Unboxing it in a boolean test throws NullPointerException
     * when the key was missing.
     */
    public final Boolean getStopLossTrailingEnabled() {
        return this.stopLossTrailingEnabled;
    }

    public final String getStopLossType() {
        return this.stopLossType;
    }

    public final String getStrategy() {
        return this.strategy;
    }

    public final BigDecimal getTakeProfitConditionPercentage() {
        return this.takeProfitConditionPercentage;
    }

    public final String getTakeProfitType() {
        return this.takeProfitType;
    }

    public final Boolean getTrailingEnabled() {
        return this.trailingEnabled;
    }

    public final BigDecimal getTrailingPercentage() {
        return this.trailingPercentage;
    }

    public final String getType() {
        return this.type;
    }

    public final OffsetDateTime getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Returns a Boolean, not a boolean, and it is null when deletable? was absent. Callers must
     * check for null before unboxing.
     */
    public final Boolean isDeletable() {
        return this.isDeletable;
    }

    /**
     * Same rule as isDeletable: null means is_enabled was not in the response, which is distinct
     * from false.
     */
    public final Boolean isEnabled() {
        return this.isEnabled;
    }

    /**
     * Returns 0 when account_id was missing, since the field is primitive. A real account id of 0
     * cannot be told apart from that case.
     */
    public final int getAccountId() {
        return this.accountId;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final Integer getActiveDeals() {
        return this.activeDeals;
    }

    public final String getBaseOrderCurrency() {
        return this.baseOrderCurrency;
    }

    /**
     * Returns the stored BigDecimal, not a copy. BigDecimal is immutable, so callers cannot alter
     * this object through it.
     */
    public final BigDecimal getBaseOrderVolume() {
        return this.baseOrderVolume;
    }

    /**
     * Checks identity first, then type, then compares the fields one by one in a fixed order
     * starting with id, returning false at the first difference. Nullable fields go through
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals on the first
     * value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotNet)) {
            return false;
        }
        BotNet botNet = (BotNet) obj;
        // The two primitive ints, id here and accountId below, are compared with != because they
        // cannot be null.
        if (this.id != botNet.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, botNet.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, botNet.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strategy, botNet.strategy)) {
            return false;
        }
        if (this.accountId != botNet.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountName, botNet.accountName)) {
            return false;
        }
        // List equality is element by element and depends on order: pairs [A, B] and [B, A] make
        // the bots unequal.
        if (!Intrinsics.areEqual(this.pairs, botNet.pairs)) {
            return false;
        }
        // BigDecimal.equals counts scale, so a volume parsed from 10.0 differs from one parsed
        // from 10.00 even though the numbers are equal. compareTo would treat them as the same.
        if (!Intrinsics.areEqual(this.baseOrderVolume, botNet.baseOrderVolume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseOrderCurrency, botNet.baseOrderCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealStartConditions, botNet.dealStartConditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealCloseConditions, botNet.dealCloseConditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxActiveDeals, botNet.maxActiveDeals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxDealsOnSamePair, botNet.maxDealsOnSamePair)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startOrderType, botNet.startOrderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leverageType, botNet.leverageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leverageCustomValue, botNet.leverageCustomValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.safetyOrderStepPercent, botNet.safetyOrderStepPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.safetyOrderStepPercentScale, botNet.safetyOrderStepPercentScale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.safetyOrderVolume, botNet.safetyOrderVolume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.safetyOrderVolumeScale, botNet.safetyOrderVolumeScale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.safetyOrderCurrency, botNet.safetyOrderCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxSafetyOrders, botNet.maxSafetyOrders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxActiveSafetyOrders, botNet.maxActiveSafetyOrders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopLossType, botNet.stopLossType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopLossConditionPercentage, botNet.stopLossConditionPercentage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopLossTimeoutSec, botNet.stopLossTimeoutSec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopLossTrailingEnabled, botNet.stopLossTrailingEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.takeProfitType, botNet.takeProfitType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.takeProfitConditionPercentage, botNet.takeProfitConditionPercentage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profitCurrency, botNet.profitCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trailingEnabled, botNet.trailingEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trailingPercentage, botNet.trailingPercentage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minProfitPercentage, botNet.minProfitPercentage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minPrice, botNet.minPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxPrice, botNet.maxPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minDailyVolumeBtc, botNet.minDailyVolumeBtc)) {
            return false;
        }
        // Delays and timeouts are BigDecimal, so 60 and 60.0 from the JSON compare as different
        // here.
        if (!Intrinsics.areEqual(this.delayBetweenDeals, botNet.delayBetweenDeals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealStartDelay, botNet.dealStartDelay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealBeforeDisable, botNet.dealBeforeDisable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeDealsTimeout, botNet.closeDealsTimeout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profitUsd, botNet.profitUsd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finishedDeals, botNet.finishedDeals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeDeals, botNet.activeDeals)) {
            return false;
        }
        // Compares the event lists, which calls BotEventNet.equals on each pair of elements.
        if (!Intrinsics.areEqual(this.events, botNet.events)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isEnabled, botNet.isEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDeletable, botNet.isDeletable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.easyFormSupported, botNet.easyFormSupported)) {
            return false;
        }
        // Timestamps compare with OffsetDateTime.equals, which needs the same local time and the
        // same offset. The same instant written with different offsets is unequal.
        if (!Intrinsics.areEqual(this.createdAt, botNet.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, botNet.updatedAt)) {
            return false;
        }
        return true;
    }

    public final BigDecimal getCloseDealsTimeout() {
        return this.closeDealsTimeout;
    }

    public final OffsetDateTime getCreatedAt() {
        return this.createdAt;
    }

    public final Integer getDealBeforeDisable() {
        return this.dealBeforeDisable;
    }

    /**
     * Folds every field into one int in the same order equals uses. Each step multiplies the
     * running value by 31 and adds the next field's hash, with null counting as 0. Overflow wraps
     * silently, which does no harm in a hash. Because each field that equals compares feeds in
     * here, equal bots get equal hashes.
     */
    @Override
    public int hashCode() {
        // Worked start: id 7 gives 217, and with a null name the next value is 217 * 31 = 6727.
        int iHashCode = this.id * 31;
        String str = this.name;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.type;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.strategy;
        // accountId joins here, between strategy and accountName, as a plain int added before the
        // next multiply. It needs no null check because it is primitive.
        int iHashCode4 = (((iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.accountId) * 31;
        String str4 = this.accountName;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        List<String> list = this.pairs;
        int iHashCode6 = (iHashCode5 + (list == null ? 0 : list.hashCode())) * 31;
        BigDecimal bigDecimal = this.baseOrderVolume;
        // BigDecimal.hashCode takes scale into account, consistent with equals, so 10.0 and 10.00
        // give different hashes.
        int iHashCode7 = (iHashCode6 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        String str5 = this.baseOrderCurrency;
        int iHashCode8 = (iHashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        List<DealConditionNet> list2 = this.dealStartConditions;
        int iHashCode9 = (iHashCode8 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<DealConditionNet> list3 = this.dealCloseConditions;
        int iHashCode10 = (iHashCode9 + (list3 == null ? 0 : list3.hashCode())) * 31;
        Integer num = this.maxActiveDeals;
        int iHashCode11 = (iHashCode10 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.maxDealsOnSamePair;
        int iHashCode12 = (iHashCode11 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str6 = this.startOrderType;
        int iHashCode13 = (iHashCode12 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.leverageType;
        int iHashCode14 = (iHashCode13 + (str7 == null ? 0 : str7.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.leverageCustomValue;
        int iHashCode15 = (iHashCode14 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        BigDecimal bigDecimal3 = this.safetyOrderStepPercent;
        int iHashCode16 = (iHashCode15 + (bigDecimal3 == null ? 0 : bigDecimal3.hashCode())) * 31;
        BigDecimal bigDecimal4 = this.safetyOrderStepPercentScale;
        int iHashCode17 = (iHashCode16 + (bigDecimal4 == null ? 0 : bigDecimal4.hashCode())) * 31;
        BigDecimal bigDecimal5 = this.safetyOrderVolume;
        int iHashCode18 = (iHashCode17 + (bigDecimal5 == null ? 0 : bigDecimal5.hashCode())) * 31;
        BigDecimal bigDecimal6 = this.safetyOrderVolumeScale;
        int iHashCode19 = (iHashCode18 + (bigDecimal6 == null ? 0 : bigDecimal6.hashCode())) * 31;
        String str8 = this.safetyOrderCurrency;
        int iHashCode20 = (iHashCode19 + (str8 == null ? 0 : str8.hashCode())) * 31;
        Integer num3 = this.maxSafetyOrders;
        int iHashCode21 = (iHashCode20 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.maxActiveSafetyOrders;
        int iHashCode22 = (iHashCode21 + (num4 == null ? 0 : num4.hashCode())) * 31;
        String str9 = this.stopLossType;
        int iHashCode23 = (iHashCode22 + (str9 == null ? 0 : str9.hashCode())) * 31;
        BigDecimal bigDecimal7 = this.stopLossConditionPercentage;
        int iHashCode24 = (iHashCode23 + (bigDecimal7 == null ? 0 : bigDecimal7.hashCode())) * 31;
        Integer num5 = this.stopLossTimeoutSec;
        int iHashCode25 = (iHashCode24 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Boolean bool = this.stopLossTrailingEnabled;
        // Boolean.hashCode is 1231 for true and 1237 for false, so a null stop-loss trailing flag,
        // which counts as 0, still hashes differently from false.
        int iHashCode26 = (iHashCode25 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str10 = this.takeProfitType;
        int iHashCode27 = (iHashCode26 + (str10 == null ? 0 : str10.hashCode())) * 31;
        BigDecimal bigDecimal8 = this.takeProfitConditionPercentage;
        int iHashCode28 = (iHashCode27 + (bigDecimal8 == null ? 0 : bigDecimal8.hashCode())) * 31;
        String str11 = this.profitCurrency;
        int iHashCode29 = (iHashCode28 + (str11 == null ? 0 : str11.hashCode())) * 31;
        Boolean bool2 = this.trailingEnabled;
        int iHashCode30 = (iHashCode29 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        BigDecimal bigDecimal9 = this.trailingPercentage;
        int iHashCode31 = (iHashCode30 + (bigDecimal9 == null ? 0 : bigDecimal9.hashCode())) * 31;
        BigDecimal bigDecimal10 = this.minProfitPercentage;
        int iHashCode32 = (iHashCode31 + (bigDecimal10 == null ? 0 : bigDecimal10.hashCode())) * 31;
        BigDecimal bigDecimal11 = this.minPrice;
        int iHashCode33 = (iHashCode32 + (bigDecimal11 == null ? 0 : bigDecimal11.hashCode())) * 31;
        BigDecimal bigDecimal12 = this.maxPrice;
        int iHashCode34 = (iHashCode33 + (bigDecimal12 == null ? 0 : bigDecimal12.hashCode())) * 31;
        BigDecimal bigDecimal13 = this.minDailyVolumeBtc;
        int iHashCode35 = (iHashCode34 + (bigDecimal13 == null ? 0 : bigDecimal13.hashCode())) * 31;
        BigDecimal bigDecimal14 = this.delayBetweenDeals;
        int iHashCode36 = (iHashCode35 + (bigDecimal14 == null ? 0 : bigDecimal14.hashCode())) * 31;
        BigDecimal bigDecimal15 = this.dealStartDelay;
        int iHashCode37 = (iHashCode36 + (bigDecimal15 == null ? 0 : bigDecimal15.hashCode())) * 31;
        Integer num6 = this.dealBeforeDisable;
        int iHashCode38 = (iHashCode37 + (num6 == null ? 0 : num6.hashCode())) * 31;
        BigDecimal bigDecimal16 = this.closeDealsTimeout;
        int iHashCode39 = (iHashCode38 + (bigDecimal16 == null ? 0 : bigDecimal16.hashCode())) * 31;
        BigDecimal bigDecimal17 = this.profitUsd;
        int iHashCode40 = (iHashCode39 + (bigDecimal17 == null ? 0 : bigDecimal17.hashCode())) * 31;
        Integer num7 = this.finishedDeals;
        int iHashCode41 = (iHashCode40 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Integer num8 = this.activeDeals;
        int iHashCode42 = (iHashCode41 + (num8 == null ? 0 : num8.hashCode())) * 31;
        List<BotEventNet> list4 = this.events;
        // Hashing the event list calls BotEventNet.hashCode on every element, so a long event
        // history makes this method slower in proportion.
        int iHashCode43 = (iHashCode42 + (list4 == null ? 0 : list4.hashCode())) * 31;
        Boolean bool3 = this.isEnabled;
        int iHashCode44 = (iHashCode43 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.isDeletable;
        int iHashCode45 = (iHashCode44 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.easyFormSupported;
        int iHashCode46 = (iHashCode45 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        OffsetDateTime offsetDateTime = this.createdAt;
        int iHashCode47 = (iHashCode46 + (offsetDateTime == null ? 0 : offsetDateTime.hashCode())) * 31;
        OffsetDateTime offsetDateTime2 = this.updatedAt;
        // The last field, updatedAt, is added without a further multiply by 31.
        return iHashCode47 + (offsetDateTime2 != null ? offsetDateTime2.hashCode() : 0);
    }

    /**
     * Returns the stored close-condition list, or null if close_strategy_list was absent. An empty
     * JSON array gives an empty list instead.
     */
    public final List<DealConditionNet> getDealCloseConditions() {
        return this.dealCloseConditions;
    }

    public final List<DealConditionNet> getDealStartConditions() {
        return this.dealStartConditions;
    }

    /**
     * Returns the BigDecimal from deal_start_delay_seconds unchanged; this class does no unit
     * conversion or rounding.
     */
    public final BigDecimal getDealStartDelay() {
        return this.dealStartDelay;
    }

    public final BigDecimal getDelayBetweenDeals() {
        return this.delayBetweenDeals;
    }

    public final Boolean getEasyFormSupported() {
        return this.easyFormSupported;
    }

    /**
     * Returns the stored list itself, not a copy, or null when bot_events was absent.
     */
    public final List<BotEventNet> getEvents() {
        return this.events;
    }

    public final Integer getFinishedDeals() {
        return this.finishedDeals;
    }

    /**
     * Returns 0 when the id key was absent, since the field is primitive.
     */
    public final int getId() {
        return this.id;
    }

    public final BigDecimal getLeverageCustomValue() {
        return this.leverageCustomValue;
    }

    public final String getLeverageType() {
        return this.leverageType;
    }

    public final Integer getMaxActiveDeals() {
        return this.maxActiveDeals;
    }

    /**
     * Returns the value read from active_safety_orders_count, as set by the field's annotation.
     */
    public final Integer getMaxActiveSafetyOrders() {
        return this.maxActiveSafetyOrders;
    }

    /**
     * Builds a single line listing every field with its name and value, in the equals order. Null
     * values print as null, and nested lists print through each element's own toString, such as
     * DealConditionNet(options=..., strategy=...).
     */
    @Override
    public String toString() {
        return "BotNet(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", strategy=" + this.strategy + ", accountId=" + this.accountId + ", accountName=" + this.accountName + ", pairs=" + this.pairs + ", baseOrderVolume=" + this.baseOrderVolume + ", baseOrderCurrency=" + this.baseOrderCurrency + ", dealStartConditions=" + this.dealStartConditions + ", dealCloseConditions=" + this.dealCloseConditions + ", maxActiveDeals=" + this.maxActiveDeals + ", maxDealsOnSamePair=" + this.maxDealsOnSamePair + ", startOrderType=" + this.startOrderType + ", leverageType=" + this.leverageType + ", leverageCustomValue=" + this.leverageCustomValue + ", safetyOrderStepPercent=" + this.safetyOrderStepPercent + ", safetyOrderStepPercentScale=" + this.safetyOrderStepPercentScale + ", safetyOrderVolume=" + this.safetyOrderVolume + ", safetyOrderVolumeScale=" + this.safetyOrderVolumeScale + ", safetyOrderCurrency=" + this.safetyOrderCurrency + ", maxSafetyOrders=" + this.maxSafetyOrders + ", maxActiveSafetyOrders=" + this.maxActiveSafetyOrders + ", stopLossType=" + this.stopLossType + ", stopLossConditionPercentage=" + this.stopLossConditionPercentage + ", stopLossTimeoutSec=" + this.stopLossTimeoutSec + ", stopLossTrailingEnabled=" + this.stopLossTrailingEnabled + ", takeProfitType=" + this.takeProfitType + ", takeProfitConditionPercentage=" + this.takeProfitConditionPercentage + ", profitCurrency=" + this.profitCurrency + ", trailingEnabled=" + this.trailingEnabled + ", trailingPercentage=" + this.trailingPercentage + ", minProfitPercentage=" + this.minProfitPercentage + ", minPrice=" + this.minPrice + ", maxPrice=" + this.maxPrice + ", minDailyVolumeBtc=" + this.minDailyVolumeBtc + ", delayBetweenDeals=" + this.delayBetweenDeals + ", dealStartDelay=" + this.dealStartDelay + ", dealBeforeDisable=" + this.dealBeforeDisable + ", closeDealsTimeout=" + this.closeDealsTimeout + ", profitUsd=" + this.profitUsd + ", finishedDeals=" + this.finishedDeals + ", activeDeals=" + this.activeDeals + ", events=" + this.events + ", isEnabled=" + this.isEnabled + ", isDeletable=" + this.isDeletable + ", easyFormSupported=" + this.easyFormSupported + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }

    public final Integer getMaxDealsOnSamePair() {
        return this.maxDealsOnSamePair;
    }

    public final BigDecimal getMaxPrice() {
        return this.maxPrice;
    }

    public final Integer getMaxSafetyOrders() {
        return this.maxSafetyOrders;
    }

    public final BigDecimal getMinDailyVolumeBtc() {
        return this.minDailyVolumeBtc;
    }

    public final BigDecimal getMinPrice() {
        return this.minPrice;
    }

    public final BigDecimal getMinProfitPercentage() {
        return this.minProfitPercentage;
    }
}
