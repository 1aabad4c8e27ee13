/*
 * Builds an ErrorEffect from a throwable paired with its MessageException.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

import commas.api.network.exceptions.MessageException

object ErrorPairMapper : (Throwable, MessageException) -> WithdrawFeature.Effect {
    /**
     * Only the MessageException reaches the effect, and the Throwable argument goes unused.
     */
    override fun invoke(e: Throwable, messageEx: MessageException): WithdrawFeature.Effect = WithdrawFeature.Effect.ErrorEffect(messageEx)
}
