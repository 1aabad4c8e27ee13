package pribetia.injection;

import com.evrimex.threecommas.presentation.obviren.filter.SmartTradesFilterSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds a new SmartTradesFilterSheetFragment on every call and injects it from the caller's scope. No
 * scope annotation applies, so no instance is kept.
 */
public final class SmartTradesFilterSheetFragmentFactory
    implements Factory<SmartTradesFilterSheetFragment> {
  public MemberInjector<SmartTradesFilterSheetFragment> injector =
      new SmartTradesFilterSheetFragmentInjector();

  @Override public SmartTradesFilterSheetFragment createInstance(Scope injectionScope) {
    Scope scope = getTargetScope(injectionScope);
    SmartTradesFilterSheetFragment smartTradesFilterSheetFragment = new SmartTradesFilterSheetFragment();
    injector.inject(smartTradesFilterSheetFragment, scope);
    return smartTradesFilterSheetFragment;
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
