/*
 * Builds from a bot list the same DCA-tagged BotsUpdated effect that DcaListStateFactory builds.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import bot.model.BotType
import com.evrimex.threecommas.models.bots.Bot

object DcaListStateMapper : (List<Bot>) -> BotsFeature.Effect {

    override fun invoke(bots: List<Bot>) = BotsFeature.Effect.BotsUpdated(bots, BotType.DCA)
}
