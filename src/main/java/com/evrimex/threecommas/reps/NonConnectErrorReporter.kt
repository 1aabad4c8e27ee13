/*
 * Error callback that logs each throwable through the repo's logger, except NoConnectException,
 * which is dropped without logging.
 */
package com.evrimex.threecommas.reps

import commas.api.network.exceptions.net.NoConnectException

class NonConnectErrorReporter(
    private val repo: AccountsRepo
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (throwable is NoConnectException) return

        repo.eventsInteractor.logger.logThrowable(throwable)
    }
}
