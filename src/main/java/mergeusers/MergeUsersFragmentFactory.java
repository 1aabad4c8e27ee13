/*
 * Toothpick factory that creates MergeUsersFragment and hands it to MergeUsersFragmentInjector to
 * fill its fields before returning it.
 */
package mergeusers;

import com.evrimex.threecommas.presentation.startup.merge_users.MergeUsersFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds a fresh, unscoped MergeUsersFragment on each call and injects it in the caller's scope.
 */
public final class MergeUsersFragmentFactory implements Factory<MergeUsersFragment> {
  /**
   * Public and mutable, so a caller can replace the injector used by later createInstance calls.
   */
  public MemberInjector<MergeUsersFragment> injector = new MergeUsersFragmentInjector();

  @Override
  public MergeUsersFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MergeUsersFragment fragment = new MergeUsersFragment();
    // Fields are filled before the fragment is returned, so they are already set when its
    // lifecycle starts.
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
