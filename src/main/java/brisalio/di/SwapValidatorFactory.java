package brisalio.di;

import com.evrimex.threecommas.di.scopes.screens.SwapFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.brisalio.feature.SwapValidator;

import yy.a_2;
import yy.f_2;

/**
 * Builds a SwapValidator from a ResourcesProvider taken from the SwapFeatureScope ancestor, the
 * same scope SwapFeatureFactory resolves its validator from.
 */
public final class SwapValidatorFactory implements a_2<SwapValidator> {
  @Override public SwapValidator createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);

    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    SwapValidator swapValidator = new SwapValidator(resourcesProvider);
    return swapValidator;
  }

  @Override public f_2 getTargetScope(f_2 scope) {
    return scope.f(SwapFeatureScope.class);
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
