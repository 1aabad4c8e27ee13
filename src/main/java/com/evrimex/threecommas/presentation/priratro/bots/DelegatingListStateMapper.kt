/*
 * Passes a bot list straight to the given delegate function and returns whatever effect that
 * function builds.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import com.evrimex.threecommas.models.bots.Bot

class DelegatingListStateMapper(
    private val delegate: ((List<Bot>) -> BotsFeature.Effect)
) : (List<Bot>) -> BotsFeature.Effect {

    override fun invoke(bots: List<Bot>) = delegate.invoke(bots)
}
