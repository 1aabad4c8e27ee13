/*
 * Builds a ProfileFeature for Toothpick dependency injection. createInstance first replaces the
 * requesting scope with the ProfileFeatureScope-annotated scope that getParentScope finds from it.
 * It then pulls eight collaborators from that scope and passes them to the ProfileFeature
 * constructor. Lookups therefore read bindings from that annotated scope and its parents, not from
 * narrower child scopes.
 */
package profile.injection;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.scopes.screens.ProfileFeatureScope;
import com.evrimex.threecommas.presentation.settings.profile.ProfileFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.nav.ScreenRouter;

import auth.AuthInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileFeatureFactory implements Factory<ProfileFeature> {
  @Override
  public ProfileFeature createInstance(Scope injectionScope) {
    // Every getInstance below resolves against this target scope rather than injectionScope, so
    // bindings made only in a child of the ProfileFeatureScope are not visible here.
    Scope scope = getTargetScope(injectionScope);
    UserRepoImpl userRepoImpl = scope.getInstance(UserRepoImpl.class);
    AccountsRepo accountsRepo = scope.getInstance(AccountsRepo.class);
    UserPrefsRepoImpl userPrefsRepoImpl = scope.getInstance(UserPrefsRepoImpl.class);
    AuthInteractor authInteractor = scope.getInstance(AuthInteractor.class);
    EventsInteractor eventsInteractor = scope.getInstance(EventsInteractor.class);
    ScreenRouter screenRouter = scope.getInstance(ScreenRouter.class);
    AppConfig appConfig = scope.getInstance(AppConfig.class);
    CommasNetApi commasNetApi = scope.getInstance(CommasNetApi.class);
    // Argument order follows the ProfileFeature constructor, so a new dependency needs both a
    // lookup above and a matching position here.
    return new ProfileFeature(userRepoImpl, accountsRepo, userPrefsRepoImpl, authInteractor, eventsInteractor, screenRouter, appConfig, commasNetApi);
  }

  @Override
  public Scope getTargetScope(Scope injectionScope) {
    return injectionScope.getParentScope(ProfileFeatureScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Reports a scope annotation but no singleton-in-scope marker. createInstance itself keeps no
    // reference, so each call constructs a fresh ProfileFeature.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
