/*
 * Supplies the dashboard summary feature, combining the account, market data, statistics and
 * preference repositories with the Cicerone router and events interactor.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.presentation.dashboard.summary.SummaryFeature
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.MarketDataRepo
import com.evrimex.threecommas.reps.StatsRepo
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import javax.inject.Inject
import javax.inject.Provider
import com.github.terrakok.cicerone.Router

/**
 * StatsRepo, UserPrefsRepoImpl, Router and EventsInteractor are the same types the statistics
 * provider takes, and prefs is injected as the concrete UserPrefsRepoImpl class.
 */
class SummaryFeatureProvider @Inject constructor(
    private val accountsRepo: AccountsRepo,
    private val marketDataRepo: MarketDataRepo,
    private val statsRepo: StatsRepo,
    private val prefs: UserPrefsRepoImpl,
    private val router: Router,
    private val eventsInteractor: EventsInteractor,
) : Provider<SummaryFeature> {

    /**
     * Returns a new SummaryFeature on each call, with every dependency passed by name.
     */
    override fun get(): SummaryFeature {
        return SummaryFeature(
            accountsRepo = accountsRepo,
            marketDataRepo = marketDataRepo,
            statsRepo = statsRepo,
            prefs = prefs,
            router = router,
            eventsInteractor = eventsInteractor,
        )
    }
}
