package brabelio.currencies;

import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

public final class CurrenciesFragmentProvider implements a_2<CurrenciesFragment> {
  public e_2<CurrenciesFragment> fragmentInjector = new CurrenciesFragmentInjector();

  @Override public CurrenciesFragment createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);

    CurrenciesFragment result = new CurrenciesFragment();
    // Injection happens before the fragment is handed out, using the caller's scope unchanged.
    fragmentInjector.a(result, targetScope);
    return result;
  }

  @Override public f_2 getTargetScope(f_2 scope) {
    return scope;
  }

  /**
   * Returns false because getTargetScope returns the scope it was given.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
