package com.evrimex.threecommas.presentation.priratro.terminal.grid

/**
 * The readiness flag is read from the state captured when this mapper was built.
 */
class ValidationMapper(private val state: PrisaRixFeature.State) : Function1<Map<String, List<String>>, Boolean> {
    override fun invoke(p1: Map<String, List<String>>): Boolean = PrisaRixValidator.PrisaRixValidatorImpl.validate(p1, state.isReady)
}
