/*
 * Toothpick factory for the trading-info use case, built from the accounts and market data
 * repositories that it looks up in the RootScope reached through getTargetScope.
 */
package unitsusecase;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds LoadAccountTradingInfoUseCase from RootScope bindings.
 */
public final class LoadAccountTradingInfoUseCaseFactory implements Factory<LoadAccountTradingInfoUseCase> {
    @Override
    public LoadAccountTradingInfoUseCase createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new LoadAccountTradingInfoUseCase(targetScope.getInstance(AccountsRepo.class), targetScope.getInstance(MarketDataRepo.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Walks from the asking scope to the scope bound to RootScope, so the repositories that
        // createInstance resolves are the ones bound there, not ones in a narrower child scope.
        return scope.getParentScope(RootScope.class);
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
