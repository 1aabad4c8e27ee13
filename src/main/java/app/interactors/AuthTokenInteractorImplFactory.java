package app.interactors;

import com.evrimex.threecommas.db.AppDb;
import com.evrimex.threecommas.interactors.AuthTokenInteractorImpl;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import yy.a_2;
import yy.f_2;

public final class AuthTokenInteractorImplFactory  implements a_2<AuthTokenInteractorImpl> {
  /**
   * This factory is unscoped, so AppDb and UserPrefsRepoImpl come straight from the caller's
   * scope.
   */
  @Override public boolean hasScopeAnnotation() { return false; }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() { return false; }

  @Override public AuthTokenInteractorImpl createInstance(f_2 currentScope) {
    final f_2 scope = getTargetScope(currentScope);
    // Argument order must match AuthTokenInteractorImpl's constructor: database first, then
    // preferences.
    return new AuthTokenInteractorImpl(scope.getInstance(AppDb.class), scope.getInstance(UserPrefsRepoImpl.class));
  }

  @Override public f_2 getTargetScope(f_2 currentScope) {
    return currentScope;
  }
}
