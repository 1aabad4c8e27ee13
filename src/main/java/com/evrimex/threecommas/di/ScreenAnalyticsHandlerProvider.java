/*
 * Provider bound to ScreenAnalyticsHandler in presenter scopes. Each get call pairs the stored
 * LifecycleOwner and Logger in a new ScreenAnalyticsHandler, and the scope singleton binding in
 * CommonDiKt keeps one handler per scope.
 */
package com.evrimex.threecommas.di;

import androidx.lifecycle.LifecycleOwner;

import com.evrimex.threecommas.events.ScreenAnalyticsHandler;

import app.analytics.Logger;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ScreenAnalyticsHandlerProvider implements Provider<ScreenAnalyticsHandler> {
   private final LifecycleOwner owner;
   private final Logger eventTracker;

   @Inject
   public ScreenAnalyticsHandlerProvider(LifecycleOwner owner, Logger eventTracker) {
      this.owner = owner;
      this.eventTracker = eventTracker;
   }

   @Override
   public ScreenAnalyticsHandler get() {
      return new ScreenAnalyticsHandler(this.owner, this.eventTracker);
   }
}
