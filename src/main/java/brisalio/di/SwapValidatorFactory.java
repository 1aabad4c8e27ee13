/*
 * Toothpick factory for SwapValidator. It takes a ResourcesProvider from the nearest
 * SwapFeatureScope parent scope and passes it to the constructor, so it shares a scope with
 * SwapFeature.
 */
package brisalio.di;

import com.evrimex.threecommas.di.scopes.screens.SwapFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.brisalio.feature.SwapValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class SwapValidatorFactory implements Factory<SwapValidator> {
  @Override public SwapValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    SwapValidator swapValidator = new SwapValidator(resourcesProvider);
    return swapValidator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(SwapFeatureScope.class);
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    // No singleton is requested here, so this factory does not mark the validator for reuse within
    // the scope.
    return false;
  }
}
