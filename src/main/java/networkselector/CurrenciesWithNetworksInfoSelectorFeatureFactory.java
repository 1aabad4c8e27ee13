/*
 * Toothpick factory for the currencies-with-networks selector feature. It resolves AccountsRepo
 * and ScreenRouter in the nearest enclosing CurrenciesWithNetworksInfoSelectorFeatureScope and
 * creates the feature with them, without keeping it as a singleton.
 */
package networkselector;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.CurrenciesWithNetworksInfoSelectorFeatureScope;
import com.evrimex.threecommas.presentation.transactions.currencies_networks_selector.CurrenciesWithNetworksInfoSelectorFeature;
import com.evrimex.threecommas.reps.AccountsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrenciesWithNetworksInfoSelectorFeatureFactory implements Factory<CurrenciesWithNetworksInfoSelectorFeature> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // Toothpick throws if no scope in the caller's chain carries this annotation.
    return scope.getParentScope(CurrenciesWithNetworksInfoSelectorFeatureScope.class);
  }

  @Override
  public CurrenciesWithNetworksInfoSelectorFeature createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // Argument order matters: the accounts repo comes first, then the router.
    return new CurrenciesWithNetworksInfoSelectorFeature(target.getInstance(AccountsRepo.class), target.getInstance(ScreenRouter.class));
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
