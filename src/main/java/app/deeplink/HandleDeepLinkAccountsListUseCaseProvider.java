/*
 * Toothpick factory that builds a HandleDeepLinkAccountsListUseCase whose only dependency, a
 * ScreenRouter, comes from the nearest scope bound to UIScope.
 */
package app.deeplink;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.deeplink.accounts.view.HandleDeepLinkAccountsListUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class HandleDeepLinkAccountsListUseCaseProvider implements Factory<HandleDeepLinkAccountsListUseCase> {

    @Override
    public HandleDeepLinkAccountsListUseCase createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);

        return new HandleDeepLinkAccountsListUseCase(screenRouter);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(UIScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // Not a scoped singleton, so each createInstance call returns a new use case.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // Reports that the built type carries a scope annotation, which matches the UIScope target
        // chosen in getTargetScope.
        return true;
    }
}
