/*
 * Creates a StopLossFragment with its no-argument constructor and injects it through
 * fragmentInjector in the scope it was requested from, so its feature comes from whatever that
 * scope or its ancestors resolve.
 */
package stoploss;

import com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class StopLossFragmentFactory implements Factory<StopLossFragment> {
  /**
   * Public and mutable, so replacing it changes injection for every fragment this factory builds.
   */
  public MemberInjector<StopLossFragment> fragmentInjector = new StopLossFragmentInjector();

  @Override
  public StopLossFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StopLossFragment fragment = new StopLossFragment();
    fragmentInjector.inject(fragment, targetScope);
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
