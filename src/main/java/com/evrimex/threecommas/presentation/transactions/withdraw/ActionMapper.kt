/*
 * Wraps each Wish unchanged in a WishAction, so it can enter the feature as an Action.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

object ActionMapper : (WithdrawFeature.Wish) -> WithdrawFeature.Action {
    override fun invoke(wish: WithdrawFeature.Wish): WithdrawFeature.Action = WithdrawFeature.Action.WishAction(wish)
}
