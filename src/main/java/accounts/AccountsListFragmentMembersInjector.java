/*
 * Injects an AccountsListFragment in two steps: the base fragment injector fills the inherited
 * fields first, then the feature field is set to the AccountsListFeature resolved from the same
 * scope.
 */
package accounts;

import com.evrimex.threecommas.presentation.accounts.list.AccountsListFeature;
import com.evrimex.threecommas.presentation.accounts.list.AccountsListFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountsListFragmentMembersInjector implements MemberInjector<AccountsListFragment> {
  public MemberInjector parentInjector = new BaseFragmentInjector();

  @Override
  public void inject(AccountsListFragment instance, Scope scope) {
    parentInjector.inject(instance, scope);
    instance.feature = scope.getInstance(AccountsListFeature.class);
  }
}
