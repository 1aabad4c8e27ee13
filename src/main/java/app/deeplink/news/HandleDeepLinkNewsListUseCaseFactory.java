/*
 * Builds HandleDeepLinkNewsListUseCase with the screen router as its only dependency. Both the
 * router lookup and the binding itself live in the nearest ancestor scope annotated UIScope. The
 * use case is tied to that scope but is not declared a singleton there.
 */
package app.deeplink.news;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.deeplink.news.HandleDeepLinkNewsListUseCase;

import app.nav.ScreenRouter;
import toothpick.Factory;
import toothpick.Scope;

public final class HandleDeepLinkNewsListUseCaseFactory implements Factory<HandleDeepLinkNewsListUseCase> {
  @Override
  public HandleDeepLinkNewsListUseCase createInstance(final Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    return new HandleDeepLinkNewsListUseCase(screenRouter);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(final Scope scope) {
    return scope.getParentScope(UIScope.class);
  }
}
