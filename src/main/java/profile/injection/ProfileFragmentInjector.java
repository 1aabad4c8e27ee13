package profile.injection;

import com.evrimex.threecommas.presentation.settings.profile.ProfileFeature;
import com.evrimex.threecommas.presentation.settings.profile.ProfileFragment;

import base.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class ProfileFragmentInjector implements e_2<ProfileFragment> {
  public e_2 baseInjector = new BaseFragmentInjector();

  /**
   * Base fields are filled first, then feature, both from the same scope.
   */
  @Override public void a(ProfileFragment target, f_2 scope) {
    baseInjector.a(target, scope);
    target.feature = scope.getInstance(ProfileFeature.class);
  }
}
