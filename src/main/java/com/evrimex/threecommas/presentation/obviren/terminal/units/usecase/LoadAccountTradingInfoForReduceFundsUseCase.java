/*
 * Loads trading info and markets for an account, then overrides the balance of the trading pair's
 * base coin with the amount a given trade has available to reduce. The first step asks
 * loadAccountTradingInfoUseCase for a stream of info-and-markets pairs. Each emission is
 * flat-mapped to a reduce-funds request to tradesRepo for the trade id, and each response is
 * merged into that emission's info through withReduceFunds. The market list passes through
 * unchanged. The five-argument invoke is the untyped entry point that casts its arguments and
 * delegates to loadReduceFundsInfo.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units.usecase;

import androidx.compose.runtime.internal.StabilityInferred;

import app.bot.net.PositionDirection;
import app.market.net.SmartTradeType;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.trades.ReduceFundsInfo;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingInfo;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;
import com.evrimex.threecommas.reps.TradesRepo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@RootScope
@StabilityInferred(parameters = 0)
public final class LoadAccountTradingInfoForReduceFundsUseCase implements Function5 {
    public final LoadAccountTradingInfoUseCase loadAccountTradingInfoUseCase;
    public final TradesRepo tradesRepo;

    @Inject
    public LoadAccountTradingInfoForReduceFundsUseCase(TradesRepo tradesRepo, LoadAccountTradingInfoUseCase loadAccountTradingInfoUseCase) {
        Intrinsics.checkNotNullParameter(tradesRepo, "tradesRepo");
        Intrinsics.checkNotNullParameter(loadAccountTradingInfoUseCase, "loadAccountTradingInfo");
        this.tradesRepo = tradesRepo;
        this.loadAccountTradingInfoUseCase = loadAccountTradingInfoUseCase;
    }

    /**
     * The result emits one merged pair for each reduce-funds response, and a new response is
     * fetched for every upstream emission.
     */
    public Observable<Pair<TradingInfo, List<Market>>> loadReduceFundsInfo(SmartTradeType limitType, PositionDirection tradingStrategy, TradingAccount account, int tradeId, TradingPair tradingPair) {
        // A local class that captures tradeId and tradingPair from the enclosing method
        // parameters, so each call to loadReduceFundsInfo gets its own mapper.
        final class ReduceFundsMapper extends Lambda implements Function1 {
            public ReduceFundsMapper() {
                super(1);
            }

            public final ObservableSource<? extends Pair<TradingInfo, List<Market>>> invoke(Pair<TradingInfo, ? extends List<Market>> infoAndMarkets) {
                Intrinsics.checkNotNullParameter(infoAndMarkets, "<name for destructuring parameter 0>");
                final TradingInfo tradingInfo = infoAndMarkets.component1();
                final List<Market> markets = infoAndMarkets.component2();

                // A fresh repo request is built for every info-and-markets emission, not shared
                // across emissions.
                Observable<ReduceFundsInfo> reduceFundsInfoObservable = fetchReduceFundsInfo(tradeId);
                final class ReduceFundsMerge extends Lambda<Pair<TradingInfo, List<Market>>> implements Function1<ReduceFundsInfo, Pair<TradingInfo, List<Market>>> {
                    public final LoadAccountTradingInfoForReduceFundsUseCase useCase;
                    public final TradingInfo tradingInfo;
                    public final TradingPair tradingPair;
                    public final List<Market> markets;

                    public ReduceFundsMerge(LoadAccountTradingInfoForReduceFundsUseCase useCase, TradingInfo tradingInfo, TradingPair tradingPair, List<Market> markets) {
                        super(1);
                        this.useCase = useCase;
                        this.tradingInfo = tradingInfo;
                        this.tradingPair = tradingPair;
                        this.markets = markets;
                    }

                    @Override
                    public final Pair<TradingInfo, List<Market>> invoke(final ReduceFundsInfo reduceFundsInfo) {
                        Intrinsics.checkNotNullParameter(reduceFundsInfo, "reduceFundsInfo");
                        // The balance is replaced using the outer use case, with the info from
                        // this emission and the captured pair.
                        TradingInfo mergedInfo = useCase.withReduceFunds(tradingInfo, reduceFundsInfo, tradingPair);
                        return TuplesKt.to(mergedInfo, markets);
                    }
                }
                Function1<ReduceFundsInfo, Pair<TradingInfo, List<Market>>> reduceFundsMerge = new ReduceFundsMerge(LoadAccountTradingInfoForReduceFundsUseCase.this, tradingInfo, tradingPair, markets);

                // An error from the repo request propagates through map and flatMap and ends the
                // returned stream.
                return reduceFundsInfoObservable.map(o -> applyReduceFundsMerge(reduceFundsMerge, o));
            }

            // Adapts the Kotlin merge function to the Rx mapper
            public static Pair<TradingInfo, List<Market>> applyReduceFundsMerge(Function1 function, Object value) {
                // Throws ClassCastException if the function returns something other than a Pair.
                return (Pair<TradingInfo, List<Market>>) function.invoke(value);
            }

            @Override
            public Object invoke(Object infoAndMarkets) {
                // Untyped bridge that casts to Pair, so any non-Pair argument fails with
                // ClassCastException.
                return invoke((Pair) infoAndMarkets);
            }
        }

        Function1 reduceFundsMapper = new ReduceFundsMapper();
        Observable mapped = loadAccountTradingInfoUseCase
                .invoke(limitType, tradingStrategy, account)
                .flatMap(o -> applyReduceFundsMapper(reduceFundsMapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "override fun invoke(\n   \u2026    }\n            }\n    }");
        return mapped;
    }

    public final Observable<ReduceFundsInfo> fetchReduceFundsInfo(int tradeId) {
        // Converts the repo result to an Observable so it can be returned from the flatMap above.
        return tradesRepo.reduceFundsInfo(tradeId).toObservable();
    }

    // Replaces this pair's entry in the trading info with the reduce-funds data
    public final TradingInfo withReduceFunds(final TradingInfo tradingInfo,
                                             final ReduceFundsInfo reduceFundsInfo,
                                             final TradingPair tradingPair) {
        // The trade may give back at most what it still holds of the base coin, whatever the
        // account's balance of it.
        Map<String, java.math.BigDecimal> balances = new java.util.LinkedHashMap<>(tradingInfo.getBalances());
        // put replaces or adds the entry, and the copied map keeps the source order. Example:
        // balances {BTC=2, USDT=500}, base coin BTC and 0.3 available give {BTC=0.3, USDT=500}.
        balances.put(tradingPair.getBaseCoin(), reduceFundsInfo.getAvailableFundsForReduce());
        // Mask 2 keeps the pairs from tradingInfo and takes only the new balances.
        return TradingInfo.copy$default(tradingInfo, balances, null, 2, null);
    }

    // Adapts the Kotlin mapper to the Rx flat-map function
    public static final ObservableSource applyReduceFundsMapper(Function1 function, Object value) {
        return (ObservableSource) function.invoke(value);
    }

    @Override
    public Object invoke(Object limitType, Object tradingStrategy, Object account, Object tradeId, Object tradingPair) {
        // tradeId may be any Number and is narrowed with intValue, so a long outside the int range
        // would be truncated.
        return loadReduceFundsInfo((SmartTradeType) limitType, (PositionDirection) tradingStrategy, (TradingAccount) account, ((Number) tradeId).intValue(), (TradingPair) tradingPair);
    }
}
