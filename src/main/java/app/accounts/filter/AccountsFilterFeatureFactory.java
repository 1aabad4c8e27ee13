/*
 * Constructs AccountsFilterFeature from the user-preferences repository, the accounts repository
 * and the screen router. All three are looked up in the nearest ancestor scope annotated
 * AccountsFilterFeatureScope rather than in the requesting scope, and the binding itself belongs
 * to that ancestor.
 */
package app.accounts.filter;

import com.evrimex.threecommas.di.scopes.screens.AccountsFilterFeatureScope;
import com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;
import toothpick.Factory;
import toothpick.Scope;

public final class AccountsFilterFeatureFactory implements Factory<AccountsFilterFeature> {
  @Override
  public AccountsFilterFeature createInstance(final Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final UserPrefsRepoImpl userPrefsRepoImpl = targetScope.getInstance(UserPrefsRepoImpl.class);
    final AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
    final ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    return new AccountsFilterFeature(userPrefsRepoImpl, accountsRepo, screenRouter);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True ties the binding to the scope that getTargetScope returns. False in the singleton check
    // below means that scope keeps no single shared feature.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(final Scope scope) {
    // The walk goes up from the requesting scope, so a request made outside such a subtree finds
    // no scope to build in.
    return scope.getParentScope(AccountsFilterFeatureScope.class);
  }
}
