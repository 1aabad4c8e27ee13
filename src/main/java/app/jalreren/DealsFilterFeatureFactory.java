/*
 * Builds DealsFilterFeature from four dependencies: BotsRepo, UserPrefsRepoImpl, AccountsRepo and
 * ScreenRouter. All four are looked up in the enclosing DealsFilterFeatureScope, not in the scope
 * the request starts from. hasScopeAnnotation returns true to match that binding, and no singleton
 * flag is set.
 */
package app.jalreren;

import com.evrimex.threecommas.di.scopes.screens.DealsFilterFeatureScope;
import com.evrimex.threecommas.presentation.priratro.deals.filter.DealsFilterFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class DealsFilterFeatureFactory implements Factory<DealsFilterFeature> {
  @Override
  public DealsFilterFeature createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final BotsRepo botsRepo = targetScope.getInstance(BotsRepo.class);
    // The concrete UserPrefsRepoImpl class is requested, so the scope chain must be able to supply
    // that exact class.
    final UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
    final AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
    final ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
    return new DealsFilterFeature(botsRepo, userPrefsRepo, accountsRepo, screenRouter);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  // Instances live in the enclosing DealsFilterFeatureScope
  @Override
  public Scope getTargetScope(Scope root) {
    // Some scope on the chain from root upward must be bound to DealsFilterFeatureScope for this
    // lookup to find a target.
    return root.getParentScope(DealsFilterFeatureScope.class);
  }
}
