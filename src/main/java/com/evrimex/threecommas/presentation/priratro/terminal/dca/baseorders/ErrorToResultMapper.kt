/*
 * Wraps any thrown error, unchanged, into an ErrorOccurred effect for the base orders feature.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders

object ErrorToResultMapper : (Throwable) -> BaseOrdersFeature.Effect {
    override fun invoke(
        error: Throwable,
    ): BaseOrdersFeature.Effect =
        BaseOrdersFeature.Effect.ErrorOccurred(error)
}
