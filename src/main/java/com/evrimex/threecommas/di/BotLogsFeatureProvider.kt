/*
 * javax.inject Provider that holds one BotsRepo and builds a new BotLogsFeature around it on every
 * get call.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.presentation.priratro.dcabots.logs.BotLogsFeature
import com.evrimex.threecommas.reps.BotsRepo

import javax.inject.Inject
import javax.inject.Provider

class BotLogsFeatureProvider @Inject constructor(
    private val botsRepo: BotsRepo
) : Provider<BotLogsFeature> {
    override fun get(): BotLogsFeature {
        return BotLogsFeature(botsRepo)
    }
}
