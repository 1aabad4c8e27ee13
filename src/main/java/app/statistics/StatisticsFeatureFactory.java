/*
 * Builds a StatisticsFeature for the Toothpick injector from six collaborators looked up in the
 * scope it is asked in. No scope or singleton annotation is declared, so the requesting scope is
 * used as is, and each createInstance call builds a new feature.
 */
package app.statistics;

import com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor;
import com.evrimex.threecommas.presentation.dashboard.statistics.StatisticsFeature;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class StatisticsFeatureFactory implements Factory<StatisticsFeature> {

   public StatisticsFeatureFactory() {
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      // With no scope annotation, dependencies resolve in whichever scope requested the feature.
      return scope;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesSingletonInScopeAnnotation() {
      return false;
   }

   @Override
   public StatisticsFeature createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // Argument order must match the StatisticsFeature constructor: user repo, user prefs, stats
      // repo, feature availability, router, events.
      return new StatisticsFeature(targetScope.getInstance(UserRepoImpl.class), targetScope.getInstance(UserPrefsRepoImpl.class), targetScope.getInstance(StatsRepo.class), targetScope.getInstance(FeatureAvailabilityInteractor.class), targetScope.getInstance(ScreenRouter.class), targetScope.getInstance(EventsInteractor.class));
   }
}
