/*
 * Turns a grid bot into a RemoveBot action tagged with the GRID bot type.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import bot.model.BotType
import com.evrimex.threecommas.models.bots.GridBot

object GridBotActionMapper : (GridBot) -> BotsFeature.Action {

    override fun invoke(bot: GridBot) = BotsFeature.Action.RemoveBot(bot, BotType.GRID)
}
