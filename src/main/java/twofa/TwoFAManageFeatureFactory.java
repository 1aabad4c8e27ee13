/*
 * Builds a TwoFAManageFeature from a user repository, the AuthInteractor and the screen router,
 * all resolved from the scope bound to TwoFAManageFeatureScope. Sending the lookups there means
 * that a request from a child scope still receives dependencies from that scope's chain.
 */
package twofa;

import app.nav.ScreenRouter;
import com.evrimex.threecommas.di.scopes.screens.TwoFAManageFeatureScope;
import com.evrimex.threecommas.presentation.twofactorauth.manage.TwoFAManageFeature;
import com.evrimex.threecommas.reps.UserRepoImpl;
import auth.AuthInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class TwoFAManageFeatureFactory implements Factory<TwoFAManageFeature> {
  @Override
  public TwoFAManageFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserRepoImpl userRepoImpl = targetScope.getInstance(UserRepoImpl.class);
    AuthInteractor authInteractor = targetScope.getInstance(AuthInteractor.class);
    ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    return new TwoFAManageFeature(userRepoImpl, authInteractor, screenRouter);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope's chain must contain a scope bound to TwoFAManageFeatureScope.
    return scope.getParentScope(TwoFAManageFeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Reports a scope annotation to Toothpick, which matches the redirect in getTargetScope.
    return true;
  }
}
