/*
 * Builds the account-connection validator from the resources provider, always resolving from the
 * nearest AccountTerminalFeatureScope ancestor and reporting a scope annotation, the same as the
 * feature factory.
 */
package app.accountconnection;

import com.evrimex.threecommas.di.scopes.screens.AccountTerminalFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountConnectionValidatorFactory implements Factory<AccountConnectionValidator> {
    @Override
    public AccountConnectionValidator createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new AccountConnectionValidator(targetScope.getInstance(ResourcesProvider.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Sharing the feature factory's target scope keeps the validator and the feature that
        // receives it resolved at the same scope level.
        return scope.getParentScope(AccountTerminalFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
