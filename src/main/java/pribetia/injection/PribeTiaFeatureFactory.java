package pribetia.injection;

import com.evrimex.threecommas.di.scopes.screens.PribeTiaFeatureScope;
import com.evrimex.threecommas.presentation.obviren.filter.PribeTiaFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import yy.a_2;
import yy.f_2;

/**
 * All three dependencies are looked up in the scope that getTargetScope returns, which is tied to
 * PribeTiaFeatureScope, not in injectionScope directly.
 */
public final class PribeTiaFeatureFactory implements a_2<PribeTiaFeature> {
  @Override
  public PribeTiaFeature createInstance(f_2 injectionScope) {
    f_2 scope = getTargetScope(injectionScope);
    UserPrefsRepoImpl userPrefsRepo = scope.getInstance(UserPrefsRepoImpl.class);
    AccountsRepo accountsRepo = scope.getInstance(AccountsRepo.class);
    ScreenRouter screenRouter = scope.getInstance(ScreenRouter.class);
    return new PribeTiaFeature(userPrefsRepo, accountsRepo, screenRouter);
  }

  @Override
  public f_2 getTargetScope(f_2 injectionScope) {
    return injectionScope.f(PribeTiaFeatureScope.class);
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
