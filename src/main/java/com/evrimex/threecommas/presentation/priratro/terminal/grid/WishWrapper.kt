package com.evrimex.threecommas.presentation.priratro.terminal.grid

/**
 * Lifts every UI wish into the action stream unchanged, wrapped as Action.Wrapped.
 */
object WishWrapper : Function1<PrisaRixFeature.Wish, PrisaRixFeature.Action> {
    override fun invoke(p1: PrisaRixFeature.Wish): PrisaRixFeature.Action = PrisaRixFeature.Action.Wrapped(p1)
}
