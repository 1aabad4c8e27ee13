/*
 * Returns the end date from a bot's status, which may be null.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import com.evrimex.threecommas.models.bots.Bot
import java.time.OffsetDateTime

object SortByEndDate : (Bot) -> OffsetDateTime? {
    override fun invoke(bot: Bot) = bot.status.endDate
}
