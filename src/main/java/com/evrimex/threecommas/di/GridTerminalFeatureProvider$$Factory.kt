/*
 * Toothpick factory of GridTerminalFeatureProvider. It looks up the bots and accounts
 * repositories, router, grid validator, events interactor, resources provider and account trading
 * info use case in the scope it is given, and passes them by name to the provider's constructor.
 * No scope annotation or singleton caching is requested, so each call makes a new provider.
 */
package com.evrimex.threecommas.di

import toothpick.Factory
import toothpick.Scope

class `GridTerminalFeatureProvider$$Factory` : Factory<GridTerminalFeatureProvider> {
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): GridTerminalFeatureProvider {
    // The target scope is the given scope unchanged, so all seven lookups start from the scope
    // that asked.
    val target = getTargetScope(scope)
    return GridTerminalFeatureProvider(
        botsRepo =
            target.getInstance(com.evrimex.threecommas.reps.BotsRepo::class.java),
        accountsRepo =
            target.getInstance(com.evrimex.threecommas.reps.AccountsRepo::class.java),
        router = target.getInstance(com.github.terrakok.cicerone.Router::class.java),
        validator =
            target.getInstance(
                com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalValidator::class.java),
        eventsInteractor =
            target.getInstance(com.evrimex.threecommas.reps.EventsInteractor::class.java),
        resProvider =
            target.getInstance(
                com.evrimex.threecommas.helpers.ResourcesProvider::class.java),
        loadAccountTradingInfoForUseCase =
            target.getInstance(
                com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.
                LoadAccountTradingInfoForUseCase::class.java))
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
