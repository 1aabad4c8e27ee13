/*
 * Toothpick factory that builds a ScreenAnalyticsHandlerProvider from the LifecycleOwner and
 * Logger found in the requesting scope. getTargetScope returns its argument and both annotation
 * checks return false. In a presenter scope set up by CommonDiKt, the LifecycleOwner resolved here
 * is the fragment.
 */
package com.evrimex.threecommas.di;

import androidx.lifecycle.LifecycleOwner;

import app.analytics.Logger;

import toothpick.Factory;
import toothpick.Scope;

public final class ScreenAnalyticsHandlerProvider$$Factory implements Factory<ScreenAnalyticsHandlerProvider> {
   @Override
   public boolean hasProvidesSingletonInScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return false;
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }

   @Override
   public ScreenAnalyticsHandlerProvider createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      LifecycleOwner owner = targetScope.getInstance(LifecycleOwner.class);
      Logger eventTracker = targetScope.getInstance(Logger.class);
      return new ScreenAnalyticsHandlerProvider(owner, eventTracker);
   }
}
