/*
 * Toothpick factory for the coin-selection feature. getTargetScope climbs to the
 * SwapSelectionFeatureScope ancestor, and createInstance takes the ScreenRouter bound there, so
 * the feature uses that scope's router and not one from a nested scope.
 */
package coinselection;

import com.evrimex.threecommas.di.scopes.screens.SwapSelectionFeatureScope;
import com.evrimex.threecommas.presentation.brisalio.coinselection.SwapSelectionFeature;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds SwapSelectionFeature in the SwapSelectionFeatureScope ancestor of the requesting scope,
 * with the router bound there.
 */
public final class SwapSelectionFeatureFactory implements Factory<SwapSelectionFeature> {
  @Override public SwapSelectionFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // The ancestor scope must be able to resolve ScreenRouter, either itself or through its
    // parents.
    ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    SwapSelectionFeature swapSelectionFeature = new SwapSelectionFeature(screenRouter);
    return swapSelectionFeature;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Requires the requesting scope to have an ancestor tagged SwapSelectionFeatureScope.
    return scope.getParentScope(SwapSelectionFeatureScope.class);
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
