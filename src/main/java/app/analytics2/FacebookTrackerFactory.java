package app.analytics2;

import android.content.Context;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.events.impls.FacebookTracker;

import yy.a_2;
import yy.f_2;

/**
 * Each call creates a new FacebookTracker from the application context and AppConfig. Both come
 * from the passed scope, which getTargetScope hands back unchanged.
 */
public final class FacebookTrackerFactory implements a_2<FacebookTracker> {
  @Override
  public FacebookTracker createInstance(f_2 scope) {
    final f_2 targetScope = getTargetScope(scope);
    // Application context, looked up by its qualifier name
    final Context context = targetScope.b(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    final AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    return new FacebookTracker(context, appConfig);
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
