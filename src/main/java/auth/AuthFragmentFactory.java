/*
 * Creates an AuthFragment with its no-argument constructor and fills its fields through
 * AuthFragmentInjector. The requesting scope is used unchanged as the target.
 */
package auth;

import com.evrimex.threecommas.presentation.startup.auth.AuthFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AuthFragmentFactory implements Factory<AuthFragment> {
  public MemberInjector<AuthFragment> injector = new AuthFragmentInjector();

  @Override
  public AuthFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AuthFragment target = new AuthFragment();
    // The fragment is injected before it is returned, so callers receive it with feature already
    // set.
    this.injector.inject(target, targetScope);
    return target;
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
