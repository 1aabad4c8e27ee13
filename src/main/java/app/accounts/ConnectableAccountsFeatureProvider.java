/*
 * Toothpick factory that builds a ConnectableAccountsFeature from nine injected dependencies. All
 * of them are resolved from the nearest ancestor scope bound to ConnectableAccountsFeatureScope,
 * not from the scope that made the request. hasScopeAnnotation returning true ties the class to
 * that scope, and the singleton flag stays false.
 */
package app.accounts;

import com.evrimex.threecommas.di.scopes.screens.ConnectableAccountsFeatureScope;
import com.evrimex.threecommas.events.ScreenAnalyticsHandler;
import com.evrimex.threecommas.helpers.CountryCodeGetter;
import com.evrimex.threecommas.presentation.accounts.connectable_accounts.ConnectableAccountsFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.LooseAccountRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class ConnectableAccountsFeatureProvider implements Factory<ConnectableAccountsFeature> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope walks up from the requesting scope to the one bound to
    // ConnectableAccountsFeatureScope, so that scope must be an ancestor of, or equal to, the
    // caller.
    return scope.getParentScope(ConnectableAccountsFeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public ConnectableAccountsFeature createInstance(Scope scope) {
    // Every lookup below goes through this target scope, so each of these types must be bound
    // there or in one of its parents.
    Scope target = getTargetScope(scope);
    CountryCodeGetter countryCodeGetter = target.getInstance(CountryCodeGetter.class);
    EventsInteractor eventsInteractor = target.getInstance(EventsInteractor.class);
    // Despite its name, this holds the ScreenAnalyticsHandler instance and is passed as the third
    // constructor argument.
    ScreenAnalyticsHandler connectableAccountsFeatureDataClass = target.getInstance(ScreenAnalyticsHandler.class);
    UserRepoImpl userRepo = target.getInstance(UserRepoImpl.class);
    AccountsRepo accountsRepo = target.getInstance(AccountsRepo.class);
    LooseAccountRepo looseAccountRepo = target.getInstance(LooseAccountRepo.class);
    MarketDataRepo marketDataRepo = target.getInstance(MarketDataRepo.class);
    UserPrefsRepoImpl userPrefsRepo = target.getInstance(UserPrefsRepoImpl.class);
    ScreenRouter screenRouter = target.getInstance(ScreenRouter.class);
    // Arguments follow the constructor's parameter order, and the repos are typed by concrete
    // classes such as UserRepoImpl, which is how they must be bound.
    return new ConnectableAccountsFeature(countryCodeGetter, eventsInteractor, connectableAccountsFeatureDataClass, userRepo, accountsRepo, looseAccountRepo, marketDataRepo, userPrefsRepo, screenRouter);
  }
}
