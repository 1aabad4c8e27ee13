/*
 * Turns a DCA bot into an UpdateBot action tagged with the DCA bot type.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import bot.model.BotType
import com.evrimex.threecommas.models.bots.DcaBot

object DcaBotSelectionMapper : (DcaBot) -> BotsFeature.Action {

    override fun invoke(bot: DcaBot) = BotsFeature.Action.UpdateBot(bot, BotType.DCA)
}
