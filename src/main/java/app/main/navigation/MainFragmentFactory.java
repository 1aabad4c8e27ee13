package app.main.navigation;

import com.evrimex.threecommas.presentation.main.MainFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Creates MainFragment in the given scope, then injects its fields.
 */
public final class MainFragmentFactory implements a_2<MainFragment> {
  public e_2<MainFragment> memberInjector = new MainFragmentMembersInjector();

  @Override
  public f_2 getTargetScope(f_2 rootScope) {
    return rootScope;

  }

  @Override
  public MainFragment createInstance(f_2 scope) {
    scope = getTargetScope(scope);
    MainFragment target = new MainFragment();
    memberInjector.a(target, scope);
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
