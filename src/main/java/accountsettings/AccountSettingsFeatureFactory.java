/*
 * Toothpick factory that builds an AccountSettingsFeature from five collaborators: accounts
 * repository, screen router, resources provider, events interactor and validator. createInstance
 * first moves to the scope returned by getTargetScope, so every dependency is resolved in the
 * AccountSettingsFeatureScope ancestor rather than in the scope the request started from.
 */
package accountsettings;

import com.evrimex.threecommas.di.scopes.screens.AccountSettingsFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFeature;
import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsValidator;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;

import app.nav.ScreenRouter;
import toothpick.Factory;
import toothpick.Scope;

public final class AccountSettingsFeatureFactory implements Factory<AccountSettingsFeature> {
    @Override
    public AccountSettingsFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new AccountSettingsFeature(targetScope.getInstance(AccountsRepo.class), targetScope.getInstance(ScreenRouter.class), targetScope.getInstance(ResourcesProvider.class), targetScope.getInstance(EventsInteractor.class), targetScope.getInstance(AccountSettingsValidator.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The requesting scope must be, or sit under, a scope bound to
        // AccountSettingsFeatureScope.
        return scope.getParentScope(AccountSettingsFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // Together with getTargetScope, this marks the feature as scoped to the
        // AccountSettingsFeatureScope ancestor.
        return true;
    }
}
