package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders

/**
 * Any throwable, whatever its type, becomes ErrorOccurred carrying that error.
 */
object ErrorToResultMapper : (Throwable) -> BaseOrdersFeature.LeverageLoadResult {
    override fun invoke(
        error: Throwable,
    ): BaseOrdersFeature.LeverageLoadResult =
        BaseOrdersFeature.LeverageLoadResult.ErrorOccurred(error)
}
