/*
 * Toothpick factory for MergeUsersFeature. All six dependencies are resolved in the nearest
 * enclosing FeatureScope, not in the scope that asks. Any binding that only a narrower child scope
 * holds is therefore never seen here.
 */
package mergeusers;

import app.nav.ScreenRouter;
import auth.AuthInteractor;
import auth.FeatureScope;
import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.startup.merge_users.MergeUsersFeature;
import com.evrimex.threecommas.presentation.startup.merge_users.MergeUsersValidator;
import com.evrimex.threecommas.reps.CaptchaRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds MergeUsersFeature in the nearest FeatureScope, the scope of the merge-users screen.
 */
public final class MergeUsersFeatureFactory implements Factory<MergeUsersFeature> {
  @Override
  public MergeUsersFeature createInstance(Scope scope) {
    // Toothpick throws here if no scope above the caller, or the caller itself, carries
    // FeatureScope.
    Scope targetScope = getTargetScope(scope);
    ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    CaptchaRepoImpl captchaRepo = targetScope.getInstance(CaptchaRepoImpl.class);
    MergeUsersValidator validator = targetScope.getInstance(MergeUsersValidator.class);
    AuthInteractor authInteractor = targetScope.getInstance(AuthInteractor.class);
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    // The local variables follow the constructor's order: router, config, captcha repo, validator,
    // auth interactor, resources.
    return new MergeUsersFeature(router, appConfig, captchaRepo, validator, authInteractor, resourcesProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(FeatureScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Together with the false singleton flag, this ties creation to FeatureScope without keeping
    // the instance as that scope's singleton.
    return true;
  }
}
