/*
 * Toothpick factory that resolves AppConfig from the passed scope and builds a new tracker from it
 * on each createInstance call.
 */
package app.analytics2;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.events.impls.CrashlyticsTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class CrashlyticsTrackerFactory implements Factory<CrashlyticsTracker> {
  @Override
  public CrashlyticsTracker createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    return new CrashlyticsTracker(appConfig);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returning the root unchanged means AppConfig must be bound in that scope or one of its
   * parents.
   */
  @Override
  public Scope getTargetScope(Scope root) {
    return root;
  }
}
