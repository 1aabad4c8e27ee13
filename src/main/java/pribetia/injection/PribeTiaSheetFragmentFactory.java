package pribetia.injection;

import com.evrimex.threecommas.presentation.obviren.filter.PribeTiaSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds a new PribeTiaSheetFragment on every call and injects it from the caller's scope. No
 * scope annotation applies, so no instance is kept.
 */
public final class PribeTiaSheetFragmentFactory
    implements Factory<PribeTiaSheetFragment> {
  public MemberInjector<PribeTiaSheetFragment> injector =
      new PribeTiaSheetFragmentInjector();

  @Override public PribeTiaSheetFragment createInstance(Scope injectionScope) {
    Scope scope = getTargetScope(injectionScope);
    PribeTiaSheetFragment pribeTiaSheetFragment = new PribeTiaSheetFragment();
    injector.inject(pribeTiaSheetFragment, scope);
    return pribeTiaSheetFragment;
  }

  /**
   * Returns the scope unchanged, so fields resolve from whichever scope asked for the fragment.
   */
  @Override public Scope getTargetScope(Scope injectionScope) {
    return injectionScope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
