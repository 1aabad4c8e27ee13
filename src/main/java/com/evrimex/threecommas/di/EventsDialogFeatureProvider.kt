/*
 * Constructor-injected provider that assembles an EventsDialogFeature from repositories, the
 * events interactor, the router and the app config. DiInitExt binds it for the
 * EventsDialogFragment screen scope.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.BotsRepo
import com.evrimex.threecommas.reps.DealsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.TradesRepo
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import com.evrimex.threecommas.reps.UserRepoImpl

import javax.inject.Inject
import javax.inject.Provider

import com.github.terrakok.cicerone.Router

import events.EventsDialogFeature

class EventsDialogFeatureProvider @Inject constructor(
    private val userRepo: UserRepoImpl,
    private val accountsRepo: AccountsRepo,
    private val prefsRepo: UserPrefsRepoImpl,
    private val tradesRepo: TradesRepo,
    private val botsRepo: BotsRepo,
    private val dealsRepo: DealsRepo,
    private val eventsInteractor: EventsInteractor,
    private val router: Router,
    private val appConfig: AppConfig
) : Provider<EventsDialogFeature> {
    /**
     * Creates a new EventsDialogFeature on every call, passing the injected dependencies in
     * constructor order. Whether one instance is reused depends on how the binding is scoped.
     */
    override fun get(): EventsDialogFeature =
        EventsDialogFeature(
            userRepo,
            accountsRepo,
            prefsRepo,
            tradesRepo,
            botsRepo,
            dealsRepo,
            eventsInteractor,
            router,
            appConfig
        )
}
