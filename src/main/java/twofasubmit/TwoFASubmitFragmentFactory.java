/*
 * Toothpick factory that creates a new TwoFASubmitFragment on every call and fills its fields
 * through TwoFASubmitFragmentInjector, using the scope it was called with.
 */
package twofasubmit;

import com.evrimex.threecommas.presentation.twofactorauth.submit.TwoFASubmitFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds a fresh, unscoped TwoFASubmitFragment on each call and injects it in the caller's scope.
 */
public final class TwoFASubmitFragmentFactory implements Factory<TwoFASubmitFragment> {
  public MemberInjector<TwoFASubmitFragment> injector = new TwoFASubmitFragmentInjector();

  @Override
  public TwoFASubmitFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TwoFASubmitFragment fragment = new TwoFASubmitFragment();
    // Injection runs before the fragment is returned, so callers receive it with its base fields
    // and its feature already set.
    injector.inject(fragment, targetScope);
    return fragment;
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
