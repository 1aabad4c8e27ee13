package com.evrimex.threecommas.presentation.priratro.terminal.grid

import commas.api.network.exceptions.MessageException

/**
 * Keeps the server message exception so its message can reach the UI.
 */
object MessageExceptionMapper : Function1<MessageException, PrisaRixFeature.Effect> {
    override fun invoke(p1: MessageException): PrisaRixFeature.Effect = PrisaRixFeature.Effect.MessageFailed(p1)
}
