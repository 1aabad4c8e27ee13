/*
 * javax.inject factory for EventModule.TrackerProvider. The create method stores five typed
 * tracker providers. Each get call takes one instance from each of them and builds a new
 * TrackerProvider through newInstance. Because every parameter has its own tracker type, a swapped
 * argument fails to compile instead of silently miswiring.
 */
package com.evrimex.threecommas.di.root;

import com.evrimex.threecommas.events.impls.AmplitudeTracker;
import com.evrimex.threecommas.events.impls.AppsFlyerTracker;
import com.evrimex.threecommas.events.impls.CrashlyticsTracker;
import com.evrimex.threecommas.events.impls.FacebookTracker;
import com.evrimex.threecommas.events.impls.FirebaseTracker;

import javax.inject.Provider;

public final class EventModule_TrackerProvider_Factory implements Provider {
  private final Provider<CrashlyticsTracker> crashProvider;

  private final Provider<FirebaseTracker> firebaseProvider;

  private final Provider<FacebookTracker> facebookProvider;

  private final Provider<AmplitudeTracker> amplitudeProvider;

  private final Provider<AppsFlyerTracker> appsFlyerProvider;

  public EventModule_TrackerProvider_Factory(Provider<CrashlyticsTracker> crashProvider,
      Provider<FirebaseTracker> firebaseProvider, Provider<FacebookTracker> facebookProvider,
      Provider<AmplitudeTracker> amplitudeProvider,
      Provider<AppsFlyerTracker> appsFlyerProvider) {
    this.crashProvider = crashProvider;
    this.firebaseProvider = firebaseProvider;
    this.facebookProvider = facebookProvider;
    this.amplitudeProvider = amplitudeProvider;
    this.appsFlyerProvider = appsFlyerProvider;
  }

  @Override
  public EventModule.TrackerProvider get() {
    // Each upstream provider is called exactly once per get, in constructor order. Whether those
    // calls return shared or new trackers depends on the upstream providers, not on this factory.
    return newInstance(crashProvider.get(), firebaseProvider.get(), facebookProvider.get(), amplitudeProvider.get(), appsFlyerProvider.get());
  }

  public static EventModule_TrackerProvider_Factory create(
      Provider<CrashlyticsTracker> crashProvider, Provider<FirebaseTracker> firebaseProvider,
      Provider<FacebookTracker> facebookProvider, Provider<AmplitudeTracker> amplitudeProvider,
      Provider<AppsFlyerTracker> appsFlyerProvider) {
    return new EventModule_TrackerProvider_Factory(crashProvider, firebaseProvider, facebookProvider, amplitudeProvider, appsFlyerProvider);
  }

  /**
   * Builds the provider straight from tracker instances the caller already holds, skipping the
   * upstream providers entirely.
   */
  public static EventModule.TrackerProvider newInstance(CrashlyticsTracker crash,
      FirebaseTracker firebase, FacebookTracker facebook, AmplitudeTracker amplitude,
      AppsFlyerTracker appsFlyer) {
    return new EventModule.TrackerProvider(crash, firebase, facebook, amplitude, appsFlyer);
  }
}
