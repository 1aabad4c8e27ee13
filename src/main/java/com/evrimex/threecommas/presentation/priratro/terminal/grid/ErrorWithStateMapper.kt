/*
 * Maps a throwable to an effect through the handler's mapError, passing the state captured at
 * construction.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

class ErrorWithStateMapper(private val handler: GridTerminalFeature.ActionHandler, private val state: GridTerminalFeature.State) : Function1<Throwable, GridTerminalFeature.Effect> {
    override fun invoke(p1: Throwable): GridTerminalFeature.Effect = handler.mapError(p1, state)
}
