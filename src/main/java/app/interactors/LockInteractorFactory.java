/*
 * Builds a LockInteractor for Toothpick against the RootScope ancestor, with user preferences as
 * its single dependency. The auth, biometric and passcode factories each ask their scope for a
 * LockInteractor.
 */
package app.interactors;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.interactors.LockInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class LockInteractorFactory  implements Factory<LockInteractor> {
  @Override public boolean hasScopeAnnotation() { return true; }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() { return false; }

  @Override public LockInteractor createInstance(Scope currentScope) {
    final Scope scope = getTargetScope(currentScope);
    // UserPrefsRepoImpl is taken from the root-level scope, so it comes from the same place
    // whichever child scope asked.
    return new LockInteractor(scope.getInstance(UserPrefsRepoImpl.class));
  }

  @Override public Scope getTargetScope(Scope currentScope) {
    return currentScope.getParentScope(RootScope.class);
  }
}
