/*
 * Toothpick factory that resolves the wrapper instance from the scope it is given and builds a new
 * tracker around it on each createInstance call; it reports no scope or singleton annotation.
 */
package app.analytics2;

import com.evrimex.threecommas.events.impls.AppsFlyerTracker;
import com.evrimex.threecommas.wrappers.AppsFlyerWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class AppsFlyerTrackerFactory implements Factory<AppsFlyerTracker> {
  @Override
  public AppsFlyerTracker createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final AppsFlyerWrapper appsFlyerWrapper = targetScope.getInstance(AppsFlyerWrapper.class);
    return new AppsFlyerTracker(appsFlyerWrapper);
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
   * Returning the root unchanged means the wrapper must be bound in that scope or a parent.
   */
  @Override
  public Scope getTargetScope(Scope root) {
    return root;
  }
}
