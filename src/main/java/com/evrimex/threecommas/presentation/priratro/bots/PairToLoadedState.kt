/*
 * Turns a pair into a DataLoaded effect, passing the bot list, then the pair's Boolean, then the
 * refresh flag and bot type fixed at construction.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import bot.model.BotType
import com.evrimex.threecommas.models.bots.Bot

class PairToLoadedState(
    private val isRefreshing: Boolean,
    private val botType: BotType
) : (Pair<List<Bot>, Boolean>) -> BotsFeature.Effect {

    override fun invoke(pair: Pair<List<Bot>, Boolean>) = BotsFeature.Effect.DataLoaded(pair.first, pair.second, isRefreshing, botType)
}
