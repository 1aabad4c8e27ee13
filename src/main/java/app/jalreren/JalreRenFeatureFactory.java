package app.jalreren;

import com.evrimex.threecommas.di.scopes.screens.JalreRenFeatureScope;
import com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import yy.a_2;
import yy.f_2;

/**
 * Only this factory reports a scope annotation and redirects getTargetScope away from the passed
 * scope. A feature created here is therefore tied to JalreRenFeatureScope.
 */
public final class JalreRenFeatureFactory implements a_2<JalreRenFeature> {
  @Override
  public JalreRenFeature createInstance(f_2 scope) {
    // All four dependencies are read from the redirected target scope, not from the scope given to
    // createInstance.
    final f_2 targetScope = getTargetScope(scope);
    final BotsRepo botsRepo = targetScope.getInstance(BotsRepo.class);
    final UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
    final AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
    final ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    return new JalreRenFeature(botsRepo, userPrefsRepo, accountsRepo, screenRouter);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  // Instances live in the enclosing JalreRenFeatureScope
  @Override
  public f_2 getTargetScope(f_2 root) {
    return root.f(JalreRenFeatureScope.class);
  }
}
