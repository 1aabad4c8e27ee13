package app.analytics2;

import com.evrimex.threecommas.events.impls.AppsFlyerTracker;
import com.evrimex.threecommas.wrappers.AppsFlyerWrapper;

import yy.a_2;
import yy.f_2;

/**
 * Each call wraps the AppsFlyerWrapper found in the given scope in a new AppsFlyerTracker.
 * getTargetScope returns that scope as it is.
 */
public final class AppsFlyerTrackerFactory implements a_2<AppsFlyerTracker> {
  @Override
  public AppsFlyerTracker createInstance(f_2 scope) {
    final f_2 targetScope = getTargetScope(scope);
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

  @Override
  public f_2 getTargetScope(f_2 root) {
    return root;
  }
}
