/*
 * Builds an AllowedAuthorizationFeature for the Toothpick container by resolving a ScreenRouter,
 * an AuthInteractor and a GoogleOneTapInteractor and passing them to its constructor. All three
 * are looked up in the nearest enclosing scope bound to AllowedAuthorizationScope rather than in
 * the requesting scope, so bindings made only in child scopes are not seen.
 */
package allowedauth;

import com.evrimex.threecommas.interactors.GoogleOneTapInteractor;
import com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationFeature;

import app.nav.ScreenRouter;

import auth.AuthInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class AllowedAuthorizationFeatureFactory
    implements Factory<AllowedAuthorizationFeature> {
  @Override
  public AllowedAuthorizationFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    AuthInteractor authInteractor = targetScope.getInstance(AuthInteractor.class);
    GoogleOneTapInteractor googleOneTapInteractor = targetScope.getInstance(
        GoogleOneTapInteractor.class);
    return new AllowedAuthorizationFeature(screenRouter, authInteractor, googleOneTapInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope needs an ancestor bound to AllowedAuthorizationScope for this lookup to
    // find one.
    return scope.getParentScope(AllowedAuthorizationScope.class);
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
