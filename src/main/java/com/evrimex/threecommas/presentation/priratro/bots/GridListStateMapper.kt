/*
 * Builds from a bot list the same GRID-tagged BotsUpdated effect that GridListStateFactory builds.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import bot.model.BotType
import com.evrimex.threecommas.models.bots.Bot

object GridListStateMapper : (List<Bot>) -> BotsFeature.Effect {

    override fun invoke(bots: List<Bot>) = BotsFeature.Effect.BotsUpdated(bots, BotType.GRID)
}
