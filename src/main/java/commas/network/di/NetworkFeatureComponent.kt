/*
 * Declares a Singleton-scoped interface that adds no members beyond those of NetworkFeatureApi.
 */
package commas.network.di

import javax.inject.Singleton

import qk.NetworkFeatureApi

@Singleton
interface NetworkFeatureComponent : NetworkFeatureApi
