/*
 * Fills an AccountsFilterContentFragment's fields from a Toothpick scope. The base fragment
 * injector runs first for inherited fields, then the fragment's feature is looked up in that same
 * scope.
 */
package app.accounts.filter;

import com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterContentFragment;
import com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterFeature;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountsFilterContentFragmentMembersInjector implements MemberInjector<AccountsFilterContentFragment> {
  public MemberInjector baseInjector;

  public AccountsFilterContentFragmentMembersInjector() {
    baseInjector = new BaseFragmentInjector();
  }

  @Override
  public void inject(final AccountsFilterContentFragment instance, final Scope scope) {
    baseInjector.inject(instance, scope);
    // The feature's factory resolves against an AccountsFilterFeatureScope ancestor, so this scope
    // must lie beneath one.
    instance.feature = scope.getInstance(AccountsFilterFeature.class);
  }
}
