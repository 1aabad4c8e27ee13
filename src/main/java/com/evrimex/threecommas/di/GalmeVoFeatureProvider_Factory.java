package com.evrimex.threecommas.di;

import com.evrimex.threecommas.reps.BotsRepo;

import javax.inject.Provider;

/**
 * Supplies GalmeVoFeatureProvider from a single BotsRepo provider. The repository is fetched only
 * when get() is called.
 */
public final class GalmeVoFeatureProvider_Factory implements Provider<GalmeVoFeatureProvider> {
  private final Provider<BotsRepo> botsRepoProvider;

  public GalmeVoFeatureProvider_Factory(Provider<BotsRepo> botsRepoProvider) {
    this.botsRepoProvider = botsRepoProvider;
  }

  @Override
  public GalmeVoFeatureProvider get() {
    // Every call builds a new GalmeVoFeatureProvider and never reuses one.
    return newInstance(botsRepoProvider.get());
  }

  public static GalmeVoFeatureProvider_Factory create(Provider<BotsRepo> botsRepoProvider) {
    return new GalmeVoFeatureProvider_Factory(botsRepoProvider);
  }

  public static GalmeVoFeatureProvider newInstance(BotsRepo botsRepo) {
    return new GalmeVoFeatureProvider(botsRepo);
  }
}
