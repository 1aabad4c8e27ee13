/*
 * Fills an AuthFragment's fields: the base-fragment injector runs first, and then feature is set
 * to the scope's AuthFeature.
 */
package auth;

import com.evrimex.threecommas.presentation.startup.auth.AuthFeature;
import com.evrimex.threecommas.presentation.startup.auth.AuthFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AuthFragmentInjector implements MemberInjector<AuthFragment> {
  public MemberInjector parentInjector = new BaseFragmentInjector();

  @Override
  public void inject(AuthFragment target, Scope scope) {
    // Base members are injected before feature, so both levels are resolved from the same scope.
    parentInjector.inject(target, scope);
    target.feature = scope.getInstance(AuthFeature.class);
  }
}
