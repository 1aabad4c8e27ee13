/*
 * Toothpick factory that pulls the application-qualified Context and the AppConfig out of a scope
 * and builds a new tracker from them on each createInstance call.
 */
package app.analytics2;

import android.content.Context;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.events.impls.AmplitudeTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class AmplitudeTrackerFactory implements Factory<AmplitudeTracker> {
  @Override
  public AmplitudeTracker createInstance(Scope scope) {
    // getTargetScope hands back the scope it was given, so both lookups resolve against the
    // caller's scope or its parents.
    final Scope targetScope = getTargetScope(scope);
    // Application context, looked up by its qualifier name
    final Context context = targetScope.getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    final AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    return new AmplitudeTracker(context, appConfig);
  }

  /**
   * Both annotation checks answer false, so Toothpick treats this type as unscoped.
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
