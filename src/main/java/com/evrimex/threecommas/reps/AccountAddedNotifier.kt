/*
 * Callback for a loaded user profile: finds the account whose API key equals the key given at
 * construction and dispatches an AccountAdded event with that account's market code.
 */
package com.evrimex.threecommas.reps

import app.api.models.UserProfileNet
import com.evrimex.threecommas.models.AppEvent

class AccountAddedNotifier(
    private val targetApiKey: String?,
    private val repo: AccountsRepo
) : (UserProfileNet) -> Unit {
    override operator fun invoke(t: UserProfileNet) = postAccountAddedEvent(t)

    private fun onMarketConnected(marketCode: String) {
        repo.eventsInteractor.dispatchEvent(AppEvent.AccountAdded(marketCode))
    }

    private fun postAccountAddedEvent(t: UserProfileNet) {
        // A null accounts list posts nothing either. A null targetApiKey matches only accounts
        // whose key is also null.
        t.accounts?.let { acc ->
            // Posts nothing when no account has the given API key
            acc.firstOrNull { it.apiKey == targetApiKey }?.let { market ->
                onMarketConnected(marketCode = market.marketCode.orEmpty())
            }
        }
    }
}
