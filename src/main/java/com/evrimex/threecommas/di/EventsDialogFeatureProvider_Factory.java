/*
 * Builds EventsDialogFeatureProvider instances from nine dependencies: the user, accounts,
 * preferences, trades, bots and deals repositories, the events interactor, a Cicerone Router and
 * the app config. Each dependency arrives as a javax.inject.Provider stored in a final field. The
 * get method resolves all nine in declaration order and passes them to newInstance, which calls
 * the constructor. The static create method mirrors the constructor, so callers can build the
 * factory without using new.
 */
package com.evrimex.threecommas.di;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.DealsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.TradesRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import javax.inject.Provider;

import com.github.terrakok.cicerone.Router;

/**
 * The factory keeps no state beyond these providers and caches nothing, so each get call returns a
 * new object.
 */
public final class EventsDialogFeatureProvider_Factory implements Provider<EventsDialogFeatureProvider> {
  private final Provider<UserRepoImpl> userRepoProvider;

  private final Provider<AccountsRepo> accountsRepoProvider;

  private final Provider<UserPrefsRepoImpl> prefsRepoProvider;

  private final Provider<TradesRepo> tradesRepoProvider;

  private final Provider<BotsRepo> botsRepoProvider;

  private final Provider<DealsRepo> dealsRepoProvider;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * The nine parameters must come in exactly this order, because create and get rely on the same
   * sequence. All nine types differ, so a mismatched order fails to compile instead of silently
   * swapping values.
   */
  public EventsDialogFeatureProvider_Factory(Provider<UserRepoImpl> userRepoProvider,
      Provider<AccountsRepo> accountsRepoProvider, Provider<UserPrefsRepoImpl> prefsRepoProvider,
      Provider<TradesRepo> tradesRepoProvider, Provider<BotsRepo> botsRepoProvider,
      Provider<DealsRepo> dealsRepoProvider, Provider<EventsInteractor> eventsInteractorProvider,
      Provider<Router> routerProvider, Provider<AppConfig> appConfigProvider) {
    this.userRepoProvider = userRepoProvider;
    this.accountsRepoProvider = accountsRepoProvider;
    this.prefsRepoProvider = prefsRepoProvider;
    this.tradesRepoProvider = tradesRepoProvider;
    this.botsRepoProvider = botsRepoProvider;
    this.dealsRepoProvider = dealsRepoProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.routerProvider = routerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public EventsDialogFeatureProvider get() {
    // A null provider passed to the constructor is only detected here, as a NullPointerException
    // when its get is called. The providers are resolved left to right, from the user repo to the
    // app config.
    return newInstance(userRepoProvider.get(), accountsRepoProvider.get(), prefsRepoProvider.get(), tradesRepoProvider.get(), botsRepoProvider.get(), dealsRepoProvider.get(), eventsInteractorProvider.get(), routerProvider.get(), appConfigProvider.get());
  }

  public static EventsDialogFeatureProvider_Factory create(Provider<UserRepoImpl> userRepoProvider,
      Provider<AccountsRepo> accountsRepoProvider, Provider<UserPrefsRepoImpl> prefsRepoProvider,
      Provider<TradesRepo> tradesRepoProvider, Provider<BotsRepo> botsRepoProvider,
      Provider<DealsRepo> dealsRepoProvider, Provider<EventsInteractor> eventsInteractorProvider,
      Provider<Router> routerProvider, Provider<AppConfig> appConfigProvider) {
    return new EventsDialogFeatureProvider_Factory(userRepoProvider, accountsRepoProvider, prefsRepoProvider, tradesRepoProvider, botsRepoProvider, dealsRepoProvider, eventsInteractorProvider, routerProvider, appConfigProvider);
  }

  /**
   * Callers that already hold all nine dependencies can use this directly and skip the providers
   * entirely.
   */
  public static EventsDialogFeatureProvider newInstance(UserRepoImpl userRepo,
      AccountsRepo accountsRepo, UserPrefsRepoImpl prefsRepo, TradesRepo tradesRepo,
      BotsRepo botsRepo, DealsRepo dealsRepo, EventsInteractor eventsInteractor, Router router,
      AppConfig appConfig) {
    return new EventsDialogFeatureProvider(userRepo, accountsRepo, prefsRepo, tradesRepo, botsRepo, dealsRepo, eventsInteractor, router, appConfig);
  }
}
