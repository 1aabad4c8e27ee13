/*
 * Toothpick factory that creates MainFragment with its no-argument constructor in the given scope,
 * then fills its fields through MainFragmentMembersInjector; the fragment is neither scoped nor
 * kept as a singleton.
 */
package app.main.navigation;

import com.evrimex.threecommas.presentation.main.MainFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainFragmentFactory implements Factory<MainFragment> {
  public MemberInjector<MainFragment> memberInjector = new MainFragmentMembersInjector();

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;

  }

  @Override
  public MainFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    MainFragment target = new MainFragment();
    // Fields are injected only after construction, so they are still unset while the constructor
    // runs.
    memberInjector.inject(target, scope);
    return target;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
