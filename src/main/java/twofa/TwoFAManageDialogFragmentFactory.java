/*
 * Creates a TwoFAManageDialogFragment with its no-argument constructor and injects it through
 * TwoFAManageDialogFragmentInjector in the requesting scope. The feature lookup then goes through
 * TwoFAManageFeatureFactory, which climbs to its own scope.
 */
package twofa;

import com.evrimex.threecommas.presentation.twofactorauth.manage.TwoFAManageDialogFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TwoFAManageDialogFragmentFactory implements Factory<TwoFAManageDialogFragment> {
  public MemberInjector<TwoFAManageDialogFragment> injector = new TwoFAManageDialogFragmentInjector();

  @Override
  public TwoFAManageDialogFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TwoFAManageDialogFragment target = new TwoFAManageDialogFragment();
    // The fragment is returned only after injection, so its fields are already set when callers
    // receive it.
    this.injector.inject(target, targetScope);
    return target;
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
