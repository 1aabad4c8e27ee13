package com.evrimex.threecommas.presentation.transactions.withdraw

import pt.o_2

/**
 * The whole map is forwarded as ErrorsFromServer, with keys and values unchanged.
 */
object ResponseMapMapper : (Map<String, o_2<String, Any?>>) -> WithdrawFeature.Effect {
    override fun invoke(it: Map<String, o_2<String, Any?>>): WithdrawFeature.Effect = WithdrawFeature.Effect.ErrorsFromServer(it)
}
