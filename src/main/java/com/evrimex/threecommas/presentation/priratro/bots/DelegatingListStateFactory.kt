/*
 * Forwards each bot list to the injected delegate and returns its effect unchanged, adding no
 * logic of its own.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import com.evrimex.threecommas.models.bots.Bot

class DelegatingListStateFactory(
    private val delegate: ((List<Bot>) -> BotsFeature.Effect)
) : (List<Bot>) -> BotsFeature.Effect {

    override fun invoke(bots: List<Bot>) = delegate.invoke(bots)
}
