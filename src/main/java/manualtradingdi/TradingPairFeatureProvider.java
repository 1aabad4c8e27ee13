/*
 * Toothpick factory for the provider that the terminal's trading-pair feature is built from. That
 * type has the same simple name as this class, so the code always names it in full. createInstance
 * resolves six dependencies from the scope it is asked in and passes them to the constructor.
 */
package manualtradingdi;

import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairValidator;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoForReduceFundsUseCase;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds the provider the terminal's scope binds TradingPairFeature to. It has no scope
 * annotation, so the asking scope supplies its dependencies.
 */
public final class TradingPairFeatureProvider implements Factory<com.evrimex.threecommas.presentation.obviren.di.TradingPairFeatureProvider> {
    @Override
    public com.evrimex.threecommas.presentation.obviren.di.TradingPairFeatureProvider createInstance(Scope scope) {
        // getTargetScope returns the scope unchanged, so each lookup starts at the requesting
        // scope and then climbs through its parents.
        Scope targetScope = getTargetScope(scope);
        // Arguments follow the constructor's order: accounts, market data, user prefs, validator,
        // then the two trading-info use cases. UserPrefsRepoImpl is asked for by its concrete
        // class, not by an interface.
        return new com.evrimex.threecommas.presentation.obviren.di.TradingPairFeatureProvider(targetScope.getInstance(AccountsRepo.class),
                targetScope.getInstance(MarketDataRepo.class), targetScope.getInstance(UserPrefsRepoImpl.class),
                targetScope.getInstance(TradingPairValidator.class), targetScope.getInstance(LoadAccountTradingInfoUseCase.class),
                targetScope.getInstance(LoadAccountTradingInfoForReduceFundsUseCase.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // With no scope annotation and no singleton flag, Toothpick keeps no instance, so each
        // request builds a new provider.
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
