/*
 * Supplies a DealsFeature wired to the deals repository, the user preferences repository and the
 * Cicerone Router.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFeature
import com.evrimex.threecommas.reps.DealsRepo
import com.evrimex.threecommas.reps.UserPrefsRepoImpl

import javax.inject.Inject
import javax.inject.Provider

import com.github.terrakok.cicerone.Router

class DealsFeatureProvider @Inject constructor(
    private val dealsRepo: DealsRepo,
    private val prefs: UserPrefsRepoImpl,
    private val router: Router
) : Provider<DealsFeature> {
    /**
     * Each call returns a new DealsFeature, but all of them share the three injected objects held
     * by this provider.
     */
    override fun get(): DealsFeature {
        return DealsFeature(dealsRepo, prefs, router)
    }
}
