/*
 * Toothpick factory that creates an AccountSettingsValidator from the ResourcesProvider found in
 * the AccountSettingsFeatureScope ancestor. AccountSettingsFeatureFactory asks that same scope for
 * the validator it hands to the feature.
 */
package accountsettings;

import com.evrimex.threecommas.di.scopes.screens.AccountSettingsFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsValidator;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountSettingsValidatorFactory implements Factory<AccountSettingsValidator> {
    @Override
    public AccountSettingsValidator createInstance(Scope scope) {
        return new AccountSettingsValidator(getTargetScope(scope).getInstance(ResourcesProvider.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The requesting scope must be, or descend from, a scope bound to
        // AccountSettingsFeatureScope.
        return scope.getParentScope(AccountSettingsFeatureScope.class);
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
