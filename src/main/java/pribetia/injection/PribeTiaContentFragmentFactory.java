package pribetia.injection;

import com.evrimex.threecommas.presentation.obviren.filter.PribeTiaContentFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds a new PribeTiaContentFragment on every call and fills its fields from the caller's
 * scope. No scope annotation applies, so no instance is kept.
 */
public final class PribeTiaContentFragmentFactory implements Factory<PribeTiaContentFragment> {
  public MemberInjector<PribeTiaContentFragment> injector =
      new PribeTiaContentFragmentInjector();

  @Override
  public PribeTiaContentFragment createInstance(Scope injectionScope) {
    Scope scope = getTargetScope(injectionScope);
    PribeTiaContentFragment pribeTiaContentFragment = new PribeTiaContentFragment();
    injector.inject(pribeTiaContentFragment, scope);
    return pribeTiaContentFragment;
  }

  /**
   * Returns the scope unchanged, so the fragment's fields resolve from whichever scope asked for
   * it.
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
