package pribetia.injection;

import com.evrimex.threecommas.presentation.obviren.filter.PribeTiaSheetFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Builds a new PribeTiaSheetFragment on every call and injects it from the caller's scope. No
 * scope annotation applies, so no instance is kept.
 */
public final class PribeTiaSheetFragmentFactory
    implements a_2<PribeTiaSheetFragment> {
  public e_2<PribeTiaSheetFragment> injector =
      new PribeTiaSheetFragmentInjector();

  @Override public PribeTiaSheetFragment createInstance(f_2 injectionScope) {
    f_2 scope = getTargetScope(injectionScope);
    PribeTiaSheetFragment pribeTiaSheetFragment = new PribeTiaSheetFragment();
    injector.a(pribeTiaSheetFragment, scope);
    return pribeTiaSheetFragment;
  }

  /**
   * Returns the scope unchanged, so fields resolve from whichever scope asked for the fragment.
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
