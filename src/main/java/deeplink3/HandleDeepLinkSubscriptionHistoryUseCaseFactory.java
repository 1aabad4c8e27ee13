/*
 * Builds HandleDeepLinkSubscriptionHistoryUseCase with a ScreenRouter taken from the enclosing
 * scope tied to UIScope, not from the requesting scope, since hasScopeAnnotation reports true.
 */
package deeplink3;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.deeplink.subscriptions.HandleDeepLinkSubscriptionHistoryUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class HandleDeepLinkSubscriptionHistoryUseCaseFactory implements Factory<HandleDeepLinkSubscriptionHistoryUseCase> {
  @Override
  public HandleDeepLinkSubscriptionHistoryUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    return new HandleDeepLinkSubscriptionHistoryUseCase(screenRouter);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope fails when no scope in the chain carries UIScope, so this use case can only
    // be created beneath one.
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
