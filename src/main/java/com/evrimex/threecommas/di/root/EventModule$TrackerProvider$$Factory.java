package com.evrimex.threecommas.di.root;

import com.evrimex.threecommas.events.impls.AmplitudeTracker;
import com.evrimex.threecommas.events.impls.AppsFlyerTracker;
import com.evrimex.threecommas.events.impls.CrashlyticsTracker;
import com.evrimex.threecommas.events.impls.FacebookTracker;
import com.evrimex.threecommas.events.impls.FirebaseTracker;

import yy.a_2;
import yy.f_2;

public final class EventModule$TrackerProvider$$Factory implements a_2<EventModule.TrackerProvider> {
  /**
   * Returns the given scope unchanged, so dependencies resolve in the caller's scope.
   */
  public f_2 getTargetScope(f_2 scope) {
    return scope;
  }

  /**
   * All five trackers resolve from one target scope, in the order of the constructor parameters.
   */
  public EventModule.TrackerProvider createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);
    CrashlyticsTracker crash = targetScope.getInstance(CrashlyticsTracker.class);
    FirebaseTracker firebase = targetScope.getInstance(FirebaseTracker.class);
    FacebookTracker facebook = targetScope.getInstance(FacebookTracker.class);
    AmplitudeTracker amplitude = targetScope.getInstance(AmplitudeTracker.class);
    AppsFlyerTracker appsFlyer = targetScope.getInstance(AppsFlyerTracker.class);
    // The tracker types differ, so passing them in the wrong order fails to compile rather than
    // miswiring.
    return new EventModule.TrackerProvider(crash, firebase, facebook, amplitude, appsFlyer);
  }

  /**
   * TrackerProvider has no scope annotation, so none is reported here.
   */
  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
