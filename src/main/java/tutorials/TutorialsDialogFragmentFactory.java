/*
 * Creates a TutorialsDialogFragment with its no-argument constructor and injects it through
 * fragmentInjector in the requesting scope, so the dialog's members are resolved from that scope
 * and its ancestors.
 */
package tutorials;

import com.evrimex.threecommas.presentation.tutorials.TutorialsDialogFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TutorialsDialogFragmentFactory implements Factory<TutorialsDialogFragment> {
  /**
   * Public and mutable, so replacing it changes how every dialog this factory builds is injected.
   */
  public MemberInjector<TutorialsDialogFragment> fragmentInjector = new TutorialsDialogFragmentInjector();

  @Override
  public TutorialsDialogFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TutorialsDialogFragment fragment = new TutorialsDialogFragment();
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
