package deeplink3;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.deeplink.subscriptions.HandleDeepLinkSubscriptionHistoryUseCase;

import yy.a_2;
import yy.f_2;

/**
 * The router comes from the scope that getTargetScope derives with UIScope, not from the scope
 * passed in.
 */
public final class HandleDeepLinkSubscriptionHistoryUseCaseFactory implements a_2<HandleDeepLinkSubscriptionHistoryUseCase> {
  @Override
  public HandleDeepLinkSubscriptionHistoryUseCase createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);
    ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    return new HandleDeepLinkSubscriptionHistoryUseCase(screenRouter);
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
