/*
 * Builds a LooseAccountAmountsValidator, whose one constructor dependency is a ResourcesProvider
 * looked up in the requesting scope. The validator is unscoped: getTargetScope returns the given
 * scope, both flags are false, and every call constructs a new validator.
 */
package app.norlato.amount;

import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.LooseAccountAmountsValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class LooseAccountAmountsValidatorFactory implements Factory<LooseAccountAmountsValidator> {
  @Override
  public LooseAccountAmountsValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The ResourcesProvider must be resolvable from the requesting scope or one of its parents.
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    LooseAccountAmountsValidator looseAccountAmountsValidator = new LooseAccountAmountsValidator(resourcesProvider);
    return looseAccountAmountsValidator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
