/*
 * Builds an AuthInteractorImpl for the Toothpick container by resolving each of its fourteen
 * constructor dependencies from a scope. The target scope is the caller's own scope, so every
 * lookup starts there. No caching is declared here.
 */
package app.interactors;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.helpers.ExtInfoProvider;
import com.evrimex.threecommas.helpers.RSAKeyPairsHolder;
import com.evrimex.threecommas.helpers.SummaryWidgetCommunicator;
import com.evrimex.threecommas.interactors.AuthInteractorImpl;
import com.evrimex.threecommas.interactors.GoogleOneTapInteractor;
import com.evrimex.threecommas.interactors.LockInteractor;
import com.evrimex.threecommas.reps.AppsFlyerRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;
import com.evrimex.threecommas.wrappers.AppsFlyerWrapper;
import com.evrimex.threecommas.wrappers.IntercomPushClientWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthInteractorImplFactory  implements Factory<AuthInteractorImpl> {
  /**
   * Returning false tells Toothpick the class carries no scope annotation, so it is not tied to a
   * named scope.
   */
  @Override public boolean hasScopeAnnotation() { return false; }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() { return false; }

  @Override public AuthInteractorImpl createInstance(Scope currentScope) {
    final Scope scope = getTargetScope(currentScope);
    // Arguments are passed by position and must match the constructor's parameter order. Each
    // getInstance call may build its object through that type's own factory. For example,
    // LockInteractor and GoogleOneTapInteractor have factories that target the RootScope ancestor.
    return new AuthInteractorImpl(scope.getInstance(CommasNetApi.class), scope.getInstance(UserRepoImpl.class), scope.getInstance(UserPrefsRepoImpl.class), scope.getInstance(AppsFlyerRepo.class), scope.getInstance(LockInteractor.class), scope.getInstance(PrefStringStore.class), scope.getInstance(EventsInteractor.class), scope.getInstance(GoogleOneTapInteractor.class), scope.getInstance(AppConfig.class), scope.getInstance(ExtInfoProvider.class), scope.getInstance(IntercomPushClientWrapper.class), scope.getInstance(AppsFlyerWrapper.class), scope.getInstance(SummaryWidgetCommunicator.class), scope.getInstance(RSAKeyPairsHolder.class));
  }

  /**
   * Returning the scope unchanged keeps dependency lookup in the scope that requested the
   * instance.
   */
  @Override public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }
}
