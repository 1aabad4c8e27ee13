/*
 * Toothpick factory that creates a SwapFragment with its no-argument constructor and then fills
 * its fields through SwapFragmentMembersInjector. Injection uses the calling scope unchanged,
 * because the fragment has no scope annotation.
 */
package brisalio.di;

import com.evrimex.threecommas.presentation.brisalio.feature.SwapFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SwapFragmentFactory implements Factory<SwapFragment> {
  public MemberInjector<SwapFragment> membersInjector = new SwapFragmentMembersInjector();

  @Override public SwapFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    SwapFragment swapFragment = new SwapFragment();
    membersInjector.inject(swapFragment, targetScope);
    return swapFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
