/*
 * javax.inject Provider of CurrenciesPreviewFeature. The router, market data repository, user
 * preferences and events interactor it receives once at construction are handed to a new feature
 * on every get call.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.MarketDataRepo
import com.evrimex.threecommas.reps.UserPrefsRepoImpl

import javax.inject.Inject
import javax.inject.Provider

import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CurrenciesPreviewFeature

import com.github.terrakok.cicerone.Router

class CurrenciesPreviewFeatureProvider @Inject constructor(
    private val router: Router,
    private val repo: MarketDataRepo,
    private val userPrefsRepo: UserPrefsRepoImpl,
    private val eventsInteractor: EventsInteractor
) : Provider<CurrenciesPreviewFeature> {
    /**
     * Nothing is cached, so two get calls give two features that share the same four dependencies.
     */
    override fun get(): CurrenciesPreviewFeature {
        return CurrenciesPreviewFeature(router, repo, userPrefsRepo, eventsInteractor)
    }
}
