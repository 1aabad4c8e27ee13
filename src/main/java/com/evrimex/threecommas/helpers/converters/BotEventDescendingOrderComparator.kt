/*
 * Orders BotEvent elements from latest to earliest publishedAt; any element that is not a BotEvent
 * fails the cast and throws ClassCastException.
 */
package com.evrimex.threecommas.helpers.converters

import com.evrimex.threecommas.models.bots.BotEvent
import java.util.Comparator

class BotEventDescendingOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as BotEvent).publishedAt, (o1 as BotEvent).publishedAt)
    }
}
