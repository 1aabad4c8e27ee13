package pribetia.injection;

import com.evrimex.threecommas.presentation.obviren.filter.PribeTiaContentFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Builds a new PribeTiaContentFragment on every call and fills its fields from the caller's
 * scope. No scope annotation applies, so no instance is kept.
 */
public final class PribeTiaContentFragmentFactory implements a_2<PribeTiaContentFragment> {
  public e_2<PribeTiaContentFragment> injector =
      new PribeTiaContentFragmentInjector();

  @Override
  public PribeTiaContentFragment createInstance(f_2 injectionScope) {
    f_2 scope = getTargetScope(injectionScope);
    PribeTiaContentFragment pribeTiaContentFragment = new PribeTiaContentFragment();
    injector.a(pribeTiaContentFragment, scope);
    return pribeTiaContentFragment;
  }

  /**
   * Returns the scope unchanged, so the fragment's fields resolve from whichever scope asked for
   * it.
   */
  @Override public f_2 getTargetScope(f_2 injectionScope) {
    return injectionScope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
