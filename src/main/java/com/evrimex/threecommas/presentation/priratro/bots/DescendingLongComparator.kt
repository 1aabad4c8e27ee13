/*
 * Orders bots descending by the selector's Long value by swapping the arguments to compareValues,
 * so null values sort last.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import com.evrimex.threecommas.models.bots.Bot

class DescendingLongComparator(
    private val selector: (Bot) -> Long?
) : Comparator<Bot> {

    override fun compare(first: Bot, second: Bot) =
        compareValues(selector(second), selector(first))
}
