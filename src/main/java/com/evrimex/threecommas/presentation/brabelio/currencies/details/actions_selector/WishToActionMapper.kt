/*
 * Wraps every wish unchanged in Action.WishAction, so Executor2 gets all wishes through one action
 * type and branches on the wrapped wish itself.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector

import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.TickerActionsSelectorFeature.Action
import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.TickerActionsSelectorFeature.Wish

object WishToActionMapper : Function1<Wish, Action> {
    override fun invoke(wish: Wish): Action = Action.WishAction(wish)
}
