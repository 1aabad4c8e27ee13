/*
 * Toothpick factory that builds a HandleDeepLinkBotsTerminalUseCase around a ScreenRouter.
 * createInstance asks getTargetScope for the router, so the router comes from the UI-level
 * ancestor scope and not from the scope that made the request.
 */
package app.deeplink2;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.deeplink.bots.HandleDeepLinkBotsTerminalUseCase;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class HandleDeepLinkBotsTerminalUseCaseProvider implements Factory<HandleDeepLinkBotsTerminalUseCase> {

    public HandleDeepLinkBotsTerminalUseCaseProvider() { }

    @Override public HandleDeepLinkBotsTerminalUseCase createInstance(Scope scope) {
        ScreenRouter screenRouter = getTargetScope(scope).getInstance(
                ScreenRouter.class);

        return new HandleDeepLinkBotsTerminalUseCase(screenRouter);
    }

    @Override public Scope getTargetScope(Scope registry) {
        // The target is the closest ancestor bound to UIScope, so a UI scope must sit above the
        // requesting scope.
        return registry.getParentScope(UIScope.class);
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override public boolean hasScopeAnnotation() {
        return true;
    }
}
