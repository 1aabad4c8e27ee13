/*
 * Toothpick factory that creates EventModule.TrackerProvider by asking the given scope for each of
 * the five tracker implementations. It then passes them to the constructor. Both flags return
 * false, so the factory itself neither scopes the provider nor caches it.
 */
package com.evrimex.threecommas.di.root;

import com.evrimex.threecommas.events.impls.AmplitudeTracker;
import com.evrimex.threecommas.events.impls.AppsFlyerTracker;
import com.evrimex.threecommas.events.impls.CrashlyticsTracker;
import com.evrimex.threecommas.events.impls.FacebookTracker;
import com.evrimex.threecommas.events.impls.FirebaseTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class EventModule$TrackerProvider$$Factory implements Factory<EventModule.TrackerProvider> {
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public EventModule.TrackerProvider createInstance(Scope scope) {
    // All five lookups use this one scope, which is the scope passed in, so every tracker comes
    // from the same injection context.
    Scope targetScope = getTargetScope(scope);
    CrashlyticsTracker crash = targetScope.getInstance(CrashlyticsTracker.class);
    FirebaseTracker firebase = targetScope.getInstance(FirebaseTracker.class);
    FacebookTracker facebook = targetScope.getInstance(FacebookTracker.class);
    AmplitudeTracker amplitude = targetScope.getInstance(AmplitudeTracker.class);
    AppsFlyerTracker appsFlyer = targetScope.getInstance(AppsFlyerTracker.class);
    // The arguments are passed in constructor order: crash, firebase, facebook, amplitude,
    // appsFlyer.
    return new EventModule.TrackerProvider(crash, firebase, facebook, amplitude, appsFlyer);
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
