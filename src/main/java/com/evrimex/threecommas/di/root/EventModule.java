/*
 * Toothpick module that binds Logger to TrackerProvider. Within each scope that installs the
 * module, the provider's output is kept as a singleton. TrackerProvider receives five injected
 * tracker implementations and wraps them in a single TrackerBroadcaster, so anything that injects
 * Logger gets that combined object rather than any one tracker.
 */
package com.evrimex.threecommas.di.root;

import app.analytics.Logger;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.events.impls.AmplitudeTracker;
import com.evrimex.threecommas.events.impls.AppsFlyerTracker;
import com.evrimex.threecommas.events.impls.CrashlyticsTracker;
import com.evrimex.threecommas.events.impls.FacebookTracker;
import com.evrimex.threecommas.events.impls.FirebaseTracker;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.collections.SetsKt;

import app.analytics2.TrackerBroadcaster;

import toothpick.config.Binding;
import toothpick.config.Module;

@StabilityInferred(parameters = 0)
public final class EventModule extends Module {
  public static final int $stable = 0;

  public EventModule() {
    Binding binding = this.bind(Logger.class);
    Binding.BoundStateForProviderClassBinding providerBinding = binding.toProvider(TrackerProvider.class);
    // Toothpick keeps the first Logger built in the scope. Without this call, each injection would
    // build another TrackerBroadcaster around the same trackers.
    providerBinding.providesSingletonInScope();
  }

  public static final class TrackerProvider implements Provider<Logger> {
    private final CrashlyticsTracker crash;
    private final FirebaseTracker firebase;
    private final FacebookTracker facebook;
    private final AmplitudeTracker amplitude;
    private final AppsFlyerTracker appsFlyer;

    @Inject
    public TrackerProvider(CrashlyticsTracker crash, FirebaseTracker firebase,
        FacebookTracker facebook, AmplitudeTracker amplitude,
        AppsFlyerTracker appsFlyer) {
      this.crash = crash;
      this.firebase = firebase;
      this.facebook = facebook;
      this.amplitude = amplitude;
      this.appsFlyer = appsFlyer;
    }

    public Logger get() {
      // The array type requires every tracker to be a Logger. Kotlin setOf keeps insertion order,
      // because it returns a LinkedHashSet, and merges entries that are equal into one. A new
      // broadcaster is built on every call.
      return new TrackerBroadcaster(SetsKt.setOf(new Logger[]{this.crash, this.firebase, this.facebook, this.amplitude, this.appsFlyer}));
    }
  }
}
