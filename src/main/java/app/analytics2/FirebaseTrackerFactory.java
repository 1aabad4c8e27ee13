package app.analytics2;

import android.content.Context;

import com.evrimex.threecommas.events.impls.FirebaseTracker;

import yy.a_2;
import yy.f_2;

/**
 * Creates a new FirebaseTracker each time from the application context alone. Unlike the
 * Amplitude, Facebook and Crashlytics factories, it reads no AppConfig.
 */
public final class FirebaseTrackerFactory implements a_2<FirebaseTracker> {
  @Override
  public FirebaseTracker createInstance(f_2 scope) {
    final f_2 targetScope = getTargetScope(scope);
    // Application context, looked up by its qualifier name
    final Context context = targetScope.b(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    return new FirebaseTracker(context);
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
