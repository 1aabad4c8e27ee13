/*
 * Wraps a bot list in a BotsUpdated effect tagged with the DCA bot type.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import bot.model.BotType
import com.evrimex.threecommas.models.bots.Bot

object DcaListStateFactory : (List<Bot>) -> BotsFeature.Effect {

    override fun invoke(bots: List<Bot>) = BotsFeature.Effect.BotsUpdated(bots, BotType.DCA)
}
