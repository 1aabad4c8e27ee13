/*
 * Holds one exchange trading pair, its quote and base coin codes, bid/ask/last prices and optional
 * price, unit and total limits, and derives decimal scales and price-type-adjusted prices once, at
 * construction. The scales come from the step sizes, and the adjusted prices come from
 * StrategyStore.calculations.applyPriceType. Naming helpers build display or code strings from the
 * two coin codes. Equality and hashing consider only the two coin codes, ignoring letter case, so
 * pairs with different prices or limits compare equal. The object travels through an Android
 * Parcel, and reading must mirror the field order used when writing.
 */
package com.evrimex.threecommas.models.trades;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.bot.net.PositionDirection;
import app.preview.StrategyStore;
import app.trade.TradeStrategy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
@StabilityInferred(parameters = 0)
public final class TradingPair implements Parcelable {
    /**
     * Parcel factory for this class; it rebuilds each instance through the full constructor, so
     * the derived scales and adjusted prices are recomputed on the receiving side rather than
     * transported.
     */
    public static final Parcelable.Creator<TradingPair> CREATOR = new TradingPairCreator();
    public final String baseCoin;
    public final String baseName;
    public final BigDecimal ask;
    /**
     * Derived fields such as askScaled, bidScaled and lastScaled are set only in the constructor,
     * from the raw price and strategyPriceType.
     */
    public final BigDecimal askScaled;
    public final BigDecimal bid;
    public final BigDecimal bidScaled;
    public final BigDecimal last;
    public final BigDecimal lastScaled;
    public final String logoUrl;
    public final BigDecimal maxPrice;
    public final BigDecimal maxUnits;
    public final BigDecimal minPrice;
    public final BigDecimal minTotal;
    public final BigDecimal minUnits;
    public final String priceCoin;
    public final int priceScale;
    public final BigDecimal priceStep;
    public final String quoteCoin;
    public final StrategyPriceType strategyPriceType;
    /**
     * Decimal places for order totals: the larger of minTotal's own scale and priceScale, or 8
     * when minTotal is null.
     */
    public final int totalScale;
    public final int unitsScale;
    public final BigDecimal unitsStep;

    /**
     * Primary constructor; quoteCoin, baseCoin, bid, ask, last, priceCoin and strategyPriceType
     * must be non-null, while the limit and step values may be null and then fall back to a scale
     * of 8.
     */
    public TradingPair(String quoteCoin, String baseCoin, String baseName, BigDecimal bid, BigDecimal ask, BigDecimal last, String priceCoin, StrategyPriceType strategyPriceType, BigDecimal minPrice, BigDecimal maxPrice, BigDecimal priceStep, BigDecimal minUnits, BigDecimal maxUnits, BigDecimal unitsStep, BigDecimal minTotal, String logoUrl) {
        Intrinsics.checkNotNullParameter(quoteCoin, "quoteCoin");
        Intrinsics.checkNotNullParameter(baseCoin, "baseCoin");
        Intrinsics.checkNotNullParameter(bid, "bid");
        Intrinsics.checkNotNullParameter(ask, "ask");
        Intrinsics.checkNotNullParameter(last, "last");
        Intrinsics.checkNotNullParameter(priceCoin, "priceCoin");
        Intrinsics.checkNotNullParameter(strategyPriceType, "strategyPriceType");
        this.quoteCoin = quoteCoin;
        this.baseCoin = baseCoin;
        this.baseName = baseName;
        this.bid = bid;
        this.ask = ask;
        this.last = last;
        this.priceCoin = priceCoin;
        this.strategyPriceType = strategyPriceType;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.priceStep = priceStep;
        this.minUnits = minUnits;
        this.maxUnits = maxUnits;
        this.unitsStep = unitsStep;
        this.minTotal = minTotal;
        this.logoUrl = logoUrl;
        // Decimal places taken from the step sizes, 8 when a step is unknown
        int uScale = 8;
        // The same local is reused for the units scale and then the price scale, so each branch
        // must assign it before the field is set.
        int i;
        if (unitsStep != null) {
            // Trailing zeros are stripped so the scale reflects significant decimals, for example
            // 0.0010 gives 0.001 and scale 3; a step of 10 strips to 1E+1 with scale -1, which max
            // clamps to 0.
            BigDecimal unitsStepTrimmed = unitsStep.stripTrailingZeros();
            i = unitsStepTrimmed != null ? Math.max(unitsStepTrimmed.scale(), 0) : 8;
        } else {
            i = 8;
        }
        this.unitsScale = i;
        if (priceStep != null) {
            BigDecimal priceStepTrimmed = priceStep.stripTrailingZeros();
            i = priceStepTrimmed != null ? Math.max(priceStepTrimmed.scale(), 0) : 8;
        } else {
            i = 8;
        }
        this.priceScale = i;
        // With minTotal 0.01 and priceScale 4, totalScale becomes max(2, 4) = 4; if minTotal is
        // null, totalScale stays 8 even when priceScale is smaller.
        if (minTotal != null) {
            BigDecimal minTotalTrimmed = minTotal.stripTrailingZeros();
            if (minTotalTrimmed != null) {
                uScale = Math.max(Math.max(minTotalTrimmed.scale(), 0), this.priceScale);
            }
        }
        this.totalScale = uScale;
        StrategyStore.Calculations calculations = StrategyStore.calculations;
        // Each raw price is passed through the same price-type calculation, so the three scaled
        // values always share one strategyPriceType.
        this.bidScaled = calculations.applyPriceType(bid, strategyPriceType);
        this.askScaled = calculations.applyPriceType(ask, strategyPriceType);
        this.lastScaled = calculations.applyPriceType(last, strategyPriceType);
    }

    /**
     * Default-argument constructor: each set bit in mask0 replaces its argument. Bit 4 clears
     * baseName, bits 8–32 zero the bid, ask and last prices, and bit 64 makes priceCoin equal
     * quoteCoin. Bit 128 selects UNCHANGED, and bits 256–32768 null the limits and logoUrl. The
     * two coin codes have no default.
     */
    public TradingPair(String quoteCoin, String baseCoin, String baseName, BigDecimal bid, BigDecimal ask, BigDecimal last, String priceCoin, StrategyPriceType strategyPriceType, BigDecimal minPrice, BigDecimal maxPrice, BigDecimal priceStep, BigDecimal minUnits, BigDecimal maxUnits, BigDecimal unitsStep, BigDecimal minTotal, String logoUrl, int mask0, DefaultConstructorMarker defaultConstructorMarker) {
        this(quoteCoin, baseCoin, (mask0 & 4) != 0 ? null : baseName, (mask0 & 8) != 0 ? BigDecimal.ZERO : bid, (mask0 & 16) != 0 ? BigDecimal.ZERO : ask, (mask0 & 32) != 0 ? BigDecimal.ZERO : last, (mask0 & 64) != 0 ? quoteCoin : priceCoin, (mask0 & 128) != 0 ? StrategyPriceType.UNCHANGED : strategyPriceType, (mask0 & 256) != 0 ? null : minPrice, (mask0 & 512) != 0 ? null : maxPrice, (mask0 & 1024) != 0 ? null : priceStep, (mask0 & 2048) != 0 ? null : minUnits, (mask0 & 4096) != 0 ? null : maxUnits, (mask0 & 8192) != 0 ? null : unitsStep, (mask0 & 16384) != 0 ? null : minTotal, (mask0 & 32768) != 0 ? null : logoUrl);
    }

    public final String getQuoteCoin() {
        return this.quoteCoin;
    }

    public final String getBaseCoin() {
        return this.baseCoin;
    }

    public final BigDecimal getBid() {
        return this.bid;
    }

    public final BigDecimal getAsk() {
        return this.ask;
    }

    public final BigDecimal getLast() {
        return this.last;
    }

    public final String getPriceCoin() {
        return this.priceCoin;
    }

    public final StrategyPriceType getStrategyPriceType() {
        return this.strategyPriceType;
    }

    public final BigDecimal getMinPrice() {
        return this.minPrice;
    }

    public final BigDecimal getMaxPrice() {
        return this.maxPrice;
    }

    public final BigDecimal getPriceStep() {
        return this.priceStep;
    }

    public final BigDecimal getMinUnits() {
        return this.minUnits;
    }

    public final BigDecimal getMaxUnits() {
        return this.maxUnits;
    }

    public final BigDecimal getMinTotal() {
        return this.minTotal;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final BigDecimal getBidScaled() {
        return this.bidScaled;
    }

    public final BigDecimal getAskScaled() {
        return this.askScaled;
    }

    public final int getPriceScale() {
        return this.priceScale;
    }

    public final int getUnitsScale() {
        return this.unitsScale;
    }

    /**
     * True only when neither coin code is blank; formatName uses the same test to return an empty
     * name.
     */
    public final boolean hasCoins() {
        return (StringsKt.isBlank(this.quoteCoin) || StringsKt.isBlank(this.baseCoin)) ? false : true;
    }

    /**
     * Base coin first, for example BTC and USDT give "BTC/USDT", or "BTC (Bitcoin)/USDT" when
     * includeName is set and baseName is Bitcoin; a null baseName adds nothing.
     */
    public final String displayName(boolean includeName) {
        String name = "";
        if (includeName) {
            if (this.baseName != null) {
                name = " (" + this.baseName + ")";
            }
            StringBuilder builder = new StringBuilder();
            builder.append(this.baseCoin);
            builder.append(name);
            builder.append("/");
            builder.append(this.quoteCoin);
            return builder.toString();
        }
        return this.baseCoin + "/" + this.quoteCoin;
    }

    /**
     * Default-argument entry: bit 1 of mask makes includeName false.
     */
    public static String displayName$default(TradingPair tradingPair, boolean includeName, int mask, Object obj) {
        if ((mask & 1) != 0) {
            includeName = false;
        }
        return tradingPair.displayName(includeName);
    }

    /**
     * Quote coin first, joined by an underscore, for example "USDT_BTC", with " (Bitcoin)"
     * appended after the base when includeName is set and baseName is present.
     */
    public final String codeName(boolean includeName) {
        String name = "";
        if (includeName) {
            if (this.baseName != null) {
                name = " (" + this.baseName + ")";
            }
            return this.quoteCoin + "_" + this.baseCoin + name;
        }
        return this.quoteCoin + "_" + this.baseCoin;
    }

    /**
     * Default-argument entry: bit 1 of mask makes includeName false.
     */
    public static String codeName$default(TradingPair tradingPair, boolean includeName, int mask, Object obj) {
        if ((mask & 1) != 0) {
            includeName = false;
        }
        return tradingPair.codeName(includeName);
    }

    /**
     * Returns "" when either code is blank, otherwise the code-style or display-style name; both
     * flags default to false in formatName$default.
     */
    public final String formatName(boolean includeName, boolean codeName) {
        if (StringsKt.isBlank(this.quoteCoin) || StringsKt.isBlank(this.baseCoin)) {
            return "";
        }
        if (codeName) {
            return codeName(includeName);
        }
        return displayName(includeName);
    }

    public static String formatName$default(TradingPair tradingPair, boolean includeName, boolean codeName, int mask, Object obj) {
        if ((mask & 1) != 0) {
            includeName = false;
        }
        if ((mask & 2) != 0) {
            codeName = false;
        }
        return tradingPair.formatName(includeName, codeName);
    }

    /**
     * fromCode is compared to the quote coin and toCode to the base coin, both ignoring case, so
     * "usdt", "btc" match a USDT/BTC pair.
     */
    public final boolean matchesCodes(String fromCode, String toCode) {
        Intrinsics.checkNotNullParameter(fromCode, "fromCode");
        Intrinsics.checkNotNullParameter(toCode, "toCode");
        return StringsKt.equals(this.quoteCoin, fromCode, true) && StringsKt.equals(this.baseCoin, toCode, true);
    }

    public final boolean matchesPair(TradingPair other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return matchesCodes(other.quoteCoin, other.baseCoin);
    }

    /**
     * Equal only to another TradingPair with the same two coin codes, ignoring case; null and
     * other types give false.
     */
    @Override
    public boolean equals(Object other) {
        TradingPair tradingPair = other instanceof TradingPair ? (TradingPair) other : null;
        return (tradingPair != null ? matchesPair(tradingPair) : false);
    }

    // Leading letters of the base code, without the quote coin and UP/DOWN markers
    public final String extractBaseSymbol() {
        // Takes the leading run of ASCII letters, so "BTC3L" yields "BTC"; when the code does not
        // start with a letter, the whole code is kept.
        MatchResult match = new Regex("^[a-zA-Z]+").find(this.baseCoin, 0);
        String baseStart;
        if (match == null || (baseStart = match.getValue()) == null) {
            baseStart = this.baseCoin;
        }
        // Case-sensitive: with quote USDT, "BTCUSDT" becomes "BTC", while a base that starts with
        // the quote code collapses to the quote code itself.
        if (StringsKt.contains(baseStart, this.quoteCoin, false)) {
            baseStart = StringsKt.startsWith(baseStart, this.quoteCoin, false) ? this.quoteCoin : StringsKt.substringBefore(baseStart, this.quoteCoin, baseStart);
        }
        // A trailing "UP" or "DOWN" (case-sensitive) is dropped, for example "ETHUP" gives "ETH"
        // and "ETHDOWN" gives "ETH".
        return Intrinsics.areEqual(StringsKt.takeLast(baseStart, 2), "UP") ? StringsKt.dropLast(baseStart, 2) : Intrinsics.areEqual(StringsKt.takeLast(baseStart, 4), "DOWN") ? StringsKt.dropLast(baseStart, 4) : baseStart;
    }

    /**
     * Returns the quote coin when minToForStep is set or the direction is LONG; only a SHORT
     * direction without that flag returns the base coin.
     */
    public final String coinFor(PositionDirection tradingStrategy, boolean minToForStep) {
        Intrinsics.checkNotNullParameter(tradingStrategy, "tradingStrategy");
        return (minToForStep || tradingStrategy == PositionDirection.LONG) ? this.quoteCoin : this.baseCoin;
    }

    /**
     * Strategies that buy on start count as LONG and the rest as SHORT, then coinFor picks the
     * coin.
     */
    public final String coinForTrade(TradeStrategy tradeType, boolean minToForStep) {
        Intrinsics.checkNotNullParameter(tradeType, "tradeType");
        return coinFor(tradeType.isBoughtOnStart() ? PositionDirection.LONG : PositionDirection.SHORT, minToForStep);
    }

    public final int getTotalScale() {
        return this.totalScale;
    }

    public final BigDecimal getUnitsStep() {
        return this.unitsStep;
    }

    /**
     * Builds a new instance through the primary constructor, so scales and scaled prices are
     * recomputed from the new values.
     */
    public final TradingPair copy(String quoteCoin, String baseCoin, String baseName, BigDecimal bid, BigDecimal ask, BigDecimal last, String priceCoin, StrategyPriceType strategyPriceType, BigDecimal minPrice, BigDecimal maxPrice, BigDecimal priceStep, BigDecimal minUnits, BigDecimal maxUnits, BigDecimal unitsStep, BigDecimal minTotal, String logoUrl) {
        Intrinsics.checkNotNullParameter(quoteCoin, "quoteCoin");
        Intrinsics.checkNotNullParameter(baseCoin, "baseCoin");
        Intrinsics.checkNotNullParameter(bid, "bid");
        Intrinsics.checkNotNullParameter(ask, "ask");
        Intrinsics.checkNotNullParameter(last, "last");
        Intrinsics.checkNotNullParameter(priceCoin, "priceCoin");
        Intrinsics.checkNotNullParameter(strategyPriceType, "strategyPriceType");
        return new TradingPair(quoteCoin, baseCoin, baseName, bid, ask, last, priceCoin, strategyPriceType, minPrice, maxPrice, priceStep, minUnits, maxUnits, unitsStep, minTotal, logoUrl);
    }

    /**
     * Each set bit in mask keeps this pair's current field in place of the argument, in the same
     * bit order as the default-argument constructor.
     */
    public static TradingPair copy$default(TradingPair tradingPair, String quoteCoin, String baseCoin, String baseName, BigDecimal bid, BigDecimal ask, BigDecimal last, String priceCoin, StrategyPriceType strategyPriceType, BigDecimal minPrice, BigDecimal maxPrice, BigDecimal priceStep, BigDecimal minUnits, BigDecimal maxUnits, BigDecimal unitsStep, BigDecimal minTotal, String logoUrl, int mask, Object obj) {
        return tradingPair.copy((mask & 1) != 0 ? tradingPair.quoteCoin : quoteCoin, (mask & 2) != 0 ? tradingPair.baseCoin : baseCoin, (mask & 4) != 0 ? tradingPair.baseName : baseName, (mask & 8) != 0 ? tradingPair.bid : bid, (mask & 16) != 0 ? tradingPair.ask : ask, (mask & 32) != 0 ? tradingPair.last : last, (mask & 64) != 0 ? tradingPair.priceCoin : priceCoin, (mask & 128) != 0 ? tradingPair.strategyPriceType : strategyPriceType, (mask & 256) != 0 ? tradingPair.minPrice : minPrice, (mask & 512) != 0 ? tradingPair.maxPrice : maxPrice, (mask & 1024) != 0 ? tradingPair.priceStep : priceStep, (mask & 2048) != 0 ? tradingPair.minUnits : minUnits, (mask & 4096) != 0 ? tradingPair.maxUnits : maxUnits, (mask & 8192) != 0 ? tradingPair.unitsStep : unitsStep, (mask & 16384) != 0 ? tradingPair.minTotal : minTotal, (mask & 32768) != 0 ? tradingPair.logoUrl : logoUrl);
    }

    @Override
    public String toString() {
        return "TradingPair(quoteCoin=" + this.quoteCoin + ", baseCoin=" + this.baseCoin + ", baseName=" + this.baseName + ", bid=" + this.bid + ", ask=" + this.ask + ", last=" + this.last + ", priceCoin=" + this.priceCoin + ", strategyPriceType=" + this.strategyPriceType + ", minPrice=" + this.minPrice + ", maxPrice=" + this.maxPrice + ", priceStep=" + this.priceStep + ", minUnits=" + this.minUnits + ", maxUnits=" + this.maxUnits + ", unitsStep=" + this.unitsStep + ", minTotal=" + this.minTotal + ", logoUrl=" + this.logoUrl + ")";
    }

    /**
     * Combines only the two coin codes with case-folded hashing, so pairs equal under equals get
     * the same hash.
     */
    @Override
    public int hashCode() {
        return (codeHash(this.quoteCoin) * 31) + codeHash(this.baseCoin);
    }

    // Hash of a coin code that ignores letter case the same way equals does
    private static int codeHash(String code) {
        int h = 0;
        for (int i = 0; i < code.length(); i++) {
            // Folding each character to upper then lower case matches the per-character
            // ignore-case comparison used by equals, so "btc" and "BTC" hash alike.
            h = (h * 31) + Character.toLowerCase(Character.toUpperCase(code.charAt(i)));
        }
        return h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.quoteCoin);
        out.writeString(this.baseCoin);
        out.writeString(this.baseName);
        out.writeSerializable(this.bid);
        out.writeSerializable(this.ask);
        out.writeSerializable(this.last);
        out.writeString(this.priceCoin);
        // The enum is stored by constant name; renaming a constant makes valueOf throw when an
        // older parcel is read.
        out.writeString(this.strategyPriceType.name());
        out.writeSerializable(this.minPrice);
        out.writeSerializable(this.maxPrice);
        out.writeSerializable(this.priceStep);
        out.writeSerializable(this.minUnits);
        out.writeSerializable(this.maxUnits);
        out.writeSerializable(this.unitsStep);
        out.writeSerializable(this.minTotal);
        out.writeString(this.logoUrl);
    }

    public static final class TradingPairCreator implements Parcelable.Creator<TradingPair> {
        @Override
        public final TradingPair createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads values in the exact order writeToParcel wrote them, relying on Java's
            // left-to-right argument evaluation.
            return new TradingPair(parcel.readString(), parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), parcel.readString(), StrategyPriceType.valueOf(parcel.readString()), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), parcel.readString());
        }

        @Override
        public final TradingPair[] newArray(int i) {
            return new TradingPair[i];
        }
    }
}
