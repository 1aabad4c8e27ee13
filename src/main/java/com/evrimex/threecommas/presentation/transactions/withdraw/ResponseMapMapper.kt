/*
 * Wraps a map of string keys to string-and-value pairs, unchanged, in an ErrorsFromServer effect.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

import kotlin.Pair

object ResponseMapMapper : (Map<String, Pair<String, Any>>) -> WithdrawFeature.Effect {
    override fun invoke(it: Map<String, Pair<String, Any>>): WithdrawFeature.Effect = WithdrawFeature.Effect.ErrorsFromServer(it)
}
