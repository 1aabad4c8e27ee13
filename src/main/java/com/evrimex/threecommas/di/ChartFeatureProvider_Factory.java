/*
 * Wraps a single MarketDataRepo provider and turns it into ChartFeatureProvider instances,
 * building a new one on every get call through newInstance.
 */
package com.evrimex.threecommas.di;

import com.evrimex.threecommas.reps.MarketDataRepo;

import javax.inject.Provider;

public final class ChartFeatureProvider_Factory implements Provider<ChartFeatureProvider> {
  private final Provider<MarketDataRepo> repoProvider;

  public ChartFeatureProvider_Factory(Provider<MarketDataRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChartFeatureProvider get() {
    return newInstance(repoProvider.get());
  }

  public static ChartFeatureProvider_Factory create(Provider<MarketDataRepo> repoProvider) {
    return new ChartFeatureProvider_Factory(repoProvider);
  }

  /**
   * Use this when a MarketDataRepo is already at hand, since it skips the provider and calls the
   * constructor directly.
   */
  public static ChartFeatureProvider newInstance(MarketDataRepo repo) {
    return new ChartFeatureProvider(repo);
  }
}
