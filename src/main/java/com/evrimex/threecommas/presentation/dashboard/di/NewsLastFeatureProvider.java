/*
 * Supplies NewsLastFeature instances through the javax.inject Provider interface. An injector
 * builds this provider with the news repo, router and events interactor, and each get() hands
 * those same objects to a fresh feature.
 */
package com.evrimex.threecommas.presentation.dashboard.di;

import com.evrimex.threecommas.presentation.news.last.NewsLastFeature;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.NewsRepo;

import app.nav.ScreenRouter;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NewsLastFeatureProvider implements Provider<NewsLastFeature> {
  public final NewsRepo newsRepo;

  public final ScreenRouter router;

  public final EventsInteractor eventsInteractor;

  @Inject
  public NewsLastFeatureProvider(final NewsRepo newsRepo,
      final ScreenRouter router, final EventsInteractor eventsInteractor) {
    this.newsRepo = newsRepo;
    this.router = router;
    this.eventsInteractor = eventsInteractor;
  }

  @Override
  public NewsLastFeature get() {
    // No caching here, so every call returns a new feature, though all of them share the captured
    // dependencies.
    return new NewsLastFeature(newsRepo, router, eventsInteractor);
  }
}
