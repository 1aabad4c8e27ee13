/*
 * Kinds of trade with the string code used in JSON, plus rules derived from the kind. These rules
 * say which side is taken on start, whether the trade is simple or composite, which coin balances
 * a market type needs or displays, and the position direction. The market-type rules switch on
 * SPOT, FUTURES and UNKNOWN. On spot, showBaseCoinsInBalance and showQuoteCoinsInBalance reuse the
 * required-coins rules.
 */
package app.trade;

import app.bot.net.PositionDirection;
import com.google.gson.annotations.SerializedName;
import common.CodedEnum;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import market.MarketType;

public enum TradeStrategy implements CodedEnum {
    @SerializedName("smart_trade")
    SMART_TRADE("smart_trade"),

    @SerializedName("smart_sell")
    SMART_SELL("smart_sell"),

    @SerializedName("smart_buy")
    SMART_BUY("smart_buy"),

    @SerializedName("smart_cover")
    SMART_COVER("smart_cover"),

    @SerializedName("simple_buy")
    SIMPLE_BUY("simple_buy"),

    @SerializedName("simple_sell")
    SIMPLE_SELL("simple_sell"),

    /**
     * UNKNOWN has no SerializedName, so Gson maps it to and from the name "UNKNOWN", not
     * "unknown". It belongs to none of the strategy lists below.
     */
    UNKNOWN("unknown");

    private final String code;

    TradeStrategy(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    /**
     * Each check builds a fresh list per call and tests membership. Bought-on-start and
     * sold-on-start split the six known strategies three and three.
     */
    public final boolean isBoughtOnStart() {
        return CollectionsKt.listOf(SIMPLE_BUY, SMART_SELL, SMART_TRADE).contains(this);
    }

    public final boolean isCompositeTrade() {
        return CollectionsKt.listOf(SMART_TRADE, SMART_SELL, SMART_COVER, SMART_BUY).contains(this);
    }

    public final boolean isSimpleTrade() {
        return CollectionsKt.listOf(SIMPLE_SELL, SIMPLE_BUY).contains(this);
    }

    public final boolean isSoldOnStart() {
        return CollectionsKt.listOf(SIMPLE_SELL, SMART_BUY, SMART_COVER).contains(this);
    }

    public final boolean requiredBaseCoinsToCreateTrade(MarketType marketType) {
        Intrinsics.checkNotNullParameter(marketType, "marketType");
        switch (marketType) {
            case SPOT:
                // SMART_SELL is bought on start yet needs base coins on spot, while SMART_BUY,
                // which is sold on start, needs quote coins. Any MarketType constant other than
                // the three handled reaches default and throws.
                return CollectionsKt.listOf(new TradeStrategy[]{SIMPLE_SELL, SMART_SELL, SMART_COVER}).contains(this);
            case FUTURES:
            case UNKNOWN:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final boolean requiredQuoteCoinsToCreateTrade(MarketType marketType) {
        Intrinsics.checkNotNullParameter(marketType, "marketType");
        switch (marketType) {
            case SPOT:
                return CollectionsKt.listOf(new TradeStrategy[]{SIMPLE_BUY, SMART_BUY, SMART_TRADE}).contains(this);
            case FUTURES:
                // On futures every strategy, UNKNOWN included, needs quote coins, while no
                // strategy needs base coins there.
                return true;
            case UNKNOWN:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final boolean showBaseCoinsInBalance(MarketType marketType) {
        Intrinsics.checkNotNullParameter(marketType, "marketType");
        switch (marketType) {
            case SPOT:
                return requiredBaseCoinsToCreateTrade(marketType);
            case FUTURES:
                // Example: SMART_SELL on futures shows base coins but not quote coins, whereas on
                // spot both display rules follow the required-coin rules.
                return CollectionsKt.listOf(new TradeStrategy[]{SIMPLE_SELL, SMART_SELL, SMART_BUY}).contains(this);
            case UNKNOWN:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final boolean showQuoteCoinsInBalance(MarketType marketType) {
        Intrinsics.checkNotNullParameter(marketType, "marketType");
        switch (marketType) {
            case SPOT:
                return requiredQuoteCoinsToCreateTrade(marketType);
            case FUTURES:
                return CollectionsKt.listOf(new TradeStrategy[]{SIMPLE_BUY, SMART_TRADE, SMART_COVER}).contains(this);
            case UNKNOWN:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final PositionDirection getRelatedTradingStrategy() {
        // UNKNOWN is not bought on start, so it maps to SHORT along with the sold-on-start
        // strategies.
        return isBoughtOnStart() ? PositionDirection.LONG : PositionDirection.SHORT;
    }
}
