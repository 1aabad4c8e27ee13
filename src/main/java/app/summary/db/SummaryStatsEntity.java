/*
 * Holds one row of the summary_stats table as an immutable value: a caller-supplied integer id
 * plus balances, day, week and month profits and their percentages in four currency units, two
 * prices, a group of top-market figures and two day-change percentages. Rows come in from Room
 * through the 40-argument constructor and leave through the public final fields or the matching
 * getters. No field can be reassigned, so an updated row is made with copy, which forwards every
 * argument to the constructor, or with copy$default, which picks each value from its arguments or
 * from an existing entity under two bit masks and then calls copy. equals, hashCode and toString
 * walk all 40 fields in declaration order, so a new field needs a slot in each of them as well as
 * in the constructor, copy and copy$default.
 */
package app.summary.db;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * Maps the class to the summary_stats table, with one column per field named by its ColumnInfo
 * rather than by the Java name. StabilityInferred with parameters = 0 tells the Compose runtime
 * that the class's stability does not depend on any type parameter, and the class has none.
 */
@Entity(tableName = "summary_stats")
@StabilityInferred(parameters = 0)
public final class SummaryStatsEntity {

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    public final int id;

    /**
     * Room has no built-in mapping for BigDecimal, so each BigDecimal column is read and written
     * through a TypeConverter, and that converter sets the stored SQLite type and any precision
     * lost on the way. These fields carry no non-null annotation, so Room treats the columns as
     * nullable, and a NULL column reaches the constructor as null.
     */
    @ColumnInfo(name = "btc_amount")
    public final BigDecimal btcAmount;

    @ColumnInfo(name = "usd_amount")
    public final BigDecimal usdAmount;

    @ColumnInfo(name = "eth_amount")
    public final BigDecimal ethAmount;

    @ColumnInfo(name = "eur_amount")
    public final BigDecimal eurAmount;

    /**
     * Profit fields are named currency first while their columns are named period first, so
     * btcDayProfit is stored as day_profit_btc. Raw SQL in queries must use the column names, not
     * the field names.
     */
    @ColumnInfo(name = "day_profit_btc")
    public final BigDecimal btcDayProfit;

    @ColumnInfo(name = "day_profit_usd")
    public final BigDecimal usdDayProfit;

    @ColumnInfo(name = "day_profit_eth")
    public final BigDecimal ethDayProfit;

    @ColumnInfo(name = "day_profit_eur")
    public final BigDecimal eurDayProfit;

    @ColumnInfo(name = "week_profit_btc")
    public final BigDecimal btcWeekProfit;

    @ColumnInfo(name = "week_profit_usd")
    public final BigDecimal usdWeekProfit;

    @ColumnInfo(name = "week_profit_eth")
    public final BigDecimal ethWeekProfit;

    @ColumnInfo(name = "week_profit_eur")
    public final BigDecimal eurWeekProfit;

    @ColumnInfo(name = "month_profit_btc")
    public final BigDecimal btcMonthProfit;

    @ColumnInfo(name = "month_profit_usd")
    public final BigDecimal usdMonthProfit;

    @ColumnInfo(name = "month_profit_eth")
    public final BigDecimal ethMonthProfit;

    @ColumnInfo(name = "month_profit_eur")
    public final BigDecimal eurMonthProfit;

    /**
     * Percentage columns add a _percentage suffix to the matching profit column while the field
     * uses Percent. For example, btcWeekProfitPercent is stored as week_profit_btc_percentage.
     */
    @ColumnInfo(name = "day_profit_btc_percentage")
    public final BigDecimal btcDayProfitPercent;

    @ColumnInfo(name = "day_profit_usd_percentage")
    public final BigDecimal usdDayProfitPercent;

    @ColumnInfo(name = "day_profit_eth_percentage")
    public final BigDecimal ethDayProfitPercent;

    @ColumnInfo(name = "day_profit_eur_percentage")
    public final BigDecimal eurDayProfitPercent;

    @ColumnInfo(name = "week_profit_btc_percentage")
    public final BigDecimal btcWeekProfitPercent;

    @ColumnInfo(name = "week_profit_usd_percentage")
    public final BigDecimal usdWeekProfitPercent;

    @ColumnInfo(name = "week_profit_eth_percentage")
    public final BigDecimal ethWeekProfitPercent;

    @ColumnInfo(name = "week_profit_eur_percentage")
    public final BigDecimal eurWeekProfitPercent;

    @ColumnInfo(name = "month_profit_btc_percentage")
    public final BigDecimal btcMonthProfitPercent;

    @ColumnInfo(name = "month_profit_usd_percentage")
    public final BigDecimal usdMonthProfitPercent;

    @ColumnInfo(name = "month_profit_eth_percentage")
    public final BigDecimal ethMonthProfitPercent;

    @ColumnInfo(name = "month_profit_eur_percentage")
    public final BigDecimal eurMonthProfitPercent;

    /**
     * The class never multiplies, converts or checks values, so nothing here ties an amount to
     * btc_price or eth_price. Any consistency between the two is up to whoever builds the row.
     */
    @ColumnInfo(name = "btc_price")
    public final BigDecimal btcPrice;

    @ColumnInfo(name = "eth_price")
    public final BigDecimal ethPrice;

    /**
     * topMarketName and topCurrency are the only String columns. Like the BigDecimal fields, they
     * accept null: toString prints a null as null, but hashCode throws on it.
     */
    @ColumnInfo(name = "top_market_name")
    public final String topMarketName;

    @ColumnInfo(name = "top_day_change_percent")
    public final BigDecimal topDayChangePercent;

    @ColumnInfo(name = "top_bid")
    public final BigDecimal topBid;

    @ColumnInfo(name = "top_ask")
    public final BigDecimal topAsk;

    @ColumnInfo(name = "top_last")
    public final BigDecimal topLast;

    @ColumnInfo(name = "top_quote_volume")
    public final BigDecimal topQuoteVolume;

    @ColumnInfo(name = "top_currency")
    public final String topCurrency;

    /**
     * These column names also put the currency last, as in day_change_percent_btc, but unlike the
     * profit percentages they carry no _percentage suffix.
     */
    @ColumnInfo(name = "day_change_percent_btc")
    public final BigDecimal btcDayChangePercent;

    @ColumnInfo(name = "day_change_percent_eth")
    public final BigDecimal ethDayChangePercent;

    /**
     * Every field is final and this is the only constructor, so Room builds each loaded row
     * through it. Room matches constructor parameters to fields by name, so renaming a parameter
     * without its field breaks that mapping. The parameter order is also the positional order that
     * copy and copy$default rely on.
     */
    public SummaryStatsEntity(final int id,
                              final BigDecimal btcAmount,
                              final BigDecimal usdAmount,
                              final BigDecimal ethAmount,
                              final BigDecimal eurAmount,
                              final BigDecimal btcDayProfit,
                              final BigDecimal usdDayProfit,
                              final BigDecimal ethDayProfit,
                              final BigDecimal eurDayProfit,
                              final BigDecimal btcWeekProfit,
                              final BigDecimal usdWeekProfit,
                              final BigDecimal ethWeekProfit,
                              final BigDecimal eurWeekProfit,
                              final BigDecimal btcMonthProfit,
                              final BigDecimal usdMonthProfit,
                              final BigDecimal ethMonthProfit,
                              final BigDecimal eurMonthProfit,
                              final BigDecimal btcDayProfitPercent,
                              final BigDecimal usdDayProfitPercent,
                              final BigDecimal ethDayProfitPercent,
                              final BigDecimal eurDayProfitPercent,
                              final BigDecimal btcWeekProfitPercent,
                              final BigDecimal usdWeekProfitPercent,
                              final BigDecimal ethWeekProfitPercent,
                              final BigDecimal eurWeekProfitPercent,
                              final BigDecimal btcMonthProfitPercent,
                              final BigDecimal usdMonthProfitPercent,
                              final BigDecimal ethMonthProfitPercent,
                              final BigDecimal eurMonthProfitPercent,
                              final BigDecimal btcPrice,
                              final BigDecimal ethPrice,
                              final String topMarketName,
                              final BigDecimal topDayChangePercent,
                              final BigDecimal topBid,
                              final BigDecimal topAsk,
                              final BigDecimal topLast,
                              final BigDecimal topQuoteVolume,
                              final String topCurrency,
                              final BigDecimal btcDayChangePercent,
                              final BigDecimal ethDayChangePercent) {
        // Each argument is stored as given, with no null check, rounding or rescaling, so a
        // BigDecimal keeps the scale it arrived with. 2.5 and 2.50 therefore stay distinct values
        // under equals and hashCode.
        this.id = id;
        this.btcAmount = btcAmount;
        this.usdAmount = usdAmount;
        this.ethAmount = ethAmount;
        this.eurAmount = eurAmount;
        this.btcDayProfit = btcDayProfit;
        this.usdDayProfit = usdDayProfit;
        this.ethDayProfit = ethDayProfit;
        this.eurDayProfit = eurDayProfit;
        this.btcWeekProfit = btcWeekProfit;
        this.usdWeekProfit = usdWeekProfit;
        this.ethWeekProfit = ethWeekProfit;
        this.eurWeekProfit = eurWeekProfit;
        this.btcMonthProfit = btcMonthProfit;
        this.usdMonthProfit = usdMonthProfit;
        this.ethMonthProfit = ethMonthProfit;
        this.eurMonthProfit = eurMonthProfit;
        this.btcDayProfitPercent = btcDayProfitPercent;
        this.usdDayProfitPercent = usdDayProfitPercent;
        this.ethDayProfitPercent = ethDayProfitPercent;
        this.eurDayProfitPercent = eurDayProfitPercent;
        this.btcWeekProfitPercent = btcWeekProfitPercent;
        this.usdWeekProfitPercent = usdWeekProfitPercent;
        this.ethWeekProfitPercent = ethWeekProfitPercent;
        this.eurWeekProfitPercent = eurWeekProfitPercent;
        this.btcMonthProfitPercent = btcMonthProfitPercent;
        this.usdMonthProfitPercent = usdMonthProfitPercent;
        this.ethMonthProfitPercent = ethMonthProfitPercent;
        this.eurMonthProfitPercent = eurMonthProfitPercent;
        this.btcPrice = btcPrice;
        this.ethPrice = ethPrice;
        this.topMarketName = topMarketName;
        this.topDayChangePercent = topDayChangePercent;
        this.topBid = topBid;
        this.topAsk = topAsk;
        this.topLast = topLast;
        this.topQuoteVolume = topQuoteVolume;
        this.topCurrency = topCurrency;
        this.btcDayChangePercent = btcDayChangePercent;
        this.ethDayChangePercent = ethDayChangePercent;
    }

    // A set bit in mask0 (fields id..topMarketName) or mask1 (the remaining fields) keeps the entity's own value.
    public static SummaryStatsEntity copy$default(final SummaryStatsEntity entity,
                                                  final int id,
                                                  final BigDecimal btcAmount,
                                                  final BigDecimal usdAmount,
                                                  final BigDecimal ethAmount,
                                                  final BigDecimal eurAmount,
                                                  final BigDecimal btcDayProfit,
                                                  final BigDecimal usdDayProfit,
                                                  final BigDecimal ethDayProfit,
                                                  final BigDecimal eurDayProfit,
                                                  final BigDecimal btcWeekProfit,
                                                  final BigDecimal usdWeekProfit,
                                                  final BigDecimal ethWeekProfit,
                                                  final BigDecimal eurWeekProfit,
                                                  final BigDecimal btcMonthProfit,
                                                  final BigDecimal usdMonthProfit,
                                                  final BigDecimal ethMonthProfit,
                                                  final BigDecimal eurMonthProfit,
                                                  final BigDecimal btcDayProfitPercent,
                                                  final BigDecimal usdDayProfitPercent,
                                                  final BigDecimal ethDayProfitPercent,
                                                  final BigDecimal eurDayProfitPercent,
                                                  final BigDecimal btcWeekProfitPercent,
                                                  final BigDecimal usdWeekProfitPercent,
                                                  final BigDecimal ethWeekProfitPercent,
                                                  final BigDecimal eurWeekProfitPercent,
                                                  final BigDecimal btcMonthProfitPercent,
                                                  final BigDecimal usdMonthProfitPercent,
                                                  final BigDecimal ethMonthProfitPercent,
                                                  final BigDecimal eurMonthProfitPercent,
                                                  final BigDecimal btcPrice,
                                                  final BigDecimal ethPrice,
                                                  final String topMarketName,
                                                  final BigDecimal topDayChangePercent,
                                                  final BigDecimal topBid,
                                                  final BigDecimal topAsk,
                                                  final BigDecimal topLast,
                                                  final BigDecimal topQuoteVolume,
                                                  final String topCurrency,
                                                  final BigDecimal btcDayChangePercent,
                                                  final BigDecimal ethDayChangePercent,
                                                  final int mask0,
                                                  final int mask1,
                                                  final Object marker) {
        // Each argument is chosen by testing one bit, in parameter order. Bit 0 of mask0 is id,
        // and bit 31 (0x80000000) is topMarketName; that mask is negative as an int but still
        // nonzero after the AND. Bits 0 to 7 of mask1 cover topDayChangePercent through
        // ethDayChangePercent, and higher mask1 bits are ignored. Example: mask0 = ~0x2 with mask1
        // = 0xFF replaces only btcAmount, and every other value is read from entity. entity must
        // be non-null, because its fields are read and its copy is called.
        return entity.copy((mask0 & 1) != 0 ? entity.id : id,
                (mask0 & 2) != 0 ? entity.btcAmount : btcAmount,
                (mask0 & 4) != 0 ? entity.usdAmount : usdAmount,
                (mask0 & 8) != 0 ? entity.ethAmount : ethAmount,
                (mask0 & 0x10) != 0 ? entity.eurAmount : eurAmount,
                (mask0 & 0x20) != 0 ? entity.btcDayProfit : btcDayProfit,
                (mask0 & 0x40) != 0 ? entity.usdDayProfit : usdDayProfit,
                (mask0 & 0x80) != 0 ? entity.ethDayProfit : ethDayProfit,
                (mask0 & 0x100) != 0 ? entity.eurDayProfit : eurDayProfit,
                (mask0 & 0x200) != 0 ? entity.btcWeekProfit : btcWeekProfit,
                (mask0 & 0x400) != 0 ? entity.usdWeekProfit : usdWeekProfit,
                (mask0 & 0x800) != 0 ? entity.ethWeekProfit : ethWeekProfit,
                (mask0 & 0x1000) != 0 ? entity.eurWeekProfit : eurWeekProfit,
                (mask0 & 0x2000) != 0 ? entity.btcMonthProfit : btcMonthProfit,
                (mask0 & 0x4000) != 0 ? entity.usdMonthProfit : usdMonthProfit,
                (mask0 & 0x8000) != 0 ? entity.ethMonthProfit : ethMonthProfit,
                (mask0 & 0x10000) != 0 ? entity.eurMonthProfit : eurMonthProfit,
                (mask0 & 0x20000) != 0 ? entity.btcDayProfitPercent : btcDayProfitPercent,
                (mask0 & 0x40000) != 0 ? entity.usdDayProfitPercent : usdDayProfitPercent,
                (mask0 & 0x80000) != 0 ? entity.ethDayProfitPercent : ethDayProfitPercent,
                (mask0 & 0x100000) != 0 ? entity.eurDayProfitPercent : eurDayProfitPercent,
                (mask0 & 0x200000) != 0 ? entity.btcWeekProfitPercent : btcWeekProfitPercent,
                (mask0 & 0x400000) != 0 ? entity.usdWeekProfitPercent : usdWeekProfitPercent,
                (mask0 & 0x800000) != 0 ? entity.ethWeekProfitPercent : ethWeekProfitPercent,
                (mask0 & 0x1000000) != 0 ? entity.eurWeekProfitPercent : eurWeekProfitPercent,
                (mask0 & 0x2000000) != 0 ? entity.btcMonthProfitPercent : btcMonthProfitPercent,
                (mask0 & 0x4000000) != 0 ? entity.usdMonthProfitPercent : usdMonthProfitPercent,
                (mask0 & 0x8000000) != 0 ? entity.ethMonthProfitPercent : ethMonthProfitPercent,
                (mask0 & 0x10000000) != 0 ? entity.eurMonthProfitPercent : eurMonthProfitPercent,
                (mask0 & 0x20000000) != 0 ? entity.btcPrice : btcPrice,
                (mask0 & 0x40000000) != 0 ? entity.ethPrice : ethPrice,
                (mask0 & 0x80000000) != 0 ? entity.topMarketName : topMarketName,
                (mask1 & 1) != 0 ? entity.topDayChangePercent : topDayChangePercent,
                (mask1 & 2) != 0 ? entity.topBid : topBid,
                (mask1 & 4) != 0 ? entity.topAsk : topAsk,
                (mask1 & 8) != 0 ? entity.topLast : topLast,
                (mask1 & 0x10) != 0 ? entity.topQuoteVolume : topQuoteVolume,
                (mask1 & 0x20) != 0 ? entity.topCurrency : topCurrency,
                (mask1 & 0x40) != 0 ? entity.btcDayChangePercent : btcDayChangePercent,
                (mask1 & 0x80) != 0 ? entity.ethDayChangePercent : ethDayChangePercent);
    }

    /**
     * Returns a new instance and leaves this one unchanged. It ignores this entity's own values
     * entirely, so every argument must be passed, unchanged ones included. To alter one field and
     * keep the rest, pass the current getters for the others, or go through copy$default with
     * their bits set.
     */
    public final SummaryStatsEntity copy(final int id,
                                         final BigDecimal btcAmount,
                                         final BigDecimal usdAmount,
                                         final BigDecimal ethAmount,
                                         final BigDecimal eurAmount,
                                         final BigDecimal btcDayProfit,
                                         final BigDecimal usdDayProfit,
                                         final BigDecimal ethDayProfit,
                                         final BigDecimal eurDayProfit,
                                         final BigDecimal btcWeekProfit,
                                         final BigDecimal usdWeekProfit,
                                         final BigDecimal ethWeekProfit,
                                         final BigDecimal eurWeekProfit,
                                         final BigDecimal btcMonthProfit,
                                         final BigDecimal usdMonthProfit,
                                         final BigDecimal ethMonthProfit,
                                         final BigDecimal eurMonthProfit,
                                         final BigDecimal btcDayProfitPercent,
                                         final BigDecimal usdDayProfitPercent,
                                         final BigDecimal ethDayProfitPercent,
                                         final BigDecimal eurDayProfitPercent,
                                         final BigDecimal btcWeekProfitPercent,
                                         final BigDecimal usdWeekProfitPercent,
                                         final BigDecimal ethWeekProfitPercent,
                                         final BigDecimal eurWeekProfitPercent,
                                         final BigDecimal btcMonthProfitPercent,
                                         final BigDecimal usdMonthProfitPercent,
                                         final BigDecimal ethMonthProfitPercent,
                                         final BigDecimal eurMonthProfitPercent,
                                         final BigDecimal btcPrice,
                                         final BigDecimal ethPrice,
                                         final String topMarketName,
                                         final BigDecimal topDayChangePercent,
                                         final BigDecimal topBid,
                                         final BigDecimal topAsk,
                                         final BigDecimal topLast,
                                         final BigDecimal topQuoteVolume,
                                         final String topCurrency,
                                         final BigDecimal btcDayChangePercent,
                                         final BigDecimal ethDayChangePercent) {
        // Arguments are forwarded by position, so their order must match the constructor exactly.
        // Swapping two BigDecimal arguments would still compile and would silently store each
        // value in the wrong column.
        return new SummaryStatsEntity(id,
                btcAmount,
                usdAmount,
                ethAmount,
                eurAmount,
                btcDayProfit,
                usdDayProfit,
                ethDayProfit,
                eurDayProfit,
                btcWeekProfit,
                usdWeekProfit,
                ethWeekProfit,
                eurWeekProfit,
                btcMonthProfit,
                usdMonthProfit,
                ethMonthProfit,
                eurMonthProfit,
                btcDayProfitPercent,
                usdDayProfitPercent,
                ethDayProfitPercent,
                eurDayProfitPercent,
                btcWeekProfitPercent,
                usdWeekProfitPercent,
                ethWeekProfitPercent,
                eurWeekProfitPercent,
                btcMonthProfitPercent,
                usdMonthProfitPercent,
                ethMonthProfitPercent,
                eurMonthProfitPercent,
                btcPrice,
                ethPrice,
                topMarketName,
                topDayChangePercent,
                topBid,
                topAsk,
                topLast,
                topQuoteVolume,
                topCurrency,
                btcDayChangePercent,
                ethDayChangePercent);
    }

    /**
     * Getters return the stored references directly. BigDecimal and String are immutable, so
     * callers cannot change the entity through them, and each getter returns exactly what its
     * public field holds.
     */
    public final int getId() {
        return id;
    }

    public final BigDecimal getBtcAmount() {
        return btcAmount;
    }

    public final BigDecimal getUsdAmount() {
        return usdAmount;
    }

    public final BigDecimal getEthAmount() {
        return ethAmount;
    }

    public final BigDecimal getEurAmount() {
        return eurAmount;
    }

    public final BigDecimal getBtcDayProfit() {
        return btcDayProfit;
    }

    public final BigDecimal getUsdDayProfit() {
        return usdDayProfit;
    }

    public final BigDecimal getEthDayProfit() {
        return ethDayProfit;
    }

    public final BigDecimal getEurDayProfit() {
        return eurDayProfit;
    }

    public final BigDecimal getBtcWeekProfit() {
        return btcWeekProfit;
    }

    public final BigDecimal getUsdWeekProfit() {
        return usdWeekProfit;
    }

    public final BigDecimal getEthWeekProfit() {
        return ethWeekProfit;
    }

    public final BigDecimal getEurWeekProfit() {
        return eurWeekProfit;
    }

    public final BigDecimal getBtcMonthProfit() {
        return btcMonthProfit;
    }

    public final BigDecimal getUsdMonthProfit() {
        return usdMonthProfit;
    }

    public final BigDecimal getEthMonthProfit() {
        return ethMonthProfit;
    }

    public final BigDecimal getEurMonthProfit() {
        return eurMonthProfit;
    }

    public final BigDecimal getBtcDayProfitPercent() {
        return btcDayProfitPercent;
    }

    public final BigDecimal getUsdDayProfitPercent() {
        return usdDayProfitPercent;
    }

    public final BigDecimal getEthDayProfitPercent() {
        return ethDayProfitPercent;
    }

    public final BigDecimal getEurDayProfitPercent() {
        return eurDayProfitPercent;
    }

    public final BigDecimal getBtcWeekProfitPercent() {
        return btcWeekProfitPercent;
    }

    public final BigDecimal getUsdWeekProfitPercent() {
        return usdWeekProfitPercent;
    }

    public final BigDecimal getEthWeekProfitPercent() {
        return ethWeekProfitPercent;
    }

    public final BigDecimal getEurWeekProfitPercent() {
        return eurWeekProfitPercent;
    }

    public final BigDecimal getBtcMonthProfitPercent() {
        return btcMonthProfitPercent;
    }

    public final BigDecimal getUsdMonthProfitPercent() {
        return usdMonthProfitPercent;
    }

    public final BigDecimal getEthMonthProfitPercent() {
        return ethMonthProfitPercent;
    }

    public final BigDecimal getEurMonthProfitPercent() {
        return eurMonthProfitPercent;
    }

    public final BigDecimal getBtcPrice() {
        return btcPrice;
    }

    public final BigDecimal getEthPrice() {
        return ethPrice;
    }

    /**
     * Can return null when the row's column was NULL, since the constructor does not reject it.
     */
    public final String getTopMarketName() {
        return topMarketName;
    }

    public final BigDecimal getTopDayChangePercent() {
        return topDayChangePercent;
    }

    public final BigDecimal getTopBid() {
        return topBid;
    }

    public final BigDecimal getTopAsk() {
        return topAsk;
    }

    public final BigDecimal getTopLast() {
        return topLast;
    }

    public final BigDecimal getTopQuoteVolume() {
        return topQuoteVolume;
    }

    public final String getTopCurrency() {
        return topCurrency;
    }

    public final BigDecimal getBtcDayChangePercent() {
        return btcDayChangePercent;
    }

    public final BigDecimal getEthDayChangePercent() {
        return ethDayChangePercent;
    }

    /**
     * Two entities are equal only when all 40 fields match. An entity never equals null or an
     * object of another type, because instanceof is false for both.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check returns early and skips the walk over all fields.
        if (this == o) return true;
        if (!(o instanceof SummaryStatsEntity)) return false;
        SummaryStatsEntity that = (SummaryStatsEntity) o;
        // id is compared first as a cheap int. Each reference field goes through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        // BigDecimal.equals compares scale as well as value, so 1.0 and 1.00 differ, and two rows
        // holding the same amounts can compare unequal when their scales differ.
        return id == that.id && Intrinsics.areEqual(btcAmount, that.btcAmount) && Intrinsics.areEqual(usdAmount, that.usdAmount) && Intrinsics.areEqual(ethAmount, that.ethAmount) && Intrinsics.areEqual(eurAmount, that.eurAmount) && Intrinsics.areEqual(btcDayProfit, that.btcDayProfit) && Intrinsics.areEqual(usdDayProfit, that.usdDayProfit) && Intrinsics.areEqual(ethDayProfit, that.ethDayProfit) && Intrinsics.areEqual(eurDayProfit, that.eurDayProfit) && Intrinsics.areEqual(btcWeekProfit, that.btcWeekProfit) && Intrinsics.areEqual(usdWeekProfit, that.usdWeekProfit) && Intrinsics.areEqual(ethWeekProfit, that.ethWeekProfit) && Intrinsics.areEqual(eurWeekProfit, that.eurWeekProfit) && Intrinsics.areEqual(btcMonthProfit, that.btcMonthProfit) && Intrinsics.areEqual(usdMonthProfit, that.usdMonthProfit) && Intrinsics.areEqual(ethMonthProfit, that.ethMonthProfit) && Intrinsics.areEqual(eurMonthProfit, that.eurMonthProfit) && Intrinsics.areEqual(btcDayProfitPercent, that.btcDayProfitPercent) && Intrinsics.areEqual(usdDayProfitPercent, that.usdDayProfitPercent) && Intrinsics.areEqual(ethDayProfitPercent, that.ethDayProfitPercent) && Intrinsics.areEqual(eurDayProfitPercent, that.eurDayProfitPercent) && Intrinsics.areEqual(btcWeekProfitPercent, that.btcWeekProfitPercent) && Intrinsics.areEqual(usdWeekProfitPercent, that.usdWeekProfitPercent) && Intrinsics.areEqual(ethWeekProfitPercent, that.ethWeekProfitPercent) && Intrinsics.areEqual(eurWeekProfitPercent, that.eurWeekProfitPercent) && Intrinsics.areEqual(btcMonthProfitPercent, that.btcMonthProfitPercent) && Intrinsics.areEqual(usdMonthProfitPercent, that.usdMonthProfitPercent) && Intrinsics.areEqual(ethMonthProfitPercent, that.ethMonthProfitPercent) && Intrinsics.areEqual(eurMonthProfitPercent, that.eurMonthProfitPercent) && Intrinsics.areEqual(btcPrice, that.btcPrice) && Intrinsics.areEqual(ethPrice, that.ethPrice) && Intrinsics.areEqual(topMarketName, that.topMarketName) && Intrinsics.areEqual(topDayChangePercent, that.topDayChangePercent) && Intrinsics.areEqual(topBid, that.topBid) && Intrinsics.areEqual(topAsk, that.topAsk) && Intrinsics.areEqual(topLast, that.topLast) && Intrinsics.areEqual(topQuoteVolume, that.topQuoteVolume) && Intrinsics.areEqual(topCurrency, that.topCurrency) && Intrinsics.areEqual(btcDayChangePercent, that.btcDayChangePercent) && Intrinsics.areEqual(ethDayChangePercent, that.ethDayChangePercent);
    }

    /**
     * Folds the fields in the same order as equals, using the multiply-by-31 step. int arithmetic
     * wraps on overflow, which only changes the hash value and never throws.
     */
    @Override
    public int hashCode() {
        // Worked start: with id = 1 and btcAmount.hashCode() = h, the next step gives 31 + h. Each
        // later field multiplies the running value by 31 again before adding its own hash.
        int result = id;
        // Each reference field's hashCode is called directly, so every reference field must be
        // non-null here, or NullPointerException is thrown. Scale enters BigDecimal.hashCode, so
        // 1.0 and 1.00 hash differently, matching the scale-sensitive equals.
        result = 31 * result + btcAmount.hashCode();
        result = 31 * result + usdAmount.hashCode();
        result = 31 * result + ethAmount.hashCode();
        result = 31 * result + eurAmount.hashCode();
        result = 31 * result + btcDayProfit.hashCode();
        result = 31 * result + usdDayProfit.hashCode();
        result = 31 * result + ethDayProfit.hashCode();
        result = 31 * result + eurDayProfit.hashCode();
        result = 31 * result + btcWeekProfit.hashCode();
        result = 31 * result + usdWeekProfit.hashCode();
        result = 31 * result + ethWeekProfit.hashCode();
        result = 31 * result + eurWeekProfit.hashCode();
        result = 31 * result + btcMonthProfit.hashCode();
        result = 31 * result + usdMonthProfit.hashCode();
        result = 31 * result + ethMonthProfit.hashCode();
        result = 31 * result + eurMonthProfit.hashCode();
        result = 31 * result + btcDayProfitPercent.hashCode();
        result = 31 * result + usdDayProfitPercent.hashCode();
        result = 31 * result + ethDayProfitPercent.hashCode();
        result = 31 * result + eurDayProfitPercent.hashCode();
        result = 31 * result + btcWeekProfitPercent.hashCode();
        result = 31 * result + usdWeekProfitPercent.hashCode();
        result = 31 * result + ethWeekProfitPercent.hashCode();
        result = 31 * result + eurWeekProfitPercent.hashCode();
        result = 31 * result + btcMonthProfitPercent.hashCode();
        result = 31 * result + usdMonthProfitPercent.hashCode();
        result = 31 * result + ethMonthProfitPercent.hashCode();
        result = 31 * result + eurMonthProfitPercent.hashCode();
        result = 31 * result + btcPrice.hashCode();
        result = 31 * result + ethPrice.hashCode();
        result = 31 * result + topMarketName.hashCode();
        result = 31 * result + topDayChangePercent.hashCode();
        result = 31 * result + topBid.hashCode();
        result = 31 * result + topAsk.hashCode();
        result = 31 * result + topLast.hashCode();
        result = 31 * result + topQuoteVolume.hashCode();
        result = 31 * result + topCurrency.hashCode();
        result = 31 * result + btcDayChangePercent.hashCode();
        result = 31 * result + ethDayChangePercent.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation. A null field prints as null, and each
        // BigDecimal goes through its toString, so a value such as new BigDecimal("1E+3") appears
        // as 1E+3 rather than 1000. The output lists the fields in declaration order under their
        // Java names, not their column names.
        return "SummaryStatsEntity(" +
                "id=" + id +
                ", btcAmount=" + btcAmount +
                ", usdAmount=" + usdAmount +
                ", ethAmount=" + ethAmount +
                ", eurAmount=" + eurAmount +
                ", btcDayProfit=" + btcDayProfit +
                ", usdDayProfit=" + usdDayProfit +
                ", ethDayProfit=" + ethDayProfit +
                ", eurDayProfit=" + eurDayProfit +
                ", btcWeekProfit=" + btcWeekProfit +
                ", usdWeekProfit=" + usdWeekProfit +
                ", ethWeekProfit=" + ethWeekProfit +
                ", eurWeekProfit=" + eurWeekProfit +
                ", btcMonthProfit=" + btcMonthProfit +
                ", usdMonthProfit=" + usdMonthProfit +
                ", ethMonthProfit=" + ethMonthProfit +
                ", eurMonthProfit=" + eurMonthProfit +
                ", btcDayProfitPercent=" + btcDayProfitPercent +
                ", usdDayProfitPercent=" + usdDayProfitPercent +
                ", ethDayProfitPercent=" + ethDayProfitPercent +
                ", eurDayProfitPercent=" + eurDayProfitPercent +
                ", btcWeekProfitPercent=" + btcWeekProfitPercent +
                ", usdWeekProfitPercent=" + usdWeekProfitPercent +
                ", ethWeekProfitPercent=" + ethWeekProfitPercent +
                ", eurWeekProfitPercent=" + eurWeekProfitPercent +
                ", btcMonthProfitPercent=" + btcMonthProfitPercent +
                ", usdMonthProfitPercent=" + usdMonthProfitPercent +
                ", ethMonthProfitPercent=" + ethMonthProfitPercent +
                ", eurMonthProfitPercent=" + eurMonthProfitPercent +
                ", btcPrice=" + btcPrice +
                ", ethPrice=" + ethPrice +
                ", topMarketName=" + topMarketName +
                ", topDayChangePercent=" + topDayChangePercent +
                ", topBid=" + topBid +
                ", topAsk=" + topAsk +
                ", topLast=" + topLast +
                ", topQuoteVolume=" + topQuoteVolume +
                ", topCurrency=" + topCurrency +
                ", btcDayChangePercent=" + btcDayChangePercent +
                ", ethDayChangePercent=" + ethDayChangePercent +
                ")";
    }
}
