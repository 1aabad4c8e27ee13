/*
 * Creates WithdrawValidator from a ResourcesProvider taken from the nearest parent scope annotated
 * with WithdrawFeatureScope.
 */
package app.withdraw;

import com.evrimex.threecommas.di.scopes.screens.WithdrawFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class WithdrawValidatorFactory implements Factory<WithdrawValidator> {
  @Override
  public WithdrawValidator createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);

    return new WithdrawValidator(
        scope1.getInstance(ResourcesProvider.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the same target scope as WithdrawFeatureFactory, so the validator and the feature that
    // receives it resolve from one screen scope.
    return scope.getParentScope(WithdrawFeatureScope.class);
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
