/*
 * Creates an AccountsListFragment with its no-argument constructor, then fills its fields through
 * AccountsListFragmentMembersInjector, using the caller's scope unchanged as the target.
 */
package accounts;

import com.evrimex.threecommas.presentation.accounts.list.AccountsListFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountsListFragmentFactory implements Factory<AccountsListFragment> {
  public MemberInjector<AccountsListFragment> membersInjector = new AccountsListFragmentMembersInjector();

  @Override
  public AccountsListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccountsListFragment instance = new AccountsListFragment();
    // Fields are injected only after construction, so the fragment's constructor cannot rely on
    // them.
    membersInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
