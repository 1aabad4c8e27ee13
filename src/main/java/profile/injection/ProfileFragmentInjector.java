/*
 * Injects ProfileFragment's fields: the base fragment injector runs first, then feature is taken
 * from the given scope.
 */
package profile.injection;

import com.evrimex.threecommas.presentation.settings.profile.ProfileFeature;
import com.evrimex.threecommas.presentation.settings.profile.ProfileFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileFragmentInjector implements MemberInjector<ProfileFragment> {
  public MemberInjector baseInjector = new BaseFragmentInjector();

  @Override public void inject(ProfileFragment target, Scope scope) {
    // Delegates the inherited fields to BaseFragmentInjector, so this injector only has to set
    // feature.
    baseInjector.inject(target, scope);
    target.feature = scope.getInstance(ProfileFeature.class);
  }
}
