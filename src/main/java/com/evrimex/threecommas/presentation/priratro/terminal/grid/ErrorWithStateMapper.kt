package com.evrimex.threecommas.presentation.priratro.terminal.grid

/**
 * Error mapping depends on the state captured at construction, not the current state.
 */
class ErrorWithStateMapper(private val handler: PrisaRixFeature.ActionHandler, private val state: PrisaRixFeature.State) : Function1<Throwable, PrisaRixFeature.Effect> {
    override fun invoke(p1: Throwable): PrisaRixFeature.Effect = handler.mapError(p1, state)
}
