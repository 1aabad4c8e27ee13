/*
 * Loads an account's trading info for a trade direction and order type, then pairs it with a list
 * of markets to show. invoke picks the buy or sell info request from the accounts repo by
 * direction and flatMaps the result into tradingInfoWithMarkets. That step gathers every base and
 * quote coin code and asks the market data repo for their logo URLs. It then maps the answer into
 * the info with a logo on each pair, plus the markets from buildMarkets. buildMarkets keys each
 * pair by the coin PairKeyForStrategy picks, drops duplicate keys, and puts markets with a
 * positive balance ahead of the rest.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units.usecase;

import androidx.compose.runtime.internal.StabilityInferred;

import app.bot.net.PositionDirection;
import app.market.net.SmartTradeType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingInfo;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;
import kotlin.TuplesKt;

import numbers.NumberFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Implements Function3, so callers run it like a function of (order type, direction, account);
 * each call builds a new stream from the two injected repos.
 */
@StabilityInferred(parameters = 0)
@RootScope
public final class LoadAccountTradingInfoUseCase
    implements Function3<SmartTradeType, PositionDirection, TradingAccount, Observable<Pair<TradingInfo, List<Market>>>> {

    /**
     * Source of the per-account buy and sell info used by accountTradingInfo.
     */
    public final AccountsRepo accountsRepo;
    /**
     * Source of the coin logo URLs used by tradingInfoWithMarkets.
     */
    public final MarketDataRepo marketDataRepo;

    @Inject
    public LoadAccountTradingInfoUseCase(AccountsRepo accountsRepo, MarketDataRepo marketDataRepo) {
        Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
        Intrinsics.checkNotNullParameter(marketDataRepo, "marketDataRepo");

        this.accountsRepo = accountsRepo;
        this.marketDataRepo = marketDataRepo;
    }

    /**
     * Builds one Market per distinct key, where the key is the coin chosen for this direction and
     * account. Each market's logo is looked up by that same key, so a key missing from logoUrls
     * gives a market with a null logo.
     */
    public final List<Market> buildMarkets(TradingInfo info, Map<String, String> logoUrls, PositionDirection tradingStrategy, TradingAccount account) {
        // One key function serves the dedup, the market code and the logo lookup, so all three
        // always agree.
        Function1<TradingPair, String> pairKey = new PairKeyForStrategy(tradingStrategy, account);

        // One market per coin key
        final Iterable<TradingPair> $this$distinctBy$iv = info.getPairs();
        final HashSet seen$iv = new HashSet();
        final ArrayList<TradingPair> result$iv = new ArrayList<>();
        for (Object element$iv : $this$distinctBy$iv) {
            // HashSet.add returns false for a key already seen, so only the first pair with a
            // given key is kept; two pairs that both key to BTC yield a single BTC market.
            if (seen$iv.add(pairKey.invoke((TradingPair) element$iv))) {
                result$iv.add((TradingPair) element$iv);
            }
        }

        Iterable<TradingPair> $this$map$iv = result$iv;
        Collection<Market> destination$iv = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));

        for (TradingPair pair : $this$map$iv) {
            destination$iv.add(new Market(pairKey.invoke(pair), logoUrls.get(pairKey.invoke(pair))));
        }

        // Markets passing the balance check come first; each group is sorted by code
        ArrayList positive = new ArrayList();
        ArrayList zero = new ArrayList();
        for (Object element$iv : (Iterable)destination$iv) {
            // The balance is looked up by the market code, that is, by the per-direction key
            // rather than the base coin.
            if (NumberFormatter.isPositive(balanceFor(info, ((Market)element$iv).getCode()))) {
                positive.add(element$iv);
            } else {
                zero.add(element$iv);
            }
        }
        Pair<ArrayList, ArrayList> $this$associate$iv = new Pair<>(positive, zero);

        ArrayList first = (ArrayList)$this$associate$iv.component1();
        ArrayList second = (ArrayList)$this$associate$iv.component2();

        List<Market> positiveNames = CollectionsKt.sortedWith(first, new MarketNameComparatorFirst<>());
        List<Market> zeroNames = CollectionsKt.sortedWith(second, new MarketNameComparatorSecond<>());

        // Concatenates the two sorted lists, so the positive-balance group always comes first even
        // when its codes sort later.
        return CollectionsKt.plus(positiveNames, zeroNames);
    }

    /**
     * Lists the base coins of all pairs, then the quote coins, and removes repeats while keeping
     * first occurrence. For example, pairs (BTC, USDT) and (ETH, USDT) give [BTC, ETH, USDT,
     * USDT], which becomes [BTC, ETH, USDT].
     */
    public final List<String> collectCoinCodes(TradingInfo $this$collectCoinCodes) {
        Iterable<TradingPair> $this$map$iv = $this$collectCoinCodes.getPairs();
        Collection<String> destination$iv$iv = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));

        for (TradingPair pair : $this$map$iv) {
            destination$iv$iv.add(pair.getBaseCoin());
        }
        Iterable<TradingPair> $this$map$iv$iv = $this$collectCoinCodes.getPairs();
        Collection<String> destination$iv$iv$iv = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$map$iv$iv, 10));
        for (TradingPair tradingPair : $this$map$iv$iv) {
            destination$iv$iv$iv.add(tradingPair.getQuoteCoin());
        }
        return CollectionsKt.distinct(CollectionsKt.plus(destination$iv$iv, destination$iv$iv$iv));
    }

    @Override
    public Observable<Pair<TradingInfo, List<Market>>> invoke(final SmartTradeType limitType,
                                                              final PositionDirection tradingStrategy,
                                                              final TradingAccount account) {
        // All three arguments must be non-null; Kotlin's intrinsic check throws at once otherwise.
        Intrinsics.checkNotNullParameter(limitType, "limitType");
        Intrinsics.checkNotNullParameter(tradingStrategy, "tradingStrategy");
        Intrinsics.checkNotNullParameter(account, "account");

        Observable<TradingInfo> source = accountTradingInfo(tradingStrategy, account.getId(), limitType);

        final class TradingInfoLoader extends Lambda<ObservableSource<? extends Pair<TradingInfo, List<Market>>>>
                implements Function1<TradingInfo, ObservableSource<? extends Pair<TradingInfo, List<Market>>>> {
            TradingInfoLoader() {
                super(1);
            }

            @Override
            public final ObservableSource<? extends Pair<TradingInfo, List<Market>>> invoke(TradingInfo info) {
                Intrinsics.checkNotNullParameter(info, "info");
                return tradingInfoWithMarkets(info, tradingStrategy, account);
            }
        }

        Function1 loader = new TradingInfoLoader();
        // The info comes from a Single, so flatMap sees at most one value; an error from the info
        // request passes through to the subscriber unchanged.
        Observable result = source.flatMap(o -> applyObservableMapper(loader, o));

        Intrinsics.checkNotNullExpressionValue(result, "override fun invoke(\n   \u2026ount)\n            }\n    }");

        return result;
    }

    /**
     * Returns a copy of the info whose pairs carry logo URLs; a base coin missing from the map
     * gets a null logo.
     */
    public final TradingInfo withLogoUrls(TradingInfo $this$withLogoUrls, Map<String, String> logoUrls) {
        Iterable<TradingPair> $this$map$iv = $this$withLogoUrls.getPairs();
        Collection<TradingPair> destination$iv$iv = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));

        for (TradingPair pair : $this$map$iv) {
            TradingPair $this$withLogoUrls_u24lambda_u242 = pair;
            // Only the logo URL is replaced, looked up by the base coin
            destination$iv$iv.add(TradingPair.copy$default($this$withLogoUrls_u24lambda_u242, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, logoUrls.get($this$withLogoUrls_u24lambda_u242.getBaseCoin()), 32767, null));
        }
        List pairs = (List) destination$iv$iv;
        // Only the pairs list is replaced in the copied info.
        return TradingInfo.copy$default($this$withLogoUrls, null, pairs, 1, null);
    }

    /**
     * LONG reads the account's buy info and SHORT its sell info; any other direction throws
     * NoWhenBranchMatchedException before any request is made.
     */
    public final Observable<TradingInfo> accountTradingInfo(PositionDirection tradingStrategy, int accountId, SmartTradeType limitType) {
        Single<TradingInfo> source;
        switch (tradingStrategy) {
            case LONG:
                source = this.accountsRepo.accountBuyInfo2(accountId, limitType);
                break;
            case SHORT:
                source = this.accountsRepo.accountSellInfo2(accountId, limitType);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Observable<TradingInfo> result = source.toObservable();
        Intrinsics.checkNotNullExpressionValue(result, "when (tradingStrategy) {\u2026\n        }.toObservable()");
        return result;
    }

    public final Observable<Pair<TradingInfo, List<Market>>> tradingInfoWithMarkets(final TradingInfo info, final PositionDirection tradingStrategy, final TradingAccount account) {
        // A single logo request covers every coin code from both sides of all pairs.
        Single source = this.marketDataRepo.getCurrenciesLogoUrl(collectCoinCodes(info));

        final class LogoUrlsMapper extends Lambda<Pair<TradingInfo, List<Market>>>
                implements Function1<Map<String, String>, Pair<TradingInfo, List<Market>>> {
            LogoUrlsMapper() {
                super(1);
            }

            @Override
            public final Pair<TradingInfo, List<Market>> invoke(Map<String, String> logoUrls) {
                Intrinsics.checkNotNullParameter(logoUrls, "logoUrls");
                // Markets are built from the original info; the balances they read are the same
                // either way, since withLogoUrls only changes the pairs.
                return TuplesKt.to(withLogoUrls(info, logoUrls), buildMarkets(info, logoUrls, tradingStrategy, account));
            }
        }

        Function1 mapper = new LogoUrlsMapper();
        // Without logo URLs the markets are still built, with no logos
        Observable result = source.map(o -> applyPairMapper(mapper, o))
                .onErrorReturn(e -> {
                    Intrinsics.checkNotNullParameter(info, "$info");
                    Intrinsics.checkNotNullParameter(tradingStrategy, "$tradingStrategy");
                    Intrinsics.checkNotNullParameter(account, "$account");
                    Intrinsics.checkNotNullParameter(e, "it");
                    // On failure the info goes out without logos, so a logo outage never fails the
                    // whole load.
                    return TuplesKt.to(info, buildMarkets(info, MapsKt.emptyMap(), tradingStrategy, account));
                })
                .toObservable();
        Intrinsics.checkNotNullExpressionValue(result, "private fun tradingInfoW\u2026    .toObservable()\n    }");
        return result;
    }

    /**
     * Reads the balance for a code from the info's balances map and passes it through
     * NumberFormatter.withScale. A null info, a null map or a missing entry gives null, which is
     * then handed to NumberFormatter.orZero.
     */
    public final BigDecimal balanceFor(TradingInfo $this$balanceFor, String code) {
        BigDecimal balance;
        Map<String, BigDecimal> balances2;
        BigDecimal balance2;
        if ($this$balanceFor != null && (balances2 = $this$balanceFor.getBalances()) != null && (balance2 = balances2.get(code)) != null) {
            balance = NumberFormatter.withScale(balance2, 8, true, false, 4, null);
        } else {
            balance = null;
        }
        return NumberFormatter.orZero(balance);
    }

    /**
     * Adapter that runs a Kotlin Function1 inside the RxJava map call and casts its result to
     * Pair.
     */
    public static final Pair applyPairMapper(Function1 mapper, Object p0) {
        return (Pair) mapper.invoke(p0);
    }

    /**
     * Adapter that runs a Kotlin Function1 inside the RxJava flatMap call and casts its result to
     * ObservableSource.
     */
    public static final ObservableSource applyObservableMapper(Function1 mapper, Object p0) {
        return (ObservableSource) mapper.invoke(p0);
    }
}
