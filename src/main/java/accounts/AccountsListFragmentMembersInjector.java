package accounts;

import com.evrimex.threecommas.presentation.accounts.list.AccountsListFeature;
import com.evrimex.threecommas.presentation.accounts.list.AccountsListFragment;

import base.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class AccountsListFragmentMembersInjector implements e_2<AccountsListFragment> {
  public e_2 parentInjector = new BaseFragmentInjector();

  @Override
  public void a(AccountsListFragment instance, f_2 scope) {
    // Base fragment fields are injected first, then this fragment's feature from the same scope.
    parentInjector.a(instance, scope);
    instance.feature = scope.getInstance(AccountsListFeature.class);
  }
}
