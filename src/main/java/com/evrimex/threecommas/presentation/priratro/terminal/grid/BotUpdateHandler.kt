package com.evrimex.threecommas.presentation.priratro.terminal.grid

import com.evrimex.threecommas.models.bots.GridBot

class BotUpdateHandler(private val handler: GridTerminalFeature.ActionHandler) : Function1<GridBot, GridTerminalFeature.Effect> {
    /**
     * Publishes the bot to the repository's grid bot updates; this always yields Noop.
     */
    override fun invoke(p1: GridBot): GridTerminalFeature.Effect = handler.botsRepo.publishGridBotUpdate(p1).let { GridTerminalFeature.Effect.Noop }
}
