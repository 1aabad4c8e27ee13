/*
 * Wraps each incoming wish, untouched, in a Refresh action.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units

object WishToAction : (UnitsFeature.Wish) -> UnitsFeature.Action {

    override fun invoke(p1: UnitsFeature.Wish) =
        UnitsFeature.Action.Refresh(wish = p1)
}
