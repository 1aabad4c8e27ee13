/*
 * Returns the account list given at construction, the same for every user, whatever user is passed
 * in.
 */
package com.evrimex.threecommas.reps

import com.evrimex.threecommas.models.accounts.Account
import commas.api.monolith.models.user.User

class ConstantAccountsProvider(
    private val accounts: List<Account>
) : (User) -> List<Account> {

    override fun invoke(p1: User): List<Account> {
        return accounts
    }

}
