/*
 * Toothpick factory for the coin-selection fragment. Each createInstance call builds a new
 * fragment with its no-arg constructor and then hands it, together with the requesting scope, to
 * SwapSelectionFragmentInjector, so the fragment is returned fully injected.
 */
package coinselection;

import com.evrimex.threecommas.presentation.brisalio.coinselection.SwapSelectionFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds SwapSelectionFragment in the caller's own scope and fills its fields after construction.
 */
public final class SwapSelectionFragmentFactory implements Factory<SwapSelectionFragment> {
  /**
   * This field is public and not final; createInstance reads it on every call, so a replacement
   * takes effect on the next call.
   */
  public MemberInjector<SwapSelectionFragment> membersInjector = new SwapSelectionFragmentInjector();

  @Override public SwapSelectionFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    SwapSelectionFragment swapSelectionFragment = new SwapSelectionFragment();
    membersInjector.inject(swapSelectionFragment, targetScope);
    return swapSelectionFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The fragment is injected from the very scope that asked for it, with no climb to an
    // ancestor.
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
