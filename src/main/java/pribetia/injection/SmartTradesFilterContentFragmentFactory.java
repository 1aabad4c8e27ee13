package pribetia.injection;

import com.evrimex.threecommas.presentation.obviren.filter.SmartTradesFilterContentFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds a new SmartTradesFilterContentFragment on every call and fills its fields from the caller's
 * scope. No scope annotation applies, so no instance is kept.
 */
public final class SmartTradesFilterContentFragmentFactory implements Factory<SmartTradesFilterContentFragment> {
  public MemberInjector<SmartTradesFilterContentFragment> injector =
      new SmartTradesFilterContentFragmentInjector();

  @Override
  public SmartTradesFilterContentFragment createInstance(Scope injectionScope) {
    Scope scope = getTargetScope(injectionScope);
    SmartTradesFilterContentFragment smartTradesFilterContentFragment = new SmartTradesFilterContentFragment();
    injector.inject(smartTradesFilterContentFragment, scope);
    return smartTradesFilterContentFragment;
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
