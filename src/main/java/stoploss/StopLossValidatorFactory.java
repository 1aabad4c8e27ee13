/*
 * Builds a StopLossValidator from a ResourcesProvider resolved in the nearest enclosing scope
 * bound to SmartTradeFeatureScope. It shares that target with StopLossFeatureFactory, which asks
 * for the validator from the same ancestor scope when creating the feature.
 */
package stoploss;

import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class StopLossValidatorFactory implements Factory<StopLossValidator> {
  @Override
  public StopLossValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResourcesProvider resourcesProvider = targetScope.getInstance(
        ResourcesProvider.class);
    return new StopLossValidator(resourcesProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(SmartTradeFeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True here, matching the ancestor-scope lookup in getTargetScope.
    return true;
  }
}
