/*
 * Turns a load failure into a DataLoadingError effect, adding the refresh flag and bot type fixed
 * at construction.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import bot.model.BotType

class ErrorStateMapper(
    private val isRefreshing: Boolean,
    private val botType: BotType
) : (Throwable) -> BotsFeature.Effect {

    override fun invoke(throwable: Throwable) = BotsFeature.Effect.DataLoadingError(throwable, isRefreshing, botType)
}
