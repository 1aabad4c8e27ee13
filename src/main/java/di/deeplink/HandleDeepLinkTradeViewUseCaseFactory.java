/*
 * Toothpick factory for HandleDeepLinkTradeViewUseCase. It resolves the ScreenRouter and the
 * ResourcesProvider from the UIScope ancestor of the requesting scope and passes them to the
 * constructor in that order.
 */
package di.deeplink;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.helpers.deeplink.trades.HandleDeepLinkTradeViewUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class HandleDeepLinkTradeViewUseCaseFactory implements Factory<HandleDeepLinkTradeViewUseCase> {
    @Override
    public HandleDeepLinkTradeViewUseCase createInstance(Scope scope) {
        // Lookups go to the UIScope ancestor, so the request must come from a scope under a
        // UIScope.
        Scope deepLinkModuleScope = getTargetScope(scope);
        ScreenRouter screenRouter = deepLinkModuleScope.getInstance(ScreenRouter.class);
        ResourcesProvider resourcesProvider = deepLinkModuleScope.getInstance(ResourcesProvider.class);
        // Each call builds a new use case; this factory keeps no instance.
        return new HandleDeepLinkTradeViewUseCase(screenRouter, resourcesProvider);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(UIScope.class);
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
