/*
 * Field injector for ConnectableAccountsFragment: it first runs the base fragment injector on the
 * same instance and scope, then sets the feature field from that scope.
 */
package app.accounts;

import com.evrimex.threecommas.presentation.accounts.connectable_accounts.ConnectableAccountsFeature;
import com.evrimex.threecommas.presentation.accounts.connectable_accounts.ConnectableAccountsFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConnectableAccountsFragmentInjector implements MemberInjector<ConnectableAccountsFragment> {
  public MemberInjector baseInjector = new BaseFragmentInjector();

  @Override
  public void inject(ConnectableAccountsFragment instance, Scope scope) {
    // The base step comes first so inherited fields are filled before the subclass's own field.
    baseInjector.inject(instance, scope);
    instance.feature = scope.getInstance(ConnectableAccountsFeature.class);
  }
}
