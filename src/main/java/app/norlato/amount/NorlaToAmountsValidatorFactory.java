package app.norlato.amount;

import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.NorlaToAmountsValidator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The resources provider is taken from the caller's scope as given. No scope annotation is
 * declared, which matches getTargetScope returning the scope unchanged.
 */
public final class NorlaToAmountsValidatorFactory implements Factory<NorlaToAmountsValidator> {
  @Override
  public NorlaToAmountsValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    NorlaToAmountsValidator norlaToAmountsValidator = new NorlaToAmountsValidator(resourcesProvider);
    return norlaToAmountsValidator;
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
