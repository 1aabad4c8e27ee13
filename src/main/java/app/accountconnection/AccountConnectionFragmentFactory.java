/*
 * Creates the account-connection fragment with a plain constructor, then hands it to the members
 * injector so its fields are filled from the requesting scope before the fragment is returned.
 */
package app.accountconnection;

import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountConnectionFragmentFactory implements Factory<AccountConnectionFragment> {
    public MemberInjector<AccountConnectionFragment> membersInjector = new AccountConnectionFragmentMembersInjector();

    @Override
    public AccountConnectionFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        AccountConnectionFragment accountConnectionFragment = new AccountConnectionFragment();
        // Injection happens before return, so callers never receive a fragment whose injected
        // fields are still unset.
        this.membersInjector.inject(accountConnectionFragment, targetScope);
        return accountConnectionFragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // With no scope annotation, the fragment is built in whatever scope asked for it, not in a
        // parent.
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
