/*
 * Toothpick factory that builds a DepositFeature from the AccountsRepo and ScreenRouter bound in
 * the nearest enclosing DepositFeatureScope.
 */
package deposit.ui;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.DepositFeatureScope;
import com.evrimex.threecommas.presentation.transactions.deposit.DepositFeature;
import com.evrimex.threecommas.reps.AccountsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositFeatureFactory implements Factory<DepositFeature> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up from the requesting scope to the ancestor marked DepositFeatureScope, so
    // dependencies are resolved there and not in a child scope.
    return scope.getParentScope(DepositFeatureScope.class);
  }

  @Override
  public DepositFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
    ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    return new DepositFeature(accountsRepo, screenRouter);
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
