/*
 * Sorts accounts largest primary-coin amount first, since compareValues gets o2 before o1: amounts
 * 5 and 2 put 5 first.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

import com.evrimex.threecommas.models.accounts.Account

object AccountComparator : Comparator<Account> {
    override fun compare(o1: Account, o2: Account): Int = compareValues(o2.amountPrimaryCoin.amount, o1.amountPrimaryCoin.amount)
}
