package com.evrimex.threecommas.presentation.priratro.terminal.grid

/**
 * True when the errors block nothing for the mode (AI or manual) of the state captured when this
 * mapper was built.
 */
class ValidationMapper(private val state: GridTerminalFeature.State) : Function1<Map<String, List<String>>, Boolean> {
    override fun invoke(p1: Map<String, List<String>>): Boolean = !GridTerminalValidator.companion.hasErrors(p1, state.isAiMode)
}
