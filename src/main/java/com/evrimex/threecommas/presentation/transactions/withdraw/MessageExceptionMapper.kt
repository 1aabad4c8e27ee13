/*
 * Wraps a MessageException directly in an ErrorEffect. This is the same effect the pair mapper
 * builds from its second argument.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

import commas.api.network.exceptions.MessageException

object MessageExceptionMapper : (MessageException) -> WithdrawFeature.Effect {
    override fun invoke(it: MessageException): WithdrawFeature.Effect = WithdrawFeature.Effect.ErrorEffect(it)
}
