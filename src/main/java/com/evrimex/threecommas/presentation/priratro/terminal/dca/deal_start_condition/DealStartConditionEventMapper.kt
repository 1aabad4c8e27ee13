/*
 * Each sheet event becomes exactly one feature wish: view creation starts the feature with the
 * navigation data and the saved bundle, a parameter edit passes its key and value through
 * unchanged, and confirm or dismiss become the matching object wishes.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition

import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature.Wish

/** The sheet's and the content list's events as wishes of DealStartConditionFeature. */
class DealStartConditionEventMapper : (DealStartConditionEvent) -> Wish {
    /**
     * Any other event type throws IllegalArgumentException instead of being ignored, so each new
     * event subtype needs its own branch here.
     */
    override fun invoke(event: DealStartConditionEvent): Wish = when (event) {
        is DealStartConditionEvent.ViewCreated -> Wish.Start(event.navData, event.savedState)
        is DealStartConditionEvent.ConditionParameterChanged -> Wish.ParameterChanged(event.key, event.value)
        is DealStartConditionEvent.Confirmed -> Wish.Confirm
        is DealStartConditionEvent.Dismissed -> Wish.Dismiss
        else -> throw IllegalArgumentException("Unknown event $event")
    }
}
