/*
 * Lifts every incoming wish, unchanged, into an Execute action for the bots feature.
 */
package com.evrimex.threecommas.presentation.priratro.bots

object InitialStateMapper : (BotsFeature.Wish) -> BotsFeature.Action {

    override fun invoke(wish: BotsFeature.Wish): BotsFeature.Action = BotsFeature.Action.Execute(wish)
}
