/*
 * Injects an AccountsFilterSheetFragment. The sheet base injector first fills the fields the
 * fragment inherits, then the fragment's AccountsFilterFeature is resolved from the same scope.
 */
package app.accounts.filter;

import com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterFeature;
import com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountsFilterSheetFragmentMembersInjector implements MemberInjector<AccountsFilterSheetFragment> {
  public MemberInjector baseInjector;

  public AccountsFilterSheetFragmentMembersInjector() {
    baseInjector = new BaseSheetFragmentInjector();
  }

  @Override
  public void inject(final AccountsFilterSheetFragment instance, final Scope scope) {
    baseInjector.inject(instance, scope);
    // AccountsFilterFeature is built in an AccountsFilterFeatureScope ancestor, so this lookup
    // needs the sheet's scope to sit under one.
    instance.feature = scope.getInstance(AccountsFilterFeature.class);
  }
}
