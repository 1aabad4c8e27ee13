package di.deeplink;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.helpers.deeplink.trades.HandleDeepLinkTradeViewUseCase;

import yy.a_2;
import yy.f_2;

public final class HandleDeepLinkTradeViewUseCaseFactory implements a_2<HandleDeepLinkTradeViewUseCase> {
    @Override
    public HandleDeepLinkTradeViewUseCase createInstance(f_2 scope) {
        // Every dependency is looked up in the scope that getTargetScope picks for UIScope, not in
        // the scope handed in.
        f_2 deepLinkModuleScope = getTargetScope(scope);
        ScreenRouter screenRouter = deepLinkModuleScope.getInstance(ScreenRouter.class);
        ResourcesProvider resourcesProvider = deepLinkModuleScope.getInstance(ResourcesProvider.class);
        // Builds a new use case on every call; the factory holds no instance.
        return new HandleDeepLinkTradeViewUseCase(screenRouter, resourcesProvider);
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        return scope.f(UIScope.class);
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
