/*
 * Builds the accounts-list feature for Toothpick. It pulls the accounts repository,
 * user-preferences repository, screen router and events interactor from one scope and passes them
 * to the constructor. That scope is not the caller's own but the enclosing one that carries
 * AccountsListFeatureScope, so all four dependencies resolve there.
 */
package accounts;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.AccountsListFeatureScope;
import com.evrimex.threecommas.presentation.accounts.list.AccountsListFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountsListFeatureFactory implements Factory<AccountsListFeature> {
  @Override
  public AccountsListFeature createInstance(Scope scope) {
    // All four lookups below use this annotated parent rather than the scope passed in;
    // getParentScope fails if no scope in the chain carries AccountsListFeatureScope.
    Scope targetScope = getTargetScope(scope);
    AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
    UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
    ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
    return new AccountsListFeature(accountsRepo, userPrefsRepo, screenRouter, eventsInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(AccountsListFeatureScope.class);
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
