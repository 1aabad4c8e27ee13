/*
 * Supplies a ChartFeature built around the injected MarketDataRepo, and each get call creates a
 * new feature that shares that repository.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.reps.MarketDataRepo

import javax.inject.Inject
import javax.inject.Provider

import chart.ChartFeature

class ChartFeatureProvider @Inject constructor(
    private val repo: MarketDataRepo
) : Provider<ChartFeature> {
    override fun get(): ChartFeature {
        return ChartFeature(repo)
    }
}
