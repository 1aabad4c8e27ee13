/*
 * Provider of GridTerminalFeatureProvider: it stores one Provider for each of the seven
 * dependencies and resolves them only when get is called. Each get builds a new
 * GridTerminalFeatureProvider through newInstance, passing the bots and accounts repositories,
 * router, validator, events interactor, resources provider and trading info use case in
 * constructor order. The static create builds this factory from seven providers; newInstance skips
 * the providers and builds from values already at hand.
 */
package com.evrimex.threecommas.di;

import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalValidator;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoForUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;

import javax.inject.Provider;

import com.github.terrakok.cicerone.Router;

public final class GridTerminalFeatureProvider_Factory implements Provider<GridTerminalFeatureProvider> {
  private final Provider<BotsRepo> botsRepoProvider;

  private final Provider<AccountsRepo> accountsRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<GridTerminalValidator> validatorProvider;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  /**
   * Holds a Provider of ResourcesProvider, not a ResourcesProvider itself; get is called on it
   * once per factory get.
   */
  private final Provider<ResourcesProvider> resProvider;

  private final Provider<LoadAccountTradingInfoForUseCase> loadAccountTradingInfoForUseCaseProvider;

  public GridTerminalFeatureProvider_Factory(Provider<BotsRepo> botsRepoProvider,
      Provider<AccountsRepo> accountsRepoProvider, Provider<Router> routerProvider,
      Provider<GridTerminalValidator> validatorProvider,
      Provider<EventsInteractor> eventsInteractorProvider, Provider<ResourcesProvider> resProvider,
      Provider<LoadAccountTradingInfoForUseCase> loadAccountTradingInfoForUseCaseProvider) {
    this.botsRepoProvider = botsRepoProvider;
    this.accountsRepoProvider = accountsRepoProvider;
    this.routerProvider = routerProvider;
    this.validatorProvider = validatorProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.resProvider = resProvider;
    this.loadAccountTradingInfoForUseCaseProvider = loadAccountTradingInfoForUseCaseProvider;
  }

  @Override
  public GridTerminalFeatureProvider get() {
    // The seven lookups run left to right in constructor order. An exception from one provider
    // stops the ones after it, and no GridTerminalFeatureProvider is built.
    return newInstance(botsRepoProvider.get(), accountsRepoProvider.get(), routerProvider.get(), validatorProvider.get(), eventsInteractorProvider.get(), resProvider.get(), loadAccountTradingInfoForUseCaseProvider.get());
  }

  public static GridTerminalFeatureProvider_Factory create(Provider<BotsRepo> botsRepoProvider,
      Provider<AccountsRepo> accountsRepoProvider, Provider<Router> routerProvider,
      Provider<GridTerminalValidator> validatorProvider,
      Provider<EventsInteractor> eventsInteractorProvider, Provider<ResourcesProvider> resProvider,
      Provider<LoadAccountTradingInfoForUseCase> loadAccountTradingInfoForUseCaseProvider) {
    return new GridTerminalFeatureProvider_Factory(botsRepoProvider, accountsRepoProvider, routerProvider, validatorProvider, eventsInteractorProvider, resProvider, loadAccountTradingInfoForUseCaseProvider);
  }

  /**
   * The argument order must match the GridTerminalFeatureProvider constructor, with the resources
   * provider sixth and the use case seventh. The parameter res is passed where that constructor
   * takes resProvider.
   */
  public static GridTerminalFeatureProvider newInstance(BotsRepo botsRepo,
      AccountsRepo accountsRepo, Router router, GridTerminalValidator validator,
      EventsInteractor eventsInteractor, ResourcesProvider res,
      LoadAccountTradingInfoForUseCase loadAccountTradingInfoForUseCase) {
    return new GridTerminalFeatureProvider(botsRepo, accountsRepo, router, validator, eventsInteractor, res, loadAccountTradingInfoForUseCase);
  }
}
