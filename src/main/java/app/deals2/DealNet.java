/*
 * Holds one deal record decoded from JSON. Each field carries a @SerializedName key that Gson
 * matches against the snake_case names in a payload. The class declares no setters and no
 * constructor, so nothing shown here assigns a field after decoding. Getters hand back each field
 * unchanged. equals, hashCode and toString each walk all 59 fields in declaration order, so adding
 * a field means extending all three in step. Nested SafetyOrderNet and LastKnownPositionInfo
 * values take part in equality and hashing through their own methods.
 */
package app.deals2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import app.bot.net.BotEventNet;
import app.bot.net.StopLossAction;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.List;

/**
 * Pure value holder. With no declared constructor, the implicit no-arg one leaves id at 0 and
 * every other field null until deserialization fills them, so a field whose key is absent from the
 * JSON simply stays at that default.
 */
@StabilityInferred(parameters = 0)
public final class DealNet {

    /**
     * id is the only primitive field, so a payload that lacks "id" yields 0 rather than null;
     * callers cannot tell a missing id from a real 0.
     */
    public final long getId() {
        return this.id;
    }

    /**
     * Returned as stored. toString prints this value under the label initialOpenPrice, so a log
     * search for baseOrderAveragePrice will not find it.
     */
    public final BigDecimal getBaseOrderAveragePrice() {
        return this.baseOrderAveragePrice;
    }

    /**
     * Null when last_known_position_info is absent or null in the JSON, so callers must null-check
     * before reading the liquidation price inside it.
     */
    public final LastKnownPositionInfo getLastKnownPositionInfo() {
        return this.lastKnownPositionInfo;
    }

    /**
     * Raw string from leverage_type; nothing here parses or restricts it, and equals compares it
     * exactly, case included.
     */
    public final String getLeverageType() {
        return this.leverageType;
    }

    /**
     * toString prints this under the label leverageValue rather than the field or JSON name.
     */
    public final BigDecimal getLeverageCustomValue() {
        return this.leverageCustomValue;
    }

    /**
     * Boxed Integer: assigning it to an int when the key was missing throws NullPointerException,
     * so compare with null first.
     */
    public final Integer getMaxSafetyOrders() {
        return this.maxSafetyOrders;
    }

    /**
     * Comes from the key "panic_sellable?", question mark included. It may be null, so
     * Boolean.TRUE.equals(getPanicSellable()) is the null-tolerant test, whereas unboxing can
     * throw.
     */
    public final Boolean getPanicSellable() {
        return this.panicSellable;
    }

    public final String getProfitCurrency() {
        return this.profitCurrency;
    }

    /**
     * toString labels this safetyOrderStepPercent; the value is the exact decimal from the JSON,
     * with its scale kept.
     */
    public final BigDecimal getSafetyOrderStepPercentage() {
        return this.safetyOrderStepPercentage;
    }

    /**
     * toString labels this safetyOrderStepPercentScale.
     */
    public final BigDecimal getMartingaleStepCoefficient() {
        return this.martingaleStepCoefficient;
    }

    public final BigDecimal getSafetyOrderVolume() {
        return this.safetyOrderVolume;
    }

    /**
     * toString labels this safetyOrderVolumeScale.
     */
    public final BigDecimal getMartingaleVolumeCoefficient() {
        return this.martingaleVolumeCoefficient;
    }

    /**
     * Returns the field's own list reference, not a copy, so changing the list through it also
     * changes this deal's equals and hashCode results. It is null when buy_steps is missing, which
     * is different from an empty list.
     */
    public final List<SafetyOrderNet> getBuySteps() {
        return this.buySteps;
    }

    /**
     * toString labels this safetyOrdersCurrencyType.
     */
    public final String getSafetyOrderVolumeType() {
        return this.safetyOrderVolumeType;
    }

    public final BigDecimal getSoldAmount() {
        return this.soldAmount;
    }

    public final BigDecimal getSoldAveragePrice() {
        return this.soldAveragePrice;
    }

    public final BigDecimal getSoldVolume() {
        return this.soldVolume;
    }

    /**
     * Raw status string; equals compares it exactly, so a difference in case makes two deals
     * unequal.
     */
    public final String getStatus() {
        return this.status;
    }

    /**
     * toString labels this stopLossPercent.
     */
    public final BigDecimal getStopLossPercentage() {
        return this.stopLossPercentage;
    }

    public final BigDecimal getStopLossPrice() {
        return this.stopLossPrice;
    }

    /**
     * toString labels this stopLossTimeoutSec; it is boxed and may be null, like the other Integer
     * getters.
     */
    public final Integer getStopLossTimeoutInSeconds() {
        return this.stopLossTimeoutInSeconds;
    }

    /**
     * Read from tsl_enabled and printed by toString as stopLossTrailingEnabled; may be null.
     */
    public final Boolean getTslEnabled() {
        return this.tslEnabled;
    }

    /**
     * The only field typed StopLossAction. equals compares it with == instead of
     * Intrinsics.areEqual, so two deals match here only when they hold the same instance, or both
     * hold null.
     */
    public final StopLossAction getStopLossType() {
        return this.stopLossType;
    }

    public final String getStrategy() {
        return this.strategy;
    }

    /**
     * Read from take_profit and printed by toString as takeProfitPercent.
     */
    public final BigDecimal getTakeProfit() {
        return this.takeProfit;
    }

    public final BigDecimal getTakeProfitPrice() {
        return this.takeProfitPrice;
    }

    public final Integer getAccountId() {
        return this.accountId;
    }

    /**
     * Printed by toString as takeProfitTrailingEnabled; may be null.
     */
    public final Boolean getTrailingEnabled() {
        return this.trailingEnabled;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    /**
     * Printed by toString as takeProfitTrailingPercent.
     */
    public final BigDecimal getTrailingDeviation() {
        return this.trailingDeviation;
    }

    /**
     * Boxed count from active_safety_orders_count, kept apart from currentActiveSafetyOrders,
     * which reads current_active_safety_orders.
     */
    public final Integer getActiveSafetyOrdersCount() {
        return this.activeSafetyOrdersCount;
    }

    public final String getTakeProfitType() {
        return this.takeProfitType;
    }

    public final String getBaseOrderVolumeType() {
        return this.baseOrderVolumeType;
    }

    public final String getToCurrency() {
        return this.toCurrency;
    }

    public final BigDecimal getBaseOrderVolume() {
        return this.baseOrderVolume;
    }

    /**
     * OffsetDateTime equality compares local time and offset, so the same instant written with two
     * different offsets is unequal here.
     */
    public final OffsetDateTime getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Field-by-field equality that returns false at the first mismatch. Intrinsics.areEqual is
     * Kotlin's null-safe comparison: two nulls match, and null never matches a value. Because
     * BigDecimal.equals counts scale, a price of 100.0 and one of 100.00 make two otherwise
     * identical deals unequal.
     */
    @Override
    public boolean equals(Object o) {
        // Same-reference shortcut; it also gives reflexivity without walking all the fields.
        if (this ==o) return true;
        // instanceof also rejects null, and since the class is final no subclass can break
        // symmetry.
        if (!(o instanceof DealNet)) return false;
        DealNet dealNet = (DealNet) o;
        // id is a primitive long, so it is compared with != and checked first because it costs
        // least.
        if (this.id != dealNet.id) return false;
        if (!Intrinsics.areEqual(this.botId, dealNet.botId)) return false;
        if (!Intrinsics.areEqual(this.botName, dealNet.botName)) return false;
        if (!Intrinsics.areEqual(this.accountId, dealNet.accountId)) return false;
        if (!Intrinsics.areEqual(this.accountName, dealNet.accountName)) return false;
        if (!Intrinsics.areEqual(this.strategy, dealNet.strategy)) return false;
        if (!Intrinsics.areEqual(this.fromCurrency, dealNet.fromCurrency)) return false;
        if (!Intrinsics.areEqual(this.toCurrency, dealNet.toCurrency)) return false;
        // BigDecimal fields such as this one compare value and scale, so 1.5 and 1.50 differ.
        if (!Intrinsics.areEqual(this.baseOrderAveragePrice, dealNet.baseOrderAveragePrice)) return false;
        if (!Intrinsics.areEqual(this.boughtAveragePrice, dealNet.boughtAveragePrice)) return false;
        if (!Intrinsics.areEqual(this.soldAveragePrice, dealNet.soldAveragePrice)) return false;
        if (!Intrinsics.areEqual(this.reservedQuoteFunds, dealNet.reservedQuoteFunds)) return false;
        if (!Intrinsics.areEqual(this.reservedBaseFunds, dealNet.reservedBaseFunds)) return false;
        if (!Intrinsics.areEqual(this.boughtVolume, dealNet.boughtVolume)) return false;
        if (!Intrinsics.areEqual(this.boughtAmount, dealNet.boughtAmount)) return false;
        if (!Intrinsics.areEqual(this.soldVolume, dealNet.soldVolume)) return false;
        if (!Intrinsics.areEqual(this.soldAmount, dealNet.soldAmount)) return false;
        if (!Intrinsics.areEqual(this.leverageType, dealNet.leverageType)) return false;
        if (!Intrinsics.areEqual(this.leverageCustomValue, dealNet.leverageCustomValue)) return false;
        if (!Intrinsics.areEqual(this.baseOrderVolume, dealNet.baseOrderVolume)) return false;
        if (!Intrinsics.areEqual(this.baseOrderVolumeType, dealNet.baseOrderVolumeType)) return false;
        if (!Intrinsics.areEqual(this.safetyOrderStepPercentage, dealNet.safetyOrderStepPercentage))
            return false;
        if (!Intrinsics.areEqual(this.martingaleStepCoefficient, dealNet.martingaleStepCoefficient))
            return false;
        if (!Intrinsics.areEqual(this.safetyOrderVolume, dealNet.safetyOrderVolume)) return false;
        if (!Intrinsics.areEqual(this.martingaleVolumeCoefficient, dealNet.martingaleVolumeCoefficient))
            return false;
        if (!Intrinsics.areEqual(this.safetyOrderVolumeType, dealNet.safetyOrderVolumeType)) return false;
        if (!Intrinsics.areEqual(this.maxSafetyOrders, dealNet.maxSafetyOrders)) return false;
        if (!Intrinsics.areEqual(this.activeSafetyOrdersCount, dealNet.activeSafetyOrdersCount))
            return false;
        if (!Intrinsics.areEqual(this.currentActiveSafetyOrders, dealNet.currentActiveSafetyOrders))
            return false;
        if (!Intrinsics.areEqual(this.activeManualSafetyOrders, dealNet.activeManualSafetyOrders))
            return false;
        if (!Intrinsics.areEqual(this.completedSafetyOrdersCount, dealNet.completedSafetyOrdersCount))
            return false;
        if (!Intrinsics.areEqual(this.completedManualSafetyOrdersCount, dealNet.completedManualSafetyOrdersCount))
            return false;
        // List equality is order-sensitive and goes element by element through
        // SafetyOrderNet.equals; an empty list does not equal null.
        if (!Intrinsics.areEqual(this.buySteps, dealNet.buySteps)) return false;
        if (!Intrinsics.areEqual(this.takeProfit, dealNet.takeProfit)) return false;
        if (!Intrinsics.areEqual(this.takeProfitPrice, dealNet.takeProfitPrice)) return false;
        if (!Intrinsics.areEqual(this.profitCurrency, dealNet.profitCurrency)) return false;
        if (!Intrinsics.areEqual(this.takeProfitType, dealNet.takeProfitType)) return false;
        if (!Intrinsics.areEqual(this.trailingEnabled, dealNet.trailingEnabled)) return false;
        if (!Intrinsics.areEqual(this.trailingDeviation, dealNet.trailingDeviation)) return false;
        if (!Intrinsics.areEqual(this.stopLossPrice, dealNet.stopLossPrice)) return false;
        // Compared by reference, unlike every other reference field in this method.
        if (this.stopLossType != dealNet.stopLossType) return false;
        if (!Intrinsics.areEqual(this.stopLossPercentage, dealNet.stopLossPercentage)) return false;
        if (!Intrinsics.areEqual(this.stopLossTimeoutInSeconds, dealNet.stopLossTimeoutInSeconds))
            return false;
        if (!Intrinsics.areEqual(this.tslEnabled, dealNet.tslEnabled)) return false;
        if (!Intrinsics.areEqual(this.currentPrice, dealNet.currentPrice)) return false;
        // Delegates to LastKnownPositionInfo.equals, which compares only its liquidation price.
        if (!Intrinsics.areEqual(this.lastKnownPositionInfo, dealNet.lastKnownPositionInfo)) return false;
        if (!Intrinsics.areEqual(this.actualUsdProfit, dealNet.actualUsdProfit)) return false;
        if (!Intrinsics.areEqual(this.actualProfitPercentage, dealNet.actualProfitPercentage))
            return false;
        if (!Intrinsics.areEqual(this.usdFinalProfit, dealNet.usdFinalProfit)) return false;
        if (!Intrinsics.areEqual(this.finalProfitPercentage, dealNet.finalProfitPercentage))
            return false;
        if (!Intrinsics.areEqual(this.cancellable, dealNet.cancellable)) return false;
        if (!Intrinsics.areEqual(this.panicSellable, dealNet.panicSellable)) return false;
        if (!Intrinsics.areEqual(this.status, dealNet.status)) return false;
        if (!Intrinsics.areEqual(this.finished, dealNet.finished)) return false;
        if (!Intrinsics.areEqual(this.failedMessage, dealNet.failedMessage)) return false;
        // Delegates to the list's equals, and through it to each BotEventNet element.
        if (!Intrinsics.areEqual(this.botEvents, dealNet.botEvents)) return false;
        // The three timestamps compare by local time and offset together, not by instant alone.
        if (!Intrinsics.areEqual(this.createdAt, dealNet.createdAt)) return false;
        if (!Intrinsics.areEqual(this.updatedAt, dealNet.updatedAt)) return false;
        if (!Intrinsics.areEqual(this.closedAt, dealNet.closedAt)) return false;
        return true;
    }

    public final Integer getBotId() {
        return this.botId;
    }

    public final String getBotName() {
        return this.botName;
    }

    public final BigDecimal getBoughtAmount() {
        return this.boughtAmount;
    }

    public final BigDecimal getBoughtAveragePrice() {
        return this.boughtAveragePrice;
    }

    /**
     * Hash kept in step with equals: the same 59 fields in the same order, combined as (previous +
     * fieldHash) * 31, with int overflow wrapping silently. Any field added to equals must be
     * added here too, or equal deals may hash differently.
     */
    @Override
    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits: id 5 gives 5, and id 4294967296 (2^32)
        // gives 1.
        int iHashCode = Long.hashCode(this.id) * 31;
        Integer num = this.botId;
        // A null field adds 0 to the sum, so it still shifts the running value by a factor of 31
        // but adds nothing.
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.botName;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.accountId;
        int iHashCode4 = (iHashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str2 = this.accountName;
        int iHashCode5 = (iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.strategy;
        int iHashCode6 = (iHashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.fromCurrency;
        int iHashCode7 = (iHashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.toCurrency;
        int iHashCode8 = (iHashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        BigDecimal bigDecimal = this.baseOrderAveragePrice;
        // BigDecimal.hashCode depends on scale, which keeps it consistent with equals: 1.5 and
        // 1.50 usually hash differently.
        int iHashCode9 = (iHashCode8 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.boughtAveragePrice;
        int iHashCode10 = (iHashCode9 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        BigDecimal bigDecimal3 = this.soldAveragePrice;
        int iHashCode11 = (iHashCode10 + (bigDecimal3 == null ? 0 : bigDecimal3.hashCode())) * 31;
        BigDecimal bigDecimal4 = this.reservedQuoteFunds;
        int iHashCode12 = (iHashCode11 + (bigDecimal4 == null ? 0 : bigDecimal4.hashCode())) * 31;
        BigDecimal bigDecimal5 = this.reservedBaseFunds;
        int iHashCode13 = (iHashCode12 + (bigDecimal5 == null ? 0 : bigDecimal5.hashCode())) * 31;
        BigDecimal bigDecimal6 = this.boughtVolume;
        int iHashCode14 = (iHashCode13 + (bigDecimal6 == null ? 0 : bigDecimal6.hashCode())) * 31;
        BigDecimal bigDecimal7 = this.boughtAmount;
        int iHashCode15 = (iHashCode14 + (bigDecimal7 == null ? 0 : bigDecimal7.hashCode())) * 31;
        BigDecimal bigDecimal8 = this.soldVolume;
        int iHashCode16 = (iHashCode15 + (bigDecimal8 == null ? 0 : bigDecimal8.hashCode())) * 31;
        BigDecimal bigDecimal9 = this.soldAmount;
        int iHashCode17 = (iHashCode16 + (bigDecimal9 == null ? 0 : bigDecimal9.hashCode())) * 31;
        String str6 = this.leverageType;
        int iHashCode18 = (iHashCode17 + (str6 == null ? 0 : str6.hashCode())) * 31;
        BigDecimal bigDecimal10 = this.leverageCustomValue;
        int iHashCode19 = (iHashCode18 + (bigDecimal10 == null ? 0 : bigDecimal10.hashCode())) * 31;
        BigDecimal bigDecimal11 = this.baseOrderVolume;
        int iHashCode20 = (iHashCode19 + (bigDecimal11 == null ? 0 : bigDecimal11.hashCode())) * 31;
        String str7 = this.baseOrderVolumeType;
        int iHashCode21 = (iHashCode20 + (str7 == null ? 0 : str7.hashCode())) * 31;
        BigDecimal bigDecimal12 = this.safetyOrderStepPercentage;
        int iHashCode22 = (iHashCode21 + (bigDecimal12 == null ? 0 : bigDecimal12.hashCode())) * 31;
        BigDecimal bigDecimal13 = this.martingaleStepCoefficient;
        int iHashCode23 = (iHashCode22 + (bigDecimal13 == null ? 0 : bigDecimal13.hashCode())) * 31;
        BigDecimal bigDecimal14 = this.safetyOrderVolume;
        int iHashCode24 = (iHashCode23 + (bigDecimal14 == null ? 0 : bigDecimal14.hashCode())) * 31;
        BigDecimal bigDecimal15 = this.martingaleVolumeCoefficient;
        int iHashCode25 = (iHashCode24 + (bigDecimal15 == null ? 0 : bigDecimal15.hashCode())) * 31;
        String str8 = this.safetyOrderVolumeType;
        int iHashCode26 = (iHashCode25 + (str8 == null ? 0 : str8.hashCode())) * 31;
        Integer num3 = this.maxSafetyOrders;
        int iHashCode27 = (iHashCode26 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.activeSafetyOrdersCount;
        int iHashCode28 = (iHashCode27 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.currentActiveSafetyOrders;
        int iHashCode29 = (iHashCode28 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.activeManualSafetyOrders;
        int iHashCode30 = (iHashCode29 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.completedSafetyOrdersCount;
        int iHashCode31 = (iHashCode30 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Integer num8 = this.completedManualSafetyOrdersCount;
        int iHashCode32 = (iHashCode31 + (num8 == null ? 0 : num8.hashCode())) * 31;
        List<SafetyOrderNet> list = this.buySteps;
        // List.hashCode combines the element hashes in order, so reordering buySteps changes the
        // result.
        int iHashCode33 = (iHashCode32 + (list == null ? 0 : list.hashCode())) * 31;
        BigDecimal bigDecimal16 = this.takeProfit;
        int iHashCode34 = (iHashCode33 + (bigDecimal16 == null ? 0 : bigDecimal16.hashCode())) * 31;
        BigDecimal bigDecimal17 = this.takeProfitPrice;
        int iHashCode35 = (iHashCode34 + (bigDecimal17 == null ? 0 : bigDecimal17.hashCode())) * 31;
        String str9 = this.profitCurrency;
        int iHashCode36 = (iHashCode35 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.takeProfitType;
        int iHashCode37 = (iHashCode36 + (str10 == null ? 0 : str10.hashCode())) * 31;
        Boolean bool = this.trailingEnabled;
        int iHashCode38 = (iHashCode37 + (bool == null ? 0 : bool.hashCode())) * 31;
        BigDecimal bigDecimal18 = this.trailingDeviation;
        int iHashCode39 = (iHashCode38 + (bigDecimal18 == null ? 0 : bigDecimal18.hashCode())) * 31;
        BigDecimal bigDecimal19 = this.stopLossPrice;
        int iHashCode40 = (iHashCode39 + (bigDecimal19 == null ? 0 : bigDecimal19.hashCode())) * 31;
        StopLossAction stopLossAction = this.stopLossType;
        int iHashCode41 = (iHashCode40 + (stopLossAction == null ? 0 : stopLossAction.hashCode())) * 31;
        BigDecimal bigDecimal20 = this.stopLossPercentage;
        int iHashCode42 = (iHashCode41 + (bigDecimal20 == null ? 0 : bigDecimal20.hashCode())) * 31;
        Integer num9 = this.stopLossTimeoutInSeconds;
        int iHashCode43 = (iHashCode42 + (num9 == null ? 0 : num9.hashCode())) * 31;
        Boolean bool2 = this.tslEnabled;
        int iHashCode44 = (iHashCode43 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        BigDecimal bigDecimal21 = this.currentPrice;
        int iHashCode45 = (iHashCode44 + (bigDecimal21 == null ? 0 : bigDecimal21.hashCode())) * 31;
        LastKnownPositionInfo lastKnownPositionInfo = this.lastKnownPositionInfo;
        // Uses LastKnownPositionInfo.hashCode, which is the liquidation price's hash, or 0 when
        // that price is null.
        int iHashCode46 = (iHashCode45 + (lastKnownPositionInfo == null ? 0 : lastKnownPositionInfo.hashCode())) * 31;
        BigDecimal bigDecimal22 = this.actualUsdProfit;
        int iHashCode47 = (iHashCode46 + (bigDecimal22 == null ? 0 : bigDecimal22.hashCode())) * 31;
        BigDecimal bigDecimal23 = this.actualProfitPercentage;
        int iHashCode48 = (iHashCode47 + (bigDecimal23 == null ? 0 : bigDecimal23.hashCode())) * 31;
        BigDecimal bigDecimal24 = this.usdFinalProfit;
        int iHashCode49 = (iHashCode48 + (bigDecimal24 == null ? 0 : bigDecimal24.hashCode())) * 31;
        BigDecimal bigDecimal25 = this.finalProfitPercentage;
        int iHashCode50 = (iHashCode49 + (bigDecimal25 == null ? 0 : bigDecimal25.hashCode())) * 31;
        Boolean bool3 = this.cancellable;
        int iHashCode51 = (iHashCode50 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.panicSellable;
        int iHashCode52 = (iHashCode51 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        String str11 = this.status;
        int iHashCode53 = (iHashCode52 + (str11 == null ? 0 : str11.hashCode())) * 31;
        Boolean bool5 = this.finished;
        int iHashCode54 = (iHashCode53 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        String str12 = this.failedMessage;
        int iHashCode55 = (iHashCode54 + (str12 == null ? 0 : str12.hashCode())) * 31;
        List<BotEventNet> list2 = this.botEvents;
        int iHashCode56 = (iHashCode55 + (list2 == null ? 0 : list2.hashCode())) * 31;
        OffsetDateTime offsetDateTime = this.createdAt;
        int iHashCode57 = (iHashCode56 + (offsetDateTime == null ? 0 : offsetDateTime.hashCode())) * 31;
        OffsetDateTime offsetDateTime2 = this.updatedAt;
        int iHashCode58 = (iHashCode57 + (offsetDateTime2 == null ? 0 : offsetDateTime2.hashCode())) * 31;
        OffsetDateTime offsetDateTime3 = this.closedAt;
        // The last field is added without a trailing * 31. Worked example: if every field except
        // id were null, with id = 5, the result would be 5 multiplied by 31 fifty-eight times,
        // truncated to 32 bits.
        return iHashCode58 + (offsetDateTime3 != null ? offsetDateTime3.hashCode() : 0);
    }

    public final BigDecimal getBoughtVolume() {
        return this.boughtVolume;
    }

    public final Boolean getCancellable() {
        return this.cancellable;
    }

    public final OffsetDateTime getClosedAt() {
        return this.closedAt;
    }

    public final Integer getCompletedManualSafetyOrdersCount() {
        return this.completedManualSafetyOrdersCount;
    }

    public final Integer getCompletedSafetyOrdersCount() {
        return this.completedSafetyOrdersCount;
    }

    public final OffsetDateTime getCreatedAt() {
        return this.createdAt;
    }

    public final Integer getActiveManualSafetyOrders() {
        return this.activeManualSafetyOrders;
    }

    public final Integer getCurrentActiveSafetyOrders() {
        return this.currentActiveSafetyOrders;
    }

    public final BigDecimal getCurrentPrice() {
        return this.currentPrice;
    }

    public final BigDecimal getActualProfitPercentage() {
        return this.actualProfitPercentage;
    }

    public final BigDecimal getActualUsdProfit() {
        return this.actualUsdProfit;
    }

    /**
     * Builds a one-line dump of all 59 fields. Several labels differ from both the Java field name
     * and the JSON key, so this string cannot be read back as JSON or matched field by field
     * against the payload.
     */
    @Override
    public String toString() {
        // Every field is first copied into a local; the appends that follow read only those
        // locals.
        long j = this.id;
        Integer num = this.botId;
        String str = this.botName;
        Integer num2 = this.accountId;
        String str2 = this.accountName;
        String str3 = this.strategy;
        String str4 = this.fromCurrency;
        String str5 = this.toCurrency;
        BigDecimal bigDecimal = this.baseOrderAveragePrice;
        BigDecimal bigDecimal2 = this.boughtAveragePrice;
        BigDecimal bigDecimal3 = this.soldAveragePrice;
        BigDecimal bigDecimal4 = this.reservedQuoteFunds;
        BigDecimal bigDecimal5 = this.reservedBaseFunds;
        BigDecimal bigDecimal6 = this.boughtVolume;
        BigDecimal bigDecimal7 = this.boughtAmount;
        BigDecimal bigDecimal8 = this.soldVolume;
        BigDecimal bigDecimal9 = this.soldAmount;
        String str6 = this.leverageType;
        BigDecimal bigDecimal10 = this.leverageCustomValue;
        BigDecimal bigDecimal11 = this.baseOrderVolume;
        String str7 = this.baseOrderVolumeType;
        BigDecimal bigDecimal12 = this.safetyOrderStepPercentage;
        BigDecimal bigDecimal13 = this.martingaleStepCoefficient;
        BigDecimal bigDecimal14 = this.safetyOrderVolume;
        BigDecimal bigDecimal15 = this.martingaleVolumeCoefficient;
        String str8 = this.safetyOrderVolumeType;
        Integer num3 = this.maxSafetyOrders;
        Integer num4 = this.activeSafetyOrdersCount;
        Integer num5 = this.currentActiveSafetyOrders;
        Integer num6 = this.activeManualSafetyOrders;
        Integer num7 = this.completedSafetyOrdersCount;
        Integer num8 = this.completedManualSafetyOrdersCount;
        List<SafetyOrderNet> list = this.buySteps;
        BigDecimal bigDecimal16 = this.takeProfit;
        BigDecimal bigDecimal17 = this.takeProfitPrice;
        String str9 = this.profitCurrency;
        String str10 = this.takeProfitType;
        Boolean bool = this.trailingEnabled;
        BigDecimal bigDecimal18 = this.trailingDeviation;
        BigDecimal bigDecimal19 = this.stopLossPrice;
        StopLossAction stopLossAction = this.stopLossType;
        BigDecimal bigDecimal20 = this.stopLossPercentage;
        Integer num9 = this.stopLossTimeoutInSeconds;
        Boolean bool2 = this.tslEnabled;
        BigDecimal bigDecimal21 = this.currentPrice;
        LastKnownPositionInfo lastKnownPositionInfo = this.lastKnownPositionInfo;
        BigDecimal bigDecimal22 = this.actualUsdProfit;
        BigDecimal bigDecimal23 = this.actualProfitPercentage;
        BigDecimal bigDecimal24 = this.usdFinalProfit;
        BigDecimal bigDecimal25 = this.finalProfitPercentage;
        Boolean bool3 = this.cancellable;
        Boolean bool4 = this.panicSellable;
        String str11 = this.status;
        Boolean bool5 = this.finished;
        String str12 = this.failedMessage;
        List<BotEventNet> list2 = this.botEvents;
        OffsetDateTime offsetDateTime = this.createdAt;
        OffsetDateTime offsetDateTime2 = this.updatedAt;
        OffsetDateTime offsetDateTime3 = this.closedAt;
        // StringBuilder.append writes "null" for null references, so absent fields appear as
        // "=null" instead of being skipped.
        StringBuilder sb = new StringBuilder();
        sb.append("DealNet(id=");
        sb.append(j);
        sb.append(", botId=");
        sb.append(num);
        sb.append(", botName=");
        sb.append(str);
        sb.append(", accountId=");
        sb.append(num2);
        sb.append(", accountName=");
        sb.append(str2);
        sb.append(", strategy=");
        sb.append(str3);
        sb.append(", fromCurrency=");
        sb.append(str4);
        sb.append(", toCurrency=");
        sb.append(str5);
        // baseOrderAveragePrice is printed under this label.
        sb.append(", initialOpenPrice=");
        sb.append(bigDecimal);
        sb.append(", boughtAveragePrice=");
        sb.append(bigDecimal2);
        sb.append(", soldAveragePrice=");
        sb.append(bigDecimal3);
        sb.append(", reservedQuoteFunds=");
        sb.append(bigDecimal4);
        sb.append(", reservedBaseFunds=");
        sb.append(bigDecimal5);
        sb.append(", boughtVolume=");
        sb.append(bigDecimal6);
        sb.append(", boughtAmount=");
        sb.append(bigDecimal7);
        sb.append(", soldVolume=");
        sb.append(bigDecimal8);
        sb.append(", soldAmount=");
        sb.append(bigDecimal9);
        sb.append(", leverageType=");
        sb.append(str6);
        // leverageCustomValue is printed under this label.
        sb.append(", leverageValue=");
        sb.append(bigDecimal10);
        sb.append(", baseOrderVolume=");
        sb.append(bigDecimal11);
        // baseOrderVolumeType is printed under this label.
        sb.append(", baseOrderCurrencyType=");
        sb.append(str7);
        sb.append(", safetyOrderStepPercent=");
        sb.append(bigDecimal12);
        sb.append(", safetyOrderStepPercentScale=");
        sb.append(bigDecimal13);
        sb.append(", safetyOrderVolume=");
        sb.append(bigDecimal14);
        sb.append(", safetyOrderVolumeScale=");
        sb.append(bigDecimal15);
        sb.append(", safetyOrdersCurrencyType=");
        sb.append(str8);
        sb.append(", maxSafetyOrders=");
        sb.append(num3);
        sb.append(", activeSafetyOrdersCount=");
        sb.append(num4);
        sb.append(", currentActiveSafetyOrders=");
        sb.append(num5);
        // activeManualSafetyOrders is printed under this label.
        sb.append(", currentActiveManualSafetyOrders=");
        sb.append(num6);
        sb.append(", completedSafetyOrdersCount=");
        sb.append(num7);
        sb.append(", completedManualSafetyOrders=");
        sb.append(num8);
        // buySteps is printed under this label, through List.toString and therefore through each
        // element's SafetyOrderNet.toString.
        sb.append(", safetyOrders=");
        sb.append(list);
        // takeProfit is printed as takeProfitPercent, and the next two trailing fields are printed
        // with a takeProfit prefix.
        sb.append(", takeProfitPercent=");
        sb.append(bigDecimal16);
        sb.append(", takeProfitPrice=");
        sb.append(bigDecimal17);
        sb.append(", profitCurrency=");
        sb.append(str9);
        sb.append(", takeProfitType=");
        sb.append(str10);
        sb.append(", takeProfitTrailingEnabled=");
        sb.append(bool);
        sb.append(", takeProfitTrailingPercent=");
        sb.append(bigDecimal18);
        sb.append(", stopLossPrice=");
        sb.append(bigDecimal19);
        sb.append(", stopLossType=");
        sb.append(stopLossAction);
        sb.append(", stopLossPercent=");
        sb.append(bigDecimal20);
        sb.append(", stopLossTimeoutSec=");
        sb.append(num9);
        sb.append(", stopLossTrailingEnabled=");
        sb.append(bool2);
        sb.append(", currentPrice=");
        sb.append(bigDecimal21);
        sb.append(", lastKnownPositionInfo=");
        sb.append(lastKnownPositionInfo);
        // actualUsdProfit and actualProfitPercentage are printed as currentProfitUsd and
        // currentProfitPercent.
        sb.append(", currentProfitUsd=");
        sb.append(bigDecimal22);
        sb.append(", currentProfitPercent=");
        sb.append(bigDecimal23);
        sb.append(", finalProfitUsd=");
        sb.append(bigDecimal24);
        sb.append(", finalProfitPercent=");
        sb.append(bigDecimal25);
        sb.append(", cancellable=");
        sb.append(bool3);
        sb.append(", panicSellable=");
        sb.append(bool4);
        sb.append(", status=");
        sb.append(str11);
        sb.append(", finished=");
        sb.append(bool5);
        sb.append(", failedMessage=");
        sb.append(str12);
        // botEvents is printed under this label.
        sb.append(", events=");
        sb.append(list2);
        sb.append(", createdAt=");
        sb.append(offsetDateTime);
        sb.append(", updatedAt=");
        sb.append(offsetDateTime2);
        sb.append(", closedAt=");
        sb.append(offsetDateTime3);
        // Closes the parenthesis that DealNet( opened, giving the ClassName(field=value, ...)
        // shape.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Returns the stored list reference, or null when bot_events was absent.
     */
    public final List<BotEventNet> getBotEvents() {
        return this.botEvents;
    }

    /**
     * Free-text message string; it is null unless the payload supplied failed_message.
     */
    public final String getFailedMessage() {
        return this.failedMessage;
    }

    public final BigDecimal getFinalProfitPercentage() {
        return this.finalProfitPercentage;
    }

    public final BigDecimal getUsdFinalProfit() {
        return this.usdFinalProfit;
    }

    /**
     * Read from the key "finished?"; null when absent, so avoid unboxing it directly.
     */
    public final Boolean getFinished() {
        return this.finished;
    }

    public final String getFromCurrency() {
        return this.fromCurrency;
    }


    /**
     * Primitive long, so a missing key leaves 0 rather than null.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("bot_id")
    private Integer botId;
    @SerializedName("bot_name")
    private String botName;
    @SerializedName("account_id")
    private Integer accountId;
    @SerializedName("account_name")
    private String accountName;
    @SerializedName("strategy")
    private String strategy;
    @SerializedName("from_currency")
    private String fromCurrency;
    @SerializedName("to_currency")
    private String toCurrency;
    /**
     * Gson reads BigDecimal from the number's text, so decimal digits are kept exactly with no
     * double rounding, and the scale carries over into equals and hashCode.
     */
    @SerializedName("base_order_average_price")
    private BigDecimal baseOrderAveragePrice;
    @SerializedName("bought_average_price")
    private BigDecimal boughtAveragePrice;
    @SerializedName("sold_average_price")
    private BigDecimal soldAveragePrice;
    @SerializedName("reserved_quote_funds")
    private BigDecimal reservedQuoteFunds;
    @SerializedName("reserved_base_funds")
    private BigDecimal reservedBaseFunds;
    @SerializedName("bought_volume")
    private BigDecimal boughtVolume;
    @SerializedName("bought_amount")
    private BigDecimal boughtAmount;
    @SerializedName("sold_volume")
    private BigDecimal soldVolume;
    @SerializedName("sold_amount")
    private BigDecimal soldAmount;
    @SerializedName("leverage_type")
    private String leverageType;
    /**
     * The JSON key is leverage_custom_value, even though toString calls this value leverageValue.
     */
    @SerializedName("leverage_custom_value")
    private BigDecimal leverageCustomValue;
    @SerializedName("base_order_volume")
    private BigDecimal baseOrderVolume;
    @SerializedName("base_order_volume_type")
    private String baseOrderVolumeType;
    @SerializedName("safety_order_step_percentage")
    private BigDecimal safetyOrderStepPercentage;
    @SerializedName("martingale_step_coefficient")
    private BigDecimal martingaleStepCoefficient;
    @SerializedName("safety_order_volume")
    private BigDecimal safetyOrderVolume;
    @SerializedName("martingale_volume_coefficient")
    private BigDecimal martingaleVolumeCoefficient;
    @SerializedName("safety_order_volume_type")
    private String safetyOrderVolumeType;
    @SerializedName("max_safety_orders")
    private Integer maxSafetyOrders;
    @SerializedName("active_safety_orders_count")
    private Integer activeSafetyOrdersCount;
    @SerializedName("current_active_safety_orders")
    private Integer currentActiveSafetyOrders;
    @SerializedName("active_manual_safety_orders")
    private Integer activeManualSafetyOrders;
    @SerializedName("completed_safety_orders_count")
    private Integer completedSafetyOrdersCount;
    @SerializedName("completed_manual_safety_orders_count")
    private Integer completedManualSafetyOrdersCount;
    /**
     * Elements decode as SafetyOrderNet, whose filledPercent comes from the key "filled".
     */
    @SerializedName("buy_steps")
    private List<SafetyOrderNet> buySteps;
    @SerializedName("take_profit")
    private BigDecimal takeProfit;
    @SerializedName("take_profit_price")
    private BigDecimal takeProfitPrice;
    @SerializedName("profit_currency")
    private String profitCurrency;
    @SerializedName("take_profit_type")
    private String takeProfitType;
    @SerializedName("trailing_enabled")
    private Boolean trailingEnabled;
    @SerializedName("trailing_deviation")
    private BigDecimal trailingDeviation;
    @SerializedName("stop_loss_price")
    private BigDecimal stopLossPrice;
    /**
     * Decoded straight into the StopLossAction type, unlike the other type-like fields such as
     * takeProfitType, which stay raw strings.
     */
    @SerializedName("stop_loss_type")
    private StopLossAction stopLossType;
    @SerializedName("stop_loss_percentage")
    private BigDecimal stopLossPercentage;
    @SerializedName("stop_loss_timeout_in_seconds")
    private Integer stopLossTimeoutInSeconds;
    @SerializedName("tsl_enabled")
    private Boolean tslEnabled;
    @SerializedName("current_price")
    private BigDecimal currentPrice;
    /**
     * Nested object holding only a liquidation price.
     */
    @SerializedName("last_known_position_info")
    private LastKnownPositionInfo lastKnownPositionInfo;
    @SerializedName("actual_usd_profit")
    private BigDecimal actualUsdProfit;
    @SerializedName("actual_profit_percentage")
    private BigDecimal actualProfitPercentage;
    @SerializedName("usd_final_profit")
    private BigDecimal usdFinalProfit;
    @SerializedName("final_profit_percentage")
    private BigDecimal finalProfitPercentage;
    /**
     * The JSON keys here, on panicSellable and on finished include a literal trailing question
     * mark, and Gson matches them exactly.
     */
    @SerializedName("cancellable?")
    private Boolean cancellable;
    @SerializedName("panic_sellable?")
    private Boolean panicSellable;
    @SerializedName("status")
    private String status;
    @SerializedName("finished?")
    private Boolean finished;
    @SerializedName("failed_message")
    private String failedMessage;
    /**
     * Decoded list of BotEventNet entries; null when bot_events is absent.
     */
    @SerializedName("bot_events")
    private List<BotEventNet> botEvents;

    /**
     * The three timestamps keep the offset sent in the JSON, and that offset takes part in equals
     * and hashCode.
     */
    @SerializedName("created_at")
    private OffsetDateTime createdAt;
    @SerializedName("updated_at")
    private OffsetDateTime updatedAt;
    @SerializedName("closed_at")
    private OffsetDateTime closedAt;

}
