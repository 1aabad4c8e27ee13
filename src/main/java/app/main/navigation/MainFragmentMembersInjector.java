package app.main.navigation;

import com.evrimex.threecommas.presentation.main.MainFeature;
import com.evrimex.threecommas.presentation.main.MainFragment;

import h7.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

import ze.j_2;

public final class MainFragmentMembersInjector implements e_2<MainFragment> {
  public e_2 baseInjector = new BaseFragmentInjector();

  @Override
  public void a(MainFragment target, f_2 scope) {
    // Base fragment members are injected before MainFragment's own fields.
    baseInjector.a(target, scope);
    target.feature = scope.getInstance(MainFeature.class);
    target.navigatorHolder = scope.getInstance(j_2.class);
    // Both navigators share one type and differ only by name. These names must match the names
    // used where the navigators are bound.
    target.navigatorInner = scope.b(ze.i.class, "com.evrimex.threecommas.di.NavigatorInner");
    target.navigatorOuter = scope.b(ze.i.class, "com.evrimex.threecommas.di.NavigatorOuter");
  }
}
