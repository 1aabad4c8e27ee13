/*
 * Lifts an Action2 into the Action type by wrapping it in Action.Wrapped.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

object WishWrapper : Function1<GridTerminalFeature.Action2, GridTerminalFeature.Action> {
    override fun invoke(p1: GridTerminalFeature.Action2): GridTerminalFeature.Action = GridTerminalFeature.Action.Wrapped(p1)
}
