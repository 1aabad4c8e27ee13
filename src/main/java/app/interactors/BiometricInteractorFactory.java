/*
 * Builds a BiometricInteractor for Toothpick from seven dependencies in the requesting scope.
 * PasscodeInteractor and LockInteractor have factories that target the RootScope ancestor. So even
 * when this interactor is made in a child scope, those two are built against the root scope.
 */
package app.interactors;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.interactors.BiometricInteractor;
import com.evrimex.threecommas.interactors.LockInteractor;
import com.evrimex.threecommas.interactors.PasscodeInteractor;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.wrappers.BiometricManagerWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class BiometricInteractorFactory  implements Factory<BiometricInteractor> {
  @Override public boolean hasScopeAnnotation() { return false; }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() { return false; }

  @Override public BiometricInteractor createInstance(Scope currentScope) {
    final Scope scope = getTargetScope(currentScope);
    // Argument order mirrors the constructor. UserPrefsRepoImpl and EventsInteractor are also
    // requested by the passcode factory, so whether both interactors share one object depends on
    // how the scopes bind those types.
    return new BiometricInteractor(scope.getInstance(BiometricManagerWrapper.class), scope.getInstance(UserPrefsRepoImpl.class), scope.getInstance(CommasNetApi.class), scope.getInstance(PasscodeInteractor.class), scope.getInstance(LockInteractor.class), scope.getInstance(EventsInteractor.class), scope.getInstance(ResourcesProvider.class));
  }

  @Override public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }
}
