/*
 * Toothpick factory that builds a BotsFeature from seven dependencies. It resolves them in the
 * enclosing scope bound to BotsFeatureScope, not in the scope it is called with.
 */
package bots.screen;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.BotsFeatureScope;
import com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor;
import com.evrimex.threecommas.presentation.priratro.bots.BotsFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class BotsFeatureFactory implements Factory<BotsFeature> {
   @Override
   public BotsFeature createInstance(Scope scope) {
      // All seven lookups use the target scope, so each dependency must be bound in, or reachable
      // from, the BotsFeatureScope scope.
      Scope targetScope = this.getTargetScope(scope);
      BotsRepo botsRepo = targetScope.getInstance(BotsRepo.class);
      AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
      UserRepoImpl userRepo = targetScope.getInstance(UserRepoImpl.class);
      UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
      ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
      EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
      FeatureAvailabilityInteractor featureAvailabilityInteractor = targetScope.getInstance(FeatureAvailabilityInteractor.class);
      // createInstance itself keeps no reference, so each call builds a fresh BotsFeature with
      // whatever instances the scope returns.
      return new BotsFeature(botsRepo, accountsRepo, userRepo, userPrefsRepo, screenRouter, eventsInteractor, featureAvailabilityInteractor);
   }

   @Override
   public boolean hasProvidesSingletonInScopeAnnotation() {
      return false;
   }

   /**
    * Reports that BotsFeature carries a scope annotation, which matches getTargetScope's lookup of
    * the BotsFeatureScope parent.
    */
   @Override
   public boolean hasScopeAnnotation() {
      return true;
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      // Goes up from the given scope to the one bound to BotsFeatureScope, so this factory must be
      // called from inside that scope's tree.
      return scope.getParentScope(BotsFeatureScope.class);
   }
}
