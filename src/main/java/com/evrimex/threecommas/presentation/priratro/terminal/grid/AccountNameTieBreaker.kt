/*
 * Wraps another account comparator and, only when it returns zero, orders the two accounts by name
 * ignoring case; Locale.ROOT keeps the lowercasing the same whatever the device locale.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

import com.evrimex.threecommas.models.accounts.Account

import java.util.Locale

class AccountNameTieBreaker(private val comparator: Comparator<Account>) : Comparator<Account> {
    override fun compare(o1: Account, o2: Account): Int = comparator.compare(o1, o2).let { compare ->
        if (compare == 0) {
            val o1Name = o1.name.lowercase(Locale.ROOT)
            val o2Name = o2.name.lowercase(Locale.ROOT)
            compareValues(o1Name, o2Name)
        } else {
            compare
        }
    }
}
