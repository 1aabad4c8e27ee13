/*
 * Factory in the javax Provider style for ScreenAnalyticsHandlerProvider, holding one Provider
 * each for the LifecycleOwner and the Logger. get pulls a fresh value from both on every call and
 * builds a new ScreenAnalyticsHandlerProvider through newInstance, so nothing is cached. create
 * only wraps the two providers, while newInstance builds from values the caller already has.
 */
package com.evrimex.threecommas.di;

import androidx.lifecycle.LifecycleOwner;

import app.analytics.Logger;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so a caller holding it as a plain Provider sees get return
 * Object.
 */
public final class ScreenAnalyticsHandlerProvider_Factory implements Provider {
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<Logger> eventTrackerProvider;

  public ScreenAnalyticsHandlerProvider_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<Logger> eventTrackerProvider) {
    this.ownerProvider = ownerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ScreenAnalyticsHandlerProvider get() {
    return newInstance(ownerProvider.get(), eventTrackerProvider.get());
  }

  public static ScreenAnalyticsHandlerProvider_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<Logger> eventTrackerProvider) {
    return new ScreenAnalyticsHandlerProvider_Factory(ownerProvider, eventTrackerProvider);
  }

  public static ScreenAnalyticsHandlerProvider newInstance(LifecycleOwner owner, Logger eventTracker) {
    return new ScreenAnalyticsHandlerProvider(owner, eventTracker);
  }
}
