/*
 * Toothpick factory that looks up the application-qualified Context and builds a new tracker from
 * it on each createInstance call; Context is its only dependency.
 */
package app.analytics2;

import android.content.Context;

import com.evrimex.threecommas.events.impls.FirebaseTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class FirebaseTrackerFactory implements Factory<FirebaseTracker> {
  @Override
  public FirebaseTracker createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Application context, looked up by its qualifier name
    final Context context = targetScope.getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    return new FirebaseTracker(context);
  }

  /**
   * Both annotation checks answer false, so Toothpick treats the type as unscoped.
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
