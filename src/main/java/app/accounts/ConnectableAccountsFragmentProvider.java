/*
 * Factory that creates a ConnectableAccountsFragment with its no-argument constructor and
 * field-injects it through ConnectableAccountsFragmentInjector. It uses the requesting scope
 * unchanged as the target, and carries neither a scope nor a singleton annotation.
 */
package app.accounts;

import com.evrimex.threecommas.presentation.accounts.connectable_accounts.ConnectableAccountsFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConnectableAccountsFragmentProvider implements Factory<ConnectableAccountsFragment> {
  public MemberInjector<ConnectableAccountsFragment> injector = new ConnectableAccountsFragmentInjector();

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

  @Override
  public ConnectableAccountsFragment createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    ConnectableAccountsFragment fragment = new ConnectableAccountsFragment();
    // Injection runs before the fragment is returned, so the caller receives it with feature
    // already set.
    injector.inject(fragment, target);
    return fragment;
  }
}
