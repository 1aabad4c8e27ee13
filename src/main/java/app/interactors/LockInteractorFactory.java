package app.interactors;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.interactors.LockInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import yy.a_2;
import yy.f_2;

public final class LockInteractorFactory  implements a_2<LockInteractor> {
  /**
   * This is true because getTargetScope switches to RootScope for every lookup.
   */
  @Override public boolean hasScopeAnnotation() { return true; }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() { return false; }

  @Override public LockInteractor createInstance(f_2 currentScope) {
    final f_2 scope = getTargetScope(currentScope);
    // UserPrefsRepoImpl comes from the RootScope-derived scope, not the caller's.
    return new LockInteractor(scope.getInstance(UserPrefsRepoImpl.class));
  }

  @Override public f_2 getTargetScope(f_2 currentScope) {
    return currentScope.f(RootScope.class);
  }
}
