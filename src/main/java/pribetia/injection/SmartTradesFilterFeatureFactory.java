package pribetia.injection;

import com.evrimex.threecommas.di.scopes.screens.SmartTradesFilterFeatureScope;
import com.evrimex.threecommas.presentation.obviren.filter.SmartTradesFilterFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * All three dependencies are looked up in the scope that getTargetScope returns, which is tied to
 * SmartTradesFilterFeatureScope, not in injectionScope directly.
 */
public final class SmartTradesFilterFeatureFactory implements Factory<SmartTradesFilterFeature> {
  @Override
  public SmartTradesFilterFeature createInstance(Scope injectionScope) {
    Scope scope = getTargetScope(injectionScope);
    UserPrefsRepoImpl userPrefsRepo = scope.getInstance(UserPrefsRepoImpl.class);
    AccountsRepo accountsRepo = scope.getInstance(AccountsRepo.class);
    ScreenRouter screenRouter = scope.getInstance(ScreenRouter.class);
    return new SmartTradesFilterFeature(userPrefsRepo, accountsRepo, screenRouter);
  }

  @Override
  public Scope getTargetScope(Scope injectionScope) {
    return injectionScope.getParentScope(SmartTradesFilterFeatureScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True to match getTargetScope, which selects by SmartTradesFilterFeatureScope; keep the two in
    // step.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
