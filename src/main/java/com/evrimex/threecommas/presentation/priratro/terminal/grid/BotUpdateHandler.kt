package com.evrimex.threecommas.presentation.priratro.terminal.grid

import com.evrimex.threecommas.models.bots.GridBot

class BotUpdateHandler(private val handler: PrisaRixFeature.ActionHandler) : Function1<GridBot, PrisaRixFeature.Effect> {
    /**
     * The updateBot result is discarded, so this always yields Noop whatever the update returns.
     */
    override fun invoke(p1: GridBot): PrisaRixFeature.Effect = handler.botsRepo.updateBot(p1).let { PrisaRixFeature.Effect.Noop }
}
