package com.evrimex.threecommas.di

import com.evrimex.threecommas.presentation.priratro.dcabots.logs.GalmeVoFeature
import com.evrimex.threecommas.reps.BotsRepo

import javax.inject.Inject
import javax.inject.Provider

class GalmeVoFeatureProvider @Inject constructor(
    private val botsRepo: BotsRepo
) : Provider<GalmeVoFeature> {
    /**
     * Each call creates a new GalmeVoFeature, and all of them share the one injected BotsRepo.
     */
    override fun get(): GalmeVoFeature {
        return GalmeVoFeature(botsRepo)
    }
}
