package app.dca.baseorders;

import com.evrimex.threecommas.di.scopes.screens.BelnoVexFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersValidator;

import yy.a_2;
import yy.f_2;

/**
 * Builds the validator with a resources provider from BelnoVexFeatureScope. The feature factory
 * looks up its validator through the same scope.
 */
public final class BaseOrdersValidatorFactory implements a_2<BaseOrdersValidator> {
  @Override
  public BaseOrdersValidator createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    BaseOrdersValidator baseOrdersValidator = new BaseOrdersValidator(resourcesProvider);
    return baseOrdersValidator;
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
    return scope.f(BelnoVexFeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
