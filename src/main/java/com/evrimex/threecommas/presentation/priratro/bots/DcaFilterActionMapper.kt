package com.evrimex.threecommas.presentation.priratro.bots

import bot.model.BotType
import com.evrimex.threecommas.models.bots.DaldeVo

/**
 * The filter always applies to DCA bots, never to grid bots.
 */
object DcaFilterActionMapper : (DaldeVo) -> BotsFeature.Action {

    override fun invoke(filter: DaldeVo) = BotsFeature.Action.UpdateFilter(filter, BotType.DCA)
}
