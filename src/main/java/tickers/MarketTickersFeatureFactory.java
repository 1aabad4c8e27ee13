/*
 * Toothpick factory that builds a MarketTickersFeature from four dependencies. createInstance
 * first finds the nearest parent scope annotated with MarketTickersFeatureScope through
 * getTargetScope. It then requests each dependency from that scope in constructor order.
 */
package tickers;

import com.evrimex.threecommas.di.scopes.screens.MarketTickersFeatureScope;
import com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers.MarketTickersFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class MarketTickersFeatureFactory implements Factory<MarketTickersFeature> {
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returning true tells Toothpick that this class is bound to a scope, and getTargetScope
    // supplies that scope.
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(MarketTickersFeatureScope.class);
  }

  @Override
  public MarketTickersFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies come from the target scope and not from the scope passed in, so they must be
    // bound there or in one of its parents.
    AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
    MarketDataRepo marketDataRepo = targetScope.getInstance(MarketDataRepo.class);
    UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
    ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    return new MarketTickersFeature(
            accountsRepo,
            marketDataRepo,
            userPrefsRepo,
            screenRouter
    );
  }
}
