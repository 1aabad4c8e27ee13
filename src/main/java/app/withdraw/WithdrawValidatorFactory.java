package app.withdraw;

import com.evrimex.threecommas.di.scopes.screens.WithdrawFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.transactions.withdraw.WithdrawValidator;

import yy.a_2;
import yy.f_2;

public final class WithdrawValidatorFactory implements a_2<WithdrawValidator> {
  @Override
  public WithdrawValidator createInstance(f_2 scope) {
    f_2 scope1 = getTargetScope(scope);

    return new WithdrawValidator(
        scope1.getInstance(ResourcesProvider.class)
    );
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
    // This is the same scope WithdrawFeatureFactory uses, and WithdrawFeature gets its
    // WithdrawValidator from it.
    return scope.f(WithdrawFeatureScope.class);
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
