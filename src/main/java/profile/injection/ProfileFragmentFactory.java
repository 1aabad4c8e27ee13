/*
 * Creates ProfileFragment instances for Toothpick: builds one with its no-argument constructor,
 * then fills its injected fields through ProfileFragmentInjector using the requesting scope
 * unchanged.
 */
package profile.injection;

import com.evrimex.threecommas.presentation.settings.profile.ProfileFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileFragmentFactory implements Factory<ProfileFragment> {
  public MemberInjector<ProfileFragment> injector = new ProfileFragmentInjector();

  @Override public ProfileFragment createInstance(Scope injectionScope) {
    Scope scope = getTargetScope(injectionScope);
    ProfileFragment profileFragment = new ProfileFragment();
    // Injection runs after construction, so code in the fragment's constructor cannot rely on
    // feature being set yet.
    injector.inject(profileFragment, scope);
    return profileFragment;
  }

  @Override public Scope getTargetScope(Scope injectionScope) {
    return injectionScope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
