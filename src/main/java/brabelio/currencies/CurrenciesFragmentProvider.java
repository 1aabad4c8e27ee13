/*
 * Creates a currencies list fragment with a plain constructor call and immediately runs its member
 * injector against the requesting scope, so the fragment is returned with its fields already
 * filled.
 */
package brabelio.currencies;

import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CurrenciesFragmentProvider implements Factory<CurrenciesFragment> {
  public MemberInjector<CurrenciesFragment> fragmentInjector = new CurrenciesFragmentInjector();

  @Override public CurrenciesFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    CurrenciesFragment result = new CurrenciesFragment();
    fragmentInjector.inject(result, targetScope);
    return result;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope annotation, so getTargetScope simply hands back the scope it is given.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
