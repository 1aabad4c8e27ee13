/*
 * Wraps a sort choice in an UpdateSort action that carries the DCA bot type.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import bot.model.BotType
import com.evrimex.threecommas.models.bots.BotsSort

object DcaSortActionMapper : (BotsSort) -> BotsFeature.Action {
    override fun invoke(sort: BotsSort) = BotsFeature.Action.UpdateSort(sort, BotType.DCA)
}
