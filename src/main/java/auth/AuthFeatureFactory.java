/*
 * Builds an AuthFeature for Toothpick by taking its ten collaborators from the scope bound to
 * AuthScope and passing them to the constructor. Every lookup goes through that one target scope.
 * Dependencies therefore resolve from that scope and its parents, not from whichever child scope
 * made the request.
 */
package auth;

import app.nav.ScreenRouter;
import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.interactors.GoogleOneTapInteractor;
import com.evrimex.threecommas.presentation.startup.auth.AuthFeature;
import com.evrimex.threecommas.presentation.startup.auth.AuthValidator;
import com.evrimex.threecommas.reps.CaptchaRepoImpl;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import auth.AuthInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthFeatureFactory implements Factory<AuthFeature> {
  @Override
  public AuthFeature createInstance(Scope scope) {
    // Resolving the target first means that a child scope asking for AuthFeature still gets its
    // dependencies from the AuthScope scope. The requesting scope's chain must contain a scope
    // bound to AuthScope.
    Scope targetScope = getTargetScope(scope);
    ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    CommasNetApi commasNetApi = targetScope.getInstance(CommasNetApi.class);
    CaptchaRepoImpl captchaRepoImpl = targetScope.getInstance(CaptchaRepoImpl.class);
    UserPrefsRepoImpl userPrefsRepoImpl = targetScope.getInstance(UserPrefsRepoImpl.class);
    AuthValidator authValidator = targetScope.getInstance(AuthValidator.class);
    AuthInteractor authInteractor = targetScope.getInstance(AuthInteractor.class);
    GoogleOneTapInteractor googleOneTapInteractor = targetScope.getInstance(GoogleOneTapInteractor.class);
    EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    // Every call builds a new AuthFeature; this factory keeps no instance between calls.
    return new AuthFeature(screenRouter, appConfig, commasNetApi, captchaRepoImpl, userPrefsRepoImpl, authValidator, authInteractor, googleOneTapInteractor, eventsInteractor, resourcesProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(AuthScope.class);
  }

  /**
   * False means no provides-singleton annotation is reported, so nothing here asks Toothpick to
   * reuse one instance.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Reports a scope annotation, which matches getTargetScope climbing to the AuthScope scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
