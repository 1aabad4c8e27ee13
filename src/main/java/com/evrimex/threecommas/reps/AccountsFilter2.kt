/*
 * Keeps only accounts whose API key is not flagged invalid, in their original order.
 */
package com.evrimex.threecommas.reps

import com.evrimex.threecommas.models.accounts.Account

object AccountsFilter2 : (List<Account>) -> List<Account> {
    override fun invoke(p1: List<Account>): List<Account> {
        return p1.filter { it.isApiKeyInvalid.not() }
    }
}
