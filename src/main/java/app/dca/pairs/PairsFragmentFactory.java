/*
 * Toothpick factory that creates a PairsFragment with its no-argument constructor and then fills
 * its injected fields. The asking scope is also its target scope.
 */
package app.dca.pairs;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PairsFragmentFactory implements Factory<PairsFragment> {
  public MemberInjector<PairsFragment> injector;

  public PairsFragmentFactory() {
    // Each factory makes one member injector and reuses it for every fragment it creates.
    injector = new PairsFragmentInjector();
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

  @Override
  public PairsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    PairsFragment it = new PairsFragment();
    injector.inject(it, targetScope);
    return it;
  }
}
