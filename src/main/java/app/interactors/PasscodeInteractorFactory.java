/*
 * Builds a PasscodeInteractor for Toothpick within the RootScope ancestor. It combines the network
 * API, user preferences, a string preference store, the lock interactor and the events interactor.
 * Because the target is the root-level scope, its LockInteractor lookup starts there too.
 */
package app.interactors;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.interactors.LockInteractor;
import com.evrimex.threecommas.interactors.PasscodeInteractor;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class PasscodeInteractorFactory  implements Factory<PasscodeInteractor> {
  @Override public boolean hasScopeAnnotation() { return true; }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() { return false; }

  @Override public PasscodeInteractor createInstance(Scope currentScope) {
    final Scope scope = getTargetScope(currentScope);
    // PrefStringStore is an interface type, so the root-level scope needs a binding that supplies
    // an implementation for it.
    return new PasscodeInteractor(scope.getInstance(CommasNetApi.class), scope.getInstance(UserPrefsRepoImpl.class), scope.getInstance(PrefStringStore.class), scope.getInstance(LockInteractor.class), scope.getInstance(EventsInteractor.class));
  }

  @Override public Scope getTargetScope(Scope currentScope) {
    return currentScope.getParentScope(RootScope.class);
  }
}
