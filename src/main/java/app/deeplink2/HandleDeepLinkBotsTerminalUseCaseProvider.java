package app.deeplink2;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.deeplink.bots.HandleDeepLinkBotsTerminalUseCase;

import app.nav.ScreenRouter;

import yy.a_2;
import yy.f_2;

/**
 * Builds a new use case on every createInstance call. It reports no singleton-in-scope but does
 * report a scope annotation.
 */
public final class HandleDeepLinkBotsTerminalUseCaseProvider implements a_2<HandleDeepLinkBotsTerminalUseCase> {

    public HandleDeepLinkBotsTerminalUseCaseProvider() { }

    @Override public HandleDeepLinkBotsTerminalUseCase createInstance(f_2 scope) {
        // ScreenRouter is read from the UIScope-keyed target scope, not from the argument.
        ScreenRouter screenRouter = getTargetScope(scope).getInstance(
                ScreenRouter.class);

        return new HandleDeepLinkBotsTerminalUseCase(screenRouter);
    }

    @Override public f_2 getTargetScope(f_2 registry) {
        return registry.f(UIScope.class);
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override public boolean hasScopeAnnotation() {
        return true;
    }
}
