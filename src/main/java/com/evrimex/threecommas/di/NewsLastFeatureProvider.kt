/*
 * Hands out a NewsLastFeature built from an injected news repository, screen router and events
 * interactor.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.NewsRepo
import javax.inject.Inject
import javax.inject.Provider
import com.evrimex.threecommas.presentation.news.last.NewsLastFeature
import app.nav.ScreenRouter

class NewsLastFeatureProvider @Inject constructor(
    private val newsRepo: NewsRepo,
    private val router: ScreenRouter,
    private val eventsInteractor: EventsInteractor
) : Provider<NewsLastFeature> {

    /**
     * Builds a new feature on every call, passing the three dependencies by position in the order
     * NewsLastFeature takes them.
     */
    override fun get(): NewsLastFeature {
        return NewsLastFeature(newsRepo, router, eventsInteractor)
    }
}
