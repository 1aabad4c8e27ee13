/*
 * Toothpick factory that builds a DealsFeature from DealsRepo, UserPrefsRepoImpl and ScreenRouter
 * resolved in the requesting scope. With no scope or singleton annotation, each createInstance
 * call constructs a fresh feature.
 */
package app.deals;

import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFeature;
import com.evrimex.threecommas.reps.DealsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class DealsFeatureProvider2 implements Factory<DealsFeature> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public DealsFeature createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // The repo is looked up by its DealsRepo type and the prefs repo by the concrete
    // UserPrefsRepoImpl class, so the bindings must use those exact keys.
    DealsRepo dealsRepository = target.getInstance(DealsRepo.class);
    UserPrefsRepoImpl userPrefsRepo = target.getInstance(UserPrefsRepoImpl.class);
    ScreenRouter screenRouter = target.getInstance(ScreenRouter.class);
    return new DealsFeature(dealsRepository, userPrefsRepo, screenRouter);
  }
}
