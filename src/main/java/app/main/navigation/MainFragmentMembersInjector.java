/*
 * Fills MainFragment's fields from a Toothpick scope. The base fragment injector runs first for
 * the inherited fields. After that, the feature, the navigator holder and the two navigators are
 * set.
 */
package app.main.navigation;

import com.evrimex.threecommas.presentation.main.MainFeature;
import com.evrimex.threecommas.presentation.main.MainFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

import com.github.terrakok.cicerone.NavigatorHolder;

public final class MainFragmentMembersInjector implements MemberInjector<MainFragment> {
  public MemberInjector baseInjector = new BaseFragmentInjector();

  @Override
  public void inject(MainFragment target, Scope scope) {
    baseInjector.inject(target, scope);
    target.feature = scope.getInstance(MainFeature.class);
    target.navigatorHolder = scope.getInstance(NavigatorHolder.class);
    // Both navigators share one type, so the named qualifiers decide which binding each field
    // receives; swapping the names would swap inner and outer navigation.
    target.navigatorInner = scope.getInstance(com.github.terrakok.cicerone.Navigator.class, "com.evrimex.threecommas.di.NavigatorInner");
    target.navigatorOuter = scope.getInstance(com.github.terrakok.cicerone.Navigator.class, "com.evrimex.threecommas.di.NavigatorOuter");
  }
}
