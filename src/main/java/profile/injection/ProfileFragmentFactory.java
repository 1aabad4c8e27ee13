package profile.injection;

import com.evrimex.threecommas.presentation.settings.profile.ProfileFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Creates a new ProfileFragment on every call and injects it from the caller's scope.
 */
public final class ProfileFragmentFactory implements a_2<ProfileFragment> {
  public e_2<ProfileFragment> injector = new ProfileFragmentInjector();

  @Override public ProfileFragment createInstance(f_2 injectionScope) {
    f_2 scope = getTargetScope(injectionScope);
    ProfileFragment profileFragment = new ProfileFragment();
    injector.a(profileFragment, scope);
    return profileFragment;
  }

  /**
   * Returns the scope unchanged, so fields resolve from whichever scope asked for the fragment.
   */
  @Override public f_2 getTargetScope(f_2 injectionScope) {
    return injectionScope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
