/*
 * Toothpick factory for PasscodeFeature. createInstance first moves to the ancestor scope marked
 * PasscodeFeatureScope through getTargetScope. It then resolves the passcode, auth, user-prefs and
 * router dependencies there and passes them in the constructor's parameter order.
 */
package passcode;

import app.nav.ScreenRouter;
import auth.AuthInteractor;

import com.evrimex.threecommas.di.scopes.screens.PasscodeFeatureScope;
import com.evrimex.threecommas.interactors.BiometricInteractor;
import com.evrimex.threecommas.interactors.PasscodeInteractor;
import com.evrimex.threecommas.presentation.startup.passcode.PasscodeFeature;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds PasscodeFeature in the nearest PasscodeFeatureScope. The biometric interactor is handed
 * over lazily: it opens the key store, which only the fingerprint modes need.
 */
public final class PasscodeFeatureFactory implements Factory<PasscodeFeature> {
  @Override
  public PasscodeFeature createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new PasscodeFeature(targetScope.getInstance(PasscodeInteractor.class), targetScope.getLazy(BiometricInteractor.class),
        targetScope.getInstance(AuthInteractor.class), targetScope.getInstance(UserPrefsRepoImpl.class), targetScope.getInstance(ScreenRouter.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope must have an ancestor with this annotation for the lookups in
    // createInstance to have a scope.
    return scope.getParentScope(PasscodeFeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Reports the scope binding that getTargetScope applies, while the singleton flag stays false.
    return true;
  }
}
