/*
 * Builds a StopLossFeature from a StopLossValidator resolved in the nearest enclosing scope bound
 * to SmartTradeFeatureScope. StopLossValidatorFactory targets the same scope, so the validator is
 * resolved there rather than in any child scope of the screen.
 */
package stoploss;

import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class StopLossFeatureFactory implements Factory<StopLossFeature> {
  @Override
  public StopLossFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StopLossValidator stopLossValidator = targetScope.getInstance(
        StopLossValidator.class);
    return new StopLossFeature(stopLossValidator);
  }

  // The feature lives in the manual trading scope.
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
    // Paired with getTargetScope: the type is reported as scope-annotated while the
    // singleton-providing flag stays false.
    return true;
  }
}
