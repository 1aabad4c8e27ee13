/*
 * Orders bots ascending by the selector's Long value; compareValues puts null values before every
 * non-null one.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import com.evrimex.threecommas.models.bots.Bot

class AscendingLongComparator(
    private val selector: (Bot) -> Long?
) : Comparator<Bot> {

    override fun compare(first: Bot, second: Bot) =
        compareValues(selector(first), selector(second))
}
