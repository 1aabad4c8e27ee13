package accounts;

import com.evrimex.threecommas.presentation.accounts.list.AccountsListFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Creates the fragment with its no-argument constructor, then fills its fields through the members
 * injector, using the given scope unchanged.
 */
public final class AccountsListFragmentFactory implements a_2<AccountsListFragment> {
  public e_2<AccountsListFragment> membersInjector = new AccountsListFragmentMembersInjector();

  @Override
  public AccountsListFragment createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);
    AccountsListFragment instance = new AccountsListFragment();
    membersInjector.a(instance, targetScope);
    return instance;
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
