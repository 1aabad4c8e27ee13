/*
 * Toothpick member injector that fills CurrencyViewFragment's injected fields from the scope it is
 * given.
 */
package currencydetails.di;

import com.evrimex.threecommas.presentation.brabelio.currencies.details.CurrencyViewFeature;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.views.CurrencyViewFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CurrencyViewFragmentInjector implements MemberInjector<CurrencyViewFragment> {
  public MemberInjector memberInjector = new BaseFragmentInjector();

  @Override
  public void inject(CurrencyViewFragment instance, Scope scope) {
    // Superclass members first, then this fragment's own dependency.
    this.memberInjector.inject(instance, scope);
    // The feature is looked up in the scope passed in, so whether it is shared or new depends on
    // how that scope binds CurrencyViewFeature.
    instance.feature = scope.getInstance(CurrencyViewFeature.class);
  }
}
