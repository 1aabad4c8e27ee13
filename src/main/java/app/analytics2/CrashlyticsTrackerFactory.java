package app.analytics2;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.events.impls.CrashlyticsTracker;

import yy.a_2;
import yy.f_2;

/**
 * Builds a new CrashlyticsTracker per call. It needs only AppConfig, read from the passed scope,
 * which getTargetScope leaves unchanged.
 */
public final class CrashlyticsTrackerFactory implements a_2<CrashlyticsTracker> {
  @Override
  public CrashlyticsTracker createInstance(f_2 scope) {
    final f_2 targetScope = getTargetScope(scope);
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

  @Override
  public f_2 getTargetScope(f_2 root) {
    return root;
  }
}
