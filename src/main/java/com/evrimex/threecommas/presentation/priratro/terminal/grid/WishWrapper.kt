package com.evrimex.threecommas.presentation.priratro.terminal.grid

/**
 * Lifts every UI wish into the action stream unchanged, wrapped as Action.Wrapped.
 */
object WishWrapper : Function1<PrisaRixFeature.Action2, PrisaRixFeature.Action> {
    override fun invoke(p1: PrisaRixFeature.Action2): PrisaRixFeature.Action = PrisaRixFeature.Action.Wrapped(p1)
}
