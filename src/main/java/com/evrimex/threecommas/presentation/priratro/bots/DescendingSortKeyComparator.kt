/*
 * Orders bots descending by status key by swapping the compareValues arguments, so a null key
 * would come last.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import com.evrimex.threecommas.models.bots.Bot

object DescendingSortKeyComparator : Comparator<Bot> {
    override fun compare(first: Bot, second: Bot) = compareValues(second.status.key, first.status.key)
}
