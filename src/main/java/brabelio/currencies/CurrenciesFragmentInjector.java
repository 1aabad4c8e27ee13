/*
 * Fills the injected fields of the currencies list fragment. The base fragment injector runs
 * first, and then the feature, the navigator holder and the named outer navigator are looked up in
 * the given scope and assigned directly.
 */
package brabelio.currencies;

import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

public final class CurrenciesFragmentInjector implements MemberInjector<CurrenciesFragment> {
  public MemberInjector baseInjector = new BaseFragmentInjector();

  @Override public void inject(CurrenciesFragment object, Scope scope) {
    // Base-class fields are set before this class's own ones.
    baseInjector.inject(object, scope);

    object.feature = scope.getInstance(CurrenciesFeature.class);
    object.navigatorHolder = scope.getInstance(NavigatorHolder.class);
    // named binding for the outer navigator
    object.navigatorOuter = scope.getInstance(Navigator.class, "com.evrimex.threecommas.di.NavigatorOuter");
  }
}
