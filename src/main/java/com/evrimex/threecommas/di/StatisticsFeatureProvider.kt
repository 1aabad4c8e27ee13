/*
 * Supplies the dashboard statistics feature, built from user, preference and statistics
 * repositories, feature availability, navigation and event dependencies that arrive through
 * injection.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor
import com.evrimex.threecommas.presentation.dashboard.statistics.StatisticsFeature
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.StatsRepo
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import com.evrimex.threecommas.reps.UserRepoImpl
import javax.inject.Inject
import javax.inject.Provider
import com.github.terrakok.cicerone.Router

/**
 * The user and preference repositories are injected as the concrete UserRepoImpl and
 * UserPrefsRepoImpl classes, so the scope resolves those exact classes.
 */
class StatisticsFeatureProvider @Inject constructor(
    private val userRepo: UserRepoImpl,
    private val prefsRepo: UserPrefsRepoImpl,
    private val statsRepo: StatsRepo,
    private val featureAvailabilityInteractor: FeatureAvailabilityInteractor,
    private val router: Router,
    private val eventsInteractor: EventsInteractor,
) : Provider<StatisticsFeature> {

    /**
     * Each call builds a new StatisticsFeature, and because the arguments are named, reordering
     * the constructor parameters cannot silently swap them.
     */
    override fun get(): StatisticsFeature {
        return StatisticsFeature(
            userRepo = userRepo,
            prefsRepo = prefsRepo,
            statsRepo = statsRepo,
            featureAvailabilityInteractor = featureAvailabilityInteractor,
            router = router,
            eventsInteractor = eventsInteractor,
        )
    }
}
