/*
 * Toothpick factory that returns a new BaseOrdersValidator from every createInstance call.
 */
package app.dca.baseorders;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersValidator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds the validator with a resources provider from DcaBotTerminalFeatureScope. The feature factory
 * looks up its validator through the same scope.
 */
public final class BaseOrdersValidatorFactory implements Factory<BaseOrdersValidator> {
  @Override
  public BaseOrdersValidator createInstance(Scope scope) {
    // Lookups go through the target scope, so the resources provider must be bound in
    // DcaBotTerminalFeatureScope or above it, not only in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    BaseOrdersValidator baseOrdersValidator = new BaseOrdersValidator(resourcesProvider);
    return baseOrdersValidator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(DcaBotTerminalFeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returning true marks the factory as scoped, which matches getTargetScope moving to a named
    // parent scope instead of returning the caller's scope.
    return true;
  }
}
