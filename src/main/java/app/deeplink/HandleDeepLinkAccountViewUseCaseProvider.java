/*
 * Toothpick factory that builds a HandleDeepLinkAccountViewUseCase from a ScreenRouter, a
 * ResourcesProvider and an AccountsRepo, all looked up in the nearest scope bound to UIScope.
 */
package app.deeplink;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.helpers.deeplink.accounts.view.HandleDeepLinkAccountViewUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class HandleDeepLinkAccountViewUseCaseProvider implements Factory<HandleDeepLinkAccountViewUseCase> {

    @Override
    public HandleDeepLinkAccountViewUseCase createInstance(Scope scope) {
        // Dependencies are resolved in the UIScope-bound scope, not the requesting scope, so they
        // come from UI-level bindings even when requested from a child scope.
        Scope targetScope = this.getTargetScope(scope);
        ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
        ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
        AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);

        return new HandleDeepLinkAccountViewUseCase(screenRouter, resourcesProvider, accountsRepo);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(UIScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // False, so a new use case is built on every request instead of one cached per scope.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
