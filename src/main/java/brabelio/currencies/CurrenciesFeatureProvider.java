/*
 * Builds the currencies-list feature object for the dependency-injection container by fetching
 * eight collaborators from the scope tagged CurrenciesFeatureScope and passing them to its
 * constructor. Every lookup runs in that ancestor scope rather than in the requesting one, so each
 * dependency comes from where the feature itself is bound.
 */
package brabelio.currencies;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.CurrenciesFeatureScope;
import com.evrimex.threecommas.interactors.TutorialsInteractor;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesUseCase;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.FavouriteCoinsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrenciesFeatureProvider implements Factory<CurrenciesFeature> {
  @Override public CurrenciesFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    MarketDataRepo marketDataRepo = targetScope.getInstance(MarketDataRepo.class);
    FavouriteCoinsRepo favouriteCoinsRepo = targetScope.getInstance(FavouriteCoinsRepo.class);
    UserRepoImpl userRepo = targetScope.getInstance(UserRepoImpl.class);
    UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
    TutorialsInteractor tutorialsInteractor = targetScope.getInstance(TutorialsInteractor.class);
    ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    CurrenciesUseCase currenciesUseCase = targetScope.getInstance(CurrenciesUseCase.class);
    EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
    // Argument order must match the constructor's parameter list; each resolved value is passed
    // straight through.
    CurrenciesFeature result = new CurrenciesFeature(marketDataRepo, favouriteCoinsRepo, userRepo, userPrefsRepo, tutorialsInteractor, screenRouter, currenciesUseCase, eventsInteractor);
    return result;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // resolve the enclosing scope bound to CurrenciesFeatureScope
    return scope.getParentScope(CurrenciesFeatureScope.class);
  }

  /**
   * True tells the container that the type carries a scope annotation, so its instances are tied
   * to the scope returned by getTargetScope.
   */
  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * False: no request to keep one shared instance in that scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
