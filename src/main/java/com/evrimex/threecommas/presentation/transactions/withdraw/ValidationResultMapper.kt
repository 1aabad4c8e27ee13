/*
 * Reduces a map of keys to error lists into a Boolean through WithdrawValidator's hasFieldErrors
 * check.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

object ValidationResultMapper : (Map<String, List<String>>) -> Boolean {
    override fun invoke(it: Map<String, List<String>>): Boolean = WithdrawValidator.Companion().hasFieldErrors(it)
}
