/*
 * Toothpick factory for the swap screen's feature provider. It resolves five dependencies and
 * passes them to the provider's constructor.
 */
package swapdi;

import com.evrimex.threecommas.presentation.brisalio.feature.SwapValidator;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.TradesRepo;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds the swap screen's SwapFeatureProvider (bound by SwapModulesKt.installSwap) from the
 * requesting scope. FactoryResolver hands this factory out for that provider class.
 */
public final class SwapFeatureProvider implements Factory<com.evrimex.threecommas.presentation.brisalio.di.SwapFeatureProvider> {
  @Override public com.evrimex.threecommas.presentation.brisalio.di.SwapFeatureProvider createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so each dependency is resolved from the scope
    // that asked.
    Scope targetScope = getTargetScope(scope);
    AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
    ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
    MarketDataRepo marketDataRepo = targetScope.getInstance(MarketDataRepo.class);
    SwapValidator validator = targetScope.getInstance(SwapValidator.class);
    TradesRepo tradesRepo = targetScope.getInstance(TradesRepo.class);
    // The five arguments have distinct types, so a wrong order fails to compile instead of wiring
    // the wrong repo.
    return new com.evrimex.threecommas.presentation.brisalio.di.SwapFeatureProvider(accountsRepo, router, marketDataRepo, validator, tradesRepo);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With no scope annotation and no singleton flag, each createInstance call builds a new
   * provider.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
