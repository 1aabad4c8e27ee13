/*
 * Orders bots ascending by status key, compared with compareValues, which places a null before any
 * non-null value.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import com.evrimex.threecommas.models.bots.Bot

object AscendingSortKeyComparator : Comparator<Bot> {
    override fun compare(first: Bot, second: Bot) = compareValues(first.status.key, second.status.key)
}
