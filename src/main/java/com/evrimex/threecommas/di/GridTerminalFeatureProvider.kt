/*
 * javax.inject Provider of GridTerminalFeature. It receives seven dependencies once and, on every
 * get, builds a new feature from them plus a new PublishSubject passed as the fourth constructor
 * argument.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFeature
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalValidator
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoForUseCase
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.BotsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import io.reactivex.subjects.PublishSubject
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import javax.inject.Provider

class GridTerminalFeatureProvider @Inject constructor(
    private val botsRepo: BotsRepo,
    private val accountsRepo: AccountsRepo,
    private val router: Router,
    private val validator: GridTerminalValidator,
    private val eventsInteractor: EventsInteractor,
    private val resProvider: ResourcesProvider,
    private val loadAccountTradingInfoForUseCase: LoadAccountTradingInfoForUseCase
) : Provider<GridTerminalFeature> {

  override fun get(): GridTerminalFeature {
    // The relay argument is positional among named ones. Kotlin accepts this only because it sits
    // in its own parameter position, after router and before validator; moved anywhere else in the
    // list, the call would no longer compile.
    return GridTerminalFeature(
        botsRepo = botsRepo,
        accountsRepo = accountsRepo,
        router = router,
        // every feature instance gets its own new relay
        PublishSubject.create(),
        validator = validator,
        eventsInteractor = eventsInteractor,
        resProvider = resProvider,
        loadAccountTradingInfoForUseCase = loadAccountTradingInfoForUseCase,
    )
  }
}
