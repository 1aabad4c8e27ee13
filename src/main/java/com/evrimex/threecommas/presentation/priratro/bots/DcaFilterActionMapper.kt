/*
 * Wraps a bots filter in an UpdateFilter action that carries the DCA bot type.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import bot.model.BotType
import com.evrimex.threecommas.models.bots.BotsFilter

object DcaFilterActionMapper : (BotsFilter) -> BotsFeature.Action {

    override fun invoke(filter: BotsFilter) = BotsFeature.Action.UpdateFilter(filter, BotType.DCA)
}
