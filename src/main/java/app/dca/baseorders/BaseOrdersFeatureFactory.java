/*
 * Toothpick factory that builds a new BaseOrdersFeature on each createInstance call. The feature
 * gets an accounts repository, a base-orders validator and a screen router. All three are looked
 * up in the nearest parent scope marked DcaBotTerminalFeatureScope, not in the scope the request
 * came in on.
 */
package app.dca.baseorders;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersValidator;
import com.evrimex.threecommas.reps.AccountsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class BaseOrdersFeatureFactory implements Factory<BaseOrdersFeature> {
  @Override
  public BaseOrdersFeature createInstance(Scope scope) {
    // Resolving from the target scope means the validator comes from the same scope that
    // BaseOrdersValidatorFactory builds it in.
    Scope targetScope = getTargetScope(scope);
    AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
    BaseOrdersValidator validator = targetScope.getInstance(BaseOrdersValidator.class);
    ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
    BaseOrdersFeature baseOrdersFeature = new BaseOrdersFeature(accountsRepo, validator, router);
    return baseOrdersFeature;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keep this in step with hasScopeAnnotation returning true. BaseOrdersValidatorFactory targets
    // the same DcaBotTerminalFeatureScope.
    return scope.getParentScope(DcaBotTerminalFeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
