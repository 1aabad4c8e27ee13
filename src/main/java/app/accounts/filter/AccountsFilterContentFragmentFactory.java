/*
 * Builds AccountsFilterContentFragment for Toothpick by plain no-argument construction followed by
 * field injection. Both steps use the caller's own scope, since the fragment declares neither a
 * scope nor a singleton.
 */
package app.accounts.filter;

import com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterContentFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountsFilterContentFragmentFactory implements Factory<AccountsFilterContentFragment> {
  public MemberInjector<AccountsFilterContentFragment> membersInjector;

  public AccountsFilterContentFragmentFactory() {
    membersInjector = new AccountsFilterContentFragmentMembersInjector();
  }

  @Override
  public AccountsFilterContentFragment createInstance(final Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final AccountsFilterContentFragment instance = new AccountsFilterContentFragment();
    // Fields are filled only after the constructor returns, so the fragment's constructor cannot
    // rely on injected values.
    membersInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(final Scope scope) {
    return scope;
  }
}
