/*
 * Dependency-injection factory that builds a PairsFeature from five services, all looked up in the
 * same single scope. It tells Toothpick how the type is bound through the two annotation flags
 * below.
 */
package app.dca.pairs;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsValidator;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.executors.SelectMarketExecutor;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for PairsFeature. Every dependency comes from the DcaBotTerminalFeatureScope
 * ancestor of the scope that asks, not from the asking scope itself.
 */
public final class PairsFeatureFactory implements Factory<PairsFeature> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(DcaBotTerminalFeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Together with the true below, these tell Toothpick that the class carries a scope annotation
    // but is not marked to be kept as a singleton in that scope.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public PairsFeature createInstance(Scope scope) {
    // Resolving against the ancestor means bindings added only in narrower scopes below it are not
    // seen by these lookups.
    Scope targetScope = getTargetScope(scope);

    AccountsRepo accountsRepo;
    // The five services are fetched one at a time, in the order the PairsFeature constructor takes
    // them.
    accountsRepo = targetScope.getInstance(AccountsRepo.class);

    PairsValidator pairsValidator;
    pairsValidator = targetScope.getInstance(PairsValidator.class);

    ScreenRouter screenRouter;
    screenRouter = targetScope.getInstance(ScreenRouter.class);

    SelectMarketExecutor selectMarketExecutor;
    selectMarketExecutor = targetScope.getInstance(SelectMarketExecutor.class);

    LoadAccountTradingInfoUseCase loadAccountTradingInfoUseCase;
    loadAccountTradingInfoUseCase = targetScope.getInstance(LoadAccountTradingInfoUseCase.class);

    PairsFeature it = new PairsFeature(accountsRepo, pairsValidator, screenRouter, selectMarketExecutor,
        loadAccountTradingInfoUseCase);
    return it;
  }
}
