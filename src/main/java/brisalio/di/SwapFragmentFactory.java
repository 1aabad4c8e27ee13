package brisalio.di;

import com.evrimex.threecommas.presentation.brisalio.feature.SwapFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Unlike the feature factories, this resolves in the caller's own scope and fills fields after
 * construction.
 */
public final class SwapFragmentFactory implements a_2<SwapFragment> {
  public e_2<SwapFragment> membersInjector = new SwapFragmentMembersInjector();

  @Override public SwapFragment createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);

    SwapFragment swapFragment = new SwapFragment();
    // The fragment is built with no arguments; its fields are injected here.
    membersInjector.a(swapFragment, targetScope);
    return swapFragment;
  }

  @Override public f_2 getTargetScope(f_2 scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
