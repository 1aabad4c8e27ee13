/*
 * Holds the repositories, validator and use cases it receives by injection, and builds a new
 * TradingPairFeature from them each time get() is called. The injected collaborators are the same
 * instances for every feature this provider creates. Each call creates its own PublishSubject of
 * (Integer, TradingPair) pairs, so features from separate calls do not share that stream.
 */
package com.evrimex.threecommas.presentation.obviren.di;

import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairValidator;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoForReduceFundsUseCase;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Provider;

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;

public final class TradingPairFeatureProvider implements Provider<TradingPairFeature> {
    public final AccountsRepo accountsRepo;
    public final MarketDataRepo marketDataRepo;
    public final LoadAccountTradingInfoUseCase loadAccountTradingInfo;
    public final LoadAccountTradingInfoForReduceFundsUseCase loadAccountTradingInfoForReduceFunds;
    public final UserPrefsRepoImpl userPrefsRepo;
    public final TradingPairValidator validator;

    /**
     * Every one of the six dependencies is checked for null and the constructor fails at once,
     * naming the missing parameter. The checks and field assignments follow a different order from
     * the TradingPairFeature constructor's arguments.
     */
    @Inject
    public TradingPairFeatureProvider(AccountsRepo accountsRepo, MarketDataRepo marketDataRepo, UserPrefsRepoImpl userPrefsRepo, TradingPairValidator validator, LoadAccountTradingInfoUseCase loadAccountTradingInfo, LoadAccountTradingInfoForReduceFundsUseCase loadAccountTradingInfoForReduceFunds) {
        Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
        Intrinsics.checkNotNullParameter(marketDataRepo, "marketDataRepo");
        Intrinsics.checkNotNullParameter(userPrefsRepo, "userPrefsRepo");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(loadAccountTradingInfo, "loadAccountTradingInfo");
        Intrinsics.checkNotNullParameter(loadAccountTradingInfoForReduceFunds, "loadAccountTradingInfoForReduceFunds");
        this.accountsRepo = accountsRepo;
        this.marketDataRepo = marketDataRepo;
        this.userPrefsRepo = userPrefsRepo;
        this.validator = validator;
        this.loadAccountTradingInfo = loadAccountTradingInfo;
        this.loadAccountTradingInfoForReduceFunds = loadAccountTradingInfoForReduceFunds;
    }

    @Override // javax.inject.Provider
    public TradingPairFeature get() {
        AccountsRepo accountsRepo = this.accountsRepo;
        MarketDataRepo marketDataRepo = this.marketDataRepo;
        UserPrefsRepoImpl userPrefsRepoImpl = this.userPrefsRepo;
        TradingPairValidator tradingPairValidator = this.validator;
        // A fresh subject per call keeps emissions of one feature from reaching another, and the
        // subject emits only to subscribers present when a value is pushed.
        PublishSubject<Pair<Integer, TradingPair>> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        // The arguments are positional. The subject goes fifth, between the validator and the two
        // trading-info use cases, matching TradingPairFeature's constructor order.
        return new TradingPairFeature(accountsRepo, marketDataRepo, userPrefsRepoImpl, tradingPairValidator, create, this.loadAccountTradingInfo, this.loadAccountTradingInfoForReduceFunds);
    }
}
