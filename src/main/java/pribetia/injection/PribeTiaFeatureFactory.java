package pribetia.injection;

import com.evrimex.threecommas.di.scopes.screens.PribeTiaFeatureScope;
import com.evrimex.threecommas.presentation.obviren.filter.PribeTiaFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * All three dependencies are looked up in the scope that getTargetScope returns, which is tied to
 * PribeTiaFeatureScope, not in injectionScope directly.
 */
public final class PribeTiaFeatureFactory implements Factory<PribeTiaFeature> {
  @Override
  public PribeTiaFeature createInstance(Scope injectionScope) {
    Scope scope = getTargetScope(injectionScope);
    UserPrefsRepoImpl userPrefsRepo = scope.getInstance(UserPrefsRepoImpl.class);
    AccountsRepo accountsRepo = scope.getInstance(AccountsRepo.class);
    ScreenRouter screenRouter = scope.getInstance(ScreenRouter.class);
    return new PribeTiaFeature(userPrefsRepo, accountsRepo, screenRouter);
  }

  @Override
  public Scope getTargetScope(Scope injectionScope) {
    return injectionScope.getParentScope(PribeTiaFeatureScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True to match getTargetScope, which selects by PribeTiaFeatureScope; keep the two in
    // step.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
