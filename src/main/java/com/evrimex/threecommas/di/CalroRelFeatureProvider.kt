package com.evrimex.threecommas.di

import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.MarketDataRepo
import com.evrimex.threecommas.reps.UserPrefsRepoImpl

import javax.inject.Inject
import javax.inject.Provider

import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CalroRelFeature

import com.github.terrakok.cicerone.Router

class CalroRelFeatureProvider @Inject constructor(
    private val router: Router,
    private val repo: MarketDataRepo,
    private val userPrefsRepo: UserPrefsRepoImpl,
    private val eventsInteractor: EventsInteractor
) : Provider<CalroRelFeature> {
    /**
     * Builds a new CalroRelFeature on each call. The four dependencies are passed in
     * constructor order and shared by every instance.
     */
    override fun get(): CalroRelFeature {
        return CalroRelFeature(router, repo, userPrefsRepo, eventsInteractor)
    }
}
