/*
 * Toothpick factory that resolves the application-qualified Context and the AppConfig from the
 * given scope and builds a new tracker from both on every createInstance call.
 */
package app.analytics2;

import android.content.Context;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.events.impls.FacebookTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class FacebookTrackerFactory implements Factory<FacebookTracker> {
  @Override
  public FacebookTracker createInstance(Scope scope) {
    // The scope comes back unchanged, so both dependencies must be reachable from the caller's
    // scope.
    final Scope targetScope = getTargetScope(scope);
    // Application context, looked up by its qualifier name
    final Context context = targetScope.getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    final AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    return new FacebookTracker(context, appConfig);
  }

  /**
   * False for both annotation checks, so Toothpick does not tie the instance to a scope.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope root) {
    return root;
  }
}
