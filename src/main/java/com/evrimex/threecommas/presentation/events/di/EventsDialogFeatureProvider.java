/*
 * Supplies an EventsFeature through a javax.inject Provider. The injector passes nine
 * collaborators to the constructor once, and the provider keeps them in final fields. Each call to
 * get passes that same set into a new EventsFeature. The provider holds no other state, so calls
 * to get can happen in any order.
 */
package com.evrimex.threecommas.presentation.events.di;

import com.evrimex.threecommas.presentation.events.EventsFeature;

public final class EventsDialogFeatureProvider implements javax.inject.Provider<EventsFeature> {

  public final com.evrimex.threecommas.reps.UserRepoImpl userRepo;

  public final com.evrimex.threecommas.reps.AccountsRepo accountsRepo;

  public final com.evrimex.threecommas.reps.UserPrefsRepoImpl prefsRepo;

  public final com.evrimex.threecommas.reps.TradesRepo tradesRepo;

  public final com.evrimex.threecommas.reps.BotsRepo botsRepo;

  public final com.evrimex.threecommas.reps.DealsRepo dealsRepo;

  public final com.evrimex.threecommas.reps.EventsInteractor eventsInteractor;

  public final app.nav.ScreenRouter router;

  public final com.evrimex.threecommas.config.AppConfig appConfig;

  /**
   * Stores each argument as given, with no null checks, so whatever the injector supplies is
   * exactly what every later feature receives.
   */
  @javax.inject.Inject()
  public EventsDialogFeatureProvider(com.evrimex.threecommas.reps.UserRepoImpl userRepo, com.evrimex.threecommas.reps.AccountsRepo accountsRepo, com.evrimex.threecommas.reps.UserPrefsRepoImpl prefsRepo, com.evrimex.threecommas.reps.TradesRepo tradesRepo, com.evrimex.threecommas.reps.BotsRepo botsRepo, com.evrimex.threecommas.reps.DealsRepo dealsRepo, com.evrimex.threecommas.reps.EventsInteractor eventsInteractor, app.nav.ScreenRouter router, com.evrimex.threecommas.config.AppConfig appConfig) {
    super();
    this.userRepo = userRepo;
    this.accountsRepo = accountsRepo;
    this.prefsRepo = prefsRepo;
    this.tradesRepo = tradesRepo;
    this.botsRepo = botsRepo;
    this.dealsRepo = dealsRepo;
    this.eventsInteractor = eventsInteractor;
    this.router = router;
    this.appConfig = appConfig;
  }

  /**
   * Builds a fresh EventsFeature on every call rather than caching one. Two calls therefore yield
   * two separate instances that share the same repositories, router and config.
   */
  @java.lang.Override()
  public com.evrimex.threecommas.presentation.events.EventsFeature get() {
    return new EventsFeature(userRepo, accountsRepo, prefsRepo, tradesRepo, botsRepo, dealsRepo,
        eventsInteractor, router, appConfig);
  }
}
