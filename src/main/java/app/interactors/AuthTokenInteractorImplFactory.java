/*
 * Creates an AuthTokenInteractorImpl for Toothpick from the database and user-preferences objects
 * found in the requesting scope, with no scope annotation and no singleton caching.
 */
package app.interactors;

import com.evrimex.threecommas.db.AppDb;
import com.evrimex.threecommas.interactors.AuthTokenInteractorImpl;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthTokenInteractorImplFactory  implements Factory<AuthTokenInteractorImpl> {
  @Override public boolean hasScopeAnnotation() { return false; }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() { return false; }

  @Override public AuthTokenInteractorImpl createInstance(Scope currentScope) {
    final Scope scope = getTargetScope(currentScope);
    // Both dependencies come from the caller's scope, since getTargetScope returns it unchanged.
    return new AuthTokenInteractorImpl(scope.getInstance(AppDb.class), scope.getInstance(UserPrefsRepoImpl.class));
  }

  @Override public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }
}
