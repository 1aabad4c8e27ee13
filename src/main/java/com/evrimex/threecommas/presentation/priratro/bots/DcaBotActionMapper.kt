/*
 * Turns a DCA bot into a RemoveBot action tagged with the DCA bot type.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import bot.model.BotType
import com.evrimex.threecommas.models.bots.DcaBot

object DcaBotActionMapper : (DcaBot) -> BotsFeature.Action {

    override fun invoke(bot: DcaBot) = BotsFeature.Action.RemoveBot(bot, BotType.DCA)
}
