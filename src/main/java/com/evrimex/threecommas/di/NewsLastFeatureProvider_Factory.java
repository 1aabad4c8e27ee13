/*
 * Turns providers of the news repository, a ScreenRouter and the events interactor into
 * NewsLastFeatureProvider instances. The get method resolves each provider once per call and
 * passes the values to newInstance, the single place here that calls the constructor, while create
 * offers a static way to build the factory.
 */
package com.evrimex.threecommas.di;

import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.NewsRepo;

import javax.inject.Provider;

import app.nav.ScreenRouter;

public final class NewsLastFeatureProvider_Factory implements Provider<NewsLastFeatureProvider> {
  private final Provider<NewsRepo> newsRepoProvider;

  private final Provider<ScreenRouter> routerProvider;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public NewsLastFeatureProvider_Factory(Provider<NewsRepo> newsRepoProvider,
      Provider<ScreenRouter> routerProvider, Provider<EventsInteractor> eventsInteractorProvider) {
    this.newsRepoProvider = newsRepoProvider;
    this.routerProvider = routerProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public NewsLastFeatureProvider get() {
    // Resolution order is the repo, then the router, then the events interactor, and a fresh
    // NewsLastFeatureProvider is returned every time.
    return newInstance(newsRepoProvider.get(), routerProvider.get(), eventsInteractorProvider.get());
  }

  public static NewsLastFeatureProvider_Factory create(Provider<NewsRepo> newsRepoProvider,
      Provider<ScreenRouter> routerProvider, Provider<EventsInteractor> eventsInteractorProvider) {
    return new NewsLastFeatureProvider_Factory(newsRepoProvider, routerProvider, eventsInteractorProvider);
  }

  /**
   * This skips the providers for callers that already hold the three values.
   */
  public static NewsLastFeatureProvider newInstance(NewsRepo newsRepo, ScreenRouter router,
      EventsInteractor eventsInteractor) {
    return new NewsLastFeatureProvider(newsRepo, router, eventsInteractor);
  }
}
