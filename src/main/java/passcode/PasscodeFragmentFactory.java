/*
 * Toothpick factory for the passcode screen's fragment. createInstance builds it with no arguments
 * and runs PasscodeFragmentInjector before returning it, so callers get the fields already set.
 */
package passcode;

import com.evrimex.threecommas.presentation.startup.passcode.PasscodeFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds a fresh, unscoped PasscodeFragment on each call and injects it in the caller's scope.
 */
public final class PasscodeFragmentFactory implements Factory<PasscodeFragment> {
  public MemberInjector<PasscodeFragment> injector = new PasscodeFragmentInjector();

  @Override
  public PasscodeFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PasscodeFragment fragment = new PasscodeFragment();
    // Fills base fields and feature from the caller's scope, because getTargetScope returns it
    // unchanged.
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
    return false;
  }
}
