/*
 * Carries one market quote and its trading limits as read by Gson. These are the direct and
 * order-book last, bid and ask prices, a price currency, a strategy price type, a name, and the
 * price, lot and total bounds with their steps. Fields are set only by reflection, so every getter
 * may return null for a missing key. equals and hashCode walk all sixteen fields in the same
 * order, and toString prints them for logs.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.StrategyPriceType;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class Ticker2 {

    /**
     * BigDecimal keeps the scale written in the JSON text, so "10.50" is stored with scale 2.
     * Being immutable, it can be returned by the getters without any caller changing this object.
     */
    @com.google.gson.annotations.SerializedName("last")
    private BigDecimal last;

    @com.google.gson.annotations.SerializedName("bid")
    private BigDecimal bid;

    @com.google.gson.annotations.SerializedName("ask")
    private BigDecimal ask;

    @com.google.gson.annotations.SerializedName("orderbook_last")
    private BigDecimal orderBookLast;

    @com.google.gson.annotations.SerializedName("orderbook_bid")
    private BigDecimal orderBookBid;

    @com.google.gson.annotations.SerializedName("orderbook_ask")
    private BigDecimal orderBookAsk;

    @com.google.gson.annotations.SerializedName("orderbook_price_currency")
    private String orderBookPriceCurrency;

    /**
     * The key "strategy_name" is read into a StrategyPriceType, not a String, so its JSON value
     * must be something Gson can convert to that type.
     */
    @com.google.gson.annotations.SerializedName("strategy_name")
    private StrategyPriceType strategyPriceType;
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    /**
     * These limit keys are camelCase while the quote keys above are snake_case. Gson matches keys
     * exactly and case-sensitively, so each SerializedName must equal the payload key character
     * for character.
     */
    @com.google.gson.annotations.SerializedName("minPrice")
    private BigDecimal minPrice;
    @com.google.gson.annotations.SerializedName("maxPrice")
    private BigDecimal maxPrice;
    @com.google.gson.annotations.SerializedName("priceStep")
    private BigDecimal priceStep;
    @com.google.gson.annotations.SerializedName("minLotSize")
    private BigDecimal minLotSize;
    @com.google.gson.annotations.SerializedName("maxLotSize")
    private BigDecimal maxLotSize;
    @com.google.gson.annotations.SerializedName("lotStep")
    private BigDecimal lotStep;
    @com.google.gson.annotations.SerializedName("minTotal")
    private BigDecimal minTotal;

    public final BigDecimal getAsk() {
        return this.ask;
    }

    public final BigDecimal getBid() {
        return this.bid;
    }

    public final BigDecimal getLast() {
        return this.last;
    }

    public final BigDecimal getMaxPrice() {
        return this.maxPrice;
    }


    public final BigDecimal getMaxLotSize() {
        return this.maxLotSize;
    }


    /**
     * Identity short-circuits first, then each field is compared in turn and the first mismatch
     * returns false. BigDecimal fields compare scale too, so a bid of 10.5 and a bid of 10.50 make
     * two tickers unequal.
     */
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }

        if (!(o2 instanceof Ticker2)) {
            return false;
        }

        Ticker2 o = (Ticker2) o2;
        // areEqual is null-safe: two nulls match, one null fails, and otherwise equals decides.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.last, o.last)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bid, o.bid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ask, o.ask)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderBookLast, o.orderBookLast)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderBookBid, o.orderBookBid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderBookAsk, o.orderBookAsk)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderBookPriceCurrency, o.orderBookPriceCurrency)) {
            return false;
        }
        // strategyPriceType is compared by reference with != instead of areEqual. hashCode hashes
        // the same field, so equal references still give equal hashes.
        if (this.strategyPriceType != o.strategyPriceType) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, o.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.minPrice, o.minPrice)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.maxPrice, o.maxPrice)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.priceStep, o.priceStep)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.minLotSize, o.minLotSize)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.maxLotSize, o.maxLotSize)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lotStep, o.lotStep)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.minTotal, o.minTotal)) {
            return false;
        }
        return true;

    }

    public final BigDecimal getMinPrice() {
        return this.minPrice;
    }

    public final BigDecimal getMinTotal() {
        return this.minTotal;
    }


    public final BigDecimal getMinLotSize() {
        return this.minLotSize;
    }


    @Override
    public final int hashCode() {
        // Folds the sixteen field hashes left to right as result*31 + next, counting null as 0, in
        // the order equals uses. For example, with only last (hash 5) and minTotal (hash 1) set,
        // the result is 5*31^15 + 1, with int overflow wrapping silently.
        int result = this.last == null ? 0 : this.last.hashCode();
        result *= 31;
        result += this.bid == null ? 0 : this.bid.hashCode();
        result *= 31;
        result += this.ask == null ? 0 : this.ask.hashCode();
        result *= 31;
        result += this.orderBookLast == null ? 0 : this.orderBookLast.hashCode();
        result *= 31;
        result += this.orderBookBid == null ? 0 : this.orderBookBid.hashCode();
        result *= 31;
        result += this.orderBookAsk == null ? 0 : this.orderBookAsk.hashCode();
        result *= 31;
        result += this.orderBookPriceCurrency == null ? 0 : this.orderBookPriceCurrency.hashCode();
        result *= 31;
        result += this.strategyPriceType == null ? 0 : this.strategyPriceType.hashCode();
        result *= 31;
        result += this.name == null ? 0 : this.name.hashCode();
        result *= 31;
        result += this.minPrice == null ? 0 : this.minPrice.hashCode();
        result *= 31;
        result += this.maxPrice == null ? 0 : this.maxPrice.hashCode();
        result *= 31;
        result += this.priceStep == null ? 0 : this.priceStep.hashCode();
        result *= 31;
        result += this.minLotSize == null ? 0 : this.minLotSize.hashCode();
        result *= 31;
        result += this.maxLotSize == null ? 0 : this.maxLotSize.hashCode();
        result *= 31;
        result += this.lotStep == null ? 0 : this.lotStep.hashCode();
        result *= 31;

        return result + (this.minTotal == null ? 0 : this.minTotal.hashCode());
    }


    public final String getName() {
        return this.name;
    }


    public final BigDecimal getOrderBookAsk() {
        return this.orderBookAsk;
    }


    public final BigDecimal getOrderBookBid() {
        return this.orderBookBid;
    }


    public final BigDecimal getOrderBookLast() {
        return this.orderBookLast;
    }


    public final String getOrderBookPriceCurrency() {
        return this.orderBookPriceCurrency;
    }


    public final BigDecimal getPriceStep() {
        return this.priceStep;
    }


    public final StrategyPriceType getStrategyPriceType() {
        return this.strategyPriceType;
    }


    public final BigDecimal getLotStep() {
        return this.lotStep;
    }

    /**
     * Null fields print as "null". Some labels differ from field names: the prefix is TickerNet,
     * and the lot fields print as minUnits, maxUnits and unitsStep, so search logs by these
     * labels.
     */
    @Override
    public final String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("TickerNet(");
        sb.append("last=").append(this.last);
        sb.append(", bid=").append(this.bid);
        sb.append(", ask=").append(this.ask);
        sb.append(", orderBookLast=").append(this.orderBookLast);
        sb.append(", orderBookBid=").append(this.orderBookBid);
        sb.append(", orderBookAsk=").append(this.orderBookAsk);
        sb.append(", orderBookPriceCurrency=").append(this.orderBookPriceCurrency);
        sb.append(", strategyPriceType=").append(this.strategyPriceType);
        sb.append(", name=").append(this.name);
        sb.append(", minPrice=").append(this.minPrice);
        sb.append(", maxPrice=").append(this.maxPrice);
        sb.append(", priceStep=").append(this.priceStep);
        sb.append(", minUnits=").append(this.minLotSize);
        sb.append(", maxUnits=").append(this.maxLotSize);
        sb.append(", unitsStep=").append(this.lotStep);
        sb.append(", minTotal=").append(this.minTotal);
        sb.append(')');

        return sb.toString();

    }
}
