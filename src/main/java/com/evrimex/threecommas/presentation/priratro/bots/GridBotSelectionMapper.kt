/*
 * Turns a grid bot into an UpdateBot action tagged with the GRID bot type.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import bot.model.BotType
import com.evrimex.threecommas.models.bots.GridBot

object GridBotSelectionMapper : (GridBot) -> BotsFeature.Action {

    override fun invoke(bot: GridBot) = BotsFeature.Action.UpdateBot(bot, BotType.GRID)
}
