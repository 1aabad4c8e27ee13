/*
 * Holds an abstract base for MVICore features and a stateless calculator of order sizes, shared
 * through a static field. The store's constructor passes its initial state, wish mapper, actor,
 * reducer and optional hooks straight to BaseFeature. The calculator converts an order size
 * between quote currency, base units and a percent of the balance. Each conversion goes through
 * the pair's ask price and branches on the position direction and on whether the market is spot.
 * It also picks a default pair from a list, derives minimum sizes and percents from a pair's
 * limits, rescales prices by a price type, and rebuilds trade step lists.
 */
package app.preview;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.models.trades.StrategyPriceType;
import com.evrimex.threecommas.models.trades.TradeStep;
import com.evrimex.threecommas.models.trades.TradingPair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import kotlin.ranges.RangesKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.bot.net.PositionDirection;
import app.bot.net.ValueUnit;

import app.format.PriceFormatter;

import numbers.NumberFormatter;

import kotlin.collections.CollectionsKt;
import market.MarketType;
/**
 * The type parameters keep BaseFeature's order of wish, action, effect, state and news. This class
 * adds no state of its own; subclasses supply every function through the constructor.
 */
@StabilityInferred(parameters = 0)
public abstract class StrategyStore<Wish, Action, Effect, State, News> extends com.badoo.mvicore.feature.BaseFeature<Wish, Action, Effect, State, News> {
    /**
     * Calculations has no fields, so this one instance can serve every caller, and its methods
     * depend only on their arguments.
     */
    public static final Calculations calculations = new Calculations(null);

    /**
     * Kotlin default-argument bridge: bits 2, 0x20 and 0x40 of mask make initialActions,
     * followUpAction and newsMapper null. Every other argument is forwarded unchanged, and
     * initialState is cast without a check.
     */
    public /* synthetic */ StrategyStore(Object initialState, Function0 initialActions, Function1 wishToAction, Function2 actor, Function2 reducer, Function3 followUpAction, Function3 newsMapper, int mask, DefaultConstructorMarker marker) {
        this((State) initialState, (mask & 2) != 0 ? null : initialActions, wishToAction, actor, reducer, (mask & 0x20) != 0 ? null : followUpAction, (mask & 0x40) != 0 ? null : newsMapper);
    }

    /**
     * Only initialState, wishToAction, actor and reducer are null-checked, so the three optional
     * hooks may be null.
     */
    public StrategyStore(State initialState, Function0<? extends Observable<Action>> initialActions, Function1<? super Wish, ? extends Action> wishToAction, Function2<? super State, ? super Action, ? extends Observable<? extends Effect>> actor, Function2<? super State, ? super Effect, ? extends State> reducer, Function3<? super Action, ? super Effect, ? super State, ? extends Action> followUpAction, Function3<? super Action, ? super Effect, ? super State, ? extends News> newsMapper) {
        super(initialState, initialActions, wishToAction, actor, reducer, followUpAction, newsMapper);
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        Intrinsics.checkNotNullParameter(wishToAction, "wishToAction");
        Intrinsics.checkNotNullParameter(actor, "actor");
        Intrinsics.checkNotNullParameter(reducer, "reducer");
    }

    public static final class Calculations {

        public Calculations() {
        }

        /**
         * Returns the order size in base units. The input volume is read as quote currency, base
         * units or a percent, according to currencyType.
         */
        public final BigDecimal resolveVolume(BigDecimal volume, ValueUnit currencyType, PositionDirection strategy, TradingPair pair, BigDecimal balance, MarketType marketType) {
            Intrinsics.checkNotNullParameter(volume, "volume");
            Intrinsics.checkNotNullParameter(currencyType, "currencyType");
            Intrinsics.checkNotNullParameter(strategy, "strategy");
            Intrinsics.checkNotNullParameter(pair, "pair");
            Intrinsics.checkNotNullParameter(balance, "balance");
            Intrinsics.checkNotNullParameter(marketType, "marketType");
            // The pair's units scale sets the rounding of the result, with 8 passed to orDefault
            // as the fallback.
            int unitsScale = NumberFormatter.orDefault(pair.getUnitsScale(), 8);
            switch (currencyType) {
                case QUOTE:
                    // Quote to base divides by the ask and rounds to the units scale. For example,
                    // 100 quote at an ask of 25 gives 4 units.
                    volume = NumberFormatter.round$default(NumberFormatter.divide(volume, pair.getAskScaled()), unitsScale, false, false, 6, null);
                    break;
                case BASE:
                    break;
                case PERCENT:
                    // On spot, a long spends quote, so the balance is first turned into units
                    // through the ask. A short already holds base, so the balance is used as is.
                    // For example, 50 percent of a 1000 balance at an ask of 20 gives 50 percent
                    // of 50, which is 25 units.
                    if (marketType.isSpot()) {
                        switch (strategy) {
                            case LONG:
                                return percentOf(volume, NumberFormatter.divide(balance, pair.getAskScaled()), unitsScale);
                            case SHORT:
                                return percentOf(volume, balance, unitsScale);
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    // Off spot, both directions read the balance as quote. The default helper
                    // rounds to scale 8 instead of the pair's units scale.
                    volume = percentOf$default(this, volume, NumberFormatter.divide(balance, pair.getAskScaled()), 0, 4, null);
                    break;
                default:
                    // Any other unit yields zero rather than the input volume.
                    volume = PriceFormatter.toDecimalFromInt(0);
                    break;
            }
            return volume;
        }

        /**
         * The inverse of the two resolvers: it expresses the volume as a percent of the balance.
         * Results for quote and base input are kept between 0.01 and 100 and rounded to 2 places.
         */
        public final BigDecimal resolvePercent(BigDecimal volume, ValueUnit currencyType, PositionDirection strategy, TradingPair pair, BigDecimal balance, MarketType marketType) {
            Intrinsics.checkNotNullParameter(volume, "volume");
            Intrinsics.checkNotNullParameter(currencyType, "currencyType");
            Intrinsics.checkNotNullParameter(strategy, "strategy");
            Intrinsics.checkNotNullParameter(pair, "pair");
            Intrinsics.checkNotNullParameter(balance, "balance");
            Intrinsics.checkNotNullParameter(marketType, "marketType");
            BigDecimal percent = null;
            switch (currencyType) {
                case QUOTE: {
                    BigDecimal share;
                    switch (strategy) {
                        case LONG:
                            // A long's balance is in quote, so quote volume divides directly. For
                            // example, 250 of a 1000 balance is 0.25, which becomes 25 after
                            // moving the point right by two.
                            share = NumberFormatter.divide(volume, balance).movePointRight(2);
                            break;
                        case SHORT:
                            if (marketType.isSpot()) {
                                // A spot short holds base, so the quote volume is first turned
                                // into units at the ask and then compared with the balance.
                                share = NumberFormatter.divide(NumberFormatter.divide(volume, pair.getAskScaled()), balance).movePointRight(2);
                                break;
                            }
                            share = NumberFormatter.divide(volume, balance).movePointRight(2);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    if (share != null) {
                        // The percent is floored at 0.01 and then capped at 100. A tiny order
                        // therefore still shows 0.01, and an order above the balance shows 100.
                        BigDecimal floored = RangesKt.coerceAtLeast(share, PriceFormatter.toDecimalFromDouble(0.01));
                        if (floored != null) {
                            BigDecimal capped = RangesKt.coerceAtMost(floored, PriceFormatter.toDecimalFromInt(100));
                            if (capped != null) {
                                percent = NumberFormatter.round$default(capped, 2, false, false, 6, null);
                            }
                        }
                    }
                    break;
                }
                case BASE: {
                    BigDecimal share;
                    switch (strategy) {
                        case LONG:
                            // Base volume is valued in quote at the ask before being divided by a
                            // quote balance. For example, 2 units at an ask of 50 against a
                            // balance of 400 gives 25.
                            share = NumberFormatter.divide(NumberFormatter.multiply(volume, pair.getAskScaled()), balance).movePointRight(2);
                            break;
                        case SHORT:
                            if (marketType.isSpot()) {
                                share = NumberFormatter.divide(volume, balance).movePointRight(2);
                                break;
                            }
                            share = NumberFormatter.divide(NumberFormatter.multiply(volume, pair.getAskScaled()), balance).movePointRight(2);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    if (share != null) {
                        BigDecimal floored = RangesKt.coerceAtLeast(share, PriceFormatter.toDecimalFromDouble(0.01));
                        if (floored != null) {
                            BigDecimal capped = RangesKt.coerceAtMost(floored, PriceFormatter.toDecimalFromInt(100));
                            if (capped != null) {
                                percent = NumberFormatter.round$default(capped, 2, false, false, 6, null);
                            }
                        }
                    }
                    break;
                }
                case PERCENT:
                    // A percent input is returned as is, without the clamp or the rounding.
                    percent = volume;
                    break;
                default:
                    break;
            }
            // Any unit outside the three handled cases leaves percent null and yields 100.
            return percent == null ? PriceFormatter.toDecimalFromInt(100) : percent;
        }

        /**
         * Returns the order size in quote currency, mirroring resolveVolume, with quote and base
         * swapped.
         */
        public final BigDecimal resolveAmount(BigDecimal volume, ValueUnit currencyType, PositionDirection strategy, TradingPair pair, BigDecimal balance, MarketType marketType) {
            Intrinsics.checkNotNullParameter(volume, "volume");
            Intrinsics.checkNotNullParameter(currencyType, "currencyType");
            Intrinsics.checkNotNullParameter(strategy, "strategy");
            Intrinsics.checkNotNullParameter(pair, "pair");
            Intrinsics.checkNotNullParameter(balance, "balance");
            Intrinsics.checkNotNullParameter(marketType, "marketType");
            // The rounding scale comes from combining the pair's total and price scales, with 8 as
            // the fallback.
            int totalScale = NumberFormatter.orDefault(NumberFormatter.combineScales(pair.getTotalScale(), pair.getPriceScale()), 8);
            switch (currencyType) {
                case QUOTE:
                    break;
                case BASE:
                    // Base to quote multiplies by the ask. For example, 4 units at an ask of 25
                    // give 100, rounded to the total scale.
                    volume = NumberFormatter.round$default(NumberFormatter.multiply(volume, pair.getAskScaled()), totalScale, false, false, 6, null);
                    break;
                case PERCENT:
                    if (marketType.isSpot()) {
                        switch (strategy) {
                            case LONG:
                                // A spot long's balance is already quote, so the percent applies
                                // directly.
                                return percentOf(volume, balance, totalScale);
                            case SHORT:
                                // A spot short's balance is in base, so it is valued at the ask
                                // before the percent is taken.
                                return percentOf(volume, NumberFormatter.multiply(balance, pair.getAskScaled()), totalScale);
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    // Off spot, the balance counts as quote for both directions, and the result is
                    // rounded to scale 8.
                    volume = percentOf$default(this, volume, balance, 0, 4, null);
                    break;
                default:
                    volume = PriceFormatter.toDecimalFromInt(0);
                    break;
            }
            return volume;
        }

        /**
         * Chooses a default pair. An empty list falls back to SampleData's pair. Otherwise the
         * chosen pair is copied with one of its first two string components blanked.
         */
        public final TradingPair pickPair(List<TradingPair> pairs, PositionDirection strategy, MarketType marketType) {
            TradingPair tradingPair;
            Intrinsics.checkNotNullParameter(pairs, "pairs");
            Intrinsics.checkNotNullParameter(strategy, "strategy");
            Intrinsics.checkNotNullParameter(marketType, "marketType");
            if (pairs.isEmpty()) {
                return SampleData.getTradingPair();
            }
            // A single pair is returned as it is, without the blanking copy applied below.
            if (pairs.size() == 1) {
                return CollectionsKt.first(pairs);
            }
            // Only pairs that carry a minimum total take part in the search. If none do, the first
            // pair of the list is used.
            ArrayList<TradingPair> arrayList = new ArrayList<>();
            for (TradingPair candidate : pairs) {
                if (candidate.getMinTotal() != null) {
                    arrayList.add(candidate);
                }
            }
            ArrayList<TradingPair> withMinTotal = arrayList.isEmpty() ? null : arrayList;
            if (withMinTotal != null) {
                // Prefers the pair with the largest minimum total.
                TradingPair largest = null;
                Iterator<TradingPair> iterator = withMinTotal.iterator();
                if (iterator.hasNext()) {
                    largest = iterator.next();
                    if (iterator.hasNext()) {
                        BigDecimal largestTotal = largest.getMinTotal();
                        if (largestTotal == null) {
                            largestTotal = PriceFormatter.toDecimalFromInt(0);
                        }
                        do {
                            TradingPair next = iterator.next();
                            BigDecimal nextTotal = next.getMinTotal();
                            if (nextTotal == null) {
                                nextTotal = PriceFormatter.toDecimalFromInt(0);
                            }
                            // The comparison is strict, so among equal minimum totals the earliest
                            // pair wins. The zero fallbacks above cannot trigger, because nulls
                            // were filtered out.
                            if (largestTotal.compareTo(nextTotal) < 0) {
                                largest = next;
                                largestTotal = nextTotal;
                            }
                        } while (iterator.hasNext());
                    }
                }
                tradingPair = largest;
                if (tradingPair == null) {
                    tradingPair = CollectionsKt.first(pairs);
                }
            } else {
                tradingPair = CollectionsKt.first(pairs);
            }
            // Futures always get the same copy as a long, with the empty string in the second
            // slot, whatever the direction.
            if (marketType == MarketType.FUTURES) {
                return TradingPair.copy$default(tradingPair, null, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65533, null);
            }
            switch (strategy) {
                case LONG:
                    return TradingPair.copy$default(tradingPair, null, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65533, null);
                case SHORT:
                    // A spot short instead blanks the first slot of the copy.
                    return TradingPair.copy$default(tradingPair, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65534, null);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Sums amountPercent over enabled (committed) steps only, as the take profit's
         * committedPercent does. An empty list, or one with no enabled steps, gives 0.
         */
        public final BigDecimal totalEnabledAmount(List<TradeStep> list) {
            // Filters to committed steps, maps them to their amount percents, then folds the
            // amounts into a sum. For example, committed steps of 30 and 20 with an uncommitted 50
            // sum to 50.
            Intrinsics.checkNotNullParameter(list, "<this>");
            ArrayList<TradeStep> enabledSteps = new ArrayList<>();
            for (TradeStep step : list) {
                if (step.getCommitted()) {
                    enabledSteps.add(step);
                }
            }
            ArrayList<BigDecimal> amounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabledSteps, 10));
            for (TradeStep step : enabledSteps) {
                amounts.add(step.getAmountPercent());
            }
            BigDecimal total = PriceFormatter.toDecimalFromInt(0);
            for (BigDecimal amount : amounts) {
                total = total.add(amount);
            }
            return total;
        }

        /**
         * The smallest order in base units the pair allows. It is the larger of the minimum total
         * turned into units at the bid and the pair's minimum units, rounded to the units scale.
         */
        public final BigDecimal minimumAmount(TradingPair pair) {
            BigDecimal bigDecimalP;
            Intrinsics.checkNotNullParameter(pair, "pair");
            BigDecimal minTotal = pair.getMinTotal();
            if (minTotal != null) {
                BigDecimal minTotalUnits = NumberFormatter.divide(minTotal, pair.getBidScaled());
                if (minTotalUnits != null) {
                    BigDecimal minUnits = pair.getMinUnits();
                    // For example, a minimum total of 10 at a bid of 2 gives 5 units. With minimum
                    // units of 6, the result is 6. A missing minimum units counts as zero.
                    BigDecimal bigDecimalMax = minTotalUnits.max(minUnits == null ? PriceFormatter.toDecimalFromInt(0) : minUnits);
                    if (bigDecimalMax != null) {
                        bigDecimalP = NumberFormatter.round$default(bigDecimalMax, pair.getUnitsScale(), false, false, 6, null);
                        if (bigDecimalP != null) {
                            return bigDecimalP;
                        }
                    }
                }
            }
            // A pair with no minimum total, or a null at any step, gives zero.
            bigDecimalP = PriceFormatter.toDecimalFromInt(0);
            return bigDecimalP;
        }

        /**
         * The smallest order as a percent of the balance. It uses the larger of the pair's minimum
         * total and minimum price, and falls back to 100 when that cannot be computed.
         */
        public final BigDecimal balancePercent(TradingPair pair, PositionDirection strategy, BigDecimal balance) {
            Intrinsics.checkNotNullParameter(pair, "pair");
            Intrinsics.checkNotNullParameter(strategy, "strategy");
            Intrinsics.checkNotNullParameter(balance, "balance");
            BigDecimal share;
            switch (strategy) {
                case LONG: {
                    BigDecimal minTotal = pair.getMinTotal();
                    if (minTotal != null) {
                        BigDecimal minPrice = pair.getMinPrice();
                        // For a long, the balance is quote. For example, max(10, 5) against a
                        // balance of 200 is 0.05, which becomes 5 percent.
                        BigDecimal bigDecimalMax = minTotal.max(minPrice == null ? PriceFormatter.toDecimalFromInt(0) : minPrice);
                        if (bigDecimalMax != null) {
                            BigDecimal ratio = NumberFormatter.divide(bigDecimalMax, balance);
                            if (ratio != null) {
                                share = ratio.movePointRight(2);
                                break;
                            }
                        }
                    }
                    share = null;
                    break;
                }
                case SHORT: {
                    BigDecimal minTotal2 = pair.getMinTotal();
                    if (minTotal2 != null) {
                        BigDecimal minPrice2 = pair.getMinPrice();
                        BigDecimal bigDecimalMax2 = minTotal2.max(minPrice2 == null ? PriceFormatter.toDecimalFromInt(0) : minPrice2);
                        if (bigDecimalMax2 != null) {
                            // For a short, the balance is in base, so the minimum is first turned
                            // into units at the ask.
                            BigDecimal units = NumberFormatter.divide(bigDecimalMax2, pair.getAskScaled());
                            if (units != null) {
                                BigDecimal ratio = NumberFormatter.divide(units, balance);
                                if (ratio != null) {
                                    share = ratio.movePointRight(2);
                                    break;
                                }
                            }
                        }
                    }
                    share = null;
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            BigDecimal percent;
            if (share != null) {
                BigDecimal positiveShare = null;
                // The share is kept only when the balance is above zero. A zero or negative
                // balance skips to the 100 fallback.
                if (balance.compareTo(PriceFormatter.toDecimalFromInt(0)) > 0) {
                    positiveShare = share;
                }
                if (positiveShare != null) {
                    // The percent is floored at 0.1 and rounded to 2 places. Unlike
                    // resolvePercent, it has no upper cap.
                    BigDecimal floored = RangesKt.coerceAtLeast(positiveShare, PriceFormatter.toDecimalFromDouble(0.1));
                    if (floored != null) {
                        percent = NumberFormatter.round$default(floored, 2, false, false, 6, null);
                        if (percent != null) {
                            return percent;
                        }
                    }
                }
            }
            // Reached when the pair has no minimum total, when a step yields null, or when the
            // balance is not positive.
            percent = PriceFormatter.toDecimalFromInt(100);
            return percent;
        }

        /**
         * The pair's minimum total rounded to its total scale, or zero when the pair has none.
         */
        public final BigDecimal roundedPrice(TradingPair pair) {
            BigDecimal bigDecimalP;
            Intrinsics.checkNotNullParameter(pair, "pair");
            BigDecimal minTotal = pair.getMinTotal();
            if (minTotal != null) {
                bigDecimalP = NumberFormatter.round$default(minTotal, pair.getTotalScale(), false, false, 6, null);
                if (bigDecimalP != null) {
                    return bigDecimalP;
                }
            }
            bigDecimalP = PriceFormatter.toDecimalFromInt(0);
            return bigDecimalP;
        }

        /**
         * Rescales a price by the factor its price type names. Powers of ten use exact decimal
         * point moves, while 5000, 500000 and 11 go through NumberFormatter.
         */
        public final BigDecimal applyPriceType(BigDecimal price, StrategyPriceType strategyPriceType) {
            Intrinsics.checkNotNullParameter(price, "<this>");
            Intrinsics.checkNotNullParameter(strategyPriceType, "strategyPriceType");
            switch (strategyPriceType) {
                case UNCHANGED:
                    break;
                case INVERSE:
                    price = NumberFormatter.invert(price);
                    break;
                case INVERSE_TEN:
                    // Inverts the price and then scales it. For example, a price of 4 under
                    // INVERSE_TEN becomes 0.25 times 10, which is 2.5.
                    price = NumberFormatter.invert(price).multiply(PriceFormatter.toDecimalFromInt(10));
                    Intrinsics.checkNotNullExpressionValue(price, "this.invert().multiply(10.bd)");
                    break;
                case INVERSE_ONE_HUNDRED:
                    price = NumberFormatter.multiply(NumberFormatter.invert(price), PriceFormatter.toDecimalFromInt(100));
                    break;
                case DIVIDED_BY_TEN:
                    price = price.movePointLeft(1);
                    Intrinsics.checkNotNullExpressionValue(price, "this.movePointLeft(1)");
                    break;
                case DIVIDED_BY_ONE_HUNDRED:
                    price = price.movePointLeft(2);
                    Intrinsics.checkNotNullExpressionValue(price, "this.movePointLeft(2)");
                    break;
                case DIVIDED_BY_FIVE_THOUSAND:
                    // Not a power of ten, so this case divides instead of moving the point.
                    price = NumberFormatter.divide(price, PriceFormatter.toDecimalFromInt(5000));
                    break;
                case DIVIDED_BY_TEN_THOUSAND:
                    price = price.movePointLeft(4);
                    Intrinsics.checkNotNullExpressionValue(price, "this.movePointLeft(4)");
                    break;
                case DIVIDED_BY_FIVE_HUNDRED_THOUSAND:
                    price = NumberFormatter.divide(price, PriceFormatter.toDecimalFromInt(500000));
                    break;
                case DIVIDED_BY_ONE_MILLION:
                    price = price.movePointLeft(6);
                    Intrinsics.checkNotNullExpressionValue(price, "this.movePointLeft(6)");
                    break;
                case DIVIDED_BY_TEN_MILLION:
                    price = price.movePointLeft(7);
                    Intrinsics.checkNotNullExpressionValue(price, "this.movePointLeft(7)");
                    break;
                case MULTIPLIED_BY_TEN:
                    price = price.movePointRight(1);
                    Intrinsics.checkNotNullExpressionValue(price, "this.movePointRight(1)");
                    break;
                case MULTIPLIED_BY_ELEVEN:
                    price = NumberFormatter.multiply(price, PriceFormatter.toDecimalFromInt(11));
                    break;
                case MULTIPLIED_BY_ONE_HUNDRED:
                    price = price.movePointRight(2);
                    Intrinsics.checkNotNullExpressionValue(price, "this.movePointRight(2)");
                    break;
                case MULTIPLIED_BY_ONE_THOUSAND:
                    price = price.movePointRight(3);
                    Intrinsics.checkNotNullExpressionValue(price, "this.movePointRight(3)");
                    break;
                case MULTIPLIED_BY_ONE_HUNDRED_THOUSAND:
                    price = price.movePointRight(5);
                    Intrinsics.checkNotNullExpressionValue(price, "this.movePointRight(5)");
                    break;
                case MULTIPLIED_BY_TEN_MILLION:
                    price = price.movePointRight(7);
                    Intrinsics.checkNotNullExpressionValue(price, "this.movePointRight(7)");
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return price;
        }

        /**
         * Decides whether two pairs draw on the same balance coin. Long compares quote coins. A
         * short compares base coins on spot and UNKNOWN markets, and quote coins on futures.
         */
        public final boolean isSameMarketPair(TradingPair oldPair, TradingPair newPair, PositionDirection strategy, MarketType marketType) {
            Intrinsics.checkNotNullParameter(oldPair, "oldPair");
            Intrinsics.checkNotNullParameter(newPair, "newPair");
            Intrinsics.checkNotNullParameter(strategy, "strategy");
            Intrinsics.checkNotNullParameter(marketType, "marketType");
            boolean same;
            switch (strategy) {
                case LONG:
                    same = Intrinsics.areEqual(oldPair.getQuoteCoin(), newPair.getQuoteCoin());
                    break;
                case SHORT:
                    // A short on futures is held in quote, like a long. Spot and unknown markets
                    // treat the short as held in base.
                    switch (marketType) {
                        case SPOT:
                            return Intrinsics.areEqual(oldPair.getBaseCoin(), newPair.getBaseCoin());
                        case FUTURES:
                            return Intrinsics.areEqual(oldPair.getQuoteCoin(), newPair.getQuoteCoin());
                        case UNKNOWN:
                            return Intrinsics.areEqual(oldPair.getBaseCoin(), newPair.getBaseCoin());
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return same;
        }

        /**
         * Returns a new list of the same size and order, with every step whose id matches replaced
         * by the given step. Duplicates of the id are all replaced, and a step with no match is
         * not appended.
         */
        public final List<TradeStep> replaceStep(List<TradeStep> list, TradeStep step) {
            Intrinsics.checkNotNullParameter(list, "<this>");
            Intrinsics.checkNotNullParameter(step, "step");
            ArrayList<TradeStep> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (TradeStep tradeStep : list) {
                // Ids are compared with areEqual, so two null ids count as a match.
                if (Intrinsics.areEqual(tradeStep.getStepId(), step.getStepId())) {
                    tradeStep = step;
                }
                arrayList.add(tradeStep);
            }
            return arrayList;
        }

        /**
         * Synthetic constructor used for the static instance; it only delegates to the no-argument
         * one.
         */
        public /* synthetic */ Calculations(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Uses a scale of 8 unless bit 4 of the mask is clear.
        public static /* synthetic */ BigDecimal percentOf$default(Calculations calculations, BigDecimal percent, BigDecimal base, int scale, int mask, Object marker) {
            // Both callers in this class pass mask 4 with a scale of 0, so they always get scale
            // 8.
            if ((mask & 4) != 0) {
                scale = 8;
            }
            return calculations.percentOf(percent, base, scale);
        }

        /**
         * Moves the point left by two to turn the percent into a fraction, multiplies the base by
         * it, and rounds to scale. For example, 25 percent of 80 gives 20.
         */
        public final BigDecimal percentOf(BigDecimal percent, BigDecimal base, int scale) {
            BigDecimal fraction = percent.movePointLeft(2);
            Intrinsics.checkNotNullExpressionValue(fraction, "percent.movePointLeft(2)");
            return NumberFormatter.round$default(NumberFormatter.multiply(base, fraction), scale, false, false, 6, null);
        }
    }
}
