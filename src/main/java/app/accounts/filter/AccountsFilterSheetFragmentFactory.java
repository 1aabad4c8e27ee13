/*
 * Creates AccountsFilterSheetFragment through its no-argument constructor and then has the paired
 * members injector fill its fields. Everything resolves in the scope the request came from,
 * because the fragment is neither scoped nor a singleton.
 */
package app.accounts.filter;

import com.evrimex.threecommas.presentation.accounts.filter.AccountsFilterSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountsFilterSheetFragmentFactory implements Factory<AccountsFilterSheetFragment> {
  public MemberInjector<AccountsFilterSheetFragment> membersInjector;

  public AccountsFilterSheetFragmentFactory() {
    membersInjector = new AccountsFilterSheetFragmentMembersInjector();
  }

  @Override
  public AccountsFilterSheetFragment createInstance(final Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final AccountsFilterSheetFragment instance = new AccountsFilterSheetFragment();
    // Injection happens after construction, so injected fields are still unset while the
    // constructor runs.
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
