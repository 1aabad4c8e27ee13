package app.norlato.amount;

import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.NorlaToAmountsValidator;

import yy.a_2;
import yy.f_2;

/**
 * The resources provider is taken from the caller's scope as given. No scope annotation is
 * declared, which matches getTargetScope returning the scope unchanged.
 */
public final class NorlaToAmountsValidatorFactory implements a_2<NorlaToAmountsValidator> {
  @Override
  public NorlaToAmountsValidator createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    NorlaToAmountsValidator norlaToAmountsValidator = new NorlaToAmountsValidator(resourcesProvider);
    return norlaToAmountsValidator;
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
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
