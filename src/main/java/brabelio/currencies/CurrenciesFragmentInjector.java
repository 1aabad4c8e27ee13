package brabelio.currencies;

import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature;
import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFragment;

import base.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

import ze.i;
import ze.j_2;

public final class CurrenciesFragmentInjector implements e_2<CurrenciesFragment> {
  public e_2 baseInjector = new BaseFragmentInjector();

  @Override public void a(CurrenciesFragment object, f_2 scope) {
    // Base fields come first, then this fragment's own fields from the same scope.
    baseInjector.a(object, scope);

    object.feature = scope.getInstance(CurrenciesFeature.class);
    // Looked up by class alone, unlike navigatorOuter, which also needs a name.
    object.navigatorHolder = scope.getInstance(j_2.class);
    // named binding for the outer navigator
    object.navigatorOuter = scope.b(i.class, "com.evrimex.threecommas.di.NavigatorOuter");
  }
}
