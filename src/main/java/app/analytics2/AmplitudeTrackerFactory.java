package app.analytics2;

import android.content.Context;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.events.impls.AmplitudeTracker;

import yy.a_2;
import yy.f_2;

/**
 * Each call builds a new AmplitudeTracker. The context and AppConfig come from the scope passed
 * in, since getTargetScope returns that scope unchanged.
 */
public final class AmplitudeTrackerFactory implements a_2<AmplitudeTracker> {
  @Override
  public AmplitudeTracker createInstance(f_2 scope) {
    final f_2 targetScope = getTargetScope(scope);
    // Application context, looked up by its qualifier name
    final Context context = targetScope.b(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    final AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    return new AmplitudeTracker(context, appConfig);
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
