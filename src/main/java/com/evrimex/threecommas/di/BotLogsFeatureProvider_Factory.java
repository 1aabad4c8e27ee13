/*
 * Provider of BotLogsFeatureProvider: it keeps a Provider of BotsRepo and, on each get, pulls a
 * repo from it and builds a new BotLogsFeatureProvider. The static create and newInstance build
 * the factory or the provider directly.
 */
package com.evrimex.threecommas.di;

import com.evrimex.threecommas.reps.BotsRepo;

import javax.inject.Provider;

public final class BotLogsFeatureProvider_Factory implements Provider<BotLogsFeatureProvider> {
  private final Provider<BotsRepo> botsRepoProvider;

  public BotLogsFeatureProvider_Factory(Provider<BotsRepo> botsRepoProvider) {
    this.botsRepoProvider = botsRepoProvider;
  }

  @Override
  public BotLogsFeatureProvider get() {
    return newInstance(botsRepoProvider.get());
  }

  public static BotLogsFeatureProvider_Factory create(Provider<BotsRepo> botsRepoProvider) {
    return new BotLogsFeatureProvider_Factory(botsRepoProvider);
  }

  public static BotLogsFeatureProvider newInstance(BotsRepo botsRepo) {
    return new BotLogsFeatureProvider(botsRepo);
  }
}
