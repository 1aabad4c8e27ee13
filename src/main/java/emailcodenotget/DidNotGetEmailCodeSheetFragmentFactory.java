/*
 * Tells Toothpick how to make the sheet shown when the e-mail code did not arrive; its injector
 * sets nothing, so the sheet is left as its constructor made it.
 */
package emailcodenotget;

import com.evrimex.threecommas.presentation.startup.email_code.not_get.DidNotGetEmailCodeSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds a fresh, unscoped DidNotGetEmailCodeSheetFragment on each call and injects it in the caller's scope.
 */
public final class DidNotGetEmailCodeSheetFragmentFactory implements Factory<DidNotGetEmailCodeSheetFragment> {
  /**
   * Reused for each sheet; its inject leaves the fragment unchanged.
   */
  public MemberInjector<DidNotGetEmailCodeSheetFragment> injector = new DidNotGetEmailCodeSheetFragmentInjector();

  @Override
  public DidNotGetEmailCodeSheetFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DidNotGetEmailCodeSheetFragment fragment = new DidNotGetEmailCodeSheetFragment();
    injector.inject(fragment, targetScope);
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
    // Both flags are false, so Toothpick keeps no sheet and calls createInstance for each request.
    return false;
  }
}
