/*
 * Toothpick factory that builds MainFeature in the scope bound to MainFeatureScope. The incoming
 * scope is walked up to that parent, and the router, events interactor and analytics handler are
 * all read from there rather than from the caller's scope.
 */
package app.main.navigation;

import com.evrimex.threecommas.di.scopes.screens.MainFeatureScope;
import com.evrimex.threecommas.events.ScreenAnalyticsHandler;
import com.evrimex.threecommas.presentation.main.MainFeature;
import com.evrimex.threecommas.reps.EventsInteractor;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class MainFeatureFactory implements Factory<MainFeature> {
  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope.getParentScope(MainFeatureScope.class);

  }

  @Override
  public MainFeature createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new MainFeature(
        scope.getInstance(ScreenRouter.class),
        scope.getInstance(EventsInteractor.class),
        scope.getInstance(ScreenAnalyticsHandler.class));
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
