/*
 * Fills an AllowedAuthorizationFragment from a scope: inherited members first through
 * BaseFragmentInjector, then its feature field with the AllowedAuthorizationFeature the scope
 * resolves.
 */
package allowedauth;

import com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationFeature;
import com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AllowedAuthorizationFragmentInjector
    implements MemberInjector<AllowedAuthorizationFragment> {
  public MemberInjector baseInjector = new BaseFragmentInjector();

  @Override
  public void inject(AllowedAuthorizationFragment fragment, Scope scope) {
    // Runs before the feature assignment, so base-class fields are already set when the subclass
    // field is written.
    baseInjector.inject(fragment, scope);
    fragment.feature = scope.getInstance(AllowedAuthorizationFeature.class);
  }
}
