/*
 * Toothpick factory that creates a CurrencyViewFragment and fills its injected members through
 * CurrencyViewFragmentInjector. It reports no scope or singleton annotation, so the fragment is
 * built in whichever scope asks for it, and each call returns a new instance.
 */
package currencydetails.di;

import com.evrimex.threecommas.presentation.brabelio.currencies.details.views.CurrencyViewFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CurrencyViewFragmentFactory implements Factory<CurrencyViewFragment> {
  public MemberInjector<CurrencyViewFragment> injector = new CurrencyViewFragmentInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public CurrencyViewFragment createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    CurrencyViewFragment currencyViewFragment = new CurrencyViewFragment();
    // Injection runs right after construction and before the return, so callers never receive the
    // fragment without its members set.
    injector.inject(currencyViewFragment, targetScope);
    return currencyViewFragment;
  }
}
