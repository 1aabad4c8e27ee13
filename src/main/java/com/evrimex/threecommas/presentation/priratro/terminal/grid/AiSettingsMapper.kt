/*
 * Wraps loaded grid AI settings, unchanged, in an AiSettingsLoaded effect for use as a mapping
 * function.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

import com.evrimex.threecommas.models.bots.GridAISettings

object AiSettingsMapper : Function1<GridAISettings, GridTerminalFeature.Effect> {
    override fun invoke(p1: GridAISettings): GridTerminalFeature.Effect {
        return GridTerminalFeature.Effect.AiSettingsLoaded(p1)
    }
}
