/*
 * Turns every take-profit wish into an action by wrapping it unchanged in a WishAction.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit

class TakeProfitActionMapper : (TakeProfitFeature.TakeProfitWish) ->
TakeProfitFeature.TakeProfitAction {
    override fun invoke(wish: TakeProfitFeature.TakeProfitWish): TakeProfitFeature.TakeProfitAction {
        return TakeProfitFeature.TakeProfitAction.WishAction(wish)
    }
}
